// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, served only by JitPack, which is not
// reachable here): only the classes and members the app calls, with the library's names.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The library's number format: [digitCount] decimals after a comma, and with [separateThousands]
     * a dot between thousands (e.g. 12345.6f, 1, true gives "12.345,6"); 0 gives "0".
     */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        if (number == 0) {
            return "0";
        }
        boolean negative = number < 0;
        long scaled = Math.round(Math.abs((double) number) * Math.pow(10, digitCount));
        String digits = Long.toString(scaled);
        while (digits.length() <= digitCount) {
            digits = "0" + digits;
        }
        String whole = digits.substring(0, digits.length() - digitCount);
        String fraction = digits.substring(digits.length() - digitCount);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (separateThousands && i > 0 && (whole.length() - i) % 3 == 0) {
                out.append('.');
            }
            out.append(whole.charAt(i));
        }
        if (digitCount > 0) {
            out.append(',').append(fraction);
        }
        return (negative ? "-" : "") + out;
    }
}
