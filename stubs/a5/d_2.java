package a5;

/** Stand-in for the Mobile Ads SDK's AdListener: d loaded, b failed to load. */
public abstract class d_2 {
    public void d() {
    }

    public void b(k_2 error) {
    }
}
