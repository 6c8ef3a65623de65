/*
 * Displays FeedItem2 entries as content cards in a RecyclerView. It uses ListAdapter, so each
 * newly submitted list is diffed off the main thread, first by id and then by equality. Each bind
 * fills the card from the item's contentType ('c', 't'/'p' or 'v'), which decides the icon, type
 * label and page count text. It then attaches an ActionClickListener with code 0, which forwards
 * the item and the holder's live position to the callback given at construction.
 */
package com.valmerix.adapterk

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.databinding.ContentItemBinding
import com.valmerix.datamodels.FeedItem2
import com.valmerix.util.CommonUtil

/**
 * onItemClick receives the clicked item and its adapter position at click time; it is not called
 * directly but passed through ActionClickListener.
 */
class CourseItemAdapter(
    private val onItemClick: (FeedItem2, Int) -> Unit
) : ListAdapter<FeedItem2, CourseItemAdapter.CourseViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * A single callback instance serves every adapter, since it holds no state.
         */
        private val DIFF_CALLBACK = CourseDiffCallback()
    }

    inner class CourseViewHolder(val binding: ContentItemBinding) : RecyclerView.ViewHolder(binding.cardView)

    class CourseDiffCallback : DiffUtil.ItemCallback<FeedItem2>() {
        /**
         * Items are matched by id, then compared with equals; an item whose id stays 7 but whose
         * title changes counts as the same row with changed contents, so it is rebound in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: FeedItem2, newItem: FeedItem2): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: FeedItem2, newItem: FeedItem2): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val itemBinding = ContentItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        return CourseViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val binding = holder.binding
        val data = getItem(position)

        // Common setup
        binding.tvContentType.visibility = View.GONE

        // A contentType that matches no branch (for example "x") leaves the title, icon, page
        // count and root visibility as the reused holder last had them; only tvContentType is
        // reset.
        when (data.contentType) {
            "c" -> {
                binding.titleText.text = data.title
                binding.rootLayout.visibility = View.VISIBLE
                // 'c' items get a plain colour resource as their icon instead of a loaded image.
                binding.ivIconImage.setImageResource(R.color.colorPrimaryLight)
                binding.tvContentType.setText(R.string.video)
                // Margins are set again on every bind, so a reused view always gets 5 on the right
                // of the type label and 5 on the left of the page count; setMargins takes pixels,
                // not dp.
                binding.tvContentType.layoutParams = (binding.tvContentType.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(0, 0, 5, 0) }

                if (!TextUtils.isEmpty(data.pageCount)) {
                    binding.pageCountText.visibility = View.VISIBLE
                    binding.pageCountText.layoutParams = (binding.pageCountText.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(5, 0, 0, 0) }
                    // For 'c' and 'v' the page count is shown exactly as given, with no unit
                    // suffix.
                    binding.pageCountText.text = data.pageCount
                } else {
                    binding.pageCountText.visibility = View.GONE
                }
            }

            "t", "p" -> {
                if (!data.fallbackUrl.isNullOrEmpty()) {
                    // The fallback url is passed as both the primary and the backup image source,
                    // with type "p" and false as the last flag.
                    CommonUtil.setImage(
                        binding.cardView.context, binding.ivIconImage, data.fallbackUrl, data.fallbackUrl, "p", false
                    )
                } else {
                    // A default document icon is used when the fallback url is null or empty.
                    binding.ivIconImage.setImageResource(R.drawable.ic_doc_get_started)
                }

                binding.titleText.text = data.title
                binding.rootLayout.visibility = View.VISIBLE
                binding.tvContentType.setText(R.string.doc)
                binding.tvContentType.layoutParams = (binding.tvContentType.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(0, 0, 5, 0) }

                if (!TextUtils.isEmpty(data.pageCount)) {
                    binding.pageCountText.visibility = View.VISIBLE
                    binding.pageCountText.layoutParams = (binding.pageCountText.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(5, 0, 0, 0) }
                    // Only the exact string "1" takes the singular: "1" shows "1 page", "12" shows
                    // "12 pages", and "01" shows "01 pages".
                    if (data.pageCount == "1") {
                        binding.pageCountText.text = data.pageCount + " page"
                    } else {
                        binding.pageCountText.text = data.pageCount + " pages"
                    }
                }else {
                    binding.pageCountText.visibility = View.GONE
                }
            }

            "v" -> {
                binding.titleText.text = data.title
                CommonUtil.setImage(
                    binding.cardView.context, binding.ivIconImage,
                    data.thumbnailUrl, data.fallbackUrl, "v", true
                )

                // The card body is hidden when both image urls are empty; the image load has
                // already been requested before this check.
                if (TextUtils.isEmpty(data.thumbnailUrl) && TextUtils.isEmpty(data.fallbackUrl)){
                    binding.rootLayout.visibility = View.GONE
                } else {
                    binding.rootLayout.visibility = View.VISIBLE
                }

                binding.tvContentType.setText(R.string.video)
                binding.tvContentType.layoutParams = (binding.tvContentType.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(0, 0, 5, 0) }

                if (!TextUtils.isEmpty(data.pageCount)) {
                    binding.pageCountText.visibility = View.VISIBLE
                    binding.pageCountText.layoutParams = (binding.pageCountText.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(5, 0, 0, 0) }
                    binding.pageCountText.text = data.pageCount
                } else {
                    binding.pageCountText.visibility = View.GONE
                }
            }
        }

        // A new listener is created on each bind so it carries the current item; the holder is
        // passed instead of a position so that the position is read at click time.
        binding.secondaryCard.setOnClickListener(
            ActionClickListener(0, onItemClick, data, holder)
        )
    }
}
