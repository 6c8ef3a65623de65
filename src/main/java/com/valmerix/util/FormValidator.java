package com.valmerix.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Checks form fields; a field that fails gets the message as its error (and focus), and the
 * check answers false.
 */
public class FormValidator {
    public final Context context;
    private FirebaseAnalytics firebaseAnalytics;

    public FormValidator(Context context) {
        this.context = context;
    }

    /** The screen's analytics (the sign-in screens log failed checks). */
    public FirebaseAnalytics getAnalytics() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        return firebaseAnalytics;
    }

    /** Shows the message on the field and focuses it. */
    public void showError(EditText field, String message) {
        fail(field, message);
    }

    private static String text(TextView field) {
        return field == null || field.getText() == null ? "" : field.getText().toString().trim();
    }

    private static boolean fail(TextView field, String message) {
        if (field != null) {
            field.setError(message);
            field.requestFocus();
        }
        return false;
    }

    /** True when the field holds only blanks. */
    public static boolean isEmpty(TextView field) {
        return TextUtils.isEmpty(text(field));
    }

    public static boolean isNotEmpty(TextView field) {
        return !isEmpty(field);
    }

    /**
     * A phone field holds invalid input when it is filled with anything but 10 digits (an optional
     * leading + and country code allowed, also as the edit profile screen shows it, "91-9876543210");
     * an empty field has no input to be invalid (that screen, the caller, accepts an empty phone).
     */
    public static boolean hasInvalidInput(TextView field) {
        String phone = text(field).replace(" ", "").replace("-", "");
        return !phone.isEmpty() && !phone.matches("\\+?\\d{10,13}");
    }

    public boolean validateRequired(EditText field, String message) {
        return isEmpty(field) ? fail(field, message) : true;
    }

    public boolean validateNotEmpty(EditText field, String message) {
        return validateRequired(field, message);
    }

    /** A question needs at least 15 characters. */
    public boolean validate(EditText field, String message) {
        return validateMinLength(field, message, 15);
    }

    public boolean validateMinLength(EditText field, String message, int minLength) {
        return text(field).length() < minLength ? fail(field, message) : true;
    }

    /**
     * A profile text needs minLength characters after trimming, so an empty one fails; "null" (a
     * value the profile never had) is accepted.
     */
    public boolean hasMinLength(int minLength, String value) {
        String v = value == null ? "" : value.trim();
        return "null".equals(v) || v.length() >= minLength;
    }

    public boolean isValidEmail(EditText field) {
        return Patterns.EMAIL_ADDRESS.matcher(text(field)).matches();
    }

    public boolean validateEmail(EditText field) {
        if (isEmpty(field)) {
            return fail(field, "Email is required");
        }
        return isValidEmail(field) ? true : fail(field, "Please enter a valid email");
    }

    public boolean validatePhone(EditText field) {
        if (isEmpty(field)) {
            return fail(field, "Phone number is required");
        }
        return hasInvalidInput(field) ? fail(field, "Please enter a valid phone number") : true;
    }

    /** A name: letters, spaces, dots and apostrophes, at least 2 characters. */
    public boolean validateName(EditText field) {
        String name = text(field);
        if (name.isEmpty()) {
            return fail(field, "Name is required");
        }
        return name.length() >= 2 && name.matches("[\\p{L} .']+") ? true : fail(field, "Please enter a valid name");
    }

    /** The same check as validatePhone, by the name the profile dialog's confirm listener uses. */
    public boolean validatePhoneNumber(EditText field) {
        return validatePhone(field);
    }
}
