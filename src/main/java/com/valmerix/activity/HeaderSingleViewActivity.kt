/*
 * Loads a course's chapters page by page and lists each chapter with its free or paid items.
 * onCreate reads the intent extras, attaches one adapter to the shared chapters list and picks a
 * loader from TYPE. Every loader goes through loadChapters, which sends courseId, lastChapterId
 * and an optional type, then appends the returned chapters on the main thread and refreshes the
 * list. isLoading and canLoadMore hold the request state between pages, selectedIndex and
 * popupDialog back the chapters menu, and the adapter's filterPaid chooses which items each row
 * shows.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ClickActionHandler
import com.valmerix.Course.DialogActionHandler
import com.valmerix.databinding.ActivityHeaderSingleViewBinding
import com.valmerix.datamodels.ChapterItem
import com.valmerix.datamodels.Content
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * One course's documents, videos or tests (extra TYPE "DOC", "VIDEO" or "TEST"), chapter by chapter:
 * the course and test screens open it from their "All Docs" / "All Videos" / "All Tests" links with
 * courseID, Title and SubTitle.
 * The chapters menu scrolls to a chapter, the free/paid tabs filter the items, and the next page
 * of chapters loads when the list reaches its end (HeaderScrollListener).
 */
class HeaderSingleViewActivity : AppCompatActivity() {

    /**
     * Both lateinit properties are assigned in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHeaderSingleViewBinding
    lateinit var layoutManager: LinearLayoutManager
    var analytics: FirebaseAnalytics? = null
    var popupDialog: AlertDialog? = null
    var adapter: ChapterContentAdapter? = null

    /** The chapter picked in the chapters menu. */
    var selectedIndex = 0
    /**
     * From the "courseID" extra, or empty when absent; sent as courseId on every page request.
     */
    var courseId = ""
    /**
     * Only "VIDEO" and "TEST" are matched, ignoring case; any other value, empty included, loads
     * documents.
     */
    var contentType = ""

