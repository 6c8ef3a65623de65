/*
 * Drives a mixed RecyclerView feed. getItemViewType maps each FeedItem2's feed type to a view
 * type, onCreateViewHolder inflates the matching layout and builds its binding by hand, and
 * onBindViewHolder fills it. Ordinary feed rows are drawn entirely from their item. Section rows
 * (people, chat groups, classes, study packages, bundles, featured content) fetch data through
 * RestClient when online, or through DiscussTabViewModel's cached LiveData when offline, and pass
 * the result to the companion bind functions. Those functions copy results into adapter-owned
 * lists that the child adapters share, and a non-empty list stops later binds from fetching again.
 */
package com.valmerix.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.InflateException
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.wonderslate.appinapp.views.MultiActionClickListener
import com.android.wonderslate.appinapp.views.ButtonClickListener
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.FAQActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.ReferSheetInviteHandler
import com.valmerix.activity.UserListClickHandler
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.ActivityLoginBinding
import com.valmerix.databinding.CardContainerBinding
import com.valmerix.databinding.CodeShareBinding
import com.valmerix.databinding.CourseCardBinding2
import com.valmerix.databinding.DialogLockedContentBinding
import com.valmerix.databinding.DownloadUnsubscribedBinding
import com.valmerix.databinding.EmptyStateBinding
import com.valmerix.databinding.FilterDialogBinding
import com.valmerix.databinding.GroupsSectionBinding
import com.valmerix.databinding.ItemListBinding
import com.valmerix.databinding.ReferEarnSheetBinding
import com.valmerix.databinding.ShareDialogBinding
import com.valmerix.databinding.SliderDialogBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.BundlesResponse
import com.valmerix.datamodels.ChatGroup
import com.valmerix.datamodels.ChatList
import com.valmerix.datamodels.ClassItem
import com.valmerix.datamodels.FeedItem2
import com.valmerix.datamodels.FeedResponse
import com.valmerix.datamodels.PackageItem
import com.valmerix.datamodels.Test
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.LocalCache
import com.valmerix.ui.activities.DiscusQuestionsActivity
import com.valmerix.util.CircleTransformation
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.valmerix.util.ViewUtils
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DecimalFormat
import com.valmerix.callback.ViewCallback

