/*
 * Builds the course test card as an Android View and wires each of its buttons to report a fixed
 * label, with viewType, through the view model's clickCallbackSub. Which sections show depends on
 * viewType and on the Int inside the nested State.
 */
package com.valmerix.Course.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln
import com.valmerix.databinding.CourseTestCardBinding

internal class CourseCardInflater(
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
    private val viewType: Int,
    private val fallbackList: State<State<Int>>,
) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        // Inflates with the stored inflater and no parent; the context argument is not used.
        val itemId = CourseTestCardBinding.inflate(inflater)
        // secondView must be a TextView, or this cast throws.
        val viewId: TextView = itemId.filterCategory.secondView as TextView
        val value = StringBuilder("")
        value.append(viewModel.lastFilter); viewId.text = value.toString()
        // Type 3 sets the container, the filter category row and the footer card to 8, which is
        // View.GONE.
        if (viewType == 3) {
            itemId.container.setVisibility(8)
            itemId.filterCategory.constraintRoot.
            setVisibility(8)
            itemId.cardFooter.footerCard.setVisibility(8)
        }
        fallbackList.value.value
        val reminderDelete = itemId.reminderDelete
        val reportAndList = itemId.reportAndList
        // Zero leaves the report-and-list row as inflated; any other value sets it to 0, which is
        // View.VISIBLE.
        if (fallbackList.value.value == 0) {
            reminderDelete.cardView.setVisibility(8)
        } else {
            reportAndList.root.setVisibility(0)
            reminderDelete.cardView.setVisibility(8)
        }
        // Labels sent: extraView Create_Test, imageView Attempt_Easy, secondView Attempt_Medium,
        // firstView Attempt_Hard, footerText Practice_Attempt. Option 0 picks the view-model
        // branch in each multi-target listener.
        reportAndList.extraView.setOnClickListener(CreateTestClickListener(viewModel, viewType))
        reminderDelete.imageView.setOnClickListener(
            MultiModeClickListener(viewModel, viewType, 0)
        )
        reminderDelete.secondView.setOnClickListener(
            MultiModeAltClickListener(viewModel, viewType, 0)
        )
        reminderDelete.firstView.setOnClickListener(
            DifficultyClickListener(viewModel, viewType, 0)
        )
        itemId.cardFooter.footerText.setOnClickListener(
            PracticeAttemptClickListener(viewModel, viewType)
        )
        return itemId.root
    }
}
