package tasks;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class TaskQueues {
    public static Object DEFAULT;
}
