package androidx.activity;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent, AdsComponent2, AdsComponent3. */
public class m_2 {
    public static androidx.activity.m_2.B b;
    public static Object c;
    public static Object d;
    public static class B implements ads.container.AdapterHandler, ads.container.ScreenInfo, ads.container.MediaBridge {
    }
}
