package x4;

/** Stand-in for the datatransport runtime's synchronization guard. */
public interface b_2 {
    /** Stand-in for its critical section. */
    interface a_2 {
        Object a();
    }
}
