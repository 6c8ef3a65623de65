package com.valmerix.activity;

/** Members injection of PlansPurchaseFragment by its fragment component. */
public interface PlansPurchaseFragmentInjector {
    void injectPlansPurchaseFragment(PlansPurchaseFragment fragment);
}
