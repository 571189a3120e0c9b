package h5;

import java.util.List;

/** Stand-in for the Mobile Ads SDK's RequestConfiguration. */
public final class p2_2 {
    public final List<String> testDeviceIds;

    public p2_2(o2_2 builder) {
        this.testDeviceIds = builder.d;
    }
}
