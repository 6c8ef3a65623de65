package com.valmerix.util

import android.view.View
import android.view.ViewTreeObserver
import com.valmerix.databinding.AttemptTestDialogBinding

/**
 * Once the practice question is laid out, shows "view more" when the text is cut at its line
 * limit (the link then expands it).
 */
class QuestionLayoutListener(private val binding: AttemptTestDialogBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val question = binding.tvQuestion
        val layout = question.layout ?: return
        question.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val lines = question.lineCount
        val cut = lines > 0 && (layout.getEllipsisCount(lines - 1) > 0 || lines >= question.maxLines && layout.getLineEnd(lines - 1) < question.text.length)
        binding.tvViewMore.visibility = if (cut) View.VISIBLE else View.GONE
    }
}
