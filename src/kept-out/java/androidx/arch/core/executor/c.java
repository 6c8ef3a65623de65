package androidx.arch.core.executor;

import android.os.Looper;

public final class c extends f {


    public static final b c =
            new b(0);

    /**
     * Volatile so the double-checked lazy creation in R publishes a fully built instance.
     */
    public static volatile c b;

    public final d a = new d();

    /**
     * Returns the shared instance, creating it on first request.
     */
    public static c R() {
        if (b != null) {
            return b;
        }
        synchronized (c.class) {
            if (b == null) {
                b = new c();
            }
        }
        return b;
    }

    public final void S(Runnable runnable) {
        d taskExecutor = this.a;
        // The main thread handler is created lazily under a lock.
        if (taskExecutor.c == null) {
            synchronized (taskExecutor.a) {
                if (taskExecutor.c == null) {
                    // Checked again under the lock so only one handler is created.
                    taskExecutor.c = d.R(Looper.getMainLooper());
                }
            }
        }
        taskExecutor.c.post(runnable);
    }

}
