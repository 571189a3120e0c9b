package task.priority;

import android.util.SparseArray;

import java.util.HashMap;

import m4.d_2;

public final class PriorityMapping {
    public static SparseArray<d_2> priorityByValue;
    public static HashMap<d_2, Integer> valueByPriority;

    static {
        // The reverse table is filled from valueByPriority, so the two mappings always agree.
        SparseArray<d_2> priorityByValue2 = new SparseArray<>();
        priorityByValue = priorityByValue2;
        HashMap<d_2, Integer> valueByPriority2 = new HashMap<>();
        valueByPriority = valueByPriority2;
        valueByPriority2.put(d_2.DEFAULT, 0);
        valueByPriority.put(d_2.VERY_LOW, 1);
        valueByPriority.put(d_2.HIGHEST, 2);
        for (d_2 priority : valueByPriority.keySet()) {
            // HashMap order is not numeric, and SparseArray.append falls back to an ordered insert
            // when a key is not the largest yet.
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    public static d_2 fromValue(int value) {
        d_2 priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        // Only 0, 1 and 2 are accepted. Any other value throws.
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    public static int toValue(d_2 priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        // Thrown for any d_2 constant that is not entered above.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
