/*
 * Serves three callback interfaces with one object, casting the stored target to a different type
 * in each method. a() forwards to the target's b(). apply() runs two statements on the given
 * database: it deletes all rows from log_event_dropped and sets last_metrics_upload_ms from the
 * target's clock-like field s. c() forwards a bundle to the target's inner a.
 */
package app.keyboard.home;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;

import java.util.Objects;

public final class DroppedLogCleaner implements x4.b_2.a_2, w4.z.a_2, t9.a_2 {
   /**
    * Must be of the type the called method casts to, or that method throws ClassCastException.
    */
   public final Object target;

   public DroppedLogCleaner(Object target) {
      this.target = target;
   }

    @Override
    public final Object a() {
        return ((w4.d_2)this.target).b();
    }

    public final Object apply(Object value) {
        w4.z store = (w4.z)this.target;
        SQLiteDatabase database = (SQLiteDatabase)value;
        Objects.requireNonNull(store);
        // Deletes every row in the table, since there is no WHERE clause.
        SQLiteStatement statement = database.compileStatement("DELETE FROM log_event_dropped");
        statement.execute();
        // The value from store.s.a() is joined straight into the SQL text and applied to every row
        // of global_log_event_state.
        statement = database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.s.a());
        statement.execute();
        return null;
    }

    @Override
    public final void c(Bundle bundle) {
        r9.a_2 proxy = (r9.a_2)this.target;
        proxy.a.c(bundle);
    }
}
