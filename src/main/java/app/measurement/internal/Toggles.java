/*
 * Two boolean queries, readiness and enablement, for implementers to answer.
 */
package app.measurement.internal;

public interface Toggles {
    boolean isReady();

    boolean isEnabled();
}
