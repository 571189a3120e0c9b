package za;

/** Stand-in for Firebase sessions' event logger (the transport logger of session events). */
public final class k_2 {
}
