package com.valmerix.util;

/** Preference keys of the rating prompts. */
public final class Constants {
    /** Set once the low-rating feedback dialog was shown for a document. */
    public static final String SHOW_LOW_RATING_DIALOG_DOC = "show_low_rating_dialog_doc";

    private Constants() {
    }
}
