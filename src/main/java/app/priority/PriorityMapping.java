/*
 * Two-way lookup between transport Priority values and small int codes: DEFAULT is 0, VERY_LOW is
 * 1 and HIGHEST is 2. The HashMap is filled first and the SparseArray is built from it, so both
 * start with the same three pairs. A priority or code outside them throws.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

import com.google.android.datatransport.Priority;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray<>();
    public static final HashMap valueByPriority = new HashMap<>();

    public static int priorityValue(Priority priority) {
        // A null or unmapped priority gets null back from the map and falls through to the
        // exception.
        Object object = valueByPriority.get((Object)priority);
        if (object != null) {
            return (Integer)object;
        }
        String string = "PriorityMapping is missing known Priority value " + (Object)priority;
        throw new IllegalStateException(string.toString());
    }

    public static Priority priorityFromValue(int priority) {
        // For example, 2 returns HIGHEST, while 3 finds nothing and throws
        // IllegalArgumentException.
        Priority level = (Priority) priorityByValue.get(priority);
        if (level != null)
            return level;
        else
            throw new IllegalArgumentException("Unknown Priority for value " + priority);
    }

    static {
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, 2);
        // HashMap iteration order is unspecified, but SparseArray.append still keeps keys sorted
        // when a key arrives that is smaller than the last, so the reverse map ends up 0, 1, 2
        // whatever the order.
        Iterator iterator = PriorityMapping.valueByPriority.keySet().iterator();
        while (iterator.hasNext()) {
            Priority priority = (Priority)iterator.next();
            int integer = (Integer) PriorityMapping.valueByPriority.get(priority);
            PriorityMapping.priorityByValue.append(integer, priority);
        }
    }
}
