package app.measurement.internal;

/** Stand-in for the measurement SDK's protobuf-lite message base that ProtoConfig extends. */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.Builder<M, B>> {
    public abstract Object dynamicMethod(int method);

    /**
     * Records nothing in this stub, unlike protobuf-lite, which maps the class to its default
     * instance.
     */
    public static void registerDefaultInstance(Class<?> type, ProtoMessage<?, ?> instance) {
    }

    public static class Builder<M extends ProtoMessage<M, B>, B extends Builder<M, B>> {
        public M instance;

        public Builder(M instance) {
            this.instance = instance;
        }
    }

    public static class DefaultParser<T> implements ProtoParser<T> {
    }
}
