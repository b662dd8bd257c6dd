/*
 * Immutable value holding one chosen diet id, compared by id alone.
 */
package info.zendetia.wcj.module.scanner.diets;

public final class ChooseDietResult extends ChooseDietResultBase {

    public final int dietId;

    public ChooseDietResult(int dietId) {
        this.dietId = dietId;
    }

    @Override
    public final int getDietId() {
        return dietId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any ChooseDietResultBase, not just this class, so two results with the
        // same id are equal whatever their concrete type.
        if (o instanceof ChooseDietResultBase) {
            ChooseDietResultBase that = (ChooseDietResultBase) o;
            return this.dietId == that.getDietId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is (1 * 1000003) ^ dietId; for example, id 5 gives 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= dietId;
        return h$;
    }

    @Override
    public final String toString() {
        return "ChooseDietResult{"
                + "dietId=" + dietId
                + "}";
    }
}
