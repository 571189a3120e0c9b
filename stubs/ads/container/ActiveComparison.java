/*
 * Returns LESS or GREATER at the first difference and itself on a tie; the inverted boolean
 * compare swaps its arguments.
 */
package ads.container;

import java.util.Comparator;

/** Stand-in for the SDK's comparison chain before a difference: each step decides or passes on. */
public final class ActiveComparison extends ChainedComparison {
    private ChainedComparison classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : this;
    }

    @Override
    public ChainedComparison compareInts(int left, int right) {
        return classify(Integer.compare(left, right));
    }

    @Override
    public <T> ChainedComparison compareValues(T left, T right, Comparator<T> comparator) {
        return classify(comparator.compare(left, right));
    }

    @Override
    public ChainedComparison compareBooleans(boolean left, boolean right) {
        return classify(Boolean.compare(left, right));
    }

    @Override
    public ChainedComparison compareBooleansInverted(boolean left, boolean right) {
        return classify(Boolean.compare(right, left));
    }

    @Override
    public int toInt() {
        return 0;
    }
}
