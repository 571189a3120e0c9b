package com.google.cloud;

/** Stand-in for the Google Cloud client's ServiceFactory: makes a client's service. */
public interface ServiceFactory {
    Object create(ServiceOptions options);
}
