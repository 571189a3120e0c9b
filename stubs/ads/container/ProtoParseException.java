package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher, MultiModeDispatcher. */
public class ProtoParseException extends java.io.IOException {
}
