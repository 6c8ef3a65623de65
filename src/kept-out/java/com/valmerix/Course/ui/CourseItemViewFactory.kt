/*
 * Builds a course card View from a captured view model, list position and nested Int state: it
 * inflates CourseCardBinding, sets the filter label, hides sections by position and state, then
 * wires one click listener per action, each built with the view model and position.
 */
package com.valmerix.Course.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln
import com.valmerix.databinding.CourseCardBinding

/** Inflates the course card, sets its visibilities and wires its click listeners. */
class CourseItemViewFactory(
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
    private val position: Int,
    private val floatState: State<State<Int>>,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val binding = CourseCardBinding.inflate(inflater)
        val vm = viewModel
        val pos = position
        val fs = floatState
        // String concatenation turns lastFilter into text, so if it is null the label shows the
        // word null.
        binding.filterCategory.secondView.text = "" + vm.lastFilter
        // Position 3 hides the group view, filter row and footer card; other positions keep the
        // visibilities from the inflated layout.
        if (pos == 3) {
            binding.groupView.visibility = View.GONE
            binding.filterCategory.constraintRoot.visibility = View.GONE
            binding.cardFooter.cardView.visibility = View.GONE
        }
        // The outer State is read, then the inner one; 0 hides the reminder card, while any other
        // value shows it and reveals each button whose view model flag is true.
        if (fs.value.value == 0) {
            binding.reminderDelete.cardView.visibility = View.GONE
        } else {
            binding.reminderDelete.cardView.visibility = View.VISIBLE
            if (vm.isLoading) {
                binding.reminderDelete.imageView.visibility = View.VISIBLE
            }
            if (vm.isOffline) {
                binding.reminderDelete.secondView.visibility = View.VISIBLE
            }
            if (vm.isRefreshing) {
                binding.reminderDelete.firstView.visibility = View.VISIBLE
            }
        }
        binding.header.createTestButton.setOnClickListener(CreateTestButtonListener(vm, pos))
        binding.reminderDelete.imageView.setOnClickListener(AttemptEasyClickListener(vm, pos))
        binding.reminderDelete.secondView.setOnClickListener(AttemptMediumClickListener(vm, pos, 0))
        binding.reminderDelete.firstView.setOnClickListener(AttemptHardClickListener(vm, pos))
        binding.cardFooter.actionText.setOnClickListener(ClickDispatcher(vm, pos, 0))
        return binding.root
    }
}
