/*
 * Each get() call returns a new OkHttp HttpLoggingInterceptor set to Level.NONE, so it logs no
 * traffic. SingletonHolder keeps one shared instance of this factory.
 */
package app.di2;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * {@link ib.d_2} for {@link rf.b_2}.
 */
public final class RatingFactory implements Factory {

    public static final class SingletonHolder {

        public static final RatingFactory INSTANCE = new RatingFactory();

    }

    @Override
    public Object get() {
        HttpLoggingInterceptor rating = new HttpLoggingInterceptor();
        rating.setLevel(HttpLoggingInterceptor.Level.NONE);
        return rating;
    }
}
