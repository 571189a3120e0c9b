package ads.container;

/** Stand-in for a media SDK marker interface that AdConfig implements. */
public interface n1_2 {
}
