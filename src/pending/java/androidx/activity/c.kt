package androidx.activity

import android.window.BackEvent

/**
 * Copies touch position, progress and swipe edge from a platform BackEvent once, at construction.
 */
class c(backEvent: BackEvent) {
    @JvmField
    val touchX: Float = a_2.a.d(backEvent)
    @JvmField
    val touchY: Float = a_2.a.e(backEvent)
    @JvmField
    val progress: Float = a_2.a.b(backEvent)
    @JvmField
    val swipeEdge: Int = a_2.a.c(backEvent)

    override fun toString(): String {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}'
    }
}
