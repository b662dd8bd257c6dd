/*
 * Immutable row of the diet choice list that hands its id to code working through Identifiable.
 * equals and hashCode cover all three fields, so two items for the same diet are unequal once
 * their selected flag differs.
 */
package dietchoice;

import java.util.Objects;

import app.core.adapter.Identifiable;

/**
 * One diet of the choose-diet list; selected marks the diet chosen before.
 */
public final class DietChoiceItem implements Identifiable {
    public final int id;
    public final String name;
    public final boolean selected;

    public DietChoiceItem(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof too, so null and any other type compare unequal.
        if (!(o instanceof DietChoiceItem)) {
            return false;
        }
        DietChoiceItem that = (DietChoiceItem) o;
        // Objects.equals lets two items with null names match.
        return id == that.id && selected == that.selected && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal items always share a hash.
        return Objects.hash(id, name, selected);
    }
}
