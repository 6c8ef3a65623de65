package com.valmerix.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.HomeActivity
import com.valmerix.adapter.CourseAdapter3
import com.valmerix.callback.ViewCallback
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.datamodels.Course
import com.valmerix.util.CommonUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.payu.india.Interfaces.PaymentRelatedDetailsListener
import com.payu.india.Model.PayuResponse
import java.io.Serializable
import java.util.concurrent.TimeUnit

@SuppressLint("ApplySharedPref,ClickableViewAccessibility")
class LearnFragment : Fragment(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, HomeActivity.OnCheckedListener, Serializable, PaymentRelatedDetailsListener,
    com.payu.india.Interfaces.ValueAddedServiceApiListener {

    private lateinit var binding: FragmentLearnBinding
    private var context: Context? = null
    private lateinit var activity: FragmentActivity
    private var countDownTimer: CountDownTimer? = null
    private lateinit var courseAdapter: CourseAdapter3
    private var isDataLoaded2 = false
    private var isFirstLoad = false
    private var hasScrolled = false
    private val enrolledCourseReceiver = EnrolledCourseReceiver()
    private var isAutoScrollEnabled = false
    private lateinit var bannerView: View
    private lateinit var analytics: FirebaseAnalytics
    private lateinit var facebookLogger : com.facebook.appevents.AppEventsLogger

    // Shows the time left until the subscription expires as days, hours, minutes and seconds.
    fun startRenewCountdown(milliSeconds: Long)
    {
        binding.renew.renewLayout.visibility = View.VISIBLE

        analytics.logEvent("LearnScr_renew_ad_view", null)

        // Ticks once per second, and the timer is kept in countDownTimer so it can be cancelled;
        // if this runs again before that happens, the earlier timer keeps ticking and updating the
        // same views.
        countDownTimer =  object : CountDownTimer(milliSeconds, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                // Every tick re-shows the timer and hides the expired view, so a countdown started
                // after a previous expiry replaces the expired state.
                binding.renew.expiredLayout.visibility = View.GONE
                binding.renew.timerLayout.visibility = View.VISIBLE

                // Values under 10 get a leading zero so each field is at least two digits wide;
                // days of 100 or more are shown in full.
                if(TimeUnit.MILLISECONDS.toDays(millisUntilFinished) < 10)
                    binding.renew.tvDays.text = CommonUtil.fromHtml("<b>0"+TimeUnit.MILLISECONDS.toDays(millisUntilFinished)+"</b>")
                else
                    binding.renew.tvDays.text = CommonUtil.fromHtml("<b>"+TimeUnit.MILLISECONDS.toDays(millisUntilFinished)+"</b>")

                // Hours are the total hours minus whole days, so the value stays in 0..23;
                // 90,061,000 ms (1d 1h 1m 1s) shows "01" here rather than "25".
                if(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) < 10)
                    binding.renew.tvHours.text =
                        CommonUtil.fromHtml("<b>0"+(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))+"</b>")
                else
                    binding.renew.tvHours.text =
                        CommonUtil.fromHtml("<b>"+(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))+"</b>")

                // Minutes are taken modulo the total hours, keeping 0..59; the same 90,061,000 ms
                // gives 1501 total minutes minus 1500, showing "01".
                if(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) < 10)
                    binding.renew.tvMinutes.text = CommonUtil.fromHtml("<b>0"+(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)))+"</b>")
                else
                    binding.renew.tvMinutes.text = CommonUtil.fromHtml("<b>"+(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)))+"</b>")

                // Seconds are taken modulo the total minutes, keeping 0..59; 90,061 total seconds
                // minus 90,060 shows "01".
                if(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) < 10)
                    binding.renew.tvSeconds.text = CommonUtil.fromHtml("<b>0"+(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))+"</b>")
                else
                    binding.renew.tvSeconds.text = CommonUtil.fromHtml("<b>"+(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))+"</b>")
            }

            override fun onFinish() {

                // The expiry broadcast is skipped when there is no context, but the analytics
                // events and the expired view below still run.
                if(context != null) {
                    // Sent through LocalBroadcastManager, so only receivers registered in this app
                    // process for "subscription_expired" get it.
                    val subscriptionExpiredIntent = Intent("subscription_expired")
                    LocalBroadcastManager.getInstance(context!!).sendBroadcast(subscriptionExpiredIntent)
                }

                facebookLogger.logEvent("LearnScr_Sub_plan_expired")
                analytics.logEvent("Sub_plan_expired", null)

                binding.renew.expiredLayout.visibility = View.VISIBLE
                binding.renew.timerLayout.visibility = View.GONE

            }

        }.start()


    }

    /**
     * Each tap switches between a three-column grid and a vertical list; isAutoScrollEnabled being
     * true means the list is showing and the next tap goes to the grid.
     */
    fun setupGridToggle() {

        binding.ivGridToggle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (isAutoScrollEnabled) {

                    analytics.logEvent("LearnScr_myCourses_grid_view", null)
                    binding.ivGridToggle.setImageDrawable(
                        activity.getDrawable(
                            R.drawable.ic_list_icon
                        )
                    )

                    // The layout manager is replaced before the adapter is notified so items are
                    // laid out again under the new arrangement.
                    binding.rvEnrolledCourses.layoutManager =
                        GridLayoutManager(activity, 3)
                    courseAdapter.toggleViewMode()
                    courseAdapter.notifyDataSetChanged()
                    val layoutParams = binding.cvViewMore1.layoutParams as LinearLayout.LayoutParams
                    // The negative top margin pulls the "view more" card up over the list; grid
                    // mode uses -180 and list mode -235, in pixels.
                    layoutParams.setMargins(0, -180, 0, 0)
                    binding.cvViewMore1.layoutParams = layoutParams
                    isAutoScrollEnabled = false
                } else {
                    // In this branch the changed params are never reassigned to cvViewMore1, so
                    // the -235 margin appears only when the view next lays out.
                    val layoutParams = binding.cvViewMore1.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, -235, 0, 0)
                    courseAdapter.toggleViewMode()
                    binding.ivGridToggle.setImageDrawable(
                        activity.getDrawable(
                            R.drawable.ic_grid_icon
                        )
                    )
                    isAutoScrollEnabled = true
                    binding.rvEnrolledCourses.layoutManager = LinearLayoutManager(activity)
                    courseAdapter.notifyDataSetChanged()
                }
            }

        })
    }

    override fun onValueAddedServiceApiResponse(payuResponse: PayuResponse)  {
    }

    /**
     * Shows a fixed list of courses; the size is read once at construction, so changes to the list
     * afterwards are not reflected in the item count.
     */
    inner class CourseAdapter(
        private val courses: List<Course>,
        private val itemClickListener: ViewCallback
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var itemCount: Int = courses.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_course_vertical, parent, false)
            return CourseViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as CourseViewHolder
            val item: Course = courses[position]
            // Images load only while the hosting activity is alive; getActivity() is asserted
            // non-null, so binding while the fragment is detached throws.
            if (!getActivity()!!.isFinishing && !getActivity()!!.isDestroyed) {
                if (!TextUtils.isEmpty(item.image)) {
                    CommonUtil.loadImage(
                        getActivity()!!,
                        viewHolder.image,
                        item.image.toString(),
                        item.image.toString(),
                        "c",
                        true
                    )
                }
            }
            // View.setForeground is available only from API 23, so older devices show the card
            // without the ripple.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                viewHolder.card.foreground = resources.getDrawable(R.drawable.ripple_for_cv)
            }
            viewHolder.title.text = item.title

            // The listener captures the position at bind time; if items move without a rebind, the
            // click reports the old position.
            viewHolder.card.setOnClickListener({
                    itemClickListener.onItemClick(courses[position], viewHolder.card, position)
                })
        }

        override fun getItemCount(): Int {
            return itemCount
        }

        inner class CourseViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val title: TextView
            val image: ImageView
            val card: CardView

            init {
                title = itemView.findViewById(R.id.tvContentTitle)
                card = itemView.findViewById(R.id.mCardView)
                image = itemView.findViewById(R.id.ivCourseImage)
            }
        }
    }
}
