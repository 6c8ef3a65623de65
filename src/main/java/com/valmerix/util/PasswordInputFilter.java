/*
 * An InputFilter that removes every whitespace character from typed or pasted password text.
 */
package com.valmerix.util;

import android.text.InputFilter;

/** Passwords take no blanks. */
public final class PasswordInputFilter {
    private PasswordInputFilter() {
    }

    public static final InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (!Character.isWhitespace(source.charAt(i))) {
                sb.append(source.charAt(i));
            }
        }
        // Returning null keeps the input as it came. Otherwise the stripped text replaces it, so
        // "ab c" becomes "abc" and pasting "  " inserts nothing.
        return sb.length() == end - start ? null : sb.toString();
    };
}
