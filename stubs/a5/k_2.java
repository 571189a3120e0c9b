package a5;

/** Stand-in for the Mobile Ads SDK's LoadAdError. */
public final class k_2 extends b_2 {
    public k_2(int code, String message) {
        super(code, message);
    }
}
