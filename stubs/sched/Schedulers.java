package sched;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class Schedulers {
    public static ads.container.Scheduler DEFAULT;
}
