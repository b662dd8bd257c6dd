package comparators;

import info.zendetia.ingredient.database.entity.DietEntity;

import java.util.Comparator;

/**
 * Orders diets for the diets list: kind 1 sorts by name, in the order String.compareTo gives.
 */
public final class SortComparator implements Comparator<Object> {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((DietEntity) first).getName().compareTo(((DietEntity) second).getName());
    }
}
