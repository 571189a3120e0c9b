package ads.container;

/** Stand-in for a media SDK sample queue. */
public final class on0 {
}
