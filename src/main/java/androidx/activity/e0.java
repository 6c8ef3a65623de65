package androidx.activity;

/**
 * Owner of an {@link OnBackPressedDispatcher}.
 */
public interface e0 extends androidx.lifecycle.LifecycleOwner {
    /**
     * Returns the {@link OnBackPressedDispatcher} of this owner.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
