package app.di2;

/**
 * {@link ib.d_2} for {@link rf.b_2}.
 */
public final class RatingFactory implements ib.d_2 {

    public static final class SingletonHolder {

        public static final RatingFactory INSTANCE = new RatingFactory();

    }

    @Override
    public Object get() {
        // A new rf.b_2 per call, each starting with c at 1; only the factory is shared.
        rf.b_2 rating = new rf.b_2();
        rating.c = 1;
        return rating;
    }
}
