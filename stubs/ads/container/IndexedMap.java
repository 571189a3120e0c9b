package ads.container;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the SDK's map that keeps its keys and values in insertion order, by index. */
public class IndexedMap extends AbstractViewMap {
    public final List<Object> keys = new ArrayList<>();
    public final List<Object> vals = new ArrayList<>();

    @Override
    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            vals.add(value);
            return null;
        }
        return vals.set(index, value);
    }
}
