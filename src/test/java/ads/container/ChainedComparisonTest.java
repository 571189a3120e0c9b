package ads.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Comparator;

import org.junit.Test;

public class ChainedComparisonTest {
    @Test
    public void firstDifferenceDecidesAndLaterStepsKeepIt() {
        assertEquals(0, ChainedComparison.ACTIVE.compareInts(1, 1).compareBooleans(true, true).toInt());
        ChainedComparison less = ChainedComparison.ACTIVE.compareInts(2, 2).compareValues("a", "b", Comparator.naturalOrder());
        assertSame(ChainedComparison.LESS, less);
        assertEquals(-1, less.compareInts(9, 1).compareBooleans(true, false).toInt());
        assertEquals(1, ChainedComparison.ACTIVE.compareBooleans(true, false).toInt());
        assertEquals(-1, ChainedComparison.ACTIVE.compareBooleansInverted(true, false).toInt());
        assertSame(ChainedComparison.GREATER, ChainedComparison.ACTIVE.compareInts(3, 2).compareInts(0, 5));
    }
}
