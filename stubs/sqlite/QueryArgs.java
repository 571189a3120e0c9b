package sqlite;

/** Stand-in for androidx.sqlite's SimpleSQLiteQuery: SQL text with its arguments, bound in order. */
public final class QueryArgs implements Query {
    public final String sql;
    public final Object[] args;

    public QueryArgs(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(Binder binder) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                binder.bindNull(index);
            } else if (arg instanceof byte[]) {
                binder.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                binder.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
                binder.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                binder.bindLong(index, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof String) {
                binder.bindString(index, (String) arg);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index);
            }
        }
    }
}
