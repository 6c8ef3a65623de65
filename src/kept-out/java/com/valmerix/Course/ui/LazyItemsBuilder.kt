/*
 * Draws a DocumentCard for each lazy list index from the nested list state.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.valmerix.datamodels.ContinueLearningItem

/** Lazy list item content: renders one DocumentCard for the item at the given index. */
class LazyItemsBuilder(
    private val items: State<State<List<ContinueLearningItem>?>>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // With no index bits passed, 32 marks a changed index and 16 an unchanged one.
        if ((changed and 112) == 0) {
            dirty = changed or (if (composer.changed(index)) 32 else 16)
        }
        val dirty2 = dirty
        // For example, dirty 16 gives 16 and 657 = 16, which is not 144, so it draws.
        if ((dirty2 and 657) != 144 || !composer.skipping) {
            // The list must be non-null and hold index, or this throws.
            val item = items.value.value?.get(index)!!
            DocumentCard(item, index, clickCallback, composer, (dirty2 and 112) or 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
