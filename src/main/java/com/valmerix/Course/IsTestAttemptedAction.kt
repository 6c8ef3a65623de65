package com.valmerix.Course

import com.valmerix.datamodels.ContentItem
import kotlinx.coroutines.CoroutineScope

/**
 * Posts true to the view model when some, but not all, of the given tests are attempted.
 */
class IsTestAttemptedAction(
    val contentList: List<ContentItem>,
    val viewModel: CourseViewModeln
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contentList = contentList
        val filteredList = ArrayList<ContentItem>()
        for (item in contentList) {
            // Collects only attempted items; the size comparison below is all that matters.
            if (item.isAttempted) {
                filteredList.add(item)
            }
        }
        // True only for a mix: with 3 items, 1 or 2 attempted gives true, while 0 or 3 gives
        // false, as does an empty list.
        if (filteredList.size > 0 && filteredList.size != contentList.size) {
           viewModel.emptyState.postValue(true)
        } else {
            viewModel.emptyState.postValue(false)
        }

    }
}
