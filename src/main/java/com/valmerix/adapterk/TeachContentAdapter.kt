/*
 * Displays UploadedTeachcontent entries as content cards, binding them the same way as the course
 * card list. ListAdapter diffs each submitted list by id and then by equality. Each bind picks the
 * icon, type label and page count text from the item's type ('c', 't'/'p' or 'v'). Clicks on the
 * secondary card go to an ItemClickListener built with code 1, the constructor's callback, the
 * item and the holder.
 */
package com.valmerix.adapterk

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ItemClickListener
import com.valmerix.R
import com.valmerix.databinding.ContentItemBinding
import com.valmerix.model.UploadedTeachcontent
import com.valmerix.util.CommonUtil

/**
 * onItemClick is handed to ItemClickListener together with the item and holder; what runs on click
 * is decided there.
 */
class TeachContentAdapter(
    private val onItemClick: (UploadedTeachcontent, Int) -> Unit
) : ListAdapter<UploadedTeachcontent, TeachContentAdapter.TeachContentViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = TeachContentDiffCallback()
    }

    /**
     * The holder's root view is the card view, and the whole inflated binding stays reachable
     * through binding.
     */
    class TeachContentViewHolder(val binding: ContentItemBinding) : RecyclerView.ViewHolder(binding.cardView) {
        companion object{
            /**
             * VIEW_TYPE is declared as 0; onCreateViewHolder ignores viewType and builds the same
             * holder for any value.
             */
            const val VIEW_TYPE = 0
        }
    }

    class TeachContentDiffCallback : DiffUtil.ItemCallback<UploadedTeachcontent>() {
        /**
         * Rows keep their identity through id: an item with the same id but unequal fields is
         * rebound in place, while a new id is treated as an insertion.
         */
        override fun areItemsTheSame(oldItem: UploadedTeachcontent, newItem: UploadedTeachcontent): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: UploadedTeachcontent, newItem: UploadedTeachcontent): Boolean = oldItem == newItem

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeachContentViewHolder {
        // Inflated against parent directly; unlike the course adapter, there is no RecyclerView
        // cast here.
        val itemBinding = ContentItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return TeachContentViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TeachContentViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)

        // Common setup
        binding.tvContentType.visibility = View.GONE

        when (item.type) {
            "c" -> {
                binding.titleText.text = item.title
                binding.rootLayout.visibility = View.VISIBLE
                // 'c' items show a colour resource as their icon rather than a loaded image.
                binding.ivIconImage.setImageResource(R.color.colorPrimaryLight)
                binding.tvContentType.setText(R.string.video)
                // Margins are reapplied on each bind so recycled views keep 5-pixel gaps between
                // the type label and the page count.
                binding.tvContentType.layoutParams = (binding.tvContentType.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(0, 0, 5, 0) }

                if (!TextUtils.isEmpty(item.pageCount)) {
                    binding.pageCountText.visibility = View.VISIBLE
                    binding.pageCountText.layoutParams = (binding.pageCountText.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(5, 0, 0, 0) }
                    binding.pageCountText.text = item.pageCount
                } else {
                    binding.pageCountText.visibility = View.GONE
                }
            }

            "t", "p" -> {
                if (!item.fallbackUrl.isNullOrEmpty()) {
                    // Here the fallback url is loaded with type "t" and true as the last flag,
                    // where the course adapter's same branch uses "p" and false.
                    CommonUtil.setImage(
                        binding.cardView.context, binding.ivIconImage, item.fallbackUrl, item.fallbackUrl, "t", true
                    )
                } else {
                    // A default document icon is used when the fallback url is null or empty.
                    binding.ivIconImage.setImageResource(R.drawable.ic_doc_get_started)
                }

                binding.titleText.text = item.title
                binding.rootLayout.visibility = View.VISIBLE
                binding.tvContentType.setText(R.string.doc)
                binding.tvContentType.layoutParams = (binding.tvContentType.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(0, 0, 5, 0) }

                if (!TextUtils.isEmpty(item.pageCount)) {
                    binding.pageCountText.visibility = View.VISIBLE
                    binding.pageCountText.layoutParams = (binding.pageCountText.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(5, 0, 0, 0) }
                    // pageCount is shown through toString with no "page" or "pages" suffix, unlike
                    // the course adapter's 't'/'p' branch.
                    binding.pageCountText.text = item.pageCount.toString()
                }else {
                    binding.pageCountText.visibility = View.GONE
                }
            }

            "v" -> {
                binding.titleText.text = item.title
                // The thumbnail url is tried first with the fallback url as backup, and the load
                // starts even when both are empty.
                CommonUtil.setImage(
                    binding.cardView.context, binding.ivIconImage,
                    item.thumbnailUrl, item.fallbackUrl, "v", true
                )
                // The card body is hidden only when both urls are empty; a single usable url keeps
                // it visible.
                if (TextUtils.isEmpty(item.thumbnailUrl) && TextUtils.isEmpty(item.fallbackUrl)){
                    binding.rootLayout.visibility = View.GONE
                } else {
                    binding.rootLayout.visibility = View.VISIBLE
                }

                binding.tvContentType.setText(R.string.video)
                binding.tvContentType.layoutParams = (binding.tvContentType.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(0, 0, 5, 0) }

                if (!TextUtils.isEmpty(item.pageCount)) {
                    binding.pageCountText.visibility = View.VISIBLE
                    binding.pageCountText.layoutParams = (binding.pageCountText.layoutParams as ViewGroup.MarginLayoutParams).apply { setMargins(5, 0, 0, 0) }
                    binding.pageCountText.text = item.pageCount
                } else {
                    binding.pageCountText.visibility = View.GONE
                }
            }
        }

        // A fresh ItemClickListener is set on each bind with action 1, the callback, the item and
        // the holder, so it never refers to an earlier item bound to this holder.
        binding.secondaryCard.setOnClickListener(
            ItemClickListener(1, onItemClick, item, holder)
        )
    }
}
