package ads.container;

import java.util.Comparator;

/** Stand-in for the SDK's decided comparison chain: later steps keep its result. */
public final class ResolvedComparison extends ChainedComparison {
    public final int result;

    public ResolvedComparison(int result) {
        this.result = result;
    }

    @Override
    public ChainedComparison compareInts(int left, int right) {
        return this;
    }

    @Override
    public <T> ChainedComparison compareValues(T left, T right, Comparator<T> comparator) {
        return this;
    }

    @Override
    public ChainedComparison compareBooleans(boolean left, boolean right) {
        return this;
    }

    @Override
    public ChainedComparison compareBooleansInverted(boolean left, boolean right) {
        return this;
    }

    @Override
    public int toInt() {
        return result;
    }
}
