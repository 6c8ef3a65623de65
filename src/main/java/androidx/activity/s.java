/*
 * An abstract base holding an enabled flag, a list of Cancellable entries and an optional
 * callback; subclasses supply a().
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class s {

    public kotlin.jvm.functions.Function0<kotlin.Unit> c;
    public boolean a;
    /**
     * CopyOnWriteArrayList lets code iterate the list while entries are added or removed.
     */
    public final CopyOnWriteArrayList<Cancellable> b;

    public s(boolean enabled) {
        this.a = enabled;
        this.b = new CopyOnWriteArrayList<>();
    }

    public abstract void a();
}
