package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ProtoConfig. */
public interface ProtoParser<T> {
}
