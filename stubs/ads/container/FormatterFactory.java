package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class FormatterFactory {
    public FormatterFactory(Object a, Object b) {}
}
