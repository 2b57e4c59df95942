/*
 * Serves as one handler for several callback interfaces, with kind selecting the behaviour. apply
 * either lists the transport contexts that have events or encodes an O0_2 report as UTF-8 bytes. d
 * returns an object chosen by kind, then completes at once with null, and b and c ignore their
 * input.
 */
package app.installations;

import C4.p_2;
import C4.u_2;
import C4.w_2;

import H0.B_2;
import H0.D_2;
import H0.n_2;

import K4.O0_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

public final class RegistrarHandler implements C4.d_2, z5.a_2, B2.f, D_2, SuccessContinuation, L2.g_2, B2.d_2 {
    public final int kind;

    public RegistrarHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public B_2 a(B0.f target) {
        return new B_2(target, n_2.a);
    }

    @Override
    public Object apply(Object obj) {
        // Only kind 15 takes the database path. Every other kind casts obj to O0_2, so a
        // SQLiteDatabase paired with any other kind throws ClassCastException.
        switch (this.kind) {
            case 15:
                // DISTINCT over the join returns each transport context once, and only those that
                // at least one events row references. Columns 1 to 3 are backend_name, priority
                // and extras.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                // The finally block closes the cursor whether the loop completes or a read throws.
                try {
                    ArrayList contexts = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        x5.e_2 builder = E2.j.a();
                        builder.O(rawQuery.getString(1));
                        builder.d = O2.a_2.b(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // A null extras column leaves c null. Otherwise the text is decoded with
                        // Base64 flag 0, which throws IllegalArgumentException on malformed input.
                        builder.c = string == null ? null : Base64.decode(string, 0);
                        contexts.add(builder.m());
                    }
                    return contexts;
                } finally {
                    rawQuery.close();
                }
            default:
                O0_2 report = (O0_2) obj;
                O4.a_2.b.getClass();
                // The report becomes a string through L4.a_2.a.y and is then encoded with the
                // UTF-8 charset.
                return L4.a_2.a.y(report).getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public void b(z5.b_2 event) {
    }

    @Override
    public void c(Exception exc) {
    }

    @Override
    public Object d(w_2 scopeResolver) {
        // Kind 0 goes to installations, 2 to 4 read ExecutorsRegistrar fields, 5 returns
        // D4.m_2.INSTANCE, 12 builds an H5.b_2, and 22 to 27 go to sessions. Every other value
        // reaches DatabaseRegistrar.a.
        switch (this.kind) {
            case 0:
                return FirebaseInstallationsRegistrar.a(scopeResolver);
            case 1:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            default:
                return DatabaseRegistrar.a(scopeResolver);
            case 2:
                return ExecutorsRegistrar.a.get();
            case 3:
                return ExecutorsRegistrar.c.get();
            case 4:
                return ExecutorsRegistrar.b.get();
            case 5:
                p_2 executor = ExecutorsRegistrar.a;
                return D4.m_2.INSTANCE;
            case 12:
                Set set = scopeResolver.e(u_2.a(H5.a_2.class));
                // lazily created shared instance, double-checked under the class lock
                H5.c_2 registry = H5.c_2.c;
                if (registry == null) {
                    synchronized (H5.c_2.class) {
                        registry = H5.c_2.c;
                        if (registry == null) {
                            registry = new H5.c_2(0);
                            H5.c_2.c = registry;
                        }
                    }
                }
                // Each call builds a new H5.b_2 over the set from scopeResolver.e, and only the
                // H5.c_2 registry is shared between calls.
                return new H5.b_2(set, registry);
            case 22:
                return FirebaseSessionsRegistrar.f(scopeResolver);
            case 23:
                return FirebaseSessionsRegistrar.e(scopeResolver);
            case 24:
                return FirebaseSessionsRegistrar.d(scopeResolver);
            case 25:
                return FirebaseSessionsRegistrar.c(scopeResolver);
            case 26:
                return FirebaseSessionsRegistrar.a(scopeResolver);
            case 27:
                return FirebaseSessionsRegistrar.b(scopeResolver);
        }
    }

    @Override
    public Task then(Object obj) {
        switch (this.kind) {
            case 13:
                return Tasks.forResult(null);
            default:
                return Tasks.forResult(null);
        }
    }
}
