package com.valmerix.adapter

import android.app.Activity
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ActivityClickListener
import com.valmerix.callback.ViewCallback
import com.valmerix.databinding.ItemViewCourse2NewBinding
import com.valmerix.datamodels.Course
import com.valmerix.util.CommonUtil

/**
 * The Learn tab's "my courses" list: the courses of [courseMap] in the order of [courseKeys]
 * (course ids), narrowed to [selectedCategory] unless it is "all", and at most [visibleCount] rows
 * (negative: all). A tap counts towards hiding the hand hint (ActivityClickListener kind 6) and
 * then goes to [clickListener] with the row position.
 */
class LearnMyCoursesAdapter(
    val activity: Activity?,
    val courseMap: LinkedHashMap<String, Course>,
    val courseKeys: ArrayList<*>,
    val clickListener: ViewCallback
) : RecyclerView.Adapter<LearnMyCoursesAdapter.MyCourseHolder>() {

    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity!!)

    /** Taps so far; the hand hint on the first course goes away after two. */
    var clickCount: Int = sharedPreferences.getInt("my_course_list_click_count", 0)

    /** Category name the list is narrowed to; "all" shows every course. */
    var selectedCategory: String = "all"

    /** The active filter, the same as [selectedCategory]. */
    val filter: String
        get() = selectedCategory

    var isGridLayout: Boolean = false

    var isGrid: Boolean
        get() = isGridLayout
        set(value) {
            isGridLayout = value
        }

    var visibleCount: Int = -1

    fun toggleViewMode() {
        isGridLayout = !isGridLayout
    }

    private fun shownCourses(): List<Course> {
        val courses = courseKeys.mapNotNull { courseMap[it.toString()] }
        if (selectedCategory.equals("all", ignoreCase = true)) return courses
        return courses.filter { course ->
            selectedCategory.equals(course.getCatName(), ignoreCase = true) ||
                (course.getCategories()?.any { selectedCategory.equals(it.getCategoryName(), ignoreCase = true) } ?: false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCourseHolder =
        MyCourseHolder(ItemViewCourse2NewBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))

    override fun onBindViewHolder(holder: MyCourseHolder, position: Int) {
        val course = shownCourses()[position]
        val binding = holder.binding
        binding.tvTitle.text = course.getTitle()
        binding.tvCourseHead.text = course.getCatName()
        CommonUtil.loadImage(activity, binding.ivCourseImage, course.getImage(), course.getImage(), "c", true)
        val progress = course.getProgress()
        binding.pbCourseProgress.progress = progress
        binding.tvProgress.text = "$progress%"
        // A course not started yet invites the user to start; one in progress shows how far along.
        binding.llLetsStart.visibility = if (progress == 0) View.VISIBLE else View.GONE
        binding.llProgressLayout.visibility = if (progress == 0) View.GONE else View.VISIBLE
        binding.handAnimationView.visibility = if (position == 0 && clickCount < 2) View.VISIBLE else View.GONE
        binding.root.setOnClickListener(ActivityClickListener(6, this, holder))
    }

    override fun getItemCount(): Int {
        val size = shownCourses().size
        return if (visibleCount in 0 until size) visibleCount else size
    }

    class MyCourseHolder(val binding: ItemViewCourse2NewBinding) : RecyclerView.ViewHolder(binding.root)
}
