/*
 * Copies touch position, progress and swipe edge from a platform BackEvent into fixed fields at
 * construction; toString prints all four.
 */
package androidx.activity

import android.window.BackEvent

class c(backEvent: BackEvent) {
    @JvmField
    val touchX: Float = backEvent.touchX
    @JvmField
    val touchY: Float = backEvent.touchY
    @JvmField
    val progress: Float = backEvent.progress
    @JvmField
    val swipeEdge: Int = backEvent.swipeEdge

    override fun toString(): String {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}'
    }
}
