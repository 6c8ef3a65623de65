package com.valmerix.Course

class CourseMessageListener(val activity: CourseActivity) : MessageListener {
    override fun onMessage(msg: String) {
        // Every message is shown with the same 4.0f value.
        activity.showMessage(msg, 4.0f)
    }
}
