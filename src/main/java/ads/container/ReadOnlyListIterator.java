/*
 * Wraps a ListIterator so elements come out transformed in both directions while nothing can be
 * changed through it; index queries and hasPrevious go to the wrapped iterator unchanged.
 */
package ads.container;

import java.util.ListIterator;

/** List iterator that maps elements through its base class and rejects modification. */
@SuppressWarnings("unchecked")
public abstract class ReadOnlyListIterator extends MappingIterator implements ListIterator {
  public ReadOnlyListIterator(ListIterator it) {
    super(it, 0);
  }

  /**
   * add and set always throw UnsupportedOperationException, which keeps the iterator read-only.
   */
  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasPrevious() {
    return ((ListIterator) source).hasPrevious();
  }

  @Override
  public final int nextIndex() {
    return ((ListIterator) source).nextIndex();
  }

  @Override
  public final Object previous() {
    return transform(((ListIterator) source).previous());
  }

  @Override
  public final int previousIndex() {
    return ((ListIterator) source).previousIndex();
  }

  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }
}
