package com.valmerix.Course

import com.valmerix.datamodels.ContentItem

/**
 * Posts true to loadingState when some, but not all, of the docs are viewed; otherwise false.
 */
class DocViewedCheckCoroutine(private val docs: List<ContentItem>, private val viewModel: CourseViewModeln) {

    fun run(){
        docs.filter { doc ->
            doc.viewedStatus.equals("1")
        }.let {
            // Partial means at least one viewedStatus is "1" and not all are. An empty docs list,
            // none viewed, or all viewed posts false.
            if (it.isNotEmpty() && it.size != docs.size)
                viewModel.loadingState.postValue(true)
            else
                viewModel.loadingState.postValue(false)
        }
    }

}
