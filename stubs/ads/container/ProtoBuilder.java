package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ProtoBuilder {
    public Object instance;
    public Object build() { return null; }
    public Object copyOnWrite() { return null; }
}
