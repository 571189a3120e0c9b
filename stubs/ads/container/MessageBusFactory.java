package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class MessageBusFactory {
    public MessageBusFactory(Object a, Object b) {}
    public MessageBusFactory(Object a, Object b, Object c) {}
    public MessageBusFactory(Object a, Object b, Object c, Object d) {}
}
