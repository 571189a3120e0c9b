package u9;

/** Stand-in for Crashlytics' BreadcrumbHandler. */
public interface a_2 {
}
