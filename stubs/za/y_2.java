package za;

/** Stand-in for Firebase sessions' SessionEvent. */
public final class y_2 {
}
