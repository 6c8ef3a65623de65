/*
 * Shows a saved list passed in through the intent. The TYPE extra picks the toolbar title and the
 * adapter: DOUBT gets a SavedDoubtAdapter over SaveDoubtList items, and anything else gets a
 * SavedDocVidListAdapter over SavedDocsVideo.Data. The list arrives as the serializable LIST
 * extra, and the toolbar back button goes through the back dispatcher.
 */
package com.valmerix.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.SavedDocVidListAdapter
import com.valmerix.adapter.SavedDoubtAdapter
import com.valmerix.databinding.ContainerBinding
import com.valmerix.databinding.LayoutToolbarBinding
import com.valmerix.model.SaveDoubtList
import com.valmerix.datamodels.Doubt
import com.valmerix.datamodels.SavedDocsVideo
import com.valmerix.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedDocVideoActivity : Hilt_SavedDocVideoActivity(), View.OnClickListener {

    lateinit var binding : ContainerBinding
    var adapter : SavedDocVidListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.initActivity(this)
        binding = ContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar is bound from binding.extraView, so the container layout must hold the
        // toolbar layout in that view.
        val headerBinding = LayoutToolbarBinding.bind(binding.extraView)
        headerBinding.ivBackButton.visibility = View.VISIBLE
        val header = headerBinding.tvTitle
        // equals with false is case-sensitive, and a missing TYPE gives null, which matches
        // neither check and so gets the video title.
        if (intent.getStringExtra("TYPE").equals("DOC", false)) {
            header.text = getString(R.string.saved_docs)
        } else if (intent.getStringExtra("TYPE").equals("DOUBT", false)) {
            header.text = getString(R.string.saved_doubts)
        } else {
            header.text = getString(R.string.saved_video)
        }
        headerBinding.ivBackButton.setOnClickListener(this)
        binding.secondView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.secondView.isNestedScrollingEnabled = false
        binding.secondView.setHasFixedSize(false)
        if (intent.getStringExtra("TYPE").equals("DOUBT", false)){
            // From Android 13 (TIRAMISU) on, the typed getSerializableExtra is used; older
            // versions use the untyped one. Either result is cast unchecked, so a missing LIST
            // extra makes the cast throw.
            val savedDoubts = (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                intent.getSerializableExtra("LIST", ArrayList::class.java)
            }else {
                intent.getSerializableExtra("LIST") })as MutableList<SaveDoubtList>
            val doubtAdapter = SavedDoubtAdapter(this,savedDoubts)
            binding.secondView.adapter = doubtAdapter
        }else{
            val savedVidListResponse = (if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                intent.getSerializableExtra("LIST", ArrayList::class.java)
            }else {
                intent.getSerializableExtra("LIST")
            } ) as ArrayList<SavedDocsVideo.Data>
            // adapter is still null at this point, so the list is attached only by the assignment
            // after the adapter is built.
            binding.secondView.adapter = adapter
            adapter = SavedDocVidListAdapter(this,savedVidListResponse,binding.secondView)
            binding.secondView.adapter = adapter
        }
    }

    override fun onClick(v: View?) {
        // v!! assumes a non-null view, and only the back button id is handled.
        if (v!!.id == R.id.ivBackButton)
            onBackPressedDispatcher.onBackPressed()
    }
}
