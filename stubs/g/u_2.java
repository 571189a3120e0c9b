package g;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Crashlytics' breadcrumb source: it keeps the handlers handed to it. */
public final class u_2 {
    public final List<u9.a_2> handlers = new ArrayList<>();

    public void a(u9.a_2 handler) {
        handlers.add(handler);
    }
}
