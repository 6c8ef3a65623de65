/*
 * Binds entries of attemptedTests into rows showing name, score, a relative or calendar date and
 * accuracy badges. It also wires click listeners for analysis, for attempting and, when type is 3,
 * for the whole row. The row count comes from itemSize, not from the list, so callers must set
 * itemSize and keep it no larger than attemptedTests.size. Each bind also creates a new
 * BottomSheetDialog with a LayoutSelectTestModeBinding and stores both in mBottomSheetDialog and
 * bindParam. Those fields therefore always hold the sheet of the last bound row, and the bind
 * itself never shows it.
 */
package com.valmerix.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.databinding.LayoutSelectTestModeBinding
import com.valmerix.datamodels.StartQuiz
import com.valmerix.datamodels.Test
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class AttemptedTestAdapter(
    val activity: FragmentActivity,
    val attemptedTests: ArrayList<Test>,
    val type: Int,
    val callback: OnItemClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Returned by getItemCount; it starts at 0, so the list shows no rows until it is assigned.
     */
    var itemSize: Int = 0
    /**
     * Formats scores with at most two decimals and no trailing zeros, e.g. 8.0 as "8" and 2.333 as
     * "2.33".
     */
    val df: DecimalFormat
    var mBottomSheetDialog: BottomSheetDialog? = null
    var bindParam: LayoutSelectTestModeBinding? = null
    val mFirebaseAnalytics: FirebaseAnalytics
    val userCacheManager: UserCacheManager
    var quiz: StartQuiz? = null
    var isLocked = false
    /** The row click callback, as the Java row listener (ItemClickListener) reads it. */
    @JvmField val listener: OnItemClickCallback = callback

    init {
        df = DecimalFormat("#.##")
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        userCacheManager = UserCacheManager(activity)
    }

    fun interface OnItemClickCallback {
        fun onItemClick(position: Int)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AttemptedTestViewHolder
        // Position is re-read from the holder through bindingAdapterPosition rather than the position argument.
        val pos = holder.bindingAdapterPosition
        val test = attemptedTests[pos]

        // Only type 3 hides the result-analysis block and attaches the whole-row click listener.
        if (type == 3) {
            holder.llResultAnalysis.visibility = View.GONE
            holder.llItem.setOnClickListener(ItemClickListener(this, holder))
        }
        // tvDate is made visible again here because a recycled holder may still be INVISIBLE from
        // an earlier row that had no date.
        if (!TextUtils.isEmpty(test.getDate())) {
            holder.tvDate.visibility = View.VISIBLE
            val date = test.getDate()
        // A date that fails to parse becomes 0, which the range check below turns into no relative
        // text.
        var time = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date)?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

        // Timestamps below 1e12 are treated as seconds
        if (time < 1000000000000L) time *= 1000

        val now = System.currentTimeMillis()
        val diff = now - time

        // Future or non-positive times yield null. Otherwise 30 s gives "just now", 90 s "a minute
        // ago", 45 min "45 minutes ago" and 70 min "1 hour ago". Longer gaps give 5 h "5 hours
        // ago", 30 h "yesterday", 3 days "3 days ago", 10 days "1 week ago" and 20 days "2 weeks
        // ago". Thirty days or more gives null.
        val timeAgo: String? = if (time > now || time <= 0) {
            null
        } else {
            when {
                diff < 60_000L -> "just now"
                diff < 120_000L -> "a minute ago"
                diff < 50 * 60_000L -> "${diff / 60_000} minutes ago"
                diff < 120 * 60_000L -> "1 hour ago"
                diff < 24 * 60 * 60_000L -> "${diff / (60 * 60_000)} hours ago"
                diff < 48 * 60 * 60_000L -> "yesterday"
                diff < 7 * 24 * 60 * 60_000L -> "${diff / (24 * 60 * 60_000)} days ago"
                diff / (24L * 60 * 60_000) < 30 -> {
                    val weeks = diff / (7L * 24 * 60 * 60_000)
                    if (weeks == 1L) "1 week ago" else "$weeks weeks ago"
                }
                else -> null
            }
        }
            // Fallback calendar date: parsed with a 12-hour pattern and printed as month
            // abbreviation, day and year; it is empty if parsing fails.
            val dateTime = test.getDate()
            val df = SimpleDateFormat("yyyy-MM-dd hh:mm")
            val resultDateStr: String =
                try {
                    val result = df.parse(dateTime)
                    val newDF = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                    newDF.format(result)
                        .replace("am", "AM")
                        .replace("pm", "PM")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

            // Relative text wins, the calendar date is used only when that is empty, and the view
            // is hidden only when both are empty.
            if (!TextUtils.isEmpty(timeAgo)) {
                holder.tvDate.text = timeAgo
            } else if (!TextUtils.isEmpty(resultDateStr)) {
                holder.tvDate.text = resultDateStr
            } else {
                holder.tvDate.visibility = View.INVISIBLE
            }
        } else {
            holder.tvDate.visibility = View.INVISIBLE
        }
        holder.tvTotalScore.setText("${df.format(test.getScore())}/${df.format(test.getTotalMarks())}")
        holder.tvName.text = test.getName()
        // Bands: 85 and above shows tvGoodScore and tvDot, 30 and below shows tvBadScore and
        // tvDot, and anything in between hides all three.
        val accuracy = (test.getScore() / test.getTotalMarks()) * 100.0
        val icHigh = holder.tvDot
        val icLow = holder.tvBadScore
        val icGood = holder.tvGoodScore
        // Every branch sets all three views, so a recycled row never keeps a badge from its
        // previous item.
        if (accuracy >= 85) {
            icGood.visibility = View.VISIBLE
            icHigh.visibility = View.VISIBLE
            icLow.visibility = View.GONE
        } else if (accuracy <= 30) {
            icLow.visibility = View.VISIBLE
            icGood.visibility = View.GONE
            icHigh.visibility = View.VISIBLE
        } else {
            icLow.visibility = View.GONE
            icGood.visibility = View.GONE
            icHigh.visibility = View.GONE
        }
        // Listeners are recreated on each bind so they capture this row's Test rather than the one
        // the holder showed before.
        holder.tvAnalysis.setOnClickListener(ViewResultClickListener(this, test))

        // A new dialog per bind replaces the previous one in mBottomSheetDialog without dismissing
        // it.
        val bottomSheetDialog = BottomSheetDialog(activity)
        mBottomSheetDialog = bottomSheetDialog
        val binding =
            LayoutSelectTestModeBinding.inflate(activity.layoutInflater)

        bindParam = binding
        bottomSheetDialog.setContentView(binding.root)
        holder.tvAttempt.setOnClickListener(StartTestClickListener(this, test))
    }

    /**
     * There is a single view type: every row inflates item_view_attempted_test without attaching
     * it to the parent, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_attempted_test, parent, false)
        return AttemptedTestViewHolder(itemView)
    }


    override fun getItemCount() = itemSize

    /**
     * Looks up each row view once, when the holder is created, so every bind reuses the same
     * references.
     */
    class AttemptedTestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mCardView: CardView?
        val tvName: TextView
        val tvDate: TextView
        val tvTotalScore: TextView
        private val iScore: TextView?
        val llItem: RelativeLayout
        private val iRank: TextView?
        val tvAnalysis: TextView
        val tvAttempt: TextView
        private val iResult: CardView? = itemView.findViewById(R.id.cvViewResult)
        private val llAttempt: LinearLayout?
        val llResultAnalysis: LinearLayout
        val tvGoodScore: TextView
        val tvBadScore: TextView
        val tvDot: TextView

        init {
            mCardView = itemView.findViewById(R.id.mCardView)
            tvName = itemView.findViewById(R.id.tvName)
            tvDate = itemView.findViewById(R.id.tvDate)
            iScore = itemView.findViewById(R.id.tvScore)
            iRank = itemView.findViewById(R.id.tvRank)
            tvTotalScore = itemView.findViewById(R.id.tvTotalScore)
            llAttempt = itemView.findViewById(R.id.llDefaultLayout)
            llItem = itemView.findViewById(R.id.llItem)
            tvAnalysis = itemView.findViewById(R.id.tvAnalysis)
            tvAttempt = itemView.findViewById(R.id.tvAttempt)
            llResultAnalysis = itemView.findViewById(R.id.llresultAnalysis)
            tvGoodScore = itemView.findViewById(R.id.tvGoodScore)
            tvBadScore = itemView.findViewById(R.id.tvBadScore)
            tvDot = itemView.findViewById(R.id.tvDot)
        }
    }
}
