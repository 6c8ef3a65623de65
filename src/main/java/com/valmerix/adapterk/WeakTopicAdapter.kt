/*
 * Shows weak topics in a RecyclerView through ListAdapter, which diffs submitted lists with
 * DIFF_CALLBACK. onCreateViewHolder inflates a row and wraps it in WeakLisiItemViewHolder.
 * onBindViewHolder fills in the topic name and a re-attempt count, and wires two buttons to the
 * practice and learn callbacks passed to the constructor.
 */
package com.valmerix.adapterk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.databinding.WeakTopicItemBinding
import com.valmerix.datamodels.WeakTopicsResponse
import com.valmerix.util.CommonUtil
import com.valmerix.viewholderk.WeakLisiItemViewHolder

class WeakTopicAdapter(
    private val onPracticeClicked: (WeakTopicsResponse.WeakTopic) -> Unit,
    private val onLearnClicked: (WeakTopicsResponse.WeakTopic) -> Unit
) : ListAdapter<WeakTopicsResponse.WeakTopic, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items count as the same only when they are equal under ==, while contents compare
         * topicId alone.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WeakTopicsResponse.WeakTopic>() {
            override fun areItemsTheSame(
                oldItem: WeakTopicsResponse.WeakTopic,
                newItem: WeakTopicsResponse.WeakTopic
            ): Boolean {
                return newItem == oldItem
            }

            override fun areContentsTheSame(
                oldItem: WeakTopicsResponse.WeakTopic,
                newItem: WeakTopicsResponse.WeakTopic
            ): Boolean {
                return oldItem.topicId == newItem.topicId
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates WeakLisiItemViewHolder.
        val viewHolder = holder as WeakLisiItemViewHolder
        val topic = getItem(position)
        val onPracticeClicked = onPracticeClicked
        val onLearnClicked = onLearnClicked

        val topicName = topic.topicName
        // 1. Get original values
        val originalWrongAnswers: Int = topic.correct
        // The sum below uses topic.inCorrect and topic.unAttempted; with 4 and 3, the subtitle
        // reads "Re-attempt 7 questions".
        val originalTotalQuestions: Int = topic.inCorrect
        val originalCorrectAnswers: Int = topic.unAttempted

        // 2. Questions to re-attempt: incorrect plus unattempted
        val newTotalQuestions = originalTotalQuestions + originalCorrectAnswers

        // 3. Build the subtitle using the new total
        val totalQuestion =
            "Re-attempt "+newTotalQuestions+" questions"
        val tvTopicName = viewHolder.binding.tvTitle.apply {
            text = topicName
        }
        val tvSubTitle = viewHolder.binding.tvSubTitle.apply {
            text = CommonUtil.fromHtml(totalQuestion)
        }

        // Listeners are set again on every bind so that each lambda captures the topic now at this
        // position.
        viewHolder.binding.tvPractice.setOnClickListener { onPracticeClicked(topic) }

        viewHolder.binding.llViewAll.setOnClickListener { onLearnClicked(topic) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_weak_topic_new2, parent, false)
        return WeakLisiItemViewHolder(WeakTopicItemBinding.bind(view))
    }

}
