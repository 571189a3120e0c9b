/*
 * Checks two small helpers. The first is a chained comparison whose first unequal step fixes the
 * result, so later steps leave it alone. The second is a result mapper that answers a thrown error
 * with the bare click URL and wraps click data together with that URL.
 */
package ads.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Comparator;

import org.junit.Test;

public class ChainedComparisonTest {
    @Test
    public void firstDifferenceDecidesAndLaterStepsKeepIt() {
        assertEquals(0, ChainedComparison.ACTIVE.compareInts(1, 1).compareBooleans(true, true).toInt());
        ChainedComparison less = ChainedComparison.ACTIVE.compareInts(2, 2).compareValues("a", "b", Comparator.naturalOrder());
        assertSame(ChainedComparison.LESS, less);
        // The chain is already LESS, so steps that would say greater (9 against 1, true against
        // false) still leave -1.
        assertEquals(-1, less.compareInts(9, 1).compareBooleans(true, false).toInt());
        assertEquals(1, ChainedComparison.ACTIVE.compareBooleans(true, false).toInt());
        assertEquals(-1, ChainedComparison.ACTIVE.compareBooleansInverted(true, false).toInt());
        // 3 against 2 decides GREATER at the first step, so the later 0 against 5 is never
        // consulted.
        assertSame(ChainedComparison.GREATER, ChainedComparison.ACTIVE.compareInts(3, 2).compareInts(0, 5));
    }

    @Test
    public void resultMapperFallsBackToTheBareUrlOnAnErrorAndPairsItWithClickData() {
        String url = "https://ad.example/click";
        // The mapper built with 0 gets an exception and returns the URL string itself.
        assertEquals(url, new ResultMapper(url, 0).apply(new IllegalStateException("attestation")));
        ClickData data = new ClickData();
        // Built with 1 and given click data, the mapper returns a ClickUrlData that holds the same
        // data instance and an equal URL.
        Object paired = new ResultMapper(url, 1).apply(data);
        assertTrue(paired instanceof ClickUrlData && ((ClickUrlData) paired).data == data && ((ClickUrlData) paired).url.equals(url));
    }
}
