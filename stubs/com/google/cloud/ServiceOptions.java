package com.google.cloud;

/** Stand-in for the Google Cloud client's ServiceOptions: holds the service its factory makes. */
public abstract class ServiceOptions {
    /** No proxy or transport setting is needed here. */
    public static final Object defaultProxy = null;
    public Object service;
    public ServiceFactory serviceFactory;
}
