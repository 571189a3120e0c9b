package f5;

/** Stand-in for the Mobile Ads SDK's InitializationStatus. */
public final class a_2 {
}
