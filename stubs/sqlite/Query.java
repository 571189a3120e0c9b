package sqlite;

/** Stand-in for androidx.sqlite's SupportSQLiteQuery: SQL text and the arguments it binds. */
public interface Query {
    String getSql();

    void bindTo(Binder binder);
}
