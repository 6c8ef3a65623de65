/*
 * Fills the first course section of a LearnFragmentNew screen from a CourseDetailsObject received
 * through LiveData, and then detaches itself after that single delivery. A non-empty content list
 * shows the sections container and the first section and binds a horizontal list to a new
 * CourseDetailsAdapter. An empty or missing list hides the first section instead. In both branches
 * this observer sets the section divider to GONE, unlike the second and third sections.
 */
package com.valmerix.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.adapter.CourseDetailsAdapter
import com.valmerix.datamodels.CourseDetailsObject

class CourseDetailsSectionObserver constructor(private val fragment: LearnFragmentNew) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        // A non-null value of any other type throws ClassCastException here, so the observer then
        // stays attached.
        val data = o as CourseDetailsObject?
        if (data != null) {
            if (data.getContentList() != null && data.getContentList().size != 0) {
                fragment.binding.courseSections.sectionsLayout.visibility = View.VISIBLE
                fragment.binding.sectionDivider.visibility = View.GONE
                fragment.binding.courseSections.firstSectionLayout.visibility = View.VISIBLE
                // The adapter gets the whole data object plus its content list, the course id in
                // two positions, the fragment's category id and name, the title, position and
                // subscription and purchase flags.
                val adapter = CourseDetailsAdapter(
                    data,
                    fragment.activity,
                    data.getContentList(),
                    data.getCourseInfo().getId(),
                    data.getCourseInfo().getId(),
                    fragment.catId,
                    fragment.catName,
                    data.getCourseInfo().getTitle(),
                    data.getPosition(),
                    data.isSubscribed(), data.isPurchased()
                )
                fragment.binding.courseSections.firstSectionTitle.text = data.getCourseInfo().getTitle()
                // A null description and an empty description are treated alike and collapse the
                // description view.
                if (TextUtils.isEmpty(data.getDescription())) {
                    fragment.binding.courseSections.firstSectionDescription.visibility = View.GONE
                } else {
                    fragment.binding.courseSections.firstSectionDescription.visibility = View.VISIBLE
                    fragment.binding.courseSections.firstSectionDescription.text = data.getDescription()
                }
                // Orientation 0 is horizontal, with no reversed layout.
                val layoutManager = LinearLayoutManager(
                    fragment.activity,
                    0,
                    false
                )
                fragment.binding.courseSections.firstSectionList.layoutManager = layoutManager
                fragment.binding.courseSections.firstSectionList.adapter = adapter
            } else {
                fragment.binding.sectionDivider.visibility = View.GONE
                fragment.binding.courseSections.firstSectionLayout.visibility = View.GONE
            }
        }
        // Removing itself after one value means the first section is built once; the !! throws if
        // discussTabViewModel is null.
        fragment.discussTabViewModel!!.liveData.removeObserver(this)
    }
}
