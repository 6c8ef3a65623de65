/*
 * Applies an attempted-test or viewed-content result from an intent to the course details held by
 * SubCourseActivity's view model. process decides the match mode from the intent: an
 * "AttemptedTestID" extra means section matching, and otherwise the "ViewedContentID" long means
 * id matching. It then copies premium, subscription, bundle and queued-content state onto the
 * details. It hands off to updateContent, which marks or clears the matched content, re-sets the
 * LiveData, flips refreshState and saves read status on the IO dispatcher.
 */
package com.valmerix.Course

import android.content.ContentResolver
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.CourseDetailsObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttemptedTestReceiverJob(
    private val activity: SubCourseActivity,
    private val intent: Intent
) {
    fun process() {

        val details = activity.viewModel.courseDetailsLive.value
        val courseCount = details?.courses?.size

        // Type 2 marks an attempted test found by section, and type 1 clears a viewed content
        // found by id.
        val selectionType = if (intent.getStringExtra("AttemptedTestID") != null) 2 else 1

        // When the extra is absent, lastUpdated becomes -1 and is compared against content ids in
        // updateContent.
        activity.viewModel.lastUpdated = (intent.getLongExtra("ViewedContentID", -1))

        if (intent.getStringExtra("AttemptedTestID") != null)
            activity.viewModel.selectedSection = (intent.getStringExtra("AttemptedTestID"))

        // Premium falls back to true and subscription to false when their LiveData holds no value.
        details?.isPremium = activity.viewModel.isPremiumLive?.value ?: true

        details?.isSubscribed = activity.viewModel.isSubscribedLive.value ?: false

        details?.bundleId = activity.bundleId
        details?.queuedContents = activity.queuedContents
        updateContent(activity.viewModel, details, activity.contentResolver, selectionType)
    }

    private fun updateContent(
        viewModel: CourseViewModeln,
        details: CourseDetailsObject?,
        contentResolver: ContentResolver?,
        type: Int,
    ) {

        // The index is null when details or its contents list is null, and -1 when no entry
        // matches; section matching ignores case.
        val index = if (type == 2)
            details?.contents?.indexOfFirst {
                it.section.equals(
                    viewModel.selectedSection,
                    true
                )
            } else {
            details?.contents?.indexOfFirst {
                it.id.toLong() == viewModel.lastUpdated
            }
        }

        if (index != -1) {
            if (type == 2)
                details?.contents?.get(index ?: 0)?.markSelected()
            else {
                details?.contents?.get(index ?: 0)?.clearSelected()
            }
        }

        // A null index still refreshes; only -1, meaning no match, skips the LiveData updates and
        // the read-status save.
        if (index == null || index != -1) {
            // Set, not posted (the receiver runs on the main thread): a post of the value read here
            // would replace an answer posted and not yet delivered, and a loading chapter stays empty.
            viewModel.courseDetailsLive.value = viewModel.courseDetailsLive.value
            // Posts the opposite of the current flag, so refreshState alternates true and false on
            // each handled result.
            viewModel.refreshState.postValue(viewModel.refreshState.value != true)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // Run the updateReadStatus function in the IO dispatcher
                contentResolver?.let { viewModel.updateReadStatus(details, it) }
            }
        }

    }

}
