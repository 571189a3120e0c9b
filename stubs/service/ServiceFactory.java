package service;

/** Stand-in for the Google Cloud client's ServiceFactory: makes a client's service. */
public interface ServiceFactory {
    Object create(ServiceClient client);

    final class ServiceOptions {
        /** No proxy or transport setting is needed here. */
        public static final Object defaultProxy = null;
    }
}
