/*
 * Filters the FAQ list as the user types into a search box. On each edit it rebuilds filteredFaqs
 * from allFaqs and notifies the adapter. If nothing matches, it hides the list, the title and the
 * search views. It then shows linearRoot and copies the typed text into imageView3, so typing
 * carries on in that field.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.valmerix.adapter.ExpandableSearchAdapter
import com.valmerix.databinding.MultiDialogBinding
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.util.NonScrollExpandableListView
import java.util.Locale

class FaqSearchWatcher(
    val filteredFaqs: MutableList<SubscriptionPaymentData.BundleFAQ>,
    val allFaqs: ArrayList<SubscriptionPaymentData.BundleFAQ>,
    val adapter: ExpandableSearchAdapter,
    val binding: MultiDialogBinding
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Trimming every character up to the space drops leading and trailing whitespace and
        // control characters, so a query of only spaces counts as empty and restores the full
        // list.
        val query = s.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(query)) {
            filteredFaqs.clear()

            for (i in allFaqs.indices) {
                val item: SubscriptionPaymentData.BundleFAQ = allFaqs.get(i)
                val ques = item.getQuestion()
                if (ques != null) {
                    if (ques.lowercase(Locale.getDefault())
                            .contains(query.lowercase(Locale.getDefault()))
                    ) {
                        filteredFaqs.add(item)
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            filteredFaqs.clear()
            filteredFaqs.addAll(allFaqs)
            adapter.notifyDataSetChanged()
        }


        // This check runs after either branch. The else branch can only leave the list empty when
        // allFaqs itself is empty.
        if (filteredFaqs.size == 0) {
            (binding.imageView2 as NonScrollExpandableListView).setVisibility(View.GONE)
            (binding.textView1 as TextView).visibility = View.GONE
            (binding.textView4 as EditText).setVisibility(View.GONE)
            binding.titleText.setVisibility(View.GONE)

            (binding.linearRoot as LinearLayout).visibility = View.VISIBLE
            (binding.imageView3 as EditText).setText((binding.textView4 as EditText).text, TextView.BufferType.EDITABLE)
            (binding.imageView3 as EditText).requestFocus()
        }
    }
}
