/*
 * Lists purchases in a RecyclerView through ListAdapter, which diffs each submitted list with
 * DIFF_CALLBACK. onCreateViewHolder inflates one row layout, and onBindViewHolder styles the row
 * into one of three states: expired, expiring with a banner, or active. Each bind also sets new
 * click listeners on the renew/extend button and the card, so a recycled row acts on the purchase
 * it now shows. onViewRecycled stops any animation left on the row.
 */
package com.valmerix.adapterk

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.ActionClickListener2
import com.valmerix.activity.MultiActionClickListener2
import com.valmerix.databinding.ItemListBinding
import com.valmerix.model.PurchasesData
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PurchasesAdapter(
    private val onCardClick: (PurchasesData) -> Unit,
    private val onExtendOrRenewClick: (PurchasesData) -> Unit
) : ListAdapter<PurchasesData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The pattern gives a short month name, a two-digit day and a four-digit year, in the device's
     * default locale.
     */
    val format = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    /**
     * Keeps at most two decimals and drops trailing zeros: 3.14159 becomes "3.14" and 2.0 becomes
     * "2".
     */
    val df = DecimalFormat("#.##")


    companion object {
        // Items count as the same only when they are equal under ==, while their contents are
        // judged by id alone.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PurchasesData>() {
            override fun areItemsTheSame(
                oldItem: PurchasesData,
                newItem: PurchasesData
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PurchasesData,
                newItem: PurchasesData
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * The card's root view, cardParent, becomes the holder's itemView.
     */
    class PurchaseViewHolder(val binding: ItemListBinding): RecyclerView.ViewHolder(binding.cardParent){
        companion object{
        private val viewType = 0
    }}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the view is then bound
        // through ItemListBinding.bind.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_purchase_new, parent, false)
        return PurchaseViewHolder(ItemListBinding.bind(view))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PurchaseViewHolder.
        val viewHolder = holder as PurchaseViewHolder
        val purchase = getItem(position)
        val onCardClick = onCardClick
        val onExtendOrRenewClick = onExtendOrRenewClick

        var isExpired: Boolean?=false
        viewHolder.binding.purchaseTitle.apply {
            text = purchase.title
        }
        isExpired = purchase.isExpired
        // Expired takes priority over shouldShowBanner, so the banner branch is reached only for
        // purchases that are not expired.
        if (isExpired) {
            // Without an expiry date, the status line is hidden rather than showing "Expired on"
            // with nothing after it.
            if (!TextUtils.isEmpty(purchase.expiryDate)) {
                viewHolder.binding.paymentStatusTv.apply {
                    text =
                        String.format("Expired on %s", purchase.expiryDate)
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.valmerix.R.color.red
                        )
                    )
                    visibility = View.VISIBLE
                }
            } else {
                viewHolder.binding.paymentStatusTv.apply {
                    visibility = View.GONE
                }
            }
            // Expired and banner rows share the blue renew button; the active branch below swaps
            // in the grey extend button.
            viewHolder.binding.retryNow.apply {
                setBackgroundResource(com.valmerix.R.drawable.btn_common_rounded_corner_blue_4)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.valmerix.R.color.white_blue
                    )
                )

                text = context.getString(com.valmerix.R.string.renew_now)
            }
        } else if (purchase.shouldShowBanner) {


            Log.d("TAG", "bind: .....shouldShowBanner--true.."+purchase.expiryDate+"..")

            viewHolder.binding.paymentStatusTv.apply {
                text =
                    String.format("Expires on %s", purchase.expiryDate)
                setTextColor(
                    ContextCompat.getColor(context, R.color.red)
                )
                visibility = View.VISIBLE
            }
            viewHolder.binding.retryNow.apply {
                setBackgroundResource(com.valmerix.R.drawable.btn_common_rounded_corner_blue_4)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.valmerix.R.color.white_blue
                    )
                )

                text = context.getString(com.valmerix.R.string.renew_now)
            }
        } else {
            Log.d("TAG", "bind: ....."+purchase.isExpired+"-------"+purchase.isExpired)
            // Every branch sets the status line's visibility and the button's background, colour
            // and text, so a recycled row never keeps the look of the purchase it showed before.
            viewHolder.binding.paymentStatusTv.apply {
                text = String.format("Expires on %s", purchase.expiryDate)
                Log.d("TAG", "bind: -----")
                setTextColor(
                    ContextCompat.getColor(
                        context, R.color.gray
                    )
                )
                visibility = View.VISIBLE
            }
            viewHolder.binding.retryNow.apply {
                setTextColor(
                    ContextCompat.getColor(
                        context, com.payu.payuui.R.color.black
                    )
                )
                setBackgroundResource(com.valmerix.R.drawable.border_light_grey3)
                text = context.getString(R.string.extend_plan)
            }
        }

        // The button's handler receives the purchase and the extend-or-renew callback; the card's
        // handler receives only the holder.
        viewHolder.binding.retryNow.setOnClickListener(MultiActionClickListener2(6,purchase, onExtendOrRenewClick ))

        viewHolder.binding.cardParent.setOnClickListener(ActionClickListener2(viewHolder, 6))
    }

    /**
     * clearAnimation stops any animation still running on the row before the row is reused for
     * another purchase.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as PurchaseViewHolder).itemView.clearAnimation()
    }
}
