package ads.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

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
        map.put("a", 3);
        assertEquals(2, map.size());
        assertEquals(3, map.get("a"));
        assertTrue(map.containsKey("b"));
        assertEquals(Arrays.asList(3, 2), new ArrayList<Object>(map.values()));
    }
}
