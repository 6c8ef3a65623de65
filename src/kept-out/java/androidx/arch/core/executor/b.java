/*
 * An Executor whose mode picks the target: mode 0 forwards each runnable to c.R().a.b, and any
 * other mode runs it inline on the calling thread.
 */
package androidx.arch.core.executor;

import java.util.concurrent.Executor;

public final class b implements Executor {

    public final int a;

    public b(int mode) {
        this.a = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (a) {
            case 0:
                c.R().a.b.execute(runnable);
                break;
            default:
                runnable.run();
                break;
        }
    }

}
