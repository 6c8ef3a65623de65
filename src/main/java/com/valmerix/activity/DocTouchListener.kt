/*
 * Detects short taps from raw touch events. ACTION_DOWN stores a start time, and an ACTION_UP that
 * comes within the system tap timeout plus 50 ms counts as a tap, so with a 100 ms timeout a
 * release at 150 ms still qualifies. Row 0 keeps the time in a LongRef and calls onDocumentTap.
 * Other rows keep it in the adapter and report the holder's adapter position to the adapter
 * callback.
 */
package com.valmerix.activity

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.valmerix.adapter.DiscussQuestionAdapter
import kotlin.jvm.internal.Ref

class DocTouchListener(private val rowType: Int, private val context: Any, private val holder: Any) : View.OnTouchListener {
    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        when (rowType) {
            0 -> {
                val startClickTime = context as Ref.LongRef
                val activity = holder as DocViewerActivity
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // The start time is recorded so ACTION_UP can tell a short press from a scroll
                    // or long press.
                    startClickTime.element = System.currentTimeMillis()
                } else if (motionEvent.action == MotionEvent.ACTION_UP
                    && System.currentTimeMillis() - startClickTime.element <= ViewConfiguration.getTapTimeout() + 50
                ) {
                    activity.onDocumentTap()
                }
                // The view's own onTouchEvent still runs for every event, and its result decides
                // whether the event is consumed.
                return v.onTouchEvent(motionEvent)
            }
            else -> {
                val adapter = context as DiscussQuestionAdapter
                val viewHolder = holder as DiscussQuestionAdapter.QuestionViewHolder
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    // All items of the adapter share one touchStartTime, so the latest ACTION_DOWN
                    // on any item sets it.
                    adapter.touchStartTime = System.currentTimeMillis()
                } else if (motionEvent.action == MotionEvent.ACTION_UP
                    && System.currentTimeMillis() - adapter.touchStartTime <= ViewConfiguration.getTapTimeout() + 50
                ) {
                    // a short press counts as a tap on the item
                    adapter.callback.onItemAction(viewHolder.getBindingAdapterPosition(), v)
                }
                // Returning true consumes every event, so Android does not call the view's own
                // onTouchEvent for this view.
                return true
            }
        }
    }
}
