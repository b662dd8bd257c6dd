package app.core.adapter;

/**
 * The first row of the choose-diet list, "no diet"; selected when no diet was chosen before.
 */
public final class HeaderItem implements Identifiable {
    public final boolean selected;

    public HeaderItem(boolean selected) {
        this.selected = selected;
    }

    /**
     * Diet ids are positive, so this row's id never clashes with theirs.
     */
    @Override
    public int getId() {
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderItem && ((HeaderItem) o).selected == selected;
    }

    @Override
    public int hashCode() {
        return selected ? 1 : 0;
    }
}
