/*
 * Keeps a two-way table between three priority constants and the ints 0, 1 and 2, built once when
 * the class loads. toValue and fromValue look up each direction and throw when the input is not in
 * the table.
 */
package app.priority;

import android.util.SparseArray;

import androidx.fragment.app.f1_2;

import java.util.HashMap;

import v3.d_2;

/**
 * Converts priority values to unique int values and back.
 */
public final class PriorityMapping {
    public static final SparseArray<d_2> priorityByValue = new SparseArray<>();
    public static final HashMap<d_2, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(d_2.DEFAULT, 0);
        priorityToValue.put(d_2.VERY_LOW, 1);
        priorityToValue.put(d_2.HIGHEST, 2);

        // Each forward entry is copied into the reverse table, so both hold the same three pairs.
        for (final d_2 priority : priorityToValue.keySet()) {
            priorityByValue.append(priorityToValue.get(priority), priority);
        }
    }

    public static int toValue(final d_2 priority) {
        final Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static d_2 fromValue(final int value) {
        final d_2 priority = priorityByValue.get(value);
        if (priority == null) {
            // For example, fromValue(3) ends here, since only 0 to 2 are mapped.
            throw new IllegalArgumentException(f1_2.e("Unknown Priority for value ", value));
        }
        return priority;
    }
}
