package m9;

/** Stand-in for Firebase's AnalyticsConnector. */
public interface a_2 {
    /** registerAnalyticsConnectorListener: a handle, or null when one is already registered. */
    a_3 c(String origin, Object listener);

    /** Stand-in for AnalyticsConnectorHandle. */
    interface a_3 {
    }
}
