/*
 * Pins the behaviour of the shared helpers on CommonUtil's companion, PaymentUtil, the date
 * helpers and ReminderUtils: number shortening, name, text, HTML and link parsing, and values kept
 * in the app's preferences. Robolectric gives each test a fresh application, so every preference
 * starts unset.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The formatting and parsing rules of the shared helpers. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {
    /**
     * The helpers live on a companion object, which Java reaches through its Companion field.
     */
    private final CommonUtil.Companion cu = CommonUtil.Companion;

    @Test
    public void countsAreShortenedToThousandsAndMillions() {
        // Values below a thousand stay as they are; 1000 gives 1K with no trailing .0, and 1200
        // given as text gives 1.2K, so numbers and strings are both taken, while non-numeric text
        // comes back unchanged and null reads as zero.
        assertEquals("999", cu.formatCount(999));
        assertEquals("1K", cu.formatCount(1000));
        assertEquals("1.2K", cu.formatCount("1200"));
        assertEquals("3.4M", cu.formatCount(3_400_000));
        assertEquals("abc", cu.formatCount("abc"));
        assertEquals("0", cu.formatCount(null));
        assertTrue(cu.isValidCount("3"));
        assertFalse(cu.isValidCount("0"));
        assertFalse(cu.isValidCount(null));
    }

    @Test
    public void numbersAreRecognised() {
        assertTrue(cu.isNumeric("42"));
        assertTrue(cu.isNumeric("-3.5"));
        assertFalse(cu.isNumeric("4a"));
        assertFalse(cu.isNumeric(""));
        assertFalse(cu.isNumeric(null));
    }

    @Test
    public void namesAndTextsAreFormatted() {
        // Outer spaces are trimmed and each word is capitalised with the rest in lower case.
        assertEquals("Asha Rao", cu.formatName("  asha RAO "));
        assertEquals("Asha", cu.firstName("asha rao"));
        // truncate keeps the first five characters and adds an ellipsis only when the text is
        // longer.
        assertEquals("abcde...", cu.truncate(5, "abcdefgh"));
        assertEquals("abc", cu.truncate(5, "abc"));
        // Dashes and spaces are dropped and the sixteen digits are regrouped in fours.
        assertEquals("4111 1111 1111 1111", cu.formatCardNumber("4111-1111 11111111"));
        assertEquals("Easy", cu.getLevelLabel(1));
        assertEquals("Hard", cu.getLevelLabel("hard"));
        assertEquals("Level 7", cu.formatLevel(7));
    }

    @Test
    public void htmlBecomesTextWithoutTrailingBlankLines() {
        CharSequence spanned = cu.fromHtml("<p>Hello <b>you</b></p>");
        // The paragraph leaves trailing line breaks in the spanned text; trimSpanned, given its
        // full length, cuts them off.
        assertEquals("Hello you", cu.trimSpanned(spanned.length(), spanned).toString());
        assertEquals("a & b", cu.htmlToText("a &amp; b"));
        assertEquals("Title", cu.formatTitle("<i>title</i>"));
    }

    @Test
    public void youtubeIdsAreTakenFromLinks() {
        assertEquals("J1cVqN3Nd-M", cu.getYoutubeVideoId("https://www.youtube.com/watch?v=J1cVqN3Nd-M"));
        assertEquals("iaKySstDrx0", cu.getYoutubeVideoId("https://youtu.be/iaKySstDrx0"));
        // The id is taken from a watch link's query or a short link's path, and a bare id comes
        // back as is.
        assertEquals("iaKySstDrx0", cu.getYoutubeVideoId("iaKySstDrx0"));
    }

    @Test
    public void successAnswersAreRecognised() {
        assertTrue(cu.isSuccessMessage("Success"));
        assertTrue(cu.isSuccessMessage("ok"));
        assertFalse(cu.isSuccessMessage("Failed"));
        assertFalse(cu.isSuccessMessage(null));
    }

    @Test
    public void paymentSourceIsKeptForThePaymentScreen() {
        Context context = RuntimeEnvironment.getApplication();
        cu.setPaymentSource(context, "Learn Tab Banner Ad");
        assertEquals("Learn Tab Banner Ad", cu.getPaymentSource(context));
        // trackPaymentSource overwrites the stored source just as setPaymentSource does.
        cu.trackPaymentSource(context, "Video reading Limit");
        assertEquals("Video reading Limit", cu.getPaymentSource(context));
    }

    @Test
    public void darkModeChoiceIsSaved() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing saved, the choice reads as following the system.
        assertEquals("dark_mode_system", cu.getDarkModePreference(context));
        cu.setDarkModePreference(context, "dark_mode_yes");
        assertEquals("dark_mode_yes", cu.getDarkModeSetting(context));
        assertTrue(cu.isDarkMode(context));
        cu.setDarkMode(context, "dark_mode_no");
        assertFalse(cu.isDarkMode(context));
    }

    @Test
    public void upvotesAreRememberedAndRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        // An id given as a number or as text names the same upvote.
        cu.addUpvote(context, 12);
        assertTrue(cu.isUpvoted(context, "12"));
        cu.removeUpvote(context, "12");
        assertFalse(cu.isUpvoted(context, 12));
    }

    @Test
    public void cardTypesFollowTheNumberRanges() {
        assertEquals("VISA", PaymentUtil.getCardType("4111 1111 1111 1111"));
        assertEquals("AMEX", PaymentUtil.getCardType("3782 822463 10005"));
        assertEquals("MASTERCARD", PaymentUtil.getCardType("5500 0000 0000 0004"));
        assertEquals("RUPAY", PaymentUtil.getCardType("6522 0000 0000 0000"));
        assertNull(PaymentUtil.getCardType("9"));
        assertNull(PaymentUtil.getCardType(""));
    }

    @Test
    public void datesOfTheApiAreShownAndCompared() {
        // The API's month/day/year time with AM/PM is shown as a short month name, day and year;
        // text that does not parse gives an empty string.
        assertEquals("Mar 15, 2024", DateTimeUtilsKt.formatDate("03/15/2024 02:30:45 PM"));
        assertEquals("", DateTimeUtilsKt.formatDate("not a date"));
        // hasDatePassed compares a year-month-day hour:minute text with now; an empty expiry
        // counts as expired.
        assertTrue(ReminderUtils.hasDatePassed("2020-01-01 10:30"));
        assertFalse(ReminderUtils.hasDatePassed("2999-01-01 10:30"));
        assertTrue(ReminderUtils.isExpired(""));
    }
}
