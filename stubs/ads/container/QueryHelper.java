package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class QueryHelper {
    public QueryHelper(Object a) {}
}
