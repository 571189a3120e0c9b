package w4;

/** Stand-in for the datatransport runtime's event store step run in a critical section. */
public interface d_2 {
    Object b();
}
