/*
 * Checks that PriorityMapping.toValue and fromValue are inverses for every Priority. It pins two
 * pairs: VERY_LOW comes from 1 and HIGHEST maps to 2. fromValue must reject a value with no
 * Priority, such as 3, with IllegalArgumentException.
 */
package task.priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {
    @Test
    public void mapsEachPriorityBothWaysAndRejectsUnknownValues() {
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        assertEquals(Priority.VERY_LOW, PriorityMapping.fromValue(1));
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
        assertEquals("Unknown Priority for value 3", unknown.getMessage());
    }
}
