/*
 * Holds an activity-result callback plus static helpers used from other code. The helpers update a
 * TextView, give a RecyclerView a linear layout manager, do one integer calculation, and combine
 * Compose modifiers and text styles. The style helpers k, b and l come from the Compose libraries
 * imported here. No state is shared between the helpers, and each works only on its arguments.
 */
package androidx.activity

import android.widget.TextView
import androidx.compose.animation.core.h1
import androidx.compose.animation.core.q
import androidx.compose.ui.g
import androidx.compose.ui.text.style.k
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class i : androidx.activity.result.ActivityResultCallback<Any?> {
    override fun onActivityResult(input: Any?) {
        // The input is only cast and stored locally, so a value of another type throws
        // ClassCastException and nothing else happens.
        val result: com.facebook.i.a_2? = input as com.facebook.i.a_2?
    }

    companion object {
        @JvmStatic
        fun h(sb: StringBuilder, s: String?, tv_error_msg: TextView) {
            sb.append(s)
            // The view shows everything the builder holds, including text appended by earlier
            // calls with the same builder.
            tv_error_msg.text = sb.toString()
        }

        @JvmStatic
        fun g(spanCount: Int, hilt_generatedLinearList: RecyclerView) {
            // The second LinearLayoutManager argument is the orientation, so the value passed as
            // spanCount sets it, and layout is never reversed.
            hilt_generatedLinearList.layoutManager = LinearLayoutManager(hilt_generatedLinearList.context, spanCount, false)
        }

        @JvmStatic
        fun f(ring: Long, AT_CENTER: Int, FILL: Int): Int {
            return ((AT_CENTER + kotlin.t.a(ring)) * FILL)
        }

        @JvmStatic
        fun e(modifier: g, other: g): g {
            // When other is the g.a_2.c instance, modifier comes back unchanged; any other value
            // is combined with modifier through androidx.compose.ui.c.
            return if (other !== androidx.compose.ui.g.a_2.c) androidx.compose.ui.c(modifier, other) else modifier
        }

        @JvmStatic
        fun d(style: k, other: (() -> k)
        ): k {
            // other is only invoked when style equals k.b.a; for any other style, style is
            // returned and other is never called.
            if (style == k.b.a) {
                return other.invoke()
            }
            return style
        }

        @JvmStatic
        fun c(current: k, other: k): k {
            // If both are b, the result keeps other's first value and takes other's alpha unless
            // it is NaN. In that case the alpha comes from current via l. If only other is b,
            // other wins. If neither is, other.b is given m(current). If only current is b,
            // current is returned.
            if (other is androidx.compose.ui.text.style.b) {
                if (current is androidx.compose.ui.text.style.b) {
                    val b: androidx.compose.ui.text.style.b = other
                    val alpha: Float = other.alpha
                    val otherShaderBrush = androidx.compose.ui.text.style.l(current)
                    return androidx.compose.ui.text.style.b(
                        b.a,
                        if (java.lang.Float.isNaN(alpha)) (otherShaderBrush.invoke() as Number).toFloat() else alpha
                    )
                } else {
                    return other
                }
            } else if (current !is androidx.compose.ui.text.style.b) {
                return other.b(androidx.compose.ui.text.style.m(current))
            }
            return current
        }

        @JvmStatic
        fun b(current: h1, initialValue: q, targetValue: q, velocity: q): q {
            // d is computed from the three vectors first, and that result is passed as the first
            // argument of b along with the same three vectors.
            return current.b(current.d(initialValue, targetValue, velocity), initialValue, targetValue, velocity)
        }
    }
}
