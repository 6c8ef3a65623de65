/*
 * Extension functions that each wrap one profile request: a call builds the matching fetch class
 * around the CommonViewModel it extends and runs its fetch(). Every call is a suspend function, so
 * callers must run it in a coroutine.
 */
package com.valmerix.ui.activities

import com.valmerix.viewholderk.BlockUserFetch
import com.valmerix.viewholderk.CommonCountsFetch
import com.valmerix.viewholderk.CommonViewModel
import com.valmerix.viewholderk.FollowUnFollowFetch
import com.valmerix.viewholderk.OtherUserInfoFetch
import com.valmerix.viewholderk.OtherUsersTopResultsFetch
import com.valmerix.viewholderk.UnblockUserFetch
import com.valmerix.viewholderk.UploadedContentFetch
import com.valmerix.viewholderk.UserTimelineFetch

/*
 * The view model calls the profile screen's request classes make with the parameters they build;
 * each one runs the matching fetch class, which publishes the response on the view model's LiveData.
 */

fun NewCompProfileActivity.getViewModel(): CommonViewModel = viewModel

/**
 * HashMap(map) copies the entries into a new mutable map. The fetch class gets its own copy, and
 * later changes to the caller's map do not reach the request.
 */
suspend fun CommonViewModel.blockUserFetch(map: Map<String, String>) = BlockUserFetch(this, HashMap(map)).fetch()

/**
 * Unlike most of its neighbours, this function is named without the Fetch suffix.
 */
suspend fun CommonViewModel.unblockUser(map: Map<String, String>) = UnblockUserFetch(this, HashMap(map)).fetch()

suspend fun CommonViewModel.commonCountsFetch(map: Map<String, String>) = CommonCountsFetch(this, HashMap(map)).fetch()

suspend fun CommonViewModel.followUnFollowFetch(map: Map<String, String>) = FollowUnFollowFetch(this, HashMap(map)).fetch()

suspend fun CommonViewModel.otherUserInfoFetch(map: Map<String, String>) = OtherUserInfoFetch(this, HashMap(map)).fetch()

suspend fun CommonViewModel.uploadedContentFetch(map: Map<String, String>) = UploadedContentFetch(this, HashMap(map)).fetch()

/**
 * This function and the timeline one put "fetch" first in the name, but they follow the same
 * wrap-and-fetch pattern.
 */
suspend fun CommonViewModel.fetchOtherUsersTopResults(map: Map<String, String>) = OtherUsersTopResultsFetch(this, HashMap(map)).fetch()

suspend fun CommonViewModel.fetchUserTimeline(map: Map<String, String>) = UserTimelineFetch(this, HashMap(map)).fetch()
