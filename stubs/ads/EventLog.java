package ads;

/** Stand-in for a measurement SDK part used by EventLoggerFunction. */
public class EventLog {
    public Object currentEvent;
    public java.util.List events;
}
