/*
 * Reports unlockCertificate at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object UnlockCertificateClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "unlockCertificate")
} }
