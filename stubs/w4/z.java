package w4;

/** Stand-in for the datatransport runtime's SQLite event store: its wall clock. */
public class z {
    public Clock s;

    /** Stand-in for the store's clock. */
    public interface Clock {
        long a();
    }

    /** Stand-in for the store's database function. */
    public interface a_2 {
        Object apply(Object value);
    }
}
