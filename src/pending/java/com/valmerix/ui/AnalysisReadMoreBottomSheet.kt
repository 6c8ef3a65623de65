package com.valmerix.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.valmerix.datamodels.WeakTopicsResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The read-more links of a weak topic (AnalysisFragNewKot.onItemReadmoreClicked, which has already
 * given every url a scheme). Tapping one opens it in the browser.
 */
class AnalysisReadMoreBottomSheet : BottomSheetDialogFragment() {
    var mListMy: List<WeakTopicsResponse.ReadMore> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val links = mListMy.mapNotNull { it.url }
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, links)
        list.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(links[position])))
        }
        return list
    }
}
