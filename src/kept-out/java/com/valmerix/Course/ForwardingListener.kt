/*
 * Forwards each callback it implements to the single target object it holds, so one instance can
 * act as a tab configurer, a PDF page listener, a course click handler, a critical section, a
 * database function, a breadcrumb source or a task continuation. A callback works only when target
 * really has the type that callback casts to. Otherwise the cast throws ClassCastException before
 * any work is done. The class keeps no state apart from target, so calls need no particular order.
 */
package com.valmerix.Course

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import androidx.navigation.Navigation
import com.valmerix.R
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.adapter.CourseAdapter
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.ui.activities.DiscusQuestionsActivity
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator

// Each callback casts target to the type it works on.
class ForwardingListener(val target: Any) :
    TabLayoutMediator.TabConfigurationStrategy,
    com.github.barteksc.pdfviewer.listener.OnPageChangeListener,
    CourseAdapter.OnItemClickListener,
    SynchronizationGuard.CriticalSection<Any?>,
    com.google.android.datatransport.runtime.scheduling.persistence.s.a_2<SQLiteDatabase, Any?>,
    BreadcrumbSource,
    Continuation<Any?, Any?> {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = target as CoursePagerAdapter
        // The tab position indexes titles directly, so titles must hold an entry for every tab or
        // this throws.
        tab.c(adapter.titles[position])
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        val activity = target as ContentPageActivity_Depricated
        // Only the total page count is kept; the current page number is ignored.
        activity.pdfPageCount = pageCount
    }

    override fun onItemClick(position: Int) {
        val fragment = target as CoursesForTestFragment
        // Negative positions are dropped silently, and positions at or past courses.size are
        // skipped below, so only valid indexes reach the list.
        if (-1 < position) {
            val courses = fragment.courses
            try {
                // From here everything sits inside the try, so a context that is not a
                // DiscusQuestionsActivity, or a failed navigation, is printed instead of crashing.
                if (position < courses.size) {
                    (fragment.requireContext() as DiscusQuestionsActivity).onCourseSelected(
                        courses[position].title,
                        courses[position]
                    )
                    // The analytics event and the navigation run after the activity is told, so
                    // neither happens if that call throws.
                    fragment.firebaseAnalytics.logEvent("Discuss_hdrQues_Course_Course_click", null)
                    val courseId = courses[position].courseId
                    val navController = Navigation.findNavController(fragment.requireView())
                    val bundle = Bundle()
                    bundle.putString("courseId", courseId)
                    navController.navigate(R.id.chapterWiseTestsFragment, bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun execute(): Any? {
        val component = target as com.google.android.datatransport.runtime.scheduling.persistence.d
        return component.d()
    }

    override fun registerBreadcrumbHandler(breadcrumbHandler: BreadcrumbHandler) {
        val session = target as AnalyticsDeferredProxy
        AnalyticsDeferredProxy.c(session, breadcrumbHandler)
    }

    override fun then(task: Task<Any?>): Any? {
        val recorder = target as SessionReportingCoordinator
        return SessionReportingCoordinator.a(recorder, task)
    }

    override fun apply(database: SQLiteDatabase): Any? {
        val store = target as com.google.android.datatransport.runtime.scheduling.persistence.s
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        // The value from store.b.a() is concatenated into the SQL text. The delete above has
        // already emptied log_event_dropped, and the function returns null.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.a()).execute()
        return null
    }
}
