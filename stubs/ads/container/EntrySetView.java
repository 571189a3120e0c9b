/*
 * Entries are read by index from the map's key and value lists, as immutable pairs.
 */
package ads.container;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;

/** Stand-in for the SDK's entry-set view: the map's entries, in index order. */
public class EntrySetView extends AbstractSet {
    public final IndexedMap map;

    public EntrySetView(IndexedMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int index;

            @Override
            public boolean hasNext() {
                return index < map.keys.size();
            }

            @Override
            public Object next() {
                int i = index++;
                return new AbstractMap.SimpleImmutableEntry<>(map.keys.get(i), map.vals.get(i));
            }
        };
    }

    @Override
    public int size() {
        return map.keys.size();
    }
}
