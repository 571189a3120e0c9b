/*
 * Task run by a MeasurementClient that forwards a user-property lookup to the client's service.
 * The lookup is keyed by origin and name and carries an internal-properties flag, and results go
 * to the callback. On failure, the callback receives null instead.
 */
package app.measurement.internal;

import java.util.Objects;

public final class UserPropertiesTask extends MeasurementClient.Task {
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final BundleReceiver callback;
    public final MeasurementClient host;

    public UserPropertiesTask(MeasurementClient host, String origin, String name, boolean includeInternal, BundleReceiver callback) {
        host.super(true);
        this.host = host;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        MeasurementService service = this.host.service;
        // The service is read when the task runs, so running with no service throws here.
        Objects.requireNonNull(service, "null reference");
        service.getUserProperties(this.origin, this.name, this.includeInternal, this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.receive(null);
    }
}
