/*
 * RxJava observer for the locate-me request on EditProfileActivityKot. A response with data writes
 * that data into the location field and hides both the progress bar and the locate-me link. An
 * error brings the link back, and completion only hides the progress bar.
 */
package com.valmerix.ui.activities

import com.valmerix.retrofit2.CommonResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class LocateMeObserver(private val activity: EditProfileActivityKot) : Observer<CommonResponse> {
    
    override fun onError(e: Throwable) {
        activity.binding.tvLocateMe.visibility = android.view.View.VISIBLE
        activity.binding.pbLocateMe.hide()
    }
    
    override fun onComplete() {
        activity.binding.pbLocateMe.hide()
    }
    
    override fun onSubscribe(d: Disposable) {}
    
    override fun onNext(res: CommonResponse) {
        // A response whose data is null leaves every view as it was; onComplete still hides the
        // progress bar afterwards.
        if (res.getData() != null) {
            activity.binding.etLocation.setText("" + res.getData())
            activity.binding.pbLocateMe.hide()
            activity.binding.tvLocateMe.visibility = android.view.View.GONE
        }
    }
    
}
