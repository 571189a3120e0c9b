package r9;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Crashlytics' deferred analytics proxy: its event logger, breadcrumb source and queue. */
public final class a_2 {
    public t9.a_2 a;
    public g.u_2 b;
    public List<u9.a_2> c = new ArrayList<>();
}
