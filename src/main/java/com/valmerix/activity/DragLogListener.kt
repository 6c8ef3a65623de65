/*
 * Logs each drag event and returns false, leaving the event unconsumed.
 */
package com.valmerix.activity

import android.util.Log
import android.view.DragEvent
import android.view.View

class DragLogListener : View.OnDragListener {
    override fun onDrag(view: View?, event: DragEvent): Boolean {
        Log.e("ddddddd", "draged")
        return false
    }
}
