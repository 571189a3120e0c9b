package app.measurement.internal;

/** Stand-in for a measurement SDK part used by UserPropertiesTask. */
public class MeasurementClient {
    public app.measurement.internal.MeasurementService service;
    public abstract class Task {
        public abstract void execute();
        public abstract void onFailure();
        public Task(Object a) {}
    }
}
