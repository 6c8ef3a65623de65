/*
 * Fills the fragment's get-started block and tutorial videos from a network reply. A non-200 reply
 * or a detached fragment is ignored, and a missing body or empty block list hides the block.
 * Otherwise the block items replace the fragment's list and are filtered by the first letters of
 * their links. The filtered list is saved as JSON under "get_started_block", and then the
 * fragment's adapter and setup methods are called in turn.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.LearnBlockResponse
import com.valmerix.sqlite.SqliteStore
import com.google.gson.Gson
import retrofit2.Response

class LearnBlockResponseHandler(private val fragment: LearnFragmentNew) :
    (Response<LearnBlockResponse>) -> Unit {
    override fun invoke(response: Response<LearnBlockResponse>) {
        if (response.code() != 200) {
            return
        }
        if (fragment.isAdded) {
            response.body()?.let {
                if (it.blockdata.isNullOrEmpty()) {
                    fragment.setGetStartedVisibility(false)
                } else {
                    fragment.activationItems.clear()
                    fragment.activationItems.addAll(it.blockdata)

                    // Each flag becomes true once any item's link starts, in either case, with one
                    // of its letters: t, p or f; v or c; q. An empty link gives a null first
                    // character and sets no flag.
                    var hashtpf = false
                    var hasvc = false
                    var hasq = false

                    for (item in fragment.activationItems) {
                        val firstChar = item!!.link.firstOrNull()

                        if (!hashtpf && (firstChar?.equals('t', ignoreCase = true) == true ||
                                    firstChar?.equals('p', ignoreCase = true) == true ||
                                    firstChar?.equals('f', ignoreCase = true) == true)
                        ) {
                            hashtpf = true
                        }
                        if (!hasvc && (firstChar?.equals(
                                'v',
                                ignoreCase = true
                            ) == true || firstChar?.equals('c', ignoreCase = true) == true)
                        ) {
                            hasvc = true
                        }
                        if (!hasq && firstChar?.equals('q', ignoreCase = true) == true) {
                            hasq = true
                        }
                    }
                    // Items are dropped by type through the iterator, so removal during the walk
                    // is allowed, and since each item has one type at most one remove runs per
                    // next(). Example: links starting "T…" and "q…" set hashtpf and hasq, so every
                    // type 1 and type 2 item goes and type 3 items stay.
                    val iterator = fragment.activationItems.listIterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()!!
                        if (item.type == 1 && hashtpf) iterator.remove()
                        if (item.type == 3 && hasvc) iterator.remove()
                        if (item.type == 2 && hasq) iterator.remove()
                    }
                    // The filtered list, not the raw blockdata, is what gets stored.
                    SqliteStore.save(
                        fragment.requireActivity(), "get_started_block", Gson().toJson(
                            fragment.activationItems
                        )
                    )

                    // Tutorial videos are appended to whatever mixedItems already holds.
                    fragment.mixedItems.addAll(it.tutorialvideos)
                    fragment.bannerAdapter!!.notifyDataSetChanged()
                    fragment.updateUserActivations()
                    fragment.setupTutorialVideos()
                    fragment.setupGetStartedBlock()
                }
            } ?: run {
                fragment.setGetStartedVisibility(false)
            }
        }
    }
}