class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback for the create-group row in the my-classes section. onBindViewHolder calls it
     * through the nullable groupCreateListener with !!, so a listener has to be set before that
     * row can be tapped.
     */
    interface GroupCreateListener {
        fun onCreateGroup()
    }

    /**
     * Holds the time of the last ACTION_DOWN on any question or answer WebView. One value is
     * shared by every row, and the ACTION_UP handlers compare against it to decide whether the
     * gesture was a tap.
     */
    var lastTouchTime: Long = 0L
    var bundleAdapter: BundleAdapter? = null
    /**
     * Formats ratings with at most one decimal digit, so "3.67" becomes "3.7" and "4.0" becomes
     * "4".
     */
    val ratingFormat = DecimalFormat("#.#")
    var pendingId: Long? = 0L
    /**
     * Holds the bought-together bundles for the my-classes row. bindBundles refills it, and while
     * it is empty each bind of that row starts a fetch.
     */
    @JvmField val bundleItems = ArrayList<BundleItem>()
    /**
     * Holds the study packages for the my-classes row, possibly led by a placeholder entry. While
     * it is empty each bind of that row starts a fetch.
     */
    val studyPackageItems: ArrayList<PackageItem> = ArrayList<PackageItem>()
    /**
     * Holds the feed rows in display order. The adapter removes entries from this list in place,
     * so the caller's list shrinks with it.
     */
    val items: ArrayList<FeedItem2>
    @JvmField val activity: Activity
    /**
     * onBindViewHolder compares this against "topAnswered", "difficultUnanswered" and
     * "recentUnanswered". The result picks the header wording, whether the answer button shows,
     * and which analytics event a card tap logs.
     */
    val feedType: String?
    var viewModel: DiscussTabViewModel? = null
    @JvmField val analytics: FirebaseAnalytics
    val userCache: UserCacheManager
    /**
     * Backing list of groupAdapter. bindChatGroups replaces its contents in place, so the adapter
     * sees the new groups without being rebuilt, and an empty list makes the header row fetch
     * groups.
     */
    val chatGroups: ArrayList<ChatGroup>
    /**
     * Holds the recommended users shown in the people row. While it is empty, each bind of that
     * row starts a load.
     */
    val chatUsers: ArrayList<ChatList>
    val groupAdapter: StudyGroupAdapter
    @JvmField val prefs: SharedPreferences
    /**
     * Backing list of featuredContentAdapter. bindFeaturedContent replaces its contents after
     * filtering out untitled entries.
     */
    val featuredItems: ArrayList<FeedItem2>
    val featuredContentAdapter: FeaturedContentAdapter
    /**
     * Backing list of classAdapter: the user's classes plus one trailing create-group entry. It is
     * null when the second constructor is used, and bindMyClasses uses it with !!.
     */
    var bundleList: ArrayList<ClassItem>? = null
    var classAdapter: ClassAdapter? = null
    var groupCreateListener: GroupCreateListener? = null
    /**
     * CSS colour strings built from colour resources, used in the row HTML and in the WebView
     * pages.
     */
    val blackHex: String
    val whiteHex: String

    /**
     * Used for the discuss tab. It fixes feedType to "topAnswered" and creates every collaborator,
     * including the class list, class adapter and listener that the my-classes row needs.
     */
    constructor(
        activity: Activity,
        items: ArrayList<FeedItem2>,
        groupCreateListener: GroupCreateListener,
        classCallback: ClassAdapter.ClassCallback,
        viewModel: DiscussTabViewModel
    ) {
        this.items = items
        this.activity = activity
        this.feedType = "topAnswered"
        this.viewModel = viewModel
        analytics = FirebaseAnalytics.getInstance(activity)
        userCache = UserCacheManager(activity)
        chatGroups = ArrayList()
        chatUsers = ArrayList()
        groupAdapter = StudyGroupAdapter(activity, chatGroups)
        prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        featuredItems = arrayListOf()
        featuredContentAdapter = FeaturedContentAdapter(activity, featuredItems)
        bundleList = ArrayList()
        classAdapter = ClassAdapter(activity, bundleList, classCallback)
        this.groupCreateListener = groupCreateListener
        Typeface.createFromAsset(activity.assets, "fonts/lato_regular.ttf")
        Typeface.createFromAsset(activity.assets, "fonts/lato_bold.ttf")

        val black = ContextCompat.getColor(activity, R.color.pure_black)
        // The mask drops the alpha byte, and toHexString does not pad with zeros. A pure black
        // resource therefore gives 0 and the string "#0". The WebView HTML builders below rewrite
        // "#0;" as "#000;" for that case.
        blackHex = "#" + Integer.toHexString(black and 0xffffff)
        val white = ContextCompat.getColor(activity, R.color.screen_bg_white)
        whiteHex = "#" + Integer.toHexString(white and 0xffffff)
    }

    /**
     * Accepts any feedType, but leaves viewModel, bundleList, classAdapter and groupCreateListener
     * null. Rows that use these with !! need them assigned after construction; those rows are
     * offline section loads, my-classes binding and the create-group tap.
     */
    constructor(activity: Activity, items: ArrayList<FeedItem2>, feedType: String?) {
        this.items = items
        this.activity = activity
        this.feedType = feedType
        analytics = FirebaseAnalytics.getInstance(activity)
        userCache = UserCacheManager(activity)
        chatGroups = ArrayList()
        chatUsers = ArrayList()
        groupAdapter = StudyGroupAdapter(activity, chatGroups)
        featuredItems = ArrayList<FeedItem2>()
        featuredContentAdapter = FeaturedContentAdapter(activity, featuredItems)
        prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        Typeface.createFromAsset(activity.assets, "fonts/lato_regular.ttf")
        Typeface.createFromAsset(activity.assets, "fonts/lato_bold.ttf")

        val black = ContextCompat.getColor(activity, R.color.pure_black)
        blackHex = "#" + Integer.toHexString(black and 0xffffff)
        val white = ContextCompat.getColor(activity, R.color.screen_bg_white)
        whiteHex = "#" + Integer.toHexString(white and 0xffffff)
    }

    /**
     * Row for view type 0, which getItemViewType returns for a null entry. It only shows an
     * indeterminate progress bar.
     */
    class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
    }

    /**
     * Row for view type 3 (feed type 1002). It holds the more-options button, the options and
     * rewards blocks, and the chat-group ListView.
     */
    class FeedHeaderHolder(val binding: GroupsSectionBinding) : RecyclerView.ViewHolder(
        binding.rootLayout
    )

    /**
     * Row for view type 2 (feed type 1001). It holds the recommended-people list and its label.
     */
    class PeopleViewHolder(val binding: DownloadUnsubscribedBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Row for view type 4 (feed type 0). It is a post prompt showing the signed-in user's picture.
     */
    class UserViewHolder(val binding: SliderDialogBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Row for view type 6 (feed type 1006). The root view must be a RelativeLayout, and the
     * binding itself is not kept.
     */
    class BannerViewHolder(binding: DownloadUnsubscribedBinding) :
        RecyclerView.ViewHolder(binding.rootContainer as RelativeLayout)

    /**
     * Row for view type 5 (feed type 1003). It holds a horizontal list of recommended tests read
     * from preferences.
     */
    class RecommendedTestsViewHolder(val binding: CourseCardBinding2) :
        RecyclerView.ViewHolder(binding.rootLayout as LinearLayout)

    class MoreViewHolder(binding: CardContainerBinding) : RecyclerView.ViewHolder(binding.rootCard)

    /**
     * Row for view type 7 (feed type 1007). It holds classes, study packages, bundles,
     * learn-and-earn and pricing blocks, each loaded separately during binding.
     */
    class MyClassesViewHolder(val binding: ActivityLoginBinding) :
        RecyclerView.ViewHolder(binding.rootLayout as LinearLayout)

    /**
     * Row for view type 8 (feed type 1008). It holds featured content and the referral footer.
     */
    class FeaturedViewHolder(val binding: ItemListBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Holder for ordinary feed rows (view type 1). It looks up every view once at creation. The
     * four flags below are reset on each bind, so expand state from a previously shown item does
     * not carry over to a reused holder.
     */
    class FeedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var questionLayoutPending = false
        var answerLayoutPending = false
        var questionExpanded = false
        var answerExpanded = false
        val viewSeparator: View = view.findViewById(R.id.viewSeparator)
        val space: View = view.findViewById(R.id.space)
        val mCardView: CardView = view.findViewById(R.id.mCardView)
        val llAnswer: LinearLayout = view.findViewById(R.id.llAnswer)
        val forumCard: LinearLayout = view.findViewById(R.id.forum_card)
        val tvSave: TextView = view.findViewById(R.id.tvSave)
        val tvQuestion: TextView = view.findViewById(R.id.tvQuestion)
        val tvAnswer: TextView = view.findViewById(R.id.tvAnswer)
        val tvAnswerCount: TextView = view.findViewById(R.id.tvAnswerCount)
        val tvView: TextView = view.findViewById(R.id.tvView)
        val tvNameAndAction: TextView = view.findViewById(R.id.tvNameAndAction)
        val tvNameAndActionOnlyForAd: TextView = view.findViewById(R.id.tvNameAndActionOnlyForAd)
        val ivUserImageOnlyForAd: ImageView = view.findViewById(R.id.ivUserImageOnlyForAd)
        val llUserActionOnlyForAd: RelativeLayout = view.findViewById(R.id.llUserActionOnlyForAd)
        val tvContentTitle: TextView = view.findViewById(R.id.tvContentTitle)
        val tvUploadedBy: TextView = view.findViewById(R.id.tvUploadedBy)
        val tvEnrolledCount: TextView = view.findViewById(R.id.tvEnrolledCount)
        val tvContentCount: TextView = view.findViewById(R.id.tvContentCount)
        val tvContentViews: TextView = view.findViewById(R.id.tvContentViews)
        val tvContentRating: TextView = view.findViewById(R.id.tvContentRating)
        val tvQuizCount: TextView = view.findViewById(R.id.tvQuizCount)
        val tvTotalTime: TextView = view.findViewById(R.id.tvTotalTime)
        val tvTotalQuestion: TextView = view.findViewById(R.id.tvTotalQuestion)
        val tvRefer: TextView = view.findViewById(R.id.tvRefer)
        val tvAlertTitle: TextView = view.findViewById(R.id.tvAlertTitle)
        val tvStatement: TextView = view.findViewById(R.id.tvStatement)
        val tvShareCode: TextView = view.findViewById(R.id.tvShareCode)
        val ivUserImage: ImageView = view.findViewById(R.id.ivUserImage)
        val ivCourseImage: ImageView = view.findViewById(R.id.ivCourseImage)
        val ivRefer: ImageView = view.findViewById(R.id.ivRefer)
        val rlRatingCommentLayout: RelativeLayout = view.findViewById(R.id.rlRatingCommentLayout)
        val llUnAttempted: LinearLayout = view.findViewById(R.id.llUnAttempted)
        val llCountLayout: LinearLayout = view.findViewById(R.id.llCountLayout)
        val llDefaultLayout: LinearLayout = view.findViewById(R.id.llDefaultLayout)
        val tvSeeMore: TextView = view.findViewById(R.id.tvSeeMore)
        val tvSeeMore2: TextView = view.findViewById(R.id.tvSeeMore2)
        val referral: View = view.findViewById(R.id.referral)
        val llUserAction: RelativeLayout = view.findViewById(R.id.llUserAction)
        val llView: LinearLayout = view.findViewById(R.id.llView)
        val llSave: LinearLayout = view.findViewById(R.id.llSave)
        val llShare: LinearLayout = view.findViewById(R.id.llShare)
        // Missing in the layout without web views.
        val wvAnswer: WebView? = view.findViewById(R.id.wvAnswer)
        val wvQuestion: WebView? = view.findViewById(R.id.wvQuestion)

        init {
            view.findViewById<TextView>(R.id.tvVideoCount)
            view.findViewById<TextView>(R.id.tvCancel)
            view.findViewById<RelativeLayout>(R.id.rlApply)
            view.findViewById<LinearLayout>(R.id.llAnswerLayout)
            view.findViewById<LinearLayout>(R.id.llButtonLayout)
            view.findViewById<EditText>(R.id.etReferralCode)
        }

        val answerText: TextView
            get() = tvAnswer
    }

    /**
     * Maps the item's feed type to a view type: 0→4, 1001→2, 1002→3, 1003→5, 1006→6, 1007→7 and
     * 1008→8. Anything else, such as 18 or 59, gives 1 for an ordinary feed row. A null entry
     * gives 0, the progress row. The holder classes created and bound for each number depend on
     * this table, so the three methods change together.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < items.size && items[position] != null) {
            return when (items[position].getFeedType()) {
                0 -> 4
                1001 -> 2
                1002 -> 3
                1003 -> 5
                1006 -> 6
                1007 -> 7
                1008 -> 8
                else -> 1
            }
        }
        return 0
    }

    /**
     * Inflates the layout for the view type and, for most types, builds the binding by looking up
     * each required child with ViewBindings.findChildViewById. Each branch sets missingId before
     * every lookup, so when one fails, the thrown NullPointerException names the first absent
     * view. A view type with no branch leaves viewHolder null, and the final !! throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder?
        if (viewType == 1) {
            // If inflating the WebView layout throws InflateException, the row is built from the
            // layout without WebViews. The holder's wvQuestion and wvAnswer are then null, and
            // binding renders question and answer in TextViews instead.
            val view: View = try {
                LayoutInflater.from(parent.context).inflate(R.layout.item_view_feed, parent, false)
            } catch (e: InflateException) {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_view_feed_no_webview, parent, false)
            }
            viewHolder = FeedItemViewHolder(view)
        } else if (viewType == 0) {
            val progressView: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_view_progress_bar, parent, false)
            viewHolder = ProgressViewHolder(progressView)
        } else if (viewType == 2) {
            val peopleListView: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_view_people_list, parent, false)
            // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
            val layout = peopleListView as LinearLayout
            // For example, if rvRecommendedPeople and space are found but tvLeaderBoard is not,
            // missingId holds tvLeaderBoard's id when the checks stop. Its resource name then
            // appears in the exception message.
            var missingId = R.id.rvRecommendedPeople
            val rvRecommendedPeople = ViewBindings.findChildViewById(peopleListView, missingId) as RecyclerView?
            if (rvRecommendedPeople != null) {
                missingId = R.id.space
                val space = ViewBindings.findChildViewById<View>(peopleListView, missingId)
                if (space != null) {
                    missingId = R.id.tvLeaderBoard
                    val tvLeaderBoard = ViewBindings.findChildViewById(peopleListView, missingId) as TextView?
                    if (tvLeaderBoard != null) {
                        val peopleBinding = DownloadUnsubscribedBinding(4, rvRecommendedPeople, space, layout,
                            layout, tvLeaderBoard)
                        return PeopleViewHolder(peopleBinding)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: "
                .plus(peopleListView.resources.getResourceName(missingId)))
        } else if (viewType == 3) {
            val discussListView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_discuss_list, parent, false)
            var missingId = R.id.ivMore
            val ivMore = ViewBindings.findChildViewById(discussListView, missingId) as ImageView?
            if (ivMore != null) {
                missingId = R.id.llGroups
                // llGroups is only checked for presence; the binding constructor below does not
                // take it.
                if ((ViewBindings.findChildViewById(discussListView, missingId) as LinearLayout?) != null) {
                    missingId = R.id.llOptions
                    val llOptions = ViewBindings.findChildViewById<View>(discussListView, missingId)
                    if (llOptions != null) {
                        // llOptions, llReward and the other included layouts in these branches are
                        // bound with their own binding classes. Those bindings are then passed in
                        // as nested bindings.
                        val optionsBinding = ShareDialogBinding.bind(llOptions)
                        missingId = R.id.llReward
                        val llReward = ViewBindings.findChildViewById<View>(discussListView, missingId)
                        if (llReward != null) {
                            val rewardBinding = EmptyStateBinding.bind(llReward)
                            missingId = R.id.lvGroups
                            val lvGroups = ViewBindings.findChildViewById(discussListView, missingId) as ListView?
                            if (lvGroups != null) {
                                missingId = R.id.studyGroupV
                                val studyGroupV = ViewBindings.findChildViewById<View>(discussListView, missingId)
                                if (studyGroupV != null) {
                                    missingId = R.id.tvGroupName
                                    if ((ViewBindings.findChildViewById(discussListView, missingId) as TextView?) != null) {
                                        missingId = R.id.tvRewards
                                        val tvRewards = ViewBindings.findChildViewById(discussListView, missingId) as TextView?
                                        if (tvRewards != null) {
                                            missingId = R.id.tvViewAll
                                            val tvViewAll = ViewBindings.findChildViewById(discussListView, missingId) as TextView?
                                            if (tvViewAll != null) {
                                                // The root must be a LinearLayout for
                                                // GroupsSectionBinding; the cast throws otherwise.
                                                val groupsBinding = GroupsSectionBinding(discussListView as LinearLayout, ivMore,
                                                    optionsBinding, rewardBinding, lvGroups, studyGroupV, tvRewards,
                                                    tvViewAll)
                                                return FeedHeaderHolder(groupsBinding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: "
                .plus(discussListView.resources.getResourceName(missingId)))
        } else if (viewType == 4) {
            val postTypeView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_post_type,
                parent, false)
            var missingId = R.id.cvPostType
            val cvPostType = ViewBindings.findChildViewById(postTypeView, missingId) as CardView?
            if (cvPostType != null) {
                missingId = R.id.ivUserImage
                val ivUserImage = ViewBindings.findChildViewById(postTypeView, missingId) as RoundedImageView?
                if (ivUserImage != null) {
                    missingId = R.id.llPost
                    val llPost = ViewBindings.findChildViewById(postTypeView, missingId) as LinearLayout?
                    if (llPost != null) {
                        missingId = R.id.llPostType
                        val llPostType = ViewBindings.findChildViewById(postTypeView, missingId) as LinearLayout?
                        if (llPostType != null) {
                            val postBinding = SliderDialogBinding(postTypeView as LinearLayout, cvPostType,
                                ivUserImage, llPost, llPostType)
                            return UserViewHolder(postBinding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: "
                .plus(postTypeView.resources.getResourceName(missingId)))
        } else if (viewType == 5) {
            val recommendedTestsView = LayoutInflater.from(parent.context).inflate(R.layout.layout_recommended_tests,
                parent, false)
            val layout = recommendedTestsView as LinearLayout
            var missingId = R.id.rvInitialTests
            val rvInitialTests = ViewBindings.findChildViewById(recommendedTestsView, missingId) as RecyclerView?
            if (rvInitialTests != null) {
                missingId = R.id.tvInitialTest
                val tvInitialTest = ViewBindings.findChildViewById(recommendedTestsView, missingId) as TextView?
                if (tvInitialTest != null) {
                    val testsBinding = CourseCardBinding2(3, tvInitialTest, layout, layout, rvInitialTests)
                    return RecommendedTestsViewHolder(testsBinding)
                }
            }
            throw NullPointerException("Missing required view with ID: "
                .plus(recommendedTestsView.resources.getResourceName(missingId)))
        } else if (viewType == 6) {
            val bannerView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_feed_banner,
                parent, false)
            var missingId = R.id.cvBannerAd
            val cvBannerAd = ViewBindings.findChildViewById(bannerView, missingId) as CardView?
            if (cvBannerAd != null) {
                missingId = R.id.ivBannerAd
                val ivBannerAd = ViewBindings.findChildViewById(bannerView, missingId) as ImageView?
                if (ivBannerAd != null) {
                    // The banner root must be a RelativeLayout; it is passed to the binding twice.
                    val layout = bannerView as RelativeLayout
                    missingId = R.id.tvTimer2
                    val tvTimer2 = ViewBindings.findChildViewById(bannerView, missingId) as TextView?
                    if (tvTimer2 != null) {
                        val bannerBinding =
                            DownloadUnsubscribedBinding(3, ivBannerAd, layout, layout, cvBannerAd, tvTimer2)
                        return BannerViewHolder(bannerBinding)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: "
                .plus(bannerView.resources.getResourceName(missingId)))
        } else if (viewType == 7) {
            val myClassesView = LayoutInflater.from(parent.context).inflate(R.layout.layout_my_classes_group,
                parent, false)
            var missingId = R.id.cvVIewMoreCategories
            val cvVIewMoreCategories = ViewBindings.findChildViewById(myClassesView, missingId) as CardView?
            if (cvVIewMoreCategories != null) {
                missingId = R.id.lLearnEarnBanner
                val lLearnEarnBanner = ViewBindings.findChildViewById<View>(myClassesView, missingId)
                if (lLearnEarnBanner != null) {
                    val viewLearnEarn = CodeShareBinding.bind(lLearnEarnBanner)
                    missingId = R.id.llBuyTogether
                    val llBuyTogether = ViewBindings.findChildViewById(myClassesView, missingId) as LinearLayout?
                    if (llBuyTogether != null) {
                        missingId = R.id.llCreateGroup
                        val llCreateGroup = ViewBindings.findChildViewById(myClassesView, missingId) as LinearLayout?
                        if (llCreateGroup != null) {
                            missingId = R.id.llMyClasses
                            val llMyClasses = ViewBindings.findChildViewById(myClassesView, missingId) as LinearLayout?
                            if (llMyClasses != null) {
                                missingId = R.id.llPackages
                                val llPackages = ViewBindings.findChildViewById(myClassesView, missingId) as LinearLayout?
                                if (llPackages != null) {
                                    missingId = R.id.llPerMonthBanner
                                    val llPerMonthBanner = ViewBindings.findChildViewById<View>(myClassesView, missingId)
                                    if (llPerMonthBanner != null) {
                                        val viewLocked = DialogLockedContentBinding.bind(llPerMonthBanner)
                                        missingId = R.id.lrShimmer
                                        val lrShimmer = ViewBindings.findChildViewById(myClassesView, missingId) as LinearLayout?
                                        if (lrShimmer != null) {
                                            missingId = R.id.lvMyClass
                                            val lvMyClass = ViewBindings.findChildViewById(myClassesView, missingId) as ListView?
                                            if (lvMyClass != null) {
                                                missingId = R.id.rvBuyTogether
                                                val rvBuyTogether = ViewBindings.findChildViewById(myClassesView, missingId) as RecyclerView?
                                                if (rvBuyTogether != null) {
                                                    missingId = R.id.rvStudyPackages
                                                    val rvStudyPackages = ViewBindings.findChildViewById(myClassesView, missingId) as RecyclerView?
                                                    if (rvStudyPackages != null) {
                                                        missingId = R.id.tvPackageLabel
                                                        val tvPackageLabel = ViewBindings.findChildViewById(myClassesView, missingId) as TextView?
                                                        if (tvPackageLabel != null) {
                                                            missingId = R.id.tvTopQuestions
                                                            val tvTopQuestions = ViewBindings.findChildViewById(myClassesView, missingId) as TextView?
                                                            if (tvTopQuestions != null) {
                                                                missingId = R.id.tvVIewMoreCategories
                                                                val tvVIewMoreCategories = ViewBindings.findChildViewById(myClassesView, missingId) as TextView?
                                                                if (tvVIewMoreCategories != null) {
                                                                    missingId = R.id.tvViewAllClasses
                                                                    val tvViewAllClasses = ViewBindings.findChildViewById(myClassesView, missingId) as TextView?
                                                                    if (tvViewAllClasses != null) {
                                                                        missingId = R.id.tvViewallBuyTogether
                                                                        val tvViewallBuyTogether = ViewBindings.findChildViewById(myClassesView, missingId) as TextView?
                                                                        if (tvViewallBuyTogether != null) {
                                                                            missingId = R.id.video_tab_1
                                                                            val videoTab1 = ViewBindings.findChildViewById(myClassesView, missingId) as CardView?
                                                                            if (videoTab1 != null) {
                                                                                val classesBinding = ActivityLoginBinding(myClassesView as LinearLayout,
                                                                                    cvVIewMoreCategories, viewLearnEarn,
                                                                                    llBuyTogether, llCreateGroup, llMyClasses,
                                                                                    llPackages, viewLocked, lrShimmer,
                                                                                    lvMyClass, rvBuyTogether, rvStudyPackages,
                                                                                    tvPackageLabel, tvTopQuestions,
                                                                                    tvVIewMoreCategories, tvViewAllClasses,
                                                                                    tvViewallBuyTogether, videoTab1)
                                                                                return MyClassesViewHolder(classesBinding)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: "
                .plus(myClassesView.resources.getResourceName(missingId)))
        } else if (viewType == 8) {
            val featuredContentView = LayoutInflater.from(parent.context).inflate(R.layout.layout_featured_content,
                parent, false)
            var missingId = R.id.featureContentSeparator
            val featureContentSeparator = ViewBindings.findChildViewById<View>(featuredContentView, missingId)
            if (featureContentSeparator != null) {
                val layout = featuredContentView as LinearLayout
                missingId = R.id.rvFeaturedContent
                val rvFeaturedContent = ViewBindings.findChildViewById(featuredContentView, missingId) as RecyclerView?
                if (rvFeaturedContent != null) {
                    missingId = R.id.tvFeaturedContent
                    val tvFeaturedContent = ViewBindings.findChildViewById(featuredContentView, missingId) as TextView?
                    if (tvFeaturedContent != null) {
                        missingId = R.id.watermark
                        val watermark = ViewBindings.findChildViewById<View>(featuredContentView, missingId)
                        if (watermark != null) {
                            val viewWater = FilterDialogBinding.bind(watermark)
                            val featuredBinding = ItemListBinding(layout, featureContentSeparator,
                                layout, rvFeaturedContent, tvFeaturedContent, viewWater, 4)
                            return FeaturedViewHolder(featuredBinding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: "
                .plus(featuredContentView.resources.getResourceName(missingId)))
        } else if (viewType == 9) {
            val viewMoreView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_more,
                parent, false)
            // The root of item_view_more must itself be a CardView. tvViewAll is checked for
            // presence but not kept.
            val cardView = viewMoreView as CardView
            val missingId = R.id.tvViewAll
            if ((ViewBindings.findChildViewById(viewMoreView, missingId) as TextView?) == null) {
                throw NullPointerException("Missing required view with ID: "
                    .plus(viewMoreView.resources.getResourceName(missingId)))
            }
            viewHolder = MoreViewHolder(CardContainerBinding(cardView))
        } else {
            viewHolder = null
        }
        return viewHolder!!
    }

    /**
     * Only rows inflated from the WebView layout have both web views. For those rows
     * ViewUtils.releaseWebViews is called when RecyclerView recycles the row.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is FeedItemViewHolder) {
            if (holder.wvQuestion != null && holder.wvAnswer != null) {
                ViewUtils.releaseWebViews()
            }
        }
    }

    /**
     * Fetches bought-together bundles for the category stored under "catId" (default "0").
     * observeOn delivers the result on the Android main thread, where bindBundles touches the
     * views. The response is cached under "BundlesBoughtTogether" first; the offline branch of
     * onBindViewHolder passes that same key to viewModel.loadCache. Errors are swallowed, so the
     * row stays as it was bound.
     */
    fun loadBuyTogether(holder: RecyclerView.ViewHolder) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache.getToken(), "token")
        builder.add(prefs.getString("catId", "0"), "catId")
        val commonParams = CommonParams(builder)
        commonParams.toString()
        RestClient.getRxApi().getBuyTogethrContent(commonParams.getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<Any> {

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    e.message.toString()
                }

                override fun onNext(t: Any) {
                    // onNext receives Any. The cast assumes the API emits a BundlesResponse, and a
                    // null response is ignored.
                    val response = t as BundlesResponse?
                    if (response != null) {
                        CommonUtil.saveCache(activity, "BundlesBoughtTogether", Gson().toJson(response))
                        bindBundles(this@FeedAdapter, response, holder)
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Fetches study packages on a new thread and handles them on the main thread. The list is
     * cached under "StudyPackages" only when it is non-empty. The cache is written before
     * bindStudyPackages runs, which may insert a placeholder at index 0 of this same list, so the
     * cached copy holds only server entries. An empty result still reaches bindStudyPackages, so
     * non-premium users get the placeholder.
     */
    fun loadStudyPackages(holder: RecyclerView.ViewHolder) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache.getToken(), "token")
        val commonParams = CommonParams(builder)
        RestClient.getRxApi().getStudyPackages(commonParams.getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<Any> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {}
                override fun onNext(t: Any) {
                    val list = t as ArrayList<PackageItem>
                    list.size
                    if (list.size != 0) {
                        LocalCache.save(activity, "StudyPackages", Gson().toJson(list))
                    }
                    bindStudyPackages(holder, this@FeedAdapter, list)
                }
            })
    }

    /**
     * Fetches the user's classes. A non-empty list is cached under "Class_GetAllMyClasses" and
     * bound. An empty list hides both the classes block and the create-group block; bindMyClasses
     * differs and shows create-group for an empty list. An error hides only the class list and its
     * view-all link.
     */
    fun loadMyClasses(holder: RecyclerView.ViewHolder) {
        val builder = CommonParams.Builder()
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        RestClient.getRxApi().getDataAllMyClasses(commonParams.getMap())
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.rxjava3.core.Observer<Any> {

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: Any) {
                    val list = t as ArrayList<ClassItem>
                    list.size
                    if (list.size != 0) {
                        CommonUtil.saveCache(activity, "Class_GetAllMyClasses", Gson().toJson(list))
                        bindMyClasses(holder, this@FeedAdapter, list)
                    } else {
                        val classesHolder = holder as MyClassesViewHolder
                        classesHolder.binding.llMyClasses.visibility = View.GONE
                        classesHolder.binding.llCreateGroup.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    val classesHolder = holder as MyClassesViewHolder
                    classesHolder.binding.lvMyClass.visibility = View.GONE
                    classesHolder.binding.tvViewAllClasses.visibility = View.GONE
                }

                override fun onComplete() {}
            })
    }

    /**
     * Uses the callback-style ResponseResolver rather than Rx. A non-empty result is cached under
     * "RecomendedFeaturedPeople", the key the offline branch reads, and then shown. An empty
     * result or a failure hides the row and removes its item from items. A full
     * notifyDataSetChanged follows so every later position is recomputed.
     */
    fun loadRecommendedPeople(holder: RecyclerView.ViewHolder) {
        val builder = CommonParams.Builder()
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        RestClient.getRxApi().getDataRecommendedPeople(commonParams.getMap()).enqueue(
            object : ResponseResolver<ArrayList<ChatList>>(activity, "RecomendedPeople", commonParams.toString()) {

                override fun failure(e: APIError) {
                    val peopleHolder = holder as PeopleViewHolder
                    peopleHolder.binding.contentLayout.visibility = View.GONE
                    val pos = holder.adapterPosition
                    // adapterPosition is NO_POSITION if the holder has left the adapter before the
                    // response arrives. The item is only removed when the position is valid, so
                    // removeAt never gets -1.
                    if (pos != RecyclerView.NO_POSITION) items.removeAt(pos)
                    notifyDataSetChanged()
                }

                override fun success(response: ArrayList<ChatList>?) {
                    if (response != null && response.size != 0) {
                        CommonUtil.saveCache(activity, "RecomendedFeaturedPeople", Gson().toJson(response))
                        this@FeedAdapter.showPeople(response, holder)
                    } else {
                        val peopleHolder = holder as PeopleViewHolder
                        peopleHolder.binding.contentLayout.visibility = View.GONE
                        this@FeedAdapter.items.removeAt(holder.adapterPosition)
                        this@FeedAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Caches a non-null response under "Get_UserStaticContent_CatId" and hands it to
     * bindFeaturedContent. A failure leaves the row as it was bound.
     */
    fun loadFeaturedContent(holder: RecyclerView.ViewHolder) {
        val builder = CommonParams.Builder()
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        RestClient.getRxApi().getUserStaticContent(commonParams.getMap()).enqueue(
            object : ResponseResolver<FeedResponse>(activity, "Get_UserStaticContent_CatId", commonParams.toString()) {

                override fun success(response: FeedResponse?) {
                    if (response != null) {
                        CommonUtil.saveCache(activity, "Get_UserStaticContent_CatId", Gson().toJson(response))
                        bindFeaturedContent(this@FeedAdapter, response, holder)
                    }
                }

                override fun failure(e: APIError) {}
            })
    }

    /**
     * Dispatches on the holder's class. Feed rows are filled entirely from items[position].
     * Section rows ignore their item and start a fetch or cache read whose callback binds data
     * later, possibly after the holder has moved to another position. Most section fetches run
     * only while their backing list is empty, so data loaded once is reused on rebinding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read before dispatch for every holder type, so items needs an entry at each
        // bound position.
        val item = items[position]
        if (holder is UserViewHolder) {
            holder.binding.rootLayout.visibility = View.VISIBLE
            // The URL comes from the cached user profile, with spaces replaced by "+". Nothing is
            // loaded when there is no user data or the image is empty.
            var url: String? = ""
            if (userCache.getUserData() != null)
                url = userCache.getUserData().getUserImage()
            if (!TextUtils.isEmpty(url)) {
                val request = Picasso.get().load(url!!.replace(" ", "+"))
                request.transform(CircleTransformation())
                request.fit()
                request.centerCrop()
                request.into(holder.binding.ivUserImage as RoundedImageView)
            }
            (holder.binding.ivUserImage as RoundedImageView).setOnClickListener {
                CourseNavigator.openProfile(activity, userCache.getUserId().toString())
            }
            holder.binding.llPost.setOnClickListener(ReadMoreClick(this))
        } else if (holder is FeedItemViewHolder) {
            // Rows inside HomeActivity hide the top spacer. Elsewhere only the row at position 0
            // turns it on.
            if (activity is HomeActivity) {
                holder.space.visibility = View.GONE
            } else if (position == 0) {
                holder.space.visibility = View.VISIBLE
            }
            if (holder.itemViewType == 6) {
                holder.viewSeparator.visibility = View.VISIBLE
            } else if (position == items.size - 2) {
                holder.viewSeparator.visibility = View.VISIBLE
            } else {
                holder.viewSeparator.visibility = View.VISIBLE
            }

            holder.questionLayoutPending = true
            holder.questionExpanded = false
            holder.answerLayoutPending = true
            holder.answerExpanded = false

            // When the image field holds several comma-separated URLs, only the first is used.
            // "http:" is upgraded to "https:" and spaces become "+", so "http:a b.png,http:c.png"
            // loads "https:a+b.png". The same URL fills both the normal avatar and the ad-only
            // avatar.
            if (!TextUtils.isEmpty(item.getUserImage())) {
                val userImage = item.getUserImage()
                val imageUrl = (if (userImage.contains(",")) userImage.split(",")[0] else userImage)
                    .replace("http:", "https:")
                val request = Picasso.get().load(imageUrl.replace(" ", "+"))
                request.placeholder(R.mipmap.user_icon_placeholder)
                request.fit()
                request.centerCrop()
                request.into(holder.ivUserImage)
                val adRequest = Picasso.get().load(imageUrl.replace(" ", "+"))
                adRequest.placeholder(R.mipmap.user_icon_placeholder)
                adRequest.fit()
                adRequest.centerCrop()
                adRequest.into(holder.ivUserImageOnlyForAd)
            }

            // Rows shown in DiscusQuestionsActivity get the discuss-specific header, answer button
            // and separator rules. Every other host gets the generic action line built below.
            val isDiscussScreen = activity is DiscusQuestionsActivity
            val nameAndAction: String
            if (!isDiscussScreen) {
                holder.llAnswer.visibility = View.GONE
                holder.llUserAction.visibility = View.VISIBLE
                holder.llUserActionOnlyForAd.visibility = View.GONE
                val userSpan = "<span style='color:" + blackHex + ";'> <b>" + item.getUserName() + "</b></span>"
                // Feed type 59 shows the joined count. Otherwise the answer count picks the
                // wording: "5" gives "<name> and 5 others answered", "0" gives "<name> asked a
                // question", and "1", empty or null give "<name> answered". The name is bold and
                // coloured with blackHex through an HTML span.
                nameAndAction = if (item.getFeedType() == 59) {
                    "$userSpan and ${item.getJoinedCount()} others joined StudyNest Infinity"
                } else if (!TextUtils.isEmpty(item.getAnswerCount()) && !item.getAnswerCount()
                        .equals("0", ignoreCase = true) && !item.getAnswerCount()
                        .equals("1", ignoreCase = true)
                ) "$userSpan and ${item.getAnswerCount()} others answered" else if (item.getAnswerCount() != null && item.getAnswerCount()
                        .equals("0", ignoreCase = true)
                ) "$userSpan asked a question" else "$userSpan answered"
            } else {
                // The answer button appears only when feedType is "difficultUnanswered", compared
                // without regard to case.
                if (!TextUtils.isEmpty(feedType) && feedType.equals("difficultUnanswered", ignoreCase = true)) {
                    holder.llAnswer.visibility = View.VISIBLE
                } else {
                    holder.llAnswer.visibility = View.GONE
                }
                val userSpan = "<span style='color:" + blackHex + ";'> <b>" + item.getUserName() + "</b></span>"
                // Feed type 59 rows swap the normal action line for the ad-only line. Its text is
                // built the same way as in the non-discuss branch.
                if (item.getFeedType() == 59) {
                    val adText = "$userSpan and ${item.getJoinedCount()} others joined StudyNest Infinity"
                    holder.tvNameAndActionOnlyForAd.text = CommonUtil.fromHtml(adText)
                    holder.llUserActionOnlyForAd.visibility = View.VISIBLE
                    holder.llUserAction.visibility = View.GONE
                }
                // On the discuss screen the wording depends only on feedType, never on the item's
                // answer count. "recentUnanswered" gives "answered"; any other value gives "asked
                // a question".
                nameAndAction = if (!TextUtils.isEmpty(feedType) && feedType.equals("recentUnanswered", ignoreCase = true)) {
                    "<span style='color:" + blackHex + ";'><b> " + item.getUserName() + "</b></span> <b>answered</b>"
                } else {
                    "<span style='color:" + blackHex + ";'><b> " + item.getUserName() + "</b></span> <b>asked a question</b>"
                }
                // The last row hides its separator and every other row shows it, overriding the
                // separator set earlier in this bind.
                if (position == items.size - 1) {
                    holder.viewSeparator.visibility = View.GONE
                } else {
                    holder.viewSeparator.visibility = View.VISIBLE
                }
            }
            holder.tvNameAndAction.text = CommonUtil.fromHtml(nameAndAction)

            // The uploader line shows "by <name>" only when the uploader is non-empty and the feed
            // type is not 7.
            if (!TextUtils.isEmpty(item.getUploadedBy()) && item.getFeedType() != 7) {
                holder.tvUploadedBy.visibility = View.VISIBLE
                holder.tvUploadedBy.text = String.format("by %s", item.getUploadedBy())
            } else {
                holder.tvUploadedBy.visibility = View.GONE
            }

            // Chooses which card the row shows. Type 59 is the ad card with a fixed title and
            // icon. The first type list shows the item's title on mCardView, and the second shows
            // its subtitle. Types 18–23 and 43 show forumCard with the question and answer. Types
            // not listed leave both card visibilities as the holder's previous bind set them.
            when (item.getFeedType()) {
                59 -> {
                    if (isDiscussScreen) {
                        holder.llUserActionOnlyForAd.visibility = View.VISIBLE
                    } else {
                        holder.llUserActionOnlyForAd.visibility = View.GONE
                    }
                    holder.mCardView.visibility = View.VISIBLE
                    holder.forumCard.visibility = View.GONE
                    holder.llUnAttempted.visibility = View.GONE
                    holder.tvContentTitle.text = "Unlimited Tests, Videos and Notes"
                    holder.ivCourseImage.setImageResource(R.mipmap.ic_infinity_newer)
                    holder.rlRatingCommentLayout.visibility = View.GONE
                }

                1, 2, 3, 7, 8, 11, 13, 15, 16, 17, 45 -> {
                    holder.mCardView.visibility = View.VISIBLE
                    holder.forumCard.visibility = View.GONE
                    holder.tvContentTitle.text = item.getTitle()
                    holder.tvContentTitle.gravity = Gravity.START
                }

                4, 5, 6, 9, 10, 12, 14, 44 -> {
                    holder.mCardView.visibility = View.VISIBLE
                    holder.forumCard.visibility = View.GONE
                    holder.tvContentTitle.text = item.getSubTitle()
                    holder.tvContentTitle.gravity = Gravity.START
                }

                // Questions and answers
                18, 19, 20, 21, 22, 23, 43 -> {
                    if (isDiscussScreen && holder.itemViewType == 3) {
                        if (item.getFeedType() == 59) {
                            logInfinityBannerView()
                            holder.llUserActionOnlyForAd.visibility = View.VISIBLE
                            holder.tvContentTitle.text = "Unlimited Tests, Videos and Notes"
                            holder.mCardView.visibility = View.VISIBLE
                        }
                    } else {
                        // Outside that case, forum rows hide the content card and the ad line, so
                        // only forumCard is visible.
                        holder.llUserActionOnlyForAd.visibility = View.GONE
                        holder.mCardView.visibility = View.GONE
                    }
                    holder.forumCard.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(item.getQuestion())) {
                        val hasImage = item.getQuestion().contains("<img")
                        val wvQuestion = holder.wvQuestion
                        // The question goes to the WebView only when it contains "<img", "<sub" or
                        // "<sup" and the holder has a WebView. Otherwise it is rendered in
                        // tvQuestion as trimmed text. Because fromHtml's result is turned into a
                        // String, any styling is lost.
                        if (!hasImage && !item.getQuestion().contains("<sub") && !item.getQuestion().contains("<sup")
                            || wvQuestion == null
                        ) {
                            holder.tvQuestion.visibility = View.VISIBLE
                            if (wvQuestion != null) {
                                wvQuestion.visibility = View.GONE
                            }
                            holder.tvQuestion.text =
                                ViewUtils.trimText(CommonUtil.fromHtml(item.getQuestion()).toString())
                            holder.tvQuestion.movementMethod = LinkMovementMethod.getInstance()
                        } else {
                            // Images are forced to fit the width by replacing the uploadedImage
                            // class and adding a max-width style to every "<img " tag.
                            val question = item.getQuestion()
                                .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                .replace("<img ", "<img style=\"max-width: 100%\" ")
                                .replace(Regex("\""), "\"")
                            wvQuestion.isVerticalScrollBarEnabled = false
                            wvQuestion.isHorizontalScrollBarEnabled = false
                            holder.tvQuestion.visibility = View.GONE
                            wvQuestion.visibility = View.VISIBLE
                            // Loading about:blank first clears what the reused WebView showed for
                            // its previous item before the new HTML is loaded.
                            wvQuestion.loadUrl("about:blank")
                            val html = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " +
                                    blackHex + "; background-color: " + whiteHex +
                                    ";}</style> <body style='margin: 0; padding: 0'><b>" + question + "</b></body>"
                            wvQuestion.loadDataWithBaseURL(
                                "file:///android_asset/",
                                html.replace("#0;", "#000;"),
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )
                            // Turns a quick tap on the WebView into a click on forumCard, so it
                            // opens the question like the rest of the card. ACTION_DOWN stores the
                            // time in lastTouchTime. ACTION_UP counts as a tap if it comes within
                            // the tap timeout plus 50 ms, for example within 150 ms when the
                            // timeout is 100 ms. Returning true consumes every event, so the
                            // WebView itself does not scroll or follow links.
                            wvQuestion.setOnTouchListener(object : View.OnTouchListener {
                                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                                    if (event.action == MotionEvent.ACTION_DOWN) {
                                        lastTouchTime = System.currentTimeMillis()
                                    } else if (event.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - lastTouchTime <= ViewConfiguration.getTapTimeout() + 50) {
                                        holder.forumCard.performClick()
                                    }
                                    return true
                                }
                            })
                        }
                    }
                    if (!TextUtils.isEmpty(item.getAnswer())) {
                        val hasImage = item.getAnswer().contains("<img")
                        val wvAnswer = holder.wvAnswer
                        // Answers use the WebView only when they contain images. Subscript or
                        // superscript markup alone goes to tvAnswer, which differs from the
                        // question rule.
                        if (hasImage && wvAnswer != null) {
                            val answer = item.getAnswer()
                                .replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"")
                                .replace(Regex("<img "), "<img style=\"max-width: 100%\" ")
                                .replace(Regex("\""), "\"")
                            wvAnswer.isVerticalScrollBarEnabled = false
                            wvAnswer.isHorizontalScrollBarEnabled = false
                            wvAnswer.loadUrl("about:blank")
                            wvAnswer.loadDataWithBaseURL("", null, "text/html; charset=utf-8", "UTF-8", "")
                            // Unlike the question page, the answer CSS applies the colours with
                            // !important to every element, overriding colours set inside the
                            // answer HTML. The answer is also not wrapped in bold.
                            val html = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body *{color: " +
                                    blackHex + "!important; background-color: " + whiteHex +
                                    "!important;}</style> <body style='margin: 0; padding: 0'>" + answer + "</body>"
                            wvAnswer.loadDataWithBaseURL(
                                "file:///android_asset/",
                                html.replace("#0;", "#000;"),
                                "text/html; charset=utf-8",
                                "UTF-8",
                                ""
                            )
                            wvAnswer.visibility = View.VISIBLE
                            holder.tvAnswer.visibility = View.GONE
                            // Same tap forwarding as the question WebView, sharing lastTouchTime,
                            // so a tap on the answer also opens the question.
                            wvAnswer.setOnTouchListener(object : View.OnTouchListener {
                                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                                    if (event.action == MotionEvent.ACTION_DOWN) {
                                        lastTouchTime = System.currentTimeMillis()
                                    } else if (event.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - lastTouchTime <= ViewConfiguration.getTapTimeout() + 50) {
                                        holder.forumCard.performClick()
                                    }
                                    return true
                                }
                            })
                        } else {
                            // div tags are stripped before HTML conversion. Each pair of newlines
                            // in the plain text is then collapsed once, so "a\n\nb" becomes "a\nb"
                            // and "a\n\n\n\nb" becomes "a\n\nb".
                            holder.tvAnswer.text = CommonUtil.fromHtml(item.getAnswer().replace(Regex("</*div.*?>"), ""))
                                .toString().replace(Regex("\n\n"), "\n")
                            holder.tvAnswer.movementMethod = LinkMovementMethod.getInstance()
                            holder.tvAnswer.visibility = View.VISIBLE
                            if (wvAnswer != null) {
                                wvAnswer.visibility = View.GONE
                            }
                        }
                    } else {
                        // Without an answer, both the answer text and the answer count are hidden.
                        holder.tvAnswer.visibility = View.GONE
                        holder.tvAnswerCount.visibility = View.GONE
                    }
                }
            }

            // Feed types 12, 9 and 44 are drawn as tests with an attempt label. Other types are
            // drawn as a course when the content type is empty (only type 7 gets values here).
            // They are drawn as a content item with views, rating and type icon when a content
            // type is set or the type is 45.
            if (12 != item.getFeedType() && 9 != item.getFeedType() && 44 != item.getFeedType()) {
                if (TextUtils.isEmpty(item.getContentType()) && item.getFeedType() != 45) {
                    if (item.getFeedType() == 7) {
                        holder.tvView.setText(R.string.view)
                        holder.tvUploadedBy.visibility = View.VISIBLE
                        holder.llUnAttempted.visibility = View.GONE
                        holder.llCountLayout.visibility = View.VISIBLE
                        holder.rlRatingCommentLayout.visibility = View.GONE
                        if (!TextUtils.isEmpty(item.getCourseImage())) {
                            val request = Picasso.get().load(item.getCourseImage())
                            request.placeholder(R.mipmap.no_image_icon)
                            request.into(holder.ivCourseImage)
                        }
                        // Non-empty counts must be integer strings, since Integer.parseInt reads
                        // them; an empty or zero enrolled count hides its field.
                        if (!TextUtils.isEmpty(item.getEnrolledCount()) && Integer.parseInt(item.getEnrolledCount()) > 0) {
                            holder.tvEnrolledCount.visibility = View.VISIBLE
                            val users = CommonUtil.formatCount(item.getEnrolledCount().toLong()) + " users"
                            holder.tvEnrolledCount.text = users
                        } else {
                            holder.tvEnrolledCount.visibility = View.GONE
                        }
                        val docs: String
                        if (!TextUtils.isEmpty(item.getDocCount()) && Integer.parseInt(item.getDocCount()) > 0) {
                            holder.tvContentCount.visibility = View.VISIBLE
                            docs = item.getDocCount() + " docs"
                            holder.tvContentCount.text = docs
                        } else {
                            docs = ""
                        }
                        if (!TextUtils.isEmpty(item.getTestCount()) && Integer.parseInt(item.getTestCount()) > 0) {
                            holder.tvQuizCount.visibility = View.VISIBLE
                            val tests = item.getTestCount() + " tests"
                            holder.tvQuizCount.text = tests
                        } else {
                            holder.tvQuizCount.visibility = View.GONE
                        }
                        // Documents and videos share tvContentCount. Docs "3" and videos "2" give
                        // "3 docs & 2 videos", while no docs and videos "4" give "4 videos". The
                        // field is hidden only when both counts are missing or zero.
                        if (!TextUtils.isEmpty(item.getVideoCount()) && Integer.parseInt(item.getVideoCount()) > 0) {
                            holder.tvContentCount.text = if (!TextUtils.isEmpty(docs))
                                "$docs & ${item.getVideoCount()} videos"
                            else item.getVideoCount() + " videos"
                        } else if (TextUtils.isEmpty(docs)) {
                            holder.tvContentCount.visibility = View.GONE
                        }
                    }
                } else {
                    holder.tvView.setText(R.string.view)
                    holder.tvUploadedBy.visibility = View.VISIBLE
                    holder.llUnAttempted.visibility = View.GONE
                    holder.llCountLayout.visibility = View.GONE
                    holder.rlRatingCommentLayout.visibility = View.VISIBLE
                    // A positive view count is shown as "<n> views"; an empty or zero count hides
                    // the field.
                    if (!TextUtils.isEmpty(item.getViewCount()) && Integer.parseInt(item.getViewCount()) > 0) {
                        val views = item.getViewCount() + " views"
                        holder.tvContentViews.text = views
                    } else {
                        holder.tvContentViews.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(item.getRating()) && CommonUtil.isNumeric(item.getRating())
                        && item.getRating().toDouble() > 0.0
                    ) {
                        holder.tvContentRating.visibility = View.VISIBLE
                        val rating = ratingFormat.format(item.getRating().toDouble()) + " stars"
                        holder.tvContentRating.text = rating
                    } else {
                        holder.tvContentRating.visibility = View.GONE
                    }
                    // The icon follows the content type: "c" gets a video icon, "p" and "t" a
                    // document icon, and "v" a thumbnail from the video link. Any other type keeps
                    // the image from the holder's previous bind.
                    when (item.getContentType()) {
                        "c" -> holder.ivCourseImage.setImageResource(R.drawable.icon_vimeo_video)
                        "p", "t" -> holder.ivCourseImage.setImageResource(R.drawable.icon_doc_new)
                        "v" -> CommonUtil.loadVideoThumbnail(
                            activity,
                            holder.ivCourseImage,
                            item.getVideoLink(),
                            item.getThumbnailUrl(),
                            "v",
                            false
                        )
                    }
                }
            } else {
                // Test rows show the attempt label and test icon and hide the uploader, count line
                // and rating. Duration and question count show only when present; a question count
                // of "25" gives "25 Ques".
                holder.tvView.setText(R.string.attempt)
                holder.ivCourseImage.setImageResource(R.drawable.icon_test_new)
                holder.tvUploadedBy.visibility = View.GONE
                holder.llUnAttempted.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(item.getDuration())) {
                    holder.tvTotalTime.visibility = View.VISIBLE
                    // The exact string "518400" shows the no-limit label. Any other duration is
                    // shown as "<value> mins", so "30" gives "30 mins".
                    if (item.getDuration() == "518400") {
                        holder.tvTotalTime.setText(R.string.no_limit)
                    } else {
                        holder.tvTotalTime.text = String.format("%s mins", item.getDuration())
                    }
                } else {
                    holder.tvTotalTime.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(item.getQuestionCount())) {
                    holder.tvTotalQuestion.text = String.format("%s Ques", item.getQuestionCount())
                    holder.tvTotalQuestion.visibility = View.VISIBLE
                } else {
                    holder.tvTotalQuestion.visibility = View.GONE
                }
                holder.llCountLayout.visibility = View.GONE
                holder.rlRatingCommentLayout.visibility = View.GONE
            }

            val feedItemType = item.getFeedType()
            // llDefaultLayout is hidden for types 18–23, 43 and 59, and shown for every other
            // type.
            if (feedItemType != 43 && feedItemType != 59) {
                when (feedItemType) {
                    18 -> {
                        activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE)
                        holder.llDefaultLayout.visibility = View.GONE
                    }
                    19, 20, 21, 23 -> holder.llDefaultLayout.visibility = View.GONE
                    22 -> {
                        activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE).getBoolean("demo_upvote", false)
                        holder.llDefaultLayout.visibility = View.GONE
                    }
                    else -> holder.llDefaultLayout.visibility = View.VISIBLE
                }
            } else {
                holder.llDefaultLayout.visibility = View.GONE
            }

            // Tapping the content card needs a connection. Items with a content type open
            // DocViewerActivity for "t" or "p" (case-insensitive) and ContentDisplayActivity
            // otherwise. Items without one open the course when a course id exists, the payment
            // screen for type 59, and the test for types 12 and 44.
            holder.mCardView.setOnClickListener {
                if (!CommonUtil.isOnline(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    return@setOnClickListener
                }
                if (!TextUtils.isEmpty(item.getContentType())) {
                    val bundle = Bundle()
                    // Both viewer activities receive the same extras: conId, contentType and the
                    // click source and source name.
                    bundle.putLong("conId", item.getConId())
                    bundle.putString("contentType", item.getContentType())
                    bundle.putString("click_src", "Discuss Tab")
                    bundle.putString("click_src_name", "Discuss Tab")
                    val intent: Intent = if (!item.getContentType().equals("t", ignoreCase = true) && !item.getContentType()
                            .equals("p", ignoreCase = true)
                    ) Intent(
                        activity,
                        ContentDisplayActivity::class.java
                    ) else Intent(
                        activity,
                        DocViewerActivity::class.java
                    )
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    CommonUtil.logContentOpened(activity, "Discuss Tab", item.getContentType())
                } else if (item.getFeedType() != 12 && item.getFeedType() != 44) {
                    if (!TextUtils.isEmpty(item.getCourseId()) && item.getFeedType() != 12) {
                        CourseNavigator.openCourse(activity, item.getCourseId())
                    } else if (item.getFeedType() == 59) {
                        CommonUtil.logPaymentOpened(activity, "Feed Ad")
                        val bundle = Bundle()
                        // The payment screen gets the stored category id and name, course id "0",
                        // source "Feed Ad" and the item's title as ad text.
                        bundle.putString("catId", prefs.getString("catId", "0"))
                        bundle.putString("catName", prefs.getString("catName", "0"))
                        bundle.putString("courseId", "0")
                        bundle.putString("source", "Feed Ad")
                        bundle.putString("ad_text", item.getTitle())
                        val intent = Intent(activity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        analytics.logEvent("Bnr_DiscussTab_joined_infinity_feed_ad_click", null)
                        analytics.logEvent("DiscussTab_joined_infinity_feed_ad", null)
                    }
                } else {
                    // Types 12 and 44 without a content type open the test by the item's test id
                    // and course id.
                    CourseNavigator.openTest(activity, item.getTestId(), "", item.getCourseId())
                }
            }

            holder.ivUserImage.setOnClickListener {
                // The avatar opens the answerer's profile when the item has an answer user id, and
                // the asker's profile otherwise.
                if (!TextUtils.isEmpty(item.getAnswerUserId())) {
                    CourseNavigator.openProfile(activity, item.getAnswerUserId())
                } else {
                    CourseNavigator.openProfile(activity, item.getUserId())
                }
            }
            holder.llUserAction.setOnClickListener(UserActionClickListener(holder))
            holder.llView.setOnClickListener(ViewContentClickListener(holder))
            // Saved items show the saved label and disable llSave. The state is set on every bind
            // because a reused holder may have shown a saved item before.
            if (item.isSaved()) {
                holder.tvSave.setText(R.string.saved)
                holder.llSave.isEnabled = false
            } else {
                holder.tvSave.setText(R.string.save)
                holder.llSave.isEnabled = true
            }

            holder.llSave.setOnClickListener(SaveToListClickListener(this, item, holder))
            holder.llShare.setOnClickListener(ShareClickListener(this, item))
            holder.tvUploadedBy.setOnClickListener(UploaderClickListener(holder))
            // The answer button opens the question with true as the flag, while a tap on forumCard
            // passes false.
            holder.llAnswer.setOnClickListener {
                CourseNavigator.openQuestion(activity, item.getQuestionId(), true)
            }
            // Logs an event that depends on feedType before opening the question. With the first
            // constructor's "topAnswered", every feed type except 18 logs
            // feed_answered_ques_click.
            holder.forumCard.setOnClickListener {
                if (feedType != "recentUnAnswered") {
                    if (feedType == "topAnswered" && item.getFeedType() != 18) {
                        analytics.logEvent("feed_answered_ques_click", null)
                    }
                } else {
                    analytics.logEvent("Discuss_HeaderAnswer_recentTab_ques", null)
                }
                CourseNavigator.openQuestion(activity, item.getQuestionId(), false)
            }
            holder.tvQuestion.setOnClickListener(DelegateClickTextView(holder))
            // Read-more handling is attached only to text views that are visible. When the
            // question or answer sits in a WebView, the matching see-more link is hidden. A new
            // global-layout listener is added on every bind.
            if (holder.tvQuestion.visibility == View.VISIBLE) {
                holder.tvQuestion.viewTreeObserver.addOnGlobalLayoutListener(ReadMoreLayoutListener(holder))
                holder.tvSeeMore.setOnClickListener(ReadMoreClickListener(holder))
            } else {
                holder.tvSeeMore.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(item.getAnswer()) && holder.tvAnswer.visibility == View.VISIBLE) {
                holder.tvAnswer.viewTreeObserver.addOnGlobalLayoutListener(SecondReadMoreLayoutListener(holder))
                holder.tvSeeMore2.setOnClickListener(SecondReadMoreClickListener(holder))
            } else {
                holder.tvSeeMore2.visibility = View.GONE
            }

            if (position == -1) {
                holder.referral.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
                    val shareCodeText = String.format("or Share Code: %s | FAQs", prefs.getString("user_coupon_code", ""))
                    val ss = SpannableString(shareCodeText)
                    ss.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            val intent = Intent(activity, FAQActivity::class.java)
                            intent.putExtra("key", "Invite & Earn")
                            activity.startActivity(intent)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                            ds.color = Color.parseColor("#000000")
                            ds.typeface = Typeface.create(ds.typeface, Typeface.NORMAL)
                        }
                    }, shareCodeText.indexOf("FAQs"), shareCodeText.length, 0)
                    holder.tvShareCode.text = ss
                    holder.tvShareCode.movementMethod = LinkMovementMethod.getInstance()
                }
                val isSubscribed = userCache.getUserData() != null && userCache.getUserData().isSubscribed()
                CommonUtil.setupReferralBanner(
                    activity, holder.tvAlertTitle, holder.tvStatement, holder.tvRefer, holder.ivRefer, isSubscribed
                )
                holder.tvRefer.setOnClickListener {
                    if (!TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
                        val shareMessage = "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.studynest.app&referrer=" +
                                prefs.getString("user_coupon_code", "")
                        val share = Intent(Intent.ACTION_SEND)
                        share.type = "text/plain"
                        share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        activity.startActivity(Intent.createChooser(share, "Share using"))
                    } else {
                        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                holder.referral.visibility = View.GONE
            }
        } else if (holder is ProgressViewHolder) {
            holder.progressBar.isIndeterminate = true
        } else if (holder is PeopleViewHolder && chatUsers.size == 0) {
            if (!CommonUtil.isNetworkConnected(activity)) {
                viewModel!!.loadCache("RecomendedFeaturedPeople")
                viewModel!!.getRecommendedPeople().observe(activity as LifecycleOwner, Observer<Any?> { result ->
                    val list = result as ArrayList<ChatList>?
                    if (list != null) {
                        showPeople(list, holder)
                    } else {
                        holder.binding.contentLayout.visibility = View.GONE
                        // Removing the row's item shifts every later position, so the whole list
                        // is notified rather than one row.
                        items.removeAt(holder.adapterPosition)
                        notifyDataSetChanged()
                    }
                })
            } else {
                loadRecommendedPeople(holder)
            }
        } else if (holder is FeedHeaderHolder) {
            // Of the three option links, only the category link is shown. Its label uses the
            // stored category name, so catName "Physics" gives "Explore All Physics Courses".
            val options = holder.binding.llOptions
            val reward = holder.binding.llReward
            (options.tvDocVideos as TextView).visibility = View.GONE
            (options.tvExploreCourses as TextView).visibility = View.GONE
            (options.tvExploreCategory as TextView).visibility = View.VISIBLE
            (options.tvExploreCategory as TextView).text = "Explore All " + prefs.getString("catName", "") + " Courses"

            (options.tvDocVideos as TextView).setOnClickListener(View.OnClickListener {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    return@OnClickListener
                }
                analytics.logEvent("More_DocVid_hdr_click", null)
                val intent = Intent(activity, RecommendedDocActivity::class.java)
                activity.startActivity(intent)
            })
            (options.tvExploreCourses as TextView).setOnClickListener(View.OnClickListener {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    return@OnClickListener
                }
                analytics.logEvent("More_Explore_hdr_click", null)
                activity.startActivity(Intent(activity, RecommendedCourseActivity::class.java))
            })

            (options.tvExploreCategory as TextView).setOnClickListener(ExploreCategoryClickListener(this))
            // Premium users get no rewards block or study-group divider. Others get the reward
            // block with a fixed coupon code and either their balance or an earn message.
            if (userCache.isPremiumUser()) {
                holder.binding.tvRewards.visibility = View.GONE
                reward.root.visibility = View.GONE
                holder.binding.studyGroupV.visibility = View.GONE
            } else {
                holder.binding.tvRewards.visibility = View.VISIBLE
                reward.root.visibility = View.VISIBLE
                reward.tvCouponCode.text = "STUDYNEST200"
                val emoney = prefs.getString("total_emoney", "0")
                // A stored balance other than empty or "0" is shown with its currency, so "150"
                // with the default "₹" gives "₹150", and the label switches to the money string
                // resource. Otherwise the label is left alone and an earn message with
                // converted_earn_emoney is shown.
                if (!TextUtils.isEmpty(emoney) && !emoney.equals("0", ignoreCase = true)) {
                    val drawable = ContextCompat.getDrawable(activity, R.drawable.reward_emoney)
                    reward.tvEmoney.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    reward.tvEmoney.text = prefs.getString("total_emoney_currency", "₹") + emoney
                    reward.tvEmoneyLabel.text = activity.getString(R.string.your_valmerix_money)
                } else {
                    reward.tvEmoney.text =
                        activity.getString(R.string.earn_a) + " " + prefs.getString("converted_earn_emoney", "")
                }
            }

            // The branch is chosen by comparing the label's current text with the money string set
            // during binding. With a balance, the tap opens the payment screen. Without one, it
            // clicks tvShareApp on the host activity, which therefore has to be a HomeActivity.
            reward.tvEmoney.setOnClickListener(View.OnClickListener {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    return@OnClickListener
                }
                analytics.logEvent("More_Rewards_LearnEarn", null)
                if (holder.binding.llReward.tvEmoneyLabel.text.equals(activity.getString(R.string.your_valmerix_money))) {
                    val bundle = Bundle()
                    bundle.putString("catId", prefs.getString("catId", "0"))
                    bundle.putString("catName", prefs.getString("catName", "0"))
                    bundle.putString("courseId", "0")
                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    (activity as HomeActivity).findViewById<View>(R.id.tvShareApp).performClick()
                }
            })

            holder.binding.ivMore.setOnClickListener(MoreOptionsClickListener(this))
            // The coupon tap passes the fixed coupon code shown above to the payment screen as
            // inviteCode, together with the stored category and course id "0".
            reward.tvCouponCode.setOnClickListener(View.OnClickListener {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    return@OnClickListener
                }
                analytics.logEvent("More_Rewards_Coupon", null)
                val bundle = Bundle()
                bundle.putString("catId", prefs.getString("catId", "0"))
                bundle.putString("catName", prefs.getString("catName", "0"))
                bundle.putString("courseId", "0")
                bundle.putString("inviteCode", "STUDYNEST200")
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            })
            // Chat groups are fetched only while chatGroups is empty. Offline, a null cached list
            // clears chatGroups and hides both the group list and its view-all link.
            if (chatGroups.size == 0) {
                if (CommonUtil.isNetworkConnected(activity)) {
                    loadChatGroups(holder)
                } else {
                    viewModel!!.loadCache("Chat_UserGroupList")
                    viewModel!!.getChatGroups().observe(activity as LifecycleOwner, Observer<Any?> { result ->
                        val list = result as ArrayList<ChatGroup>?
                        if (list != null) {
                            bindChatGroups(holder, this@FeedAdapter, list)
                        } else {
                            chatGroups.clear()
                            holder.binding.lvGroups.visibility = View.GONE
                            holder.binding.tvViewAll.visibility = View.GONE
                        }
                    })
                }
            }
        } else if (holder is MyClassesViewHolder) {
            // Classes reload on every bind of this row when online. Packages and bundles, by
            // contrast, load only while their lists are empty.
            if (CommonUtil.isNetworkConnected(activity)) {
                loadMyClasses(holder)
            } else {
                viewModel!!.loadCache("Class_GetAllMyClasses")
                // A null cached class list hides both the classes and create-group blocks,
                // matching an empty online result.
                viewModel!!.getMyClasses().observe(activity as LifecycleOwner, Observer<Any?> { result ->
                    val list = result as ArrayList<ClassItem>?
                    if (list != null) {
                        bindMyClasses(holder, this@FeedAdapter, list)
                    } else {
                        holder.binding.llMyClasses.visibility = View.GONE
                        holder.binding.llCreateGroup.visibility = View.GONE
                    }
                })
            }
            val binding = holder.binding
            binding.tvTopQuestions.visibility = View.GONE
            if (studyPackageItems.size == 0) {
                if (CommonUtil.isNetworkConnected(activity)) {
                    loadStudyPackages(holder)
                } else {
                    viewModel!!.loadCache("StudyPackages")
                    // Offline packages come from viewModel.studyPackages. A null list hides the
                    // packages block, while a non-null empty list still reaches bindStudyPackages
                    // and its placeholder rule.
                    viewModel!!.studyPackages.observe(activity as LifecycleOwner, Observer<Any?> { result ->
                        val list = result as ArrayList<PackageItem>?
                        if (list != null) {
                            bindStudyPackages(holder, this@FeedAdapter, list)
                        } else {
                            holder.binding.llPackages.visibility = View.GONE
                        }
                    })
                }
            }

            prefs.getInt("discuss_visit", 0)
            if (prefs.getInt("discuss_visit", 0) > 4) {
                binding.videoTab1.visibility = View.GONE
            } else {
                binding.videoTab1.visibility = View.GONE
            }
            // Tapping the tutorial card logs the click and plays a fixed YouTube video through
            // CommonUtil.
            binding.videoTab1.setOnClickListener {
                analytics.logEvent("Discuss_vid_tutorial_click", null)
                CommonUtil.playYoutubeVideo(activity, "J1cVqN3Nd-M")
            }
            // Expands the bundle list to all items, hides this link and shows the more-categories
            // card. If tapped before bindBundles has created bundleAdapter, the !! throws and the
            // catch absorbs it.
            binding.tvViewallBuyTogether.setOnClickListener {
                try {
                    analytics.logEvent("More_alsoPurc_viewAll", null)
                    holder.binding.tvViewallBuyTogether.visibility = View.GONE
                    bundleAdapter!!.itemLimit = bundleItems.size
                    holder.binding.cvViewMoreCategories.visibility = View.VISIBLE
                    bundleAdapter!!.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (bundleItems.size == 0) {
                if (CommonUtil.isNetworkConnected(activity)) {
                    loadBuyTogether(holder)
                } else {
                    viewModel!!.loadCache("BundlesBoughtTogether")
                    // Offline, the cached response goes to bindBundles even when it is null;
                    // bindBundles then hides the bundle block.
                    viewModel!!.bundlesBoughtTogether.observe(activity as LifecycleOwner, Observer<Any?> { result ->
                        bindBundles(this@FeedAdapter, result as BundlesResponse?, holder)
                    })
                }
            }

            val learnEarn = binding.viewLearnEarn
            // The amount from converted_earn_emoney is shown in bold between two string resources.
            learnEarn.tvShareText.text = Html.fromHtml(
                activity.getString(R.string.share_your_code) + " <b>" + prefs.getString("converted_earn_emoney", "") +
                        "</b> " + activity.getString(R.string.for_every_friend)
            )
            // The copied text is the share message with the stored coupon code appended as the
            // referrer value. "Copied" is shown even when no clipboard service is available.
            learnEarn.tvCopyCode.setOnClickListener {
                val shareText = "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.studynest.app&referrer=" +
                        (if (prefs != null) prefs.getString("user_coupon_code", "") else "")
                val clipboard: ClipboardManager? = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
                val clip = ClipData.newPlainText("label", shareText)
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip)
                }
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
            learnEarn.tvInviteFriends.setOnClickListener {
                val tracker = FirebaseAnalytics.getInstance(activity)
                tracker?.logEvent("LearnScr_invite_friend_click", null)
                // Without a stored coupon code, the code is requested from the server and
                // CouponShareResolver handles the response. With one, the share message goes
                // straight to a system chooser.
                if (TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
                    val builder = CommonParams.Builder()
                    builder.add(userCache.getToken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    val commonParams = CommonParams(builder)
                    RestClient.getNewApi().getUserSpecificCouponCode(commonParams.getMap())
                        .enqueue(CouponShareResolver(this, activity))
                } else if (!TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
                    val shareMessage = "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.studynest.app&referrer=" +
                            prefs.getString("user_coupon_code", "")
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    activity.startActivity(Intent.createChooser(share, "Share using"))
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }

            // With per_month_cost and total_emoney_currency unset, the defaults give "Premium
            // Plans starting at ₹36/month". The banner shows only when BANNER_VISIBLE_ON_LEARN is
            // true.
            val cost = prefs.getString("per_month_cost", "36")
            val currency = prefs.getString("total_emoney_currency", "₹")
            val perMonth = binding.viewLocked
            perMonth.tvPlanPrice.text = String.format("Premium Plans starting at %s%s/month", currency, cost)
            if (!prefs.getBoolean("BANNER_VISIBLE_ON_LEARN", false)) {
                perMonth.root.visibility = View.GONE
            } else {
                perMonth.root.visibility = View.VISIBLE
            }

            // Opens the course picker with flags selecting all courses and category courses and no
            // default selection; a connection is required.
            binding.cvViewMoreCategories.setOnClickListener(View.OnClickListener {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    return@OnClickListener
                }
                val bundle = Bundle()
                bundle.putBoolean("isOpenedFromExplore", true)
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
            })

            perMonth.tvViewPlans.setOnClickListener(View.OnClickListener {
                if (!CommonUtil.isNetworkConnected(activity)) {
                    com.valmerix.util.AlertDialogUtil.showNoInternetAlert(activity)
                    return@OnClickListener
                }
                val bundle = Bundle()
                bundle.putString("catId", prefs.getString("catId", ""))
                bundle.putString("catName", prefs.getString("catName", ""))
                bundle.putString("courseId", "0")
                bundle.putString("source", "StudyNest Pricing Learn Tab")
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                analytics?.logEvent("Learn_PerMonthPricing_click", null)
            })

            // This needs groupCreateListener, which only the first constructor (or a later
            // assignment) sets; the !! throws when it is null.
            binding.llCreateGroup.setOnClickListener {
                analytics.logEvent("More_NewGrp_click", null)
                groupCreateListener!!.onCreateGroup()
            }
        } else if (holder is RecommendedTestsViewHolder) {
            val gson = Gson()
            // Reads the recommended tests from preferences as JSON. The default is an empty JSON
            // array, so a missing key gives an empty list and the row hides itself.
            val tests: ArrayList<Test>? = gson.fromJson(
                prefs.getString("recommended_tests", gson.toJson(ArrayList<Any>())),
                object : TypeToken<ArrayList<Test>>() {}.type
            )
            if (tests != null && tests.size != 0) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The card gets 9 dp margins on the left, right and bottom, converted to pixels
                // for the screen density.
                val margin = ViewUtils.dpToPx(9, activity)
                params.setMargins(margin, 0, margin, margin)
                (holder.binding.container as LinearLayout).layoutParams = params
                (holder.binding.container as LinearLayout).visibility = View.VISIBLE
                (holder.binding.rvTests as RecyclerView).visibility = View.VISIBLE
                (holder.binding.tvTitle as TextView).visibility = View.VISIBLE
                val manager = LinearLayoutManager(activity)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                (holder.binding.rvTests as RecyclerView).layoutManager = manager
                (holder.binding.rvTests as RecyclerView).adapter = HorizontalTestAdapter(activity,
                    tests,
                    object : ViewCallback {
                        // The callback index is looked up in the same tests list handed to
                        // HorizontalTestAdapter, so positions line up.
                        override fun onItemAction(position: Int, view: View?) {
                            analytics.logEvent("Learn_Screen_RecommTest_Click", null)
                            val test: Test = tests[position]
                            CourseNavigator.openTest(activity, test.getTestId(), "", test.getCourseId())
                        }
                    })
            } else {
                (holder.binding.container as LinearLayout).visibility = View.GONE
                (holder.binding.rvTests as RecyclerView).visibility = View.GONE
                (holder.binding.tvTitle as TextView).visibility = View.GONE
            }
        } else if (holder is FeaturedViewHolder) {
            // The footer event is logged on every bind of this row, including rebinds while
            // scrolling.
            analytics.logEvent("DiscussScr_Watermark_Footer", null)
            val watermark = holder.binding.watermark as FilterDialogBinding
            // Non-premium users get a referral line whose last nine characters form a clickable
            // span that opens a bottom sheet. The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            if (!userCache.isPremiumUser()) {
                val referText = SpannableString(Html.fromHtml(activity.getString(R.string.refer_with_friend1)))
                (watermark.tvWatermarkHint as TextView).visibility = View.VISIBLE
                (watermark.tvReferTitle as TextView).text = activity.getString(R.string.refer_with_friend)
                (watermark.tvWatermarkHint as TextView).visibility = View.GONE
                referText.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val sheetBinding = ReferEarnSheetBinding.inflate(activity.layoutInflater)
                        analytics.logEvent("More_ftr_watermark_referNow", null)
                        sheetBinding.tvHeading.setText(R.string.learn_earn)
                        val inviteButton: View = sheetBinding.tvInviteFriends as TextView
                        inviteButton.visibility = View.VISIBLE
                        // The sheet shows the stored coupon code if there is one. The invite
                        // message and the three step texts are replaced only when
                        // converted_earn_emoney is set.
                        if (!TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
                            sheetBinding.tvCouponCode.text = prefs.getString("user_coupon_code", "")
                        }
                        val earnMoney = prefs.getString("converted_earn_emoney", "")
                        if (!TextUtils.isEmpty(earnMoney)) {
                            sheetBinding.tvInviteMessage.text = CommonUtil.fromHtml(
                                "Share your invite code and earn " + earnMoney + " for every friend you invite"
                            )
                            sheetBinding.tvStepOne.text =
                                CommonUtil.fromHtml("<b>Invite your friends<br></b> to study<br> on StudyNest App")
                            sheetBinding.tvStepTwo.text =
                                CommonUtil.fromHtml("<b>Friend signs up<br></b>using your<br>invite link/code")
                            sheetBinding.tvStepThree.text =
                                CommonUtil.fromHtml("You both get<br><b>" + earnMoney + " as StudyNest<br>Money</b>")
                        }
                        val sheet = BottomSheetDialog(activity)
                        sheet.setContentView(sheetBinding.rootLayout)
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully
                        // expanded.
                        sheet.getBehavior().setState(3)
                        (sheetBinding.llShareOptions as LinearLayout)
                            .setOnClickListener(ButtonClickListener(5, this@FeedAdapter, sheet))
                        val closeHandler = MultiActionClickListener(7, this@FeedAdapter, sheet)
                        sheetBinding.btnClose.setOnClickListener(closeHandler)
                        inviteButton.setOnClickListener(ReferSheetInviteHandler(4, this@FeedAdapter, sheet))
                        try {
                            // show() is skipped for a finishing or destroyed activity, because a
                            // dialog cannot be attached to such a window. The catch covers any
                            // other failure while showing.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                sheet.show()
                                analytics.logEvent("Share_popup1_view", null)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, referText.length - 9, referText.length, 33)
                (watermark.tvReferLink as TextView).text = referText
            }
            (watermark.tvReferLink as TextView).movementMethod = LinkMovementMethod.getInstance()
            // Featured content is fetched only while featuredItems is empty. Otherwise the shared
            // featuredContentAdapter, already holding the loaded items, is attached to this
            // holder's list.
            if (featuredItems.size == 0) {
                if (CommonUtil.isNetworkConnected(activity)) {
                    loadFeaturedContent(holder)
                } else {
                    viewModel!!.loadCache("Get_UserStaticContent_CatId")
                    viewModel!!.getStaticContent().observe(activity as LifecycleOwner, Observer<Any?> { result ->
                        bindFeaturedContent(this@FeedAdapter, result as FeedResponse?, holder)
                    })
                }
            } else {
                featuredContentAdapter.notifyDataSetChanged()
                val rvFeatured = holder.binding.rvFeaturedContent as RecyclerView
                rvFeatured.isNestedScrollingEnabled = false
                rvFeatured.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                rvFeatured.adapter = featuredContentAdapter
                rvFeatured.visibility = View.VISIBLE
                (holder.binding.tvFeaturedContent as TextView).visibility = View.VISIBLE
                (holder.binding.contentLayout as LinearLayout).visibility = View.VISIBLE
            }
        } else if (holder is MoreViewHolder) {
            itemCount
            items.size
        }
    }

    /**
     * Does nothing without a token. The view-all link is hidden before the request and shown again
     * only by bindChatGroups when more than three groups arrive. A non-empty result is cached
     * under "Chat_UserGroupList", the key the offline branch reads. An empty result changes
     * nothing else, and a failure hides the group list.
     */
    fun loadChatGroups(holder: RecyclerView.ViewHolder) {
        if (TextUtils.isEmpty(userCache.getToken())) return
        (holder as FeedHeaderHolder).binding.tvViewAll.visibility = View.GONE
        val builder = CommonParams.Builder()
        builder.add(userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val commonParams = CommonParams(builder)
        RestClient.getRxApi().getDataChatGroupList(commonParams.getMap())
            .enqueue(object :
                ResponseResolver<ArrayList<ChatGroup>>(activity, "Chat_GroupList", commonParams.toString()) {

                override fun failure(e: APIError) {
                    holder.binding.lvGroups.visibility = View.GONE
                    holder.binding.tvViewAll.visibility = View.GONE
                }

                override fun success(response: ArrayList<ChatGroup>?) {
                    if (response != null && response.size != 0) {
                        CommonUtil.saveCache(activity, "Chat_UserGroupList", Gson().toJson(response))
                        bindChatGroups(holder, this@FeedAdapter, response)
                    }
                }
            })
    }

    /**
     * Copies the users into chatUsers, which feeds ChatUsersAdapter and also stops later binds
     * from loading again. The label names the stored category unless it is empty or "0". An empty
     * list hides the row and removes its item instead, as loadRecommendedPeople does.
     */
    fun showPeople(users: ArrayList<ChatList>, holder: RecyclerView.ViewHolder) {
        if (users.size != 0) {
            chatUsers.clear()
            chatUsers.addAll(users)
            val catName = prefs.getString("catName", "0")
            val peopleHolder = holder as PeopleViewHolder
            (peopleHolder.binding.contentLayout as LinearLayout).visibility = View.VISIBLE
            if (!TextUtils.isEmpty(catName) && !catName.equals("0", ignoreCase = true)) {
                peopleHolder.binding.labelView.text = String.format("Popular Users of %s", catName)
            }
            val rvPeople = peopleHolder.binding.recyclerView as RecyclerView
            rvPeople.visibility = View.VISIBLE
            rvPeople.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val clickHandler = UserListClickHandler(1, this, users)
            val chatUsersAdapter = ChatUsersAdapter(activity, clickHandler, chatUsers)
            rvPeople.adapter = chatUsersAdapter
            analytics.logEvent("feed_leaderboard_view", null)
        } else {
            ((holder as PeopleViewHolder).binding.contentLayout as LinearLayout).visibility = View.GONE
            items.removeAt(holder.adapterPosition)
            notifyDataSetChanged()
        }
    }

    fun logInfinityBannerView() {
        analytics.logEvent("Bnr_Top Doubts: Unlimited Tests, Videos and Notes_view", null)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {

        /**
         * Replaces chatGroups, the list behind groupAdapter, and shows at most three groups. Three
         * groups show all three with no link; five show three plus a view-all link. Beforehand,
         * the user name, id, image and joined count of a type-59 feed item are copied onto the
         * first group; with no such item those fields become empty strings.
         */
        @JvmStatic
        fun bindChatGroups(
            holder: RecyclerView.ViewHolder,
            adapter: FeedAdapter,
            groups: ArrayList<ChatGroup>
        ) {
            val chatGroups = adapter.chatGroups
            if (groups.size != 0) {
                chatGroups.clear()
                chatGroups.addAll(groups)
                var userName: String? = ""
                var userId: String? = ""
                var userImage: String? = ""
                var joinedCount: String? = ""
                val items = adapter.items
                if (items.isNotEmpty()) {
                    // The loop does not stop at the first match, so the last type-59 item in items
                    // wins.
                    for (i in 0 until items.size) {
                        if (items[i].getFeedType() == 59) {
                            userName = items[i].getUserName()
                            userImage = items[i].getUserImage()
                            userId = items[i].getUserId()
                            joinedCount = items[i].getJoinedCount().toString()
                        }
                    }
                }
                if (chatGroups.isNotEmpty()) {
                    chatGroups[0].setUserName(userName)
                    chatGroups[0].setUserId(userId)
                    chatGroups[0].setUserImage(userImage)
                    chatGroups[0].setJoinedCount(joinedCount)
                }
                val header = holder as FeedHeaderHolder
                header.binding.lvGroups.visibility = View.VISIBLE
                val groupAdapter = adapter.groupAdapter
                if (groups.size <= 3) {
                    groupAdapter.itemLimit = groups.size
                    header.binding.tvViewAll.visibility = View.GONE
                } else {
                    groupAdapter.itemLimit = 3
                    header.binding.tvViewAll.visibility = View.VISIBLE
                    header.binding.tvViewAll.setText(R.string.view_all)
                    header.binding.tvViewAll.setOnClickListener(ViewAllGroupsClickListener(holder, adapter, groups))
                }
                header.binding.lvGroups.adapter = groupAdapter
                ViewUtils.setListViewHeight(header.binding.lvGroups)
            } else {
                chatGroups.clear()
                val header = holder as FeedHeaderHolder
                header.binding.lvGroups.visibility = View.GONE
                header.binding.tvViewAll.visibility = View.GONE
            }
        }

        /**
         * Appends a create-group entry to a copy of the classes and puts the result into
         * bundleList, the list behind classAdapter. The three-row limit counts that extra row: 2
         * classes give 3 rows, all shown with no link; 3 classes give 4 rows, three shown plus the
         * link. With no classes, the list and link are hidden and llCreateGroup is shown.
         */
        @JvmStatic
        fun bindMyClasses(
            holder: RecyclerView.ViewHolder,
            adapter: FeedAdapter,
            classes: ArrayList<ClassItem>
        ) {
            val size = classes.size
            val bundleList = adapter.bundleList
            if (size != 0) {
                val classesHolder = holder as MyClassesViewHolder
                (classesHolder.binding.llMyClasses as LinearLayout).visibility = View.VISIBLE
                (classesHolder.binding.llCreateGroup as LinearLayout).visibility = View.GONE
                bundleList!!.clear()
                // Extra entry rendered as the "create group" row.
                val create = ClassItem()
                create.setCreateGroupEntry()
                // Copying keeps the caller's list free of the extra create-group entry.
                val rows = ArrayList(classes)
                rows.add(create)
                bundleList.addAll(rows)
                val lvMyClass = classesHolder.binding.lvMyClass as ListView
                lvMyClass.visibility = View.VISIBLE
                val classAdapter = adapter.classAdapter
                if (rows.size <= 3) {
                    classAdapter!!.itemLimit = rows.size
                    classesHolder.binding.tvViewAllClasses.visibility = View.GONE
                } else {
                    classAdapter!!.itemLimit = 3
                    classesHolder.binding.tvViewAllClasses.visibility = View.VISIBLE
                    classesHolder.binding.tvViewAllClasses.setText(R.string.view_all)
                    classesHolder.binding.tvViewAllClasses.setOnClickListener(
                        ViewAllClassesClickListener(holder, adapter, rows)
                    )
                }
                lvMyClass.adapter = classAdapter
                ViewUtils.setListViewHeight(lvMyClass)
            } else {
                val classesHolder = holder as MyClassesViewHolder
                (classesHolder.binding.llMyClasses as LinearLayout).visibility = View.GONE
                (classesHolder.binding.llCreateGroup as LinearLayout).visibility = View.VISIBLE
                bundleList!!.clear()
                (classesHolder.binding.lvMyClass as ListView).visibility = View.GONE
                classesHolder.binding.tvViewAllClasses.visibility = View.GONE
            }
        }

        /**
         * For non-premium users, a placeholder package is inserted at index 0 of the passed list
         * itself, so the caller's list changes too. The adapter is rebuilt on every call and
         * marked singleItem when exactly one entry results, such as a premium user with one
         * package or a non-premium user with none. Premium users with no packages get llPackages
         * hidden.
         */
        @JvmStatic
        fun bindStudyPackages(
            holder: RecyclerView.ViewHolder,
            adapter: FeedAdapter,
            packages: ArrayList<PackageItem>
        ) {
            val size = packages.size
            val studyPackageItems = adapter.studyPackageItems
            val activity = adapter.activity
            val userCache = adapter.userCache
            if (size != 0) {
                studyPackageItems.clear()
                if (!userCache.isPremiumUser()) {
                    val create = PackageItem()
                    create.setPlaceholderTitle()
                    create.setPlaceholderId()
                    create.setPlaceholderImage()
                    packages.add(0, create)
                }
                studyPackageItems.addAll(packages)
                val packageAdapter = PackageListAdapter("More", activity, studyPackageItems, !userCache.isPremiumUser())
                val classesHolder = holder as MyClassesViewHolder
                (classesHolder.binding.llPackages as LinearLayout).visibility = View.VISIBLE
                val rvStudyPackages = classesHolder.binding.rvStudyPackages as RecyclerView
                rvStudyPackages.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                rvStudyPackages.adapter = packageAdapter
                if (studyPackageItems.size == 1) packageAdapter.singleItem = true
            } else if (!userCache.isPremiumUser()) {
                // Non-premium users still get the promo entry when no packages came back.
                val create = PackageItem()
                create.setPlaceholderTitle()
                create.setPlaceholderId()
                create.setPlaceholderImage()
                packages.add(0, create)
                studyPackageItems.addAll(packages)
                val packageAdapter = PackageListAdapter("More", activity, studyPackageItems, !userCache.isPremiumUser())
                val classesHolder = holder as MyClassesViewHolder
                val rvStudyPackages = classesHolder.binding.rvStudyPackages as RecyclerView
                rvStudyPackages.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                rvStudyPackages.adapter = packageAdapter
                if (studyPackageItems.size == 1) packageAdapter.singleItem = true
            } else {
                ((holder as MyClassesViewHolder).binding.llPackages as LinearLayout).visibility = View.GONE
            }
        }

        /**
         * Hides the shimmer, then rebuilds bundleItems and a new BundleAdapter from the response.
         * Colours cycle through three resources, so five bundles get colours 1, 2, 3, 1, 2. More
         * than five bundles show five plus the view-all link, which the tap handler in
         * onBindViewHolder expands to all. A null response or empty data hides the whole bundle
         * block.
         */
        @JvmStatic
        fun bindBundles(adapter: FeedAdapter, response: BundlesResponse?, holder: RecyclerView.ViewHolder) {
            val classesHolder = holder as MyClassesViewHolder
            (classesHolder.binding.lrShimmer as LinearLayout).visibility = View.GONE
            val bundleItems = adapter.bundleItems
            bundleItems.clear()
            val colorList = ArrayList<Int>()
            colorList.add(R.color.infinityColor1)
            colorList.add(R.color.infinityColor2)
            colorList.add(R.color.infinityColor3)
            if (response != null) {
                val data = response.data
                if (data != null && data.size != 0) {
                    val rvBuyTogether = classesHolder.binding.rvBuyTogether as RecyclerView
                    rvBuyTogether.layoutManager = LinearLayoutManager(adapter.activity, RecyclerView.VERTICAL, false)
                    var i = 0
                    for (bundle in response.data) {
                        // Resetting before use keeps the index within 0..2 of colorList.
                        if (i > 2) i = 0
                        bundle.setColor(colorList[i])
                        i++
                        bundleItems.add(bundle)
                    }
                    val buyClick = FeedBuyClickCallback(adapter)
                    adapter.bundleAdapter = BundleAdapter(adapter.activity, bundleItems, buyClick)
                    if (bundleItems.size > 5) {
                        classesHolder.binding.tvViewallBuyTogether.visibility = View.VISIBLE
                        adapter.bundleAdapter!!.itemLimit = 5
                    } else {
                        classesHolder.binding.tvViewallBuyTogether.visibility = View.GONE
                        adapter.bundleAdapter!!.itemLimit = bundleItems.size
                    }
                    rvBuyTogether.adapter = adapter.bundleAdapter
                    if (bundleItems.size == 0) {
                        (classesHolder.binding.llBuyTogether as LinearLayout).visibility = View.GONE
                    }
                    // The early return leaves the hide below to the no-data case only.
                    return
                }
            }
            (classesHolder.binding.llBuyTogether as LinearLayout).visibility = View.GONE
        }

        /**
         * Removes entries whose title and subtitle are both empty from the response list itself,
         * then copies the rest into featuredItems and attaches the shared adapter. Four items with
         * one untitled show three. A null or empty response still shows the container but hides
         * the list, title and separator.
         */
        @JvmStatic
        fun bindFeaturedContent(
            adapter: FeedAdapter,
            response: FeedResponse?,
            holder: RecyclerView.ViewHolder
        ) {
            if (response != null && response.getItems() != null && response.getItems().size != 0) {
                val iterator = response.getItems().iterator()
                while (iterator.hasNext()) {
                    val item: FeedItem2 = iterator.next()
                    if (TextUtils.isEmpty(item.getTitle()) && TextUtils.isEmpty(item.getSubTitle())) {
                        iterator.remove()
                    }
                }
                val featuredItems = adapter.featuredItems
                featuredItems.clear()
                featuredItems.addAll(response.getItems())
                response.getItems().toString()
                val contentAdapter: FeaturedContentAdapter = adapter.featuredContentAdapter
                contentAdapter.notifyDataSetChanged()

                val featuredHolder = holder as FeaturedViewHolder
                val rvFeatured = featuredHolder.binding.rvFeaturedContent as RecyclerView
                rvFeatured.isNestedScrollingEnabled = false
                rvFeatured.layoutManager = LinearLayoutManager(adapter.activity, RecyclerView.HORIZONTAL, false)
                rvFeatured.adapter = contentAdapter
                rvFeatured.visibility = View.VISIBLE
                (featuredHolder.binding.tvFeaturedContent as TextView).visibility = View.VISIBLE
                (featuredHolder.binding.contentLayout as LinearLayout).visibility = View.VISIBLE
            } else {
                val featuredHolder = holder as FeaturedViewHolder
                (featuredHolder.binding.contentLayout as LinearLayout).visibility = View.VISIBLE
                (featuredHolder.binding.rvFeaturedContent as RecyclerView).visibility = View.GONE
                (featuredHolder.binding.tvFeaturedContent as TextView).visibility = View.GONE
                featuredHolder.binding.featureContentSeparator.visibility = View.GONE
            }
        }
    }
}
