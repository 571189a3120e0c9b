package service;

/** Stand-in for the Google Cloud client's ServiceOptions: holds the service its factory makes. */
public abstract class ServiceClient {
    public Object service;
    public ServiceFactory serviceFactory;
}
