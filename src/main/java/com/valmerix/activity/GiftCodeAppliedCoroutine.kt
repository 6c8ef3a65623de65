/*
 * Runs PlansPurchaseFragment.notifyPartnerCoursePurchased for one fragment as a suspend call.
 */
package com.valmerix.activity

class GiftCodeAppliedCoroutine(
    private val fragment: PlansPurchaseFragment
) {
    suspend operator fun invoke() {
        PlansPurchaseFragment.notifyPartnerCoursePurchased(fragment)
    }
}
