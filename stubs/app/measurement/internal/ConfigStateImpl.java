package app.measurement.internal;

/** Stand-in for the measurement SDK's config flag state. */
public class ConfigStateImpl extends ConfigState {
}
