package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ViewCallback

/**
 * A list adapter (another build's) whose rows report taps to [listener] through
 * ActionClickListener action 7; the list it shows is its subclass's.
 */
abstract class ItemClickAdapter2(@JvmField val listener: ViewCallback) :
    RecyclerView.Adapter<ItemClickAdapter2.ViewHolder>() {

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
