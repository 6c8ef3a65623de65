package com.valmerix.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.CourseDictionary
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The analysis category filter: lists the user's categories of interest (argument "CAT_LIST").
 * A pick is stored as "selectedCategory" and handed, with the previous pick and the category
 * name, to the host activity's [CategoryFilterListener].
 */
class CategoryFilterDialog : BottomSheetDialogFragment() {

    /** Told which category was picked, and which one was picked before. */
    interface CategoryFilterListener {
        fun onItemClickOfCategory(position: Int, previousPosition: Int, cat: String)
    }

    private var listener: CategoryFilterListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? CategoryFilterListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val categories = arguments?.getSerializable("CAT_LIST") as? ArrayList<CourseDictionary.UserCategoriesOfInterest> ?: ArrayList()
        val names = categories.map { it.name ?: "" }
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names)
        list.setOnItemClickListener { _, _, position, _ ->
            val previous = prefs.getInt("selectedCategory", 0)
            prefs.edit().putInt("selectedCategory", position).apply()
            listener?.onItemClickOfCategory(position, previous, names[position])
            dismiss()
        }
        return list
    }
}
