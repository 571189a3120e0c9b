package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class FixedList {
    public static ads.container.FixedListIterator EMPTY_ITERATOR;
}
