/*
 * Unit tests for the map and iterator helpers in ads.container. They check that IndexedMap returns
 * the same view object on every call, keeps one entry per key, and lists values in key insertion
 * order. They also check that ReadOnlyListIterator maps each element through transform in both
 * directions, passes remove through to its source list, and rejects set.
 */
package ads.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class AbstractViewMapTest {
    @Test
    @SuppressWarnings("unchecked")
    public void viewsAreCachedAndFollowTheMap() {
        IndexedMap map = new IndexedMap();
        assertSame(map.entrySet(), map.entrySet());
        assertSame(map.values(), map.values());
        map.put("a", 1);
        map.put("b", 2);
        // Putting "a" again replaces its value but keeps its first place, so the values read 3
        // then 2.
        map.put("a", 3);
        assertEquals(2, map.size());
        assertEquals(3, map.get("a"));
        assertTrue(map.containsKey("b"));
        assertEquals(Arrays.asList(3, 2), new ArrayList<Object>(map.values()));
    }

    @Test
    public void readOnlyListIteratorMapsBothWaysAndRemovesFromItsSource() {
        List<Object> source = new ArrayList<>(Arrays.asList("a", "bb", "ccc"));
        ListIterator lengths = new ReadOnlyListIterator(source.listIterator()) {
            @Override
            public Object transform(Object from) {
                return ((String) from).length();
            }
        };
        assertEquals(1, lengths.next());
        assertEquals(2, lengths.next());
        // previous returns the element just passed again, so "bb" gives 2, and the cursor falls
        // back to index 1.
        assertEquals(2, lengths.previous());
        assertEquals(1, lengths.nextIndex());
        // Removes the element last returned, "bb", from the source list itself.
        lengths.remove();
        assertEquals(Arrays.asList("a", "ccc"), source);
        assertTrue(lengths.hasPrevious());
        // The cursor sits between "a" and "ccc", so next gives 3, and nothing is left after it.
        assertEquals(3, lengths.next());
        assertFalse(lengths.hasNext());
        try {
            lengths.set(0);
            throw new AssertionError("set must be refused");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
