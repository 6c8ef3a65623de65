package androidx.activity;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class y {

    /**
     * Create new Boring Layout
     *
     * @param mText the new text to lay out.
     * @param textPaint     the base paint with which to lay out the text.
     * @param outerWidth    the width of the layout.
     * @param alignment the requested alignment for the text.
     * @param spacingMult a factor to be multiplied by the default line spacing
     *                    to get the distance between the baselines of adjacent lines.
     * @param fontSpacing the extra space that is added to the height of each lines in pixels.
     * @param metrics Metrics information about the text.
     * @param fontPadding *true* if spacing to compensate for Ascent and Descent
     *                    should be included in the layout, *false* if not.
     * @param ellipsize    the method to use for ellipsizing the text. The text
     *                    will only be ellipsized if it is bigger than width.
     * @param width the width that will be used for ellipsizing.
     * @param fallbackLineSpacing enable fallback line spacing.
     */
    public static BoringLayout c(CharSequence mText,
                                 TextPaint textPaint,
                                 int outerWidth, Layout.Alignment alignment,
                                 float spacingMult, float fontSpacing,
                                 BoringLayout.Metrics metrics,
                                 boolean fontPadding,
                                 TextUtils.TruncateAt ellipsize,
                                 int width,
                                 boolean fallbackLineSpacing) {
        // Needs an API level with the fallbackLineSpacing constructor. Text is ellipsized at width
        // only when wider than it; spacingMult scales line spacing, fontSpacing adds pixels per
        // line, fontPadding includes ascent and descent padding.
        return new BoringLayout(mText, textPaint, outerWidth, alignment, spacingMult, fontSpacing,
                    metrics, fontPadding, ellipsize, width, fallbackLineSpacing);
    }
}
