/*
 * Loads the video's thumbnail from img.youtube.com using the video id taken from its URL. Picasso
 * fits the image to ivThumbnail's measured size, shows a black placeholder while loading, and uses
 * no completion callback.
 */
package com.valmerix.activity

import android.util.Log
import com.valmerix.R
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil
import com.squareup.picasso.Picasso

class YoutubeThumbnailCoroutine(
    private val activity: ContentDisplayActivity,
    private val data: ContentDetail
) {
    operator fun invoke() {
        val url = "https://img.youtube.com/vi/" +
            CommonUtil.getYoutubeVideoId(data.getVideoUrl()) + "/0.jpg"
        Log.e("eeee", "___ #####___$url")
        val request = Picasso.get().load(url)
        request.placeholder(R.color.pure_black_only)
        request.fit()
        val b = activity.binding
        request.into(b.ivThumbnail, null)
    }
}
