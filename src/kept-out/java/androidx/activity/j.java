/*
 * A Runnable that delivers the fixed result b.a for one request code. It finds the key registered
 * for that code, then passes the result to that key's callback or stores it as pending.
 */
package androidx.activity;

public final class j implements Runnable {
    public final ComponentActivity.a c;
    public final int a;
    public final androidx.activity.result.contract.a_2.a_3 b;

    public j(ComponentActivity.a registry, int requestCode, androidx.activity.result.contract.a_2.a_3 contract) {
        this.c = registry;
        this.a = requestCode;
        this.b = contract;
    }

    @Override
    public final void run() {
        Object result = b.a;
        androidx.activity.result.f registry = this.c;
        // A request code with no key in registry.a is dropped without any effect.
        String key = (String) registry.a.get(a);
        if (key != null) {
            // Hand the result to the registered callback, otherwise keep it as pending.
            androidx.activity.result.f.a_2 callbackAndContract = (androidx.activity.result.f.a_2) registry.e.get(key);
            if (callbackAndContract != null) {
                androidx.activity.result.ActivityResultCallback callback = callbackAndContract.a;
                if (callback != null) {
                    // The callback fires only if the key was present in registry.d and is removed
                    // now; either way the method returns without storing the result.
                    if (registry.d.remove(key)) {
                        callback.a(result);
                    }
                    return;
                }
            }
            // With no callback, the key leaves registry.g and the result is saved in registry.f,
            // replacing any earlier value under that key.
            registry.g.remove(key);
            registry.f.put(key, result);
        }
    }
}
