package ads.container;

/** Stand-in for the SDK's click URL paired with its click data. */
public final class ClickUrlData {
    public final String url;
    public final ClickData data;

    public ClickUrlData(String url, ClickData data) {
        this.url = url;
        this.data = data;
    }
}
