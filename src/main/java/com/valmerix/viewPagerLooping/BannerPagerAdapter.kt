/*
 * Supplies the pages of a ViewPager from a list of BannerItem, picking one of three layouts by
 * each item's type. A "custom" page is filled from SharedPreferences and may show a flash-sale
 * timer, a "countdown" page counts down to a stored exam date, and any other type shows the item's
 * image. instantiateItem inflates the page, adds it to the container and returns the view itself
 * as the page key, which isViewFromObject matches by identity and destroyItem removes. Each
 * CountDownTimer is stored in timers under its page view, so destroyItem can cancel it when the
 * page goes away.
 */
package com.valmerix.viewPagerLooping

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.PagerAdapter
import com.valmerix.R
import com.valmerix.Course.ui.MultiModeAltClickListener
import com.valmerix.Course.ui.MultiModeClickListener
import com.valmerix.datamodels.BannerItem
import com.squareup.picasso.Picasso
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class BannerPagerAdapter(private val mContext: Context) : PagerAdapter() {
    private val items = ArrayList<BannerItem>()
    /**
     * Holds one running timer per page view. An entry is added only for a custom page with a
     * flash-sale end time or a countdown page with a parsed date. Pages without a timer have no
     * entry, so remove returns null and the safe call skips cancel.
     */
    private val timers = HashMap<View, CountDownTimer>()

    /** The banner shown at [position]. */
    fun getItem(position: Int): BannerItem = items[position]
    private var listener: OnItemClickListener? = null
    var prefs: SharedPreferences? = null
    /**
     * These four fields are shared by every countdown page's timer. Each tick overwrites them
     * before writing its text views, so with two such pages alive they hold whichever timer ticked
     * last.
     */
    var days: Long = 0
    var hours: Long = 0
    var minutes: Long = 0
    var seconds: Long = 0

    /**
     * The caller's list is copied into the adapter's own list, so later changes to data have no
     * effect until setItems is called again. notifyDataSetChanged makes the pager read getCount
     * again.
     */
    fun setItems(data: ArrayList<BannerItem>) {
        this.items.clear()
        this.items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].title.toString()
    }

    /**
     * Identity comparison works because instantiateItem returns the inflated view itself as the
     * page object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * The timer is cancelled and its entry dropped before the view leaves the container, so no
     * more ticks reach this page's text views.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        timers.remove(view as View)?.cancel()
        collection.removeView((view as View))
    }

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // prefs is read again on every page, and all branches below dereference it with !!.
        prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        // Any type other than "custom" or "countdown" falls through to the plain image page.
        if (items[position].type == "custom") {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.dynamic_banner_new, collection, false) as ViewGroup
            // The view has no parent yet, so rootView is the inflated view itself.
            view.rootView.setOnClickListener(CustomBannerClickListener(this, position))
            val tvCatName = view.findViewById(R.id.tvCatName) as TextView
            val tvOffer = view.findViewById(R.id.tv1) as TextView
            // If the key is missing, the text becomes "Get  off on".
            tvOffer.text = "Get " + prefs!!.getString("converted_coupon_amount", "") + " off on"
            // The category name is written 200 ms after the page is built. The posted lambda is
            // not stored in timers, so destroyItem does not cancel it.
            Handler(Looper.getMainLooper()).postDelayed({ tvCatName.text = prefs!!.getString("catName", "") + " package today" }, 200)

            val tvAllIncluded = view.findViewById(R.id.tvUnlockCourses) as TextView
            val tvAlsoGet = view.findViewById(R.id.tvUnlockDocsVids) as TextView
            // A value of 0 means both "key missing" and "no flash sale". Any other value takes the
            // timer branch.
            if (prefs!!.getLong("timerForFlashSale", 0) != 0L) {
                val premiumEndTime: Long = prefs!!.getLong("timerForFlashSale", 0L)
                val currentTime: Long = System.currentTimeMillis()
                // This is the milliseconds left until the stored end time, measured from when the
                // page is built.
                val time = (premiumEndTime - currentTime)

                // A new timer starts every time this page is instantiated, ticking once a second
                // until the end time or until destroyItem cancels it.
                timers[view] = object : CountDownTimer(time, 1000) {
                    @SuppressLint("StringFormatInvalid")
                    override fun onTick(millisUntilFinished: Long) {
                        // Hours are not wrapped at 24. For example, 3,723,000 ms gives 1 h, 62−60
                        // = 2 min and 3723−3720 = 3 s, shown as "01:02:03", and 90,000,000 ms
                        // shows "25:00:00".
                        tvAlsoGet.text = Html.fromHtml(
                            String.format(
                                Locale.ENGLISH,
                                "Offer ends in:<b> %02d:%02d:%02d</b>",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                        TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours(
                                                millisUntilFinished
                                            )
                                        ),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                        )
                            )
                        )
                        // The icon and the unlock text are constant but are set again on every
                        // tick, so they first appear on the first tick.
                        tvAlsoGet.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_timer_flash_sale,
                            0,
                            0,
                            0
                        )
                        tvAllIncluded.text =
                            Html.fromHtml("Unlock all Docs, Videos & Tests with <b>SAVE200</b>")
                    }


                    override fun onFinish() {

                    }
                }.start()
            } else {
                // The key is catId followed by "includedCoursesSize". For example, catId "7" reads
                // "7includedCoursesSize", and a missing value gives "Includes 20+ Courses".
                val includedcoursesize = "Includes " + prefs!!.getString(
                    prefs!!.getString("catId", "") + "includedCoursesSize", "20"
                ) + "+ Courses"
                tvAllIncluded.text = includedcoursesize
            }
            val ivIcon = view.findViewById(R.id.ivCatIcon) as ImageView
            // The image URL uses the same catId-prefixed key scheme, and spaces are replaced with
            // "+" before loading. An empty value hides the icon instead.
            if (prefs!!.getString(prefs!!.getString("catId", "") + "imageUrl", "") != "") {
                Picasso.get()
                    .load(
                        prefs!!.getString(prefs!!.getString("catId", "") + "imageUrl", "")!!
                            .replace(" ", "+")
                    )
                    .into(ivIcon)
            } else {
                ivIcon.visibility = View.GONE
            }
            collection.addView(view)
            return view
        } else if (items[position].type == "countdown") {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.bannner_exam_countdown, collection, false) as ViewGroup
            view.rootView.setOnClickListener(MultiModeClickListener(this, position, 1))
            val ivIcon = view.findViewById<ImageView>(R.id.ivCatIcon)
            // The first span covers indices 0 to 5, which is "₹200\n". The second span covers
            // "OFF", found by indexOf, so changing this offerText means changing both ranges.
            val offerText = "₹200\nOFF"
            val ssBuilder = SpannableString(offerText)

            // Here indexOf returns 5, so the second span covers indices 5 to 8.
            // RelativeSizeSpan(1.0f) on the first span leaves that text at its normal size.
            val firstWord = offerText.indexOf("OFF")

            ssBuilder.setSpan(
                RelativeSizeSpan(1.0f),  // size change
                0,
                5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssBuilder.setSpan(
                RelativeSizeSpan(0.8f),  // size change
                firstWord,
                firstWord + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val tvSubGet = view.findViewById<TextView>(R.id.tvOfferValue)
            tvSubGet.text = ssBuilder
            val tvExamName = view.findViewById<TextView>(R.id.tvExamName)
            tvExamName.text = prefs!!.getString("EXAMNAME", "")
            val tvDay = view.findViewById<TextView>(R.id.tvExamDay)
            val tvHour = view.findViewById<TextView>(R.id.tvExamHour)
            val tvMin = view.findViewById<TextView>(R.id.tvExamMin)
            val tvSec = view.findViewById<TextView>(R.id.tvExamSec)
            // Without EXAMIMAGE the icon keeps its layout content; unlike the custom page, it is
            // not hidden.
            if (prefs!!.getString("EXAMIMAGE", "")!!.isNotEmpty())
                Picasso.get().load(prefs!!.getString("EXAMIMAGE", "")).into(ivIcon)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            // A stored date that does not match "yyyy-MM-dd HH:mm", like the missing-key default
            // of "", parses to null and the countdown is skipped.
            val examDate =
                sdf.parse(prefs!!.getString("EXAMDATE", "")!!, ParsePosition(0))
            // A date parsed to exactly the epoch is also skipped.
            if (examDate != null && examDate.time != 0L) {
                val time = examDate.time - System.currentTimeMillis()

                timers[view] = object : CountDownTimer(time, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The values are plain remainders with no padding. For example, 93,784,000
                        // ms gives 1 day, 26 % 24 = 2 h, 1563 % 60 = 3 min and 93784 % 60 = 4 s.
                        // The Int products such as 86,400,000 fit without overflow.
                        days = millisUntilFinished / (1000 * 60 * 60 * 24)
                        hours = millisUntilFinished / (1000 * 60 * 60) % 24
                        minutes = millisUntilFinished / (1000 * 60) % 60
                        seconds = millisUntilFinished / 1000 % 60

                        tvDay.text = days.toString()
                        tvHour.text = hours.toString()
                        tvMin.text = minutes.toString()
                        tvSec.text = seconds.toString()
                    }

                    // Nothing resets the fields here, so the text views keep the last tick's
                    // values.
                    override fun onFinish() {
                    }
                }.start()
            }
            collection.addView(view)
            return view
        } else {
            //Inflate the layout
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.item_page_banner, collection, false) as ViewGroup


            //Get the view by Id
            val image = view.findViewById(R.id.item_ImageVie) as ImageView
            view.rootView.setOnClickListener(
                MultiModeAltClickListener(
                    this,
                    position,
                    1
                )
            )

            val item: BannerItem = items[position]
            val imageUrl = item.imageUrl
            // With a null imageUrl the ImageView keeps its inflated content. If a load fails, the
            // payu background drawable is shown instead.
            if (imageUrl != null) {
                Picasso.get().load(imageUrl)
                    .noFade()
                    .error(com.payu.custombrowser.R.drawable.background_drawable)
                    .into(image)
            }

            //Set the View to ViewPager
            collection.addView(view)
            return view
        }
    }

    /**
     * setOnBannerClickListener replaces whatever listener was set here.
     */
    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, view: View?)
    }

    /** Told of taps on the ad banners (MultiModeClickListener); the Learn tab sets it. */
    lateinit var mListener: OnBannerClickListener

    /** A tap on the banner page at a position, with the page's view (the Learn tab's banner ads). */
    interface OnBannerClickListener {
        fun onBannerClick(i: Int, view: View)
    }

    /** Routes page taps to [listener] as banner clicks. */
    fun setOnBannerClickListener(listener: OnBannerClickListener) {
        // mListener is lateinit and gets its value only here, so reading it before this call
        // throws. Taps that arrive with a null view are dropped.
        mListener = listener
        setListener(object : OnItemClickListener {
            override fun onItemClick(pos: Int, view: View?) {
                if (view != null) listener.onBannerClick(pos, view)
            }
        })
    }
}
