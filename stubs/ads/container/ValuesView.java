/*
 * Presents the map's values by walking its entry set; its size is the map's size.
 */
package ads.container;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for the SDK's values view: the values of the map's entries. */
public class ValuesView extends AbstractCollection {
    public final AbstractViewMap map;

    public ValuesView(AbstractViewMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
