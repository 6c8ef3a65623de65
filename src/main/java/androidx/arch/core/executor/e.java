/*
 * A class with a single static method, g, whose body is empty.
 */
package androidx.arch.core.executor;

public final class e {

    public static void g() {
    }
}
