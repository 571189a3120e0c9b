/*
 * Protocol-buffer style message holding a name, a limit and two flags, with a bit field recording
 * which fields were set. The base class reaches several operations through dynamicMethod, keyed by
 * an operation index: construction, builder creation, message info, the shared default instance
 * and a lazily built parser. The static initializer builds and registers the default instance, and
 * Builder starts from it and reads through to the instance it wraps.
 */
package app.measurement.internal;

public final class ProtoConfig extends ProtoMessage<ProtoConfig, ProtoConfig.Builder> implements ProtoMessageOrBuilder {
    private static volatile ProtoParser<ProtoConfig> PARSER;
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField;
    private int limit;
    private boolean enabled;
    private boolean active;

    private String name = "";

    // Generated-message dispatch: the index selects which operation the base class asks for.
    @Override
    public final Object dynamicMethod(int method) {
        Object result;
        // The index is one-based, so method 1 reads ordinals[0]; the mapped ordinal picks the
        // case, and an ordinal with no case throws.
        switch(ProtoMethodMap.ordinals[method - 1]) {
            case 1:
                result = new ProtoConfig();
                break;
            case 2:
                result = new ProtoConfig.Builder();
                break;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", ""};
                ProtoConfig defaultInstance = DEFAULT_INSTANCE;
                result = new MessageInfo(defaultInstance, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the volatile PARSER is read again inside the lock,
                    // so threads racing here build at most one parser.
                    synchronized(ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }

                result = parser;
                break;
            case 6:
                result = (byte) 1;
                return result;
            case 7:
                result = null;
                return result;
            default:
                throw new UnsupportedOperationException();
        }

        return result;
    }

    public static void setName(ProtoConfig message, String name) {
        // A null name throws before any field or bit changes.
        if (name != null) {
            ProtoConfig target = message;
            // Bit 1 marks name as set; bits 2, 4 and 8 back hasEnabled, hasActive and hasLimit.
            target.bitField |= 1;
            message.name = name;
        } else {
            throw new NullPointerException();
        }
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasActive() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasLimit() {
        return (this.bitField & 8) != 0;
    }

    static {
        ProtoConfig defaultInstance = new ProtoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration must follow assignment, so that lookups by class find the same object
        // getDefaultInstance returns.
        ProtoMessage.registerDefaultInstance(ProtoConfig.class, defaultInstance);
    }

    public static final class Builder extends ProtoMessage.Builder<ProtoConfig, ProtoConfig.Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(ProtoConfig.getDefaultInstance());
        }

        public final int getLimit() {
            return this.instance.getLimit();
        }

        public final String getName() {
            return this.instance.getName();
        }
    }
}
