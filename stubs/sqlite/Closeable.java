package sqlite;

/** Stand-in for androidx.sqlite's closeable database handle (DatabaseWrapper implements it). */
public interface Closeable {
    void close();
}
