package h5;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Mobile Ads SDK's RequestConfiguration builder. */
public final class o2_2 {
    public final List<String> d = new ArrayList<>();
}
