/*
 * Value holding the entered query, equal to any EditResultBase whose query string is equal.
 */
package info.zendetia.wcj.module.scanner.edit;

public final class EditResult extends EditResultBase {

    public final String query;

    public EditResult(String query) {
        this.query = query;
    }

    @Override
    public final String getQuery() {
        return query;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EditResultBase) {
            EditResultBase that = (EditResultBase) o;
            // A null query makes equals and hashCode throw NullPointerException, since both call
            // methods on it.
            return this.query.equals(that.getQuery());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 1000003 ^ query.hashCode(); for example, the query "a", whose string hash is 97,
        // gives 999970.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= query.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "EditResult{"
                + "query=" + query
                + "}";
    }
}