    /** The chapters loaded so far; the last one's id is the paging cursor. */
    var chapters: ArrayList<ChapterItem>? = ArrayList()
    var lastChapterId = "0"
    /**
     * Updated from each successful response's isLoadMore; a failed request leaves it as it was.
     */
    var canLoadMore = true
    /**
     * True from the start of loadChapters until either its success or its error callback runs.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeaderSingleViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = FirebaseAnalytics.getInstance(this)
        courseId = intent.getStringExtra("courseID") ?: ""
        contentType = intent.getStringExtra("TYPE") ?: ""
        binding.tvTitle.text = intent.getStringExtra("Title")
        binding.tvSubTitle.text = intent.getStringExtra("SubTitle")

        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter keeps the same list object as chapters, so appending to chapters and
        // notifying the adapter is all a new page needs.
        adapter = ChapterContentAdapter(this, chapters!!)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(HeaderScrollListener(this))

        binding.ivBackButton.setOnClickListener(ViewClickDispatcher(this, 1))
        binding.tvChapterMenu.setOnClickListener(MultiClickListener(this, 0))
        binding.paidTab.setOnClickListener(ClickActionHandler(this, 1))
        binding.freeTab.setOnClickListener(DialogActionHandler(this, 4))
        binding.freeTab.isSelected = true

        // Example: TYPE "video" sends type "v", "Test" sends "q", and "DOC" or no extra sends no
        // type.
        if (contentType.equals("VIDEO", ignoreCase = true)) {
            loadAllVideos(courseId)
        } else if (contentType.equals("TEST", ignoreCase = true)) {
            loadChapters(courseId, "q")
        } else {
            loadAllDocs(courseId)
        }
    }

    fun loadAllDocs(courseId: String) = loadChapters(courseId, null)

    fun loadAllVideos(courseId: String) = loadChapters(courseId, "v")

    /** Appends the next page of the course's chapters (after lastChapterId; "0" is the first page). */
    private fun loadChapters(courseId: String, type: String?) {
        isLoading = true
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(UserCacheManager(this).getToken(), "token")
        builder.add(courseId, "courseId")
        builder.add(lastChapterId, "lastchapterid")
        // A null type leaves the parameter out rather than sending an empty value.
        if (type != null) builder.add(type, "type")
        val params = CommonParams(builder)
        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // the views and the list may be changed.
        RestClient.getNewApi().getCourseAllDoc(params.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: CommonResponse -> showChapters(response) }, { error ->
                error.printStackTrace()
                // On failure, isLoading is cleared and both spinners are hidden; chapters and
                // canLoadMore keep their previous values.
                isLoading = false
                binding.progressBar.visibility = View.GONE
                binding.loadMoreProgressBar.visibility = View.GONE
            })
    }

    private fun showChapters(response: CommonResponse) {
        isLoading = false
        canLoadMore = response.isLoadMore
        binding.progressBar.visibility = View.GONE
        binding.loadMoreProgressBar.visibility = View.GONE
        // Pages are appended, never replaced. A null chapterList adds nothing, but the list is
        // still refreshed.
        response.chapterList?.let { chapters!!.addAll(it) }
        adapter!!.notifyDataSetChanged()
    }

    /** The chapters menu: picking one scrolls to it (ItemClickDispatcher kind 0). */
    fun showPopupWindow(anchorView: TextView) {
        analytics?.logEvent("LearnScr_headerTestScr_chapters_click", null)
        // Each label is the chapter's title, else its name, else empty, so index which in the menu
        // matches the chapter's position in chapters.
        val names = chapters!!.map { (it.title ?: it.name ?: "") as CharSequence }.toTypedArray()
        // selectedIndex pre-checks the current chapter; a tap forwards its index and the anchor
        // view to ItemClickDispatcher.
        popupDialog = AlertDialog.Builder(this)
            .setSingleChoiceItems(names, selectedIndex) { _, which ->
                ItemClickDispatcher(this, 0).onItemAction(which, anchorView)
            }
            .create()
        popupDialog!!.setOnDismissListener(HeaderChaptersDismissListener(this))
        popupDialog!!.show()
    }

    /** One row per chapter: its title and the titles of its items, free or paid as filterPaid says. */
    class ChapterContentAdapter(
        private val activity: HeaderSingleViewActivity,
        private val items: ArrayList<ChapterItem>
    ) : RecyclerView.Adapter<ChapterContentAdapter.ChapterHolder>() {

        /** Shows only paid (infinity) items when set, only free ones otherwise. */
        var filterPaid = false

        class ChapterHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterHolder {
            val layout = LinearLayout(parent.context)
            layout.orientation = LinearLayout.VERTICAL
            layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return ChapterHolder(layout)
        }

        override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
            val chapter = items[position]
            val inflater = LayoutInflater.from(holder.layout.context)
            // Recycled rows still hold the previous chapter's views, so they are cleared before
            // the rebuild.
            holder.layout.removeAllViews()
            val title = inflater.inflate(android.R.layout.simple_list_item_1, holder.layout, false) as TextView
            title.text = chapter.title ?: chapter.name
            holder.layout.addView(title)
            for (content in chapter.contents ?: ArrayList<Content>()) {
                // Example: with filterPaid false, an item whose isInfinity is true is skipped;
                // with filterPaid true, only such items show.
                if (content.isInfinity != filterPaid) continue
                val row = inflater.inflate(android.R.layout.simple_list_item_1, holder.layout, false) as TextView
                row.text = "    " + content.title
                row.setOnClickListener {
                    // Items of type "q" open through CourseNavigator.openTest with an empty second
                    // argument. Every other type opens ContentPageActivity with its id, type and
                    // course id.
                    if (content.type == "q") {
                        CourseNavigator.openTest(activity, content.id, "", content.courseId)
                        return@setOnClickListener
                    }
                    val intent = Intent(activity, ContentPageActivity::class.java)
                    intent.putExtra("conId", content.id)
                    intent.putExtra("contentType", content.type)
                    intent.putExtra("courseId", content.courseId)
                    activity.startActivity(intent)
                }
                holder.layout.addView(row)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
