/*
 * Binds each CurrencyOption to a radio row labelled with its type, name, symbol and converted
 * amount. The checked state comes from the options' isSelected flags, or from matching
 * currencyType when no flag is set. Taps are passed to the ViewCallback with the row position.
 * Updating the flags and redrawing is left to the screen.
 */
package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.ConversionAmountResponse

/**
 * The plans sheet's currency picker: one row per currency with its converted amount; the current
 * currency (currencyType) starts checked, and a tap goes to the listener with the position.
 */
class CurrencyOptionAdapter(
    private val context: Context,
    private val currencies: ArrayList<ConversionAmountResponse.CurrencyOption>,
    private val currencyType: String?,
    private val listener: ViewCallback
) : RecyclerView.Adapter<CurrencyOptionAdapter.CurrencyHolder>() {

    class CurrencyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rbOption: RadioButton = view.findViewById(R.id.rbOption)
        val tvFullName: TextView = view.findViewById(R.id.tvFullName)
        val llCurrencyOptions: View = view.findViewById(R.id.llCurrencyOptions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyHolder {
        return CurrencyHolder(LayoutInflater.from(context).inflate(R.layout.item_view_currency, parent, false))
    }

    override fun onBindViewHolder(holder: CurrencyHolder, position: Int) {
        val currency = currencies[position]
        // currencyType is compared with each option's code ignoring case, so "usd" matches "USD",
        // but only while no option is flagged; once any isSelected is true, the flags alone
        // decide. The none check scans the whole list on every bind.
        holder.rbOption.isChecked = currency.isSelected ||
                (currencies.none { it.isSelected } && currency.getCurrencyCode().equals(currencyType, ignoreCase = true))
        // With type "USD", name "US Dollar", symbol "$" and amount 10 the label reads " USD - US
        // Dollar ($10)", leading space included.
        holder.tvFullName.text = String.format(
            " %s - %s (%s%s)", currency.getCurrencyType(), currency.getCurrencyName(),
            currency.getSymbol(), currency.getAmount()
        )
        // The listener sits on the row container rather than only the radio button, and the
        // position is read when tapped.
        holder.llCurrencyOptions.setOnClickListener { view -> listener.onItemAction(holder.adapterPosition, view) }
    }

    override fun getItemCount(): Int = currencies.size
}
