/*
 * Reports learnMoreCertificate at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object LearnMoreCertificateClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "learnMoreCertificate")
} }
