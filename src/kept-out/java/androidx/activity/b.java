/*
 * Static helpers with no shared state. Most append values to a StringBuilder, or chain strings,
 * and return the built text. The others push four booleans into a composer in order, test whether
 * an Intent string extra is empty, and fold a float's bits into a hash value.
 */
package androidx.activity;

import android.content.Intent;

public final class b {
    
    /**
     * Appends spacing in lowercase hex with no prefix or padding, so 255 adds "ff", then returns
     * the whole builder, including any text already in it.
     */
    public static String b(int spacing, StringBuilder sb) {
        sb.append(Integer.toHexString(spacing));
        return sb.toString();
    }
    
    public static String c(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
    
    /**
     * Appends radius in decimal and then c, so 12 and 'p' add "12p" to whatever the builder holds.
     */
    public static String d(StringBuilder stringBuilder, int radius, char c) {
        stringBuilder.append(radius);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }
    
    public static String e(StringBuilder contentDescription, String builder, char labelStringBuilder) {
        contentDescription.append(builder);
        contentDescription.append(labelStringBuilder);
        return contentDescription.toString();
    }
    
    /**
     * Passes each flag to composer.U in argument order, so callers must list them in the order the
     * reader expects.
     */
    public static void f(androidx.compose.runtime.j composer, boolean pxSansFontPaintSize, boolean filterChipContentPaddingStart, boolean horizontalDesiredSize, boolean verticalGap) {
        composer.U(pxSansFontPaintSize);
        composer.U(filterChipContentPaddingStart);
        composer.U(horizontalDesiredSize);
        composer.U(verticalGap);
    }
    
    public static void g(StringBuilder stringBuilder, String textStyle, String closeBracket, String suffix) {
        stringBuilder.append(textStyle);
        stringBuilder.append(closeBracket);
        stringBuilder.append(suffix);
    }
    
    /**
     * Bundle.getString returns name when the key is absent or maps to null, so this is true when
     * the stored value, or that fallback, is the empty string.
     */
    public static boolean h(Intent data, String availabilityStart, String name) {
        return data.getExtras().getString(availabilityStart, name).isEmpty();
    }
    
    public static int a(float start, int result, int hashCode) {
        // Uses int arithmetic that wraps on overflow; start 0.0f has bits 0, so result 3 and
        // hashCode 31 give 93.
        return (Float.floatToIntBits(start) + result) * hashCode;
    }
}
