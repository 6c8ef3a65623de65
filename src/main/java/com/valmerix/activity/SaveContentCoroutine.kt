/*
 * Saves the current content through the view model; deepLinkUrl and contentId must be non-null.
 */
package com.valmerix.activity

suspend fun DocViewerActivity.SaveContentCoroutine() {
    this.mContVModel.saveContentToDatabase(this, 0, this.deepLinkUrl!!, this.contentId!!)
}
