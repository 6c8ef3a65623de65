/*
 * Helpers that read date strings in the US "MM/dd/yyyy hh:mm:ss a" format and show them as dates,
 * day counts or relative phrases. The file also has a fixed quiet-hours check and a conversion to
 * 100-nanosecond ticks. Each extension builds its own SimpleDateFormat. On a parse failure the
 * formatters give "", timeAgo gives null, and daysSince and hasPassed fall back to epoch 0. The
 * top-level wrappers add null handling for nullable callers.
 */
@file:JvmName("DateTimeUtilsKt")

package com.valmerix.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Example: "03/15/2024 02:30:45 PM" becomes "Mar 15, 2024". Both formats use the device time zone,
 * so the calendar day is kept.
 */
fun String.formatDateWithYear(): String =
    try {
        val rawDate =
            SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).parse(this)
        val formattedDate = SimpleDateFormat(
            "MMM dd, yyyy",
            Locale.ENGLISH
        ).format(rawDate)
        formattedDate.replace("am", "AM").replace("pm", "PM")
    }catch (e:Exception){
        e.printStackTrace()
        ""
    }

/**
 * The millisecond difference is divided by 86,400,000 as a Long, so it is truncated before
 * roundToInt. abs makes future dates count as positive. For example, 36 hours ago gives 1.
 */
fun String.daysSince(): Int {
    val timeStampInLong = try {
        SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).parse(this).time
    }catch (e:Exception) {
        e.printStackTrace()
        0L
    }
    // Any value under 10^12 is taken as seconds and multiplied by 1000. This includes the 0
    // fallback, which stays 0.
    val ts = if(timeStampInLong < 1000000000000L) {
        timeStampInLong * 1000;
    }else timeStampInLong

    val diff = System.currentTimeMillis() - ts
    return abs((diff / 86400000L).toFloat().roundToInt())
}

fun String.formatMonthDay(): String =
    try {
        val rawDate =
            SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).parse(this)
        val formattedDate = SimpleDateFormat(
            "MMM dd",
            Locale.ENGLISH
        ).format(rawDate)
        formattedDate.replace("am", "AM").replace("pm", "PM")
    }catch (e:Exception){
        e.printStackTrace()
        ""
    }

/**
 * Buckets for the elapsed time: under 1 min is "just now" and under 2 min is "a minute ago". Under
 * 50 min gives whole minutes, so 45 min gives "45 minutes ago". Under 2 h is "1 hour ago", so 55
 * min also reads "1 hour ago". Under 24 h gives whole hours, under 48 h is "yesterday", and under
 * 7 days gives whole days. Up to 29 days gives weeks. A date 30 or more days old, in the future,
 * or unparseable gives null.
 */
fun String.timeAgo(): String? {
    var timestampInLong = 0L
    try {
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
        val date = dateFormat.parse(this)
        timestampInLong = date.time
        val d = Date(date.time)
        val s: String = d.toString()
    }catch (e:Exception){
        e.message
        e.printStackTrace()
    }

    if(timestampInLong < 1000000000000L) {
        timestampInLong *= 1000;
        //if timestamp given in seconds, convert to millis
    }

    var time: String? = null
    val now = System.currentTimeMillis()
    if (timestampInLong > now || timestampInLong <= 0) {
        return time
    }

    val diff = now - timestampInLong
    if (diff < 60000L)
        time =  "just now"
    else if (diff < 120000L)
        time =  "a minute ago"
    else if (diff < 3000000L)
        time =  "${diff / 60000} minutes ago"
    else if (diff < 7200000L)
        time =  "1 hour ago"
    else if (diff < 86400000L)
        time =  "${diff / 3600000} hours ago"
    else if (diff < 172800000L)
        time =  "yesterday"
    else if (diff < 604800000L)
        time =  "${diff / 86400000} days ago"
    else if (diff / 86400000 < 30) {
        // Days 7 to 13 give "1 week ago", and days 14 to 29 give 2 to 4 weeks.
        val weeks: Long = diff / 604800000
        time = if (weeks == 1L) "1 week ago" else "$weeks weeks ago"
    }
    return time
}

/**
 * True once the current time reaches the parsed time. An unparseable string falls back to 0 and so
 * always counts as passed.
 */
fun String.hasPassed(): Boolean {
    val currentTime = System.currentTimeMillis()
    val endTime = try {
        SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).parse(this).time
    }catch (e:Exception) {
        e.printStackTrace()
        0L
    }
    return currentTime >= endTime
}

/**
 * Checks a fixed overnight window from 23:00:00 up to but not including 08:00:00. The input must
 * be 24-hour HH:mm:ss, or the result is false. The parsed times all land on the same base day, and
 * the end bound is moved a day later. Example: "02:15:00" is moved after 23:00 of the base day,
 * before the end bound, so true. "23:30:00" gives true. "12:00:00" and "08:00:00" give false.
 */
@Throws(ParseException::class)
fun isInQuietHours(currentTime: String): Boolean {
    val patternStart = Pattern.compile("^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$")
    val matcherStart = patternStart.matcher("23:00:00")
    val patternEnd = Pattern.compile("^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$")
    val matcherEnd = patternEnd.matcher("08:00:00")
    val pattern = Pattern.compile("^([0-1][0-9]|2[0-3]):([0-5][0-9]):([0-5][0-9])$")
    val matcher = pattern.matcher(currentTime)
    if (matcherStart.matches() && matcherEnd.matches() && matcher.matches()) {
        var StartTime = SimpleDateFormat("HH:mm:ss").parse("23:00:00")
        val StartCalendar = Calendar.getInstance()
        StartCalendar.time = StartTime

        val InputTime = SimpleDateFormat("HH:mm:ss").parse(currentTime)
        val InputCalendar = Calendar.getInstance()
        InputCalendar.time = InputTime

        val EndTime = SimpleDateFormat("HH:mm:ss").parse("08:00:00")
        val EndCalendar = Calendar.getInstance()
        EndCalendar.time = EndTime
        EndCalendar.add(Calendar.DATE, 1);
        // Input before the start bound is pushed one day ahead, next to the end bound, so
        // 23:00:00 to 07:59:59 fall inside.
        if (InputCalendar.before(StartCalendar)) InputCalendar.add(Calendar.DATE, 1);
        val date = InputCalendar.time
        if ((date.after(StartCalendar.time) || date.compareTo(StartCalendar.time) == 0)
            && date.before(EndCalendar.time)
        ) {
            return true
        } else {
            return false
        }
    } else {
        return false
    }
}

/**
 * The raw offset excludes daylight saving. A fixed offset is added next, and the result is
 * multiplied by 10,000, turning milliseconds into 100-nanosecond units.
 */
fun toDotNetTicks(currentTimeMillis: Long): Long {
    var now = currentTimeMillis // Current time in milliseconds
    now += TimeZone.getDefault().rawOffset.toLong() // shift to the local time zone

    now += 62135596800000L

    now *= 10000
    return now
}

/** A joining or post date ("03/15/2024 02:30:45 PM") as "Mar 15, 2024". */
fun formatDate(date: String?): String = date?.formatDateWithYear() ?: ""

/** A post date as "Mar 15, 2024" (older posts show the date instead of the time ago). */
fun getFormattedDate(date: String?): String = date?.formatDateWithYear() ?: ""

/** How long ago a post date was ("5 min ago"), or null when it cannot be read. */
fun getRelativeTime(date: String?): String? = date?.timeAgo()
