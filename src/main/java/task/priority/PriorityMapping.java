/*
 * Maps Priority constants to small integers and back: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is
 * 2. The static block fills the forward HashMap first and derives the reverse SparseArray from it,
 * so the two tables start out consistent.
 */
package task.priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static SparseArray<Priority> priorityByValue;
    public static HashMap<Priority, Integer> valueByPriority;

    static {
        SparseArray<Priority> priorityByValue2 = new SparseArray<>();
        priorityByValue = priorityByValue2;
        HashMap<Priority, Integer> valueByPriority2 = new HashMap<>();
        valueByPriority = valueByPriority2;
        valueByPriority2.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap iteration order is unspecified, but SparseArray.append still places out-of-order
        // keys correctly; it is only faster when keys arrive in ascending order.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    public static Priority fromValue(int value) {
        // For example, 1 gives VERY_LOW, while 3 or -1 has no entry and throws.
        Priority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    public static int toValue(Priority priority) {
        // A null priority also finds no entry and ends in the exception below.
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        // Thrown for any Priority constant that is not entered above.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
