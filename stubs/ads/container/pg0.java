package ads.container;

/** Stand-in for a media SDK frame buffer. */
public final class pg0 {
}
