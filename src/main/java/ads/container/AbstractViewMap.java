/*
 * Lazily builds the entry-set and values views on first request and hands back the cached object
 * on later calls.
 */
package ads.container;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * Base {@code java.util.Map} that caches its entry set and values views.
 */
public abstract class AbstractViewMap extends AbstractMap {

  public transient ValuesView valuesView;
  public transient EntrySetView entrySetView;

  @Override
  public final Set entrySet() {
    EntrySetView result = entrySetView;
    if (result == null) {
      // The cast requires every subclass to be an IndexedMap.
      result = entrySetView = new EntrySetView((IndexedMap) this);
    }
    return result;
  }

  @Override
  public final Collection values() {
    ValuesView result = valuesView;
    if (result == null) {
      result = valuesView = new ValuesView(this);
    }
    return result;
  }
}
