/*
 * Binds ChatList users to RecyclerView rows that show a name and a picture loaded through
 * CommonUtil.loadImage, and reports taps to a ViewCallback. The user list is held by reference, so
 * changes the caller makes appear only after a notify call.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.ChatList
import com.valmerix.util.CommonUtil

/** The feed's popular users: picture and name; a tap goes to the listener with the position. */
class ChatUsersAdapter(
    private val activity: Activity,
    private val listener: ViewCallback,
    private val users: ArrayList<ChatList>
) : RecyclerView.Adapter<ChatUsersAdapter.UserHolder>() {

    class UserHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivUserImage: ImageView = view.findViewById(R.id.ivUserImage)
        val tvUserName: TextView = view.findViewById(R.id.tvUserName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        // Inflates with the activity's inflater and the parent's layout params, without attaching
        // the row.
        return UserHolder(LayoutInflater.from(activity).inflate(R.layout.item_view_people, parent, false))
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = users[position]
        holder.tvUserName.text = user.userName
        CommonUtil.loadImage(activity, holder.ivUserImage, user.userImage, user.userImage, "u", true)
        // The position is read when the row is tapped, not captured at bind, so rows that moved
        // since binding still report their current index.
        holder.itemView.setOnClickListener { view -> listener.onItemAction(holder.adapterPosition, view) }
    }

    override fun getItemCount(): Int = users.size
}
