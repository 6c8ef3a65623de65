/*
 * Shows the user's saved videos, documents, doubts and questions marked for review. onCreate
 * builds the layout, routes the back button and the four category rows to onClick, and attaches an
 * adapter over savedContentList. Each time the screen resumes, onResume sends three asynchronous
 * requests and gives each one a resolver object that holds this activity. onClick reads the
 * category lists and opens a detail screen only when the chosen list holds items; otherwise it
 * shows a message. onComplete, the SimpleCallback hook, switches the screen to its empty state.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.Course.CourseClickListener2
import com.valmerix.R
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.callback.SimpleCallback
import com.valmerix.databinding.SavedListBinding
import com.valmerix.datamodels.FeedItem2
import com.valmerix.datamodels.Question
import com.valmerix.model.SaveDoubtList
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.utilsk.FileOpenUtil
import com.google.firebase.analytics.FirebaseAnalytics

class MySavedListActivity : Hilt_MySavedListActivity(), View.OnClickListener, SimpleCallback {
    /**
     * Created in onCreate over savedContentList, with this activity set as its listener.
     */
    var docVidAdapter: SavedDocVidListAdapter? = null
    lateinit var binding: SavedListBinding
    /**
     * Created empty in onCreate; onResume reads its size through !!, so onResume relies on
     * onCreate having run first, as the Activity lifecycle guarantees.
     */
    var savedContentList: ArrayList<FeedItem2>? = null
    var userCacheManager: UserCacheManager? = null
    /**
     * No method of this class assigns these lateinit lists, so onClick checks isInitialized before
     * reading them; a tap can come before any list is set.
     */
    lateinit var docList: ArrayList<FeedItem2>
    lateinit var doubtList: ArrayList<SaveDoubtList>
    lateinit var videoList: ArrayList<FeedItem2>
    /**
     * Nullable rather than lateinit, so onClick treats null as a size of 0 through the elvis
     * operator.
     */
    var testQuestionList: ArrayList<Question>? = null

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Zeroes both counts, shows llOptions and hides the recently-saved label and every category
     * row; because llOptions is then visible, later onResume calls keep the shimmer hidden.
     */
    override fun onComplete() {
        binding.tvDocCount.setText("0 Doc")
        binding.tvVideoCount.setText("0 Video")
        binding.tvRecentlySaved.visibility = View.GONE
        binding.llOptions.visibility = View.VISIBLE
        binding.llDoubt.visibility = View.GONE
        binding.llTestQuestion.visibility = View.GONE
        binding.llSavedDoc.visibility = View.GONE
        binding.llSavedVideo.visibility = View.GONE
    }

    public override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.ivBackButton) {
            onBackPressedDispatcher.onBackPressed()
        } else if (viewId == R.id.llSavedVideo) {
            firebaseAnalytics.logEvent("MySavedList_savedVideo_click", null)
            // Example: with videoList unset or empty the no_videos_found message appears; with two
            // items the whole list goes as extra "LIST" beside TYPE "VIDEO".
            if (::videoList.isInitialized && videoList.size > 0)
                startActivity(
                    Intent(
                        this@MySavedListActivity,
                        SavedDocVideoActivity::class.java
                    ).putExtra(
                        "TYPE", "VIDEO"
                    ).putExtra("LIST", videoList)
                )
            else FileOpenUtil.showMessage(
                this@MySavedListActivity, getString(R.string.no_videos_found)
            )
        } else if (viewId == R.id.llSavedDoc) {
            firebaseAnalytics.logEvent("MySavedList_savedDoc_click", null)
            if (::docList.isInitialized && docList.size > 0)
                startActivity(
                    Intent(
                        this@MySavedListActivity,
                        SavedDocVideoActivity::class.java
                    ).putExtra(
                        "TYPE", "DOC"
                    ).putExtra("LIST", docList)
                )
            else FileOpenUtil.showMessage(
                this@MySavedListActivity, getString(R.string.no_documents_found)
            )
        } else if (viewId == R.id.llTestQuestion) {
            firebaseAnalytics.logEvent("MySavedList_savedTest_click", null)
            // Only the count is checked here; the list itself is not put in the Intent, and the
            // target gets just the isFromSavedList flag.
            if ((testQuestionList?.size ?: 0) > 0)
                startActivity(
                    Intent(
                        this@MySavedListActivity, MarkedForReviewActivity::class.java
                    ).putExtra("isFromSavedList", true)
                )
            else FileOpenUtil.showMessage(
                this@MySavedListActivity, getString(R.string.no_questions_found)
            )
        } else if (viewId == R.id.llDoubt) {
            firebaseAnalytics.logEvent("MySavedList_savedDoubt_click", null)
            // Doubts open the same SavedDocVideoActivity as documents and videos, told apart only
            // by the TYPE extra "DOUBT".
            if (::doubtList.isInitialized && doubtList.size > 0)
                startActivity(
                    Intent(
                        this@MySavedListActivity,
                        SavedDocVideoActivity::class.java
                    ).putExtra(
                        "TYPE", "DOUBT"
                    ).putExtra("LIST", doubtList)
                )
            else FileOpenUtil.showMessage(
                this@MySavedListActivity, getString(R.string.no_doubt_found)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.initialize(this)

        // binding must be set before any view access; onComplete, onClick and onResume all depend
        // on it.
        binding = SavedListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        binding.header.ivBackButton.visibility = View.VISIBLE
        binding.header.tvTitle.text = getString(R.string.my_saved_list)
        userCacheManager = UserCacheManager(this)

        binding.header.ivBackButton.setOnClickListener(this)
        binding.llSavedVideo.setOnClickListener(this)
        binding.llSavedDoc.setOnClickListener(this)
        binding.llTestQuestion.setOnClickListener(this)
        binding.llDoubt.setOnClickListener(this)
        savedContentList = ArrayList()

        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvSavedList.layoutManager = linearLayoutManager
        binding.rvSavedList.isNestedScrollingEnabled = false
        binding.rvSavedList.setHasFixedSize(false)
        // The adapter gets the same savedContentList instance created just above, so the list and
        // the adapter share their data.
        docVidAdapter = SavedDocVidListAdapter(this, savedContentList, binding.rvSavedList)
        binding.rvSavedList.adapter = docVidAdapter
        // Registering this activity as the listener is what lets the adapter call onComplete.
        docVidAdapter!!.listener = this

        binding.watchVid.setOnClickListener(
            CourseClickListener2(
                this@MySavedListActivity, 4
            )
        )
        binding.viewDoc.setOnClickListener(
            ViewClickHandler(
                this@MySavedListActivity, 3
            )
        )
        binding.exploreCourse.setOnClickListener(ClickActionListener(this@MySavedListActivity, 3))
    }

    override fun onResume() {
        super.onResume()
        // The shimmer shows only while nothing is loaded and the empty-state options are hidden
        if (savedContentList!!.size == 0 && binding.llOptions.visibility != View.VISIBLE)
            binding.lrShimmer.visibility = View.VISIBLE
        else {
            binding.lrShimmer.visibility = View.GONE
            binding.llDoubt.visibility = View.GONE
            binding.llTestQuestion.visibility = View.GONE
            binding.llSavedDoc.visibility = View.GONE
            binding.llSavedVideo.visibility = View.GONE
        }
        // Each request builds its own parameter set from the cached token; the !! fails if
        // userCacheManager is null, though onCreate always sets it.
        val contentBuilder = CommonParams.Builder()
        contentBuilder.add("YOUR_API_KEY", "apiKey")
        contentBuilder.add(userCacheManager!!.token, "token")
        val contentParams = CommonParams(contentBuilder)
        // All three calls are enqueued without waiting, so their responses can arrive in any
        // order; each resolver gets this activity and the string form of its own parameters.
        RestClient.getNewApi().getDocAndVideoSavedContent(contentParams.map)
            .enqueue(SavedListContentResolver(this, contentParams.toString()))

        val doubtBuilder = CommonParams.Builder()
        doubtBuilder.add("YOUR_API_KEY", "apiKey")
        doubtBuilder.add(userCacheManager!!.token, "token")
        val doubtParams = CommonParams(doubtBuilder)
        RestClient.getNewApi().savedListDoubt(doubtParams.map)
            .enqueue(SavedDoubtsResolver(this, doubtParams.toString()))

        // Here the token is added before the key, the reverse of the two calls above.
        val reviewBuilder = CommonParams.Builder()
        reviewBuilder.add(userCacheManager!!.token, "token")
        reviewBuilder.add("YOUR_API_KEY", "apiKey")
        val reviewParams = CommonParams(reviewBuilder)
        RestClient.getNewApi().getAllMarkedForReviewQuestions(reviewParams.map)
            .enqueue(MarkedForReviewResolver(this, reviewParams.toString()))

    }

    companion object {
        const val defaultFlag: Int = 0
    }
}
