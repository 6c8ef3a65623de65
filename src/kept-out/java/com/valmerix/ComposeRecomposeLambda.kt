/*
 * Compose recomposition callback that re-invokes Logincl.LoginContent, ignoring the incoming
 * changed argument and passing updateTemp with bit 0 set through
 * LifecycleScopeUtil.updateChangedFlags.
 */
package com.valmerix

import androidx.compose.runtime.Composer
import com.payu.socketverification.util.LifecycleScopeUtil

class ComposeRecomposeLambda(
    private val logincl: Logincl,
    private val updateTemp: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) = logincl.LoginContent(
        composer,
        LifecycleScopeUtil.updateChangedFlags(updateTemp or 0b1)
    )
}
