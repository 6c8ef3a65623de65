/*
 * Shows one tab of the chapter screen as a Compose list. It picks videos, documents or tests from
 * the view model it shares with its activity and draws each with CourseItemRenderer.CourseItem.
 * The list recomposes whenever any of those sources or the purchase flag changes.
 */
package com.valmerix.Course.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.ui.CourseItemRenderer
import com.valmerix.datamodels.ContentItem

/**
 * One tab of the chapter screen: its videos (tab 0), documents (1) or tests (2), drawn with
 * CourseItemRenderer.CourseItem from the activity's CourseViewModeln. A click reaches the
 * activity's clickCallbackSub with the item's position.
 */
class SubCourseFragment : HiltSubCourseFragmentBase() {

    /**
     * newInstance stores the tab in the fragment's arguments, which the framework restores after
     * recreation, so the tab survives a rotation.
     */
    companion object {
        @JvmStatic
        fun newInstance(tabIndex: Int): SubCourseFragment {
            val fragment = SubCourseFragment()
            fragment.arguments = Bundle().apply { putInt("tabIndex", tabIndex) }
            return fragment
        }
    }

    /**
     * activityViewModels() returns the activity's instance, so every tab and the activity read the
     * same lists and the same click callback.
     */
    val viewModel: CourseViewModeln by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments and a missing key both give 0, which selects the videos tab.
        val tabIndex = arguments?.getInt("tabIndex") ?: 0
        return ComposeView(requireContext()).apply {
            setContent {
                // All three sources are collected whichever tab this is, so a change to any of
                // them recomposes this tab.
                val videos by viewModel.videosFlow.collectAsState()
                // Documents and tests start as empty lists until their LiveData emits, so the list
                // shows no rows until then.
                val docs by viewModel.docsLive.observeAsState(emptyList())
                val tests by viewModel.testsLive.observeAsState(emptyList())
                // purchased is null until the LiveData emits; the comparison with true below
                // treats null as not purchased.
                val purchased by viewModel.isPurchased.observeAsState()
                // Any index other than 0 or 1 selects tests, for example 2 or an out-of-range 5.
                val items: List<ContentItem> = when (tabIndex) {
                    0 -> videos
                    1 -> docs
                    else -> tests
                }
                LazyColumn {
                    // position is the item's index within this tab's list only, and it is what the
                    // click callback receives.
                    itemsIndexed(items) { position, item ->
                        CourseItemRenderer.CourseItem(
                            position,
                            false,
                            item,
                            tabIndex,
                            purchased == true,
                            viewModel.clickCallbackSub
                        )
                    }
                }
            }
        }
    }
}
