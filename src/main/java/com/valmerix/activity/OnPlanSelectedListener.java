/*
 * Single-method callback that receives a PlansPurchaseFragment and returns nothing.
 */
package com.valmerix.activity;

public interface OnPlanSelectedListener {
    void onPlanSelected(PlansPurchaseFragment fragment);
}
