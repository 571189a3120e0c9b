package ads;

/** Stand-in for the Mobile Ads SDK's AdRequest and its builder under the keyboard's names. */
public final class AdRequest {
    public final a5.f_2 request;

    public AdRequest(Builder builder) {
        request = new a5.f_2(builder.builder);
    }

    public static final class Builder {
        final a5.f_2.a_2 builder = new a5.f_2.a_2();
    }
}
