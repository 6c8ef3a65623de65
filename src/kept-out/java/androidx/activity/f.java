/*
 * A Function0 that, when invoked, returns ComponentActivity.s applied to the activity stored at
 * construction.
 */
package androidx.activity;

public final class f implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity a;

    public f(ComponentActivity activity) {
        this.a = activity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.s(a);
    }
}
