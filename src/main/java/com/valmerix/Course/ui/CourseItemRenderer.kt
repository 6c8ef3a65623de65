/*
 * Renders one course content entry as a tappable card in Jetpack Compose. The card has a
 * thumbnail, a two-line title and a row of small status tags, and each tag is chosen from the
 * fields of the ContentItem. A tap reports the chapter and item positions to the supplied
 * TabLabelListener. The helpers turn the content type into a placeholder icon, a scheduled date
 * string into a short month-day label, and a document page count or test time limit into the
 * duration tag. Two shared SimpleDateFormat instances hold the parse and display patterns that
 * formatDate uses.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valmerix.Course.TabLabelListener
import com.valmerix.R
import com.valmerix.datamodels.ContentItem

import java.text.SimpleDateFormat
import java.util.Locale

import android.text.TextUtils

/**
 * Stateless holder for the card composable and its formatting helpers, so callers use it without
 * creating an instance.
 */
object CourseItemRenderer {
    /**
     * Parse pattern for scheduled dates: month/day/four-digit year, then a 12-hour time with
     * seconds and an AM/PM marker. Locale.US keeps the AM/PM text matching English input whatever
     * the device locale is.
     */
    val fullDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
    /**
     * Display pattern: an abbreviated English month name and a two-digit day, fixed to Locale.US
     * so labels do not follow the device language.
     */
    val monthDayFormat = SimpleDateFormat("MMM dd", Locale.US)

    /**
     * Draws one card from item. position and chapterPos are passed back unchanged on tap, and
     * isPurchased suppresses the lock tag and allows the viewed or attempted tag on priced items.
     */
    @Composable
    fun CourseItem(
        position: Int,
        isSelected: Boolean,
        item: ContentItem,
        chapterPos: Int,
        isPurchased: Boolean,
        clickCallbackSub: TabLabelListener
    ) {
        // The thumbnail source falls back in order: the item's own image URL, then a YouTube
        // thumbnail address built from the video id, then an empty string when neither is set.
        val thumb = if (TextUtils.isEmpty(item.getImageUrl())) {
            if (TextUtils.isEmpty(item.getVideoId())) ""
            else "https://img.youtube.com/vi/" + item.getVideoId() + "/0.jpg"
        } else item.getImageUrl()

        // The outer surface draws the rounded, shadowed card. Its bottom padding of 12dp separates
        // stacked cards, and the 4dp side padding keeps the shadow from touching the container
        // edges.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 4.dp, end = 4.dp, bottom = 12.dp),
            shape = RoundedCornerShape(8.dp),
            color = colorResource(R.color.course_card),
            shadowElevation = 3.dp
        ) {
            // The clickable box covers the whole card, so any tap inside it, including on the
            // thumbnail or arrow, triggers the callback with a bounded black ripple. The
            // interaction source is remembered so it survives recomposition.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = true, color = Color.Black)
                    ) {
                        // The callback receives the chapter index first and the item index second,
                        // which is enough for the listener to locate the tapped item.
                        clickCallbackSub.onTabBadgeChanged(chapterPos, position)
                    },
            )
            {
                // The inner row repeats the card colour with a 7dp radius, one step below the
                // surface's 8dp, so the fill stays inside the rounded outline.
                Row(
                    modifier = Modifier
                        .background(colorResource(R.color.course_card), RoundedCornerShape(7.dp))
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fixed 75dp slot for the thumbnail, so rows stay aligned whether a photo or
                    // an icon is shown.
                    Box(
                        modifier = Modifier.size(75.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Items of kind 2 always show the fixed test icon at 61dp, and the
                        // computed thumb is ignored. All other kinds load thumb through Coil with
                        // crossfade, clipped to 6dp corners.
                        if (item.getItemKind() == 2) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_recom_tests),
                                contentDescription = "content icon",
                                modifier = Modifier.size(61.dp)
                            )
                        } else {
                            // The placeholder comes from getTypeIcon, so a flashcard item shows
                            // the flashcard icon while loading and every other type shows the
                            // document icon.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(thumb)
                                    .placeholder(getTypeIcon(item.getContentType()))
                                    .crossfade(true)
                                    .build(),
                                contentDescription = "content icon",
                                modifier = Modifier
                                    .clip(RoundedCornerShape(6.dp))
                                    .fillMaxSize()
                            )
                        }
                    }

                    // Padding on a Spacer with no size of its own gives it 20dp on each axis,
                    // which puts a 20dp gap between thumbnail and text.
                    Spacer(modifier = Modifier.padding(10.dp))

                    // Weight 1f against the arrow's 0.1f splits the width left after the 75dp
                    // thumbnail and the gap in a ratio of 10 to 1. The text column gets about 91
                    // percent of that space.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .padding(top = 8.dp, end = 4.dp, bottom = 8.dp)
                    ) {
                        // Title
                        Text(
                            text = item.getTitle() ?: "title",
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            fontSize = 18.sp,
                            fontFamily = titleFontFamily,
                            lineHeight = 27.sp,
                            maxLines = 2,
                            color = colorResource(id = R.color.almost_black),
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(letterSpacing = 0.sp)
                        )

                        // Content type & tags section
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(top = 9.dp)
                                .wrapContentWidth()
                                .wrapContentHeight()
                        ) {
                            // Content type label
                            Text(
                                text = when (item.getItemKind()) {
                                    // For documents, a null content type is treated as "t" and so
                                    // labelled Doc. Only "v" and "c" become Video and only "f"
                                    // becomes Flashcard, and any other code falls back to Doc.
                                    1 -> { // Document
                                        when (item.getContentType() ?: "t".lowercase()) {
                                            "v", "c" -> "Video"
                                            "p", "t" -> "Doc"
                                            "f" -> "Flashcard"
                                            else -> "Doc"
                                        }
                                    }

                                    // For example, an attempted test with no date shows the result
                                    // string, and a test dated in a parsable string shows
                                    // Scheduled for plus the formatDate label.
                                    2 -> { // Test
                                        // A test shows Result or Test when it has no scheduled
                                        // date, and the scheduled text only when a date is set.
                                        if (TextUtils.isEmpty(item.getScheduledDate())) {
                                            if (item.isAttempted()) stringResource(id = R.string.result)
                                            else stringResource(id = R.string.test)
                                        } else {
                                            "Scheduled for ${formatDate(item.getScheduledDate())}"
                                        }
                                    }

                                    // Kind 3 uses its own dynamic test string resource, and any
                                    // unknown kind is labelled Doc.
                                    3 -> stringResource(id = R.string.dynamic_test) // Dynamic Test
                                    else -> "Doc"
                                },
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .wrapContentHeight(),
                                color = colorResource(id = R.color.gray_text2),
                                fontSize = 13.sp,
                                fontFamily = labelFontFamily
                            )

                            // The question count appears only when there is no scheduled date, the
                            // count is neither null nor the literal text "null", and the item has
                            // not been attempted.
                            if (TextUtils.isEmpty(item.getScheduledDate())) {
                                if (item.getQuestionCount() != null && item.getQuestionCount() != "null" && !item.isAttempted()) {
                                    // Question Count
                                    Box(
                                        modifier = Modifier.padding(start = 7.dp, end = 7.dp)
                                    ) {
                                        // Every tag after the type label is preceded by the same
                                        // 1dp by 14dp vertical divider with 7dp on each side, so
                                        // visible tags are always separated by one bar.
                                        Divider(
                                            modifier = Modifier
                                                .width(1.dp)
                                                .height(14.dp),
                                            color = colorResource(id = R.color.gray_divider)
                                        )
                                    }
                                    // The count is shown as it is stored, followed by the ques
                                    // suffix, and no number formatting is applied.
                                    Text(
                                        text = "${item.getQuestionCount()} ${"ques"}",
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .wrapContentHeight(),
                                        color = colorResource(id = R.color.gray_text2),
                                        fontSize = 13.sp,
                                        fontFamily = labelFontFamily
                                    )
                                }
                            }

                            // The duration tag uses the same condition as the question count,
                            // minus the count check. It hides once the item is attempted or
                            // scheduled, and getDurationText supplies the text.
                            if (!item.isAttempted() && TextUtils.isEmpty(item.getScheduledDate())) {
                                // Duration
                                Box(
                                    modifier = Modifier.padding(start = 7.dp, end = 7.dp)
                                ) {
                                    Divider(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .height(14.dp),
                                        color = colorResource(id = R.color.gray_divider)
                                    )
                                }
                                Text(
                                    text = getDurationText(item),
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight(),
                                    color = colorResource(id = R.color.gray_text2),
                                    fontSize = 13.sp,
                                    fontFamily = labelFontFamily
                                )
                            }

                            // The lock and unlock tag appears when the price, converted to Int, is
                            // above zero and the user has not purchased the item.
                            if (item.getPrice().toInt() > 0 && !isPurchased) {
                                // Paid Tag
                                Box(
                                    modifier = Modifier.padding(start = 7.dp, end = 7.dp)
                                ) {
                                    Divider(
                                        modifier = Modifier
                                            .width(1.dp)
                                            .height(14.dp),
                                        color = colorResource(id = R.color.gray_divider)
                                    )
                                }

                                // The lock icon has no modifier, so it keeps the drawable's
                                // intrinsic size.
                                Image(
                                    painter = painterResource(id = R.drawable.ic_lock),
                                    contentDescription = "lock"
                                )
                                // The 2dp start padding keeps the unlock text just off the lock
                                // icon.
                                Text(
                                    text = stringResource(id = R.string.unlock),
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .padding(start = 2.dp)
                                        .wrapContentHeight(),
                                    color = colorResource(id = R.color.golden_light),
                                    fontSize = 13.sp,
                                    fontFamily = labelFontFamily
                                )
                            }
                            // View/Attempted Tag
                            if (item.getViewed() || item.isAttempted()) {
                                // The viewed or attempted tag needs a price of zero or a purchase.
                                // The lock tag needs a positive price and no purchase, so the two
                                // never appear together.
                                if (item.getPrice().toInt() == 0 || isPurchased) { // Free or purchased
                                    Box(
                                        modifier = Modifier.padding(start = 7.dp, end = 7.dp)
                                    ) {
                                        Divider(
                                            modifier = Modifier
                                                .width(1.dp)
                                                .height(14.dp),
                                            color = colorResource(id = R.color.gray_divider)
                                        )
                                    }
                                    // Attempted takes priority over viewed when both flags are
                                    // set.
                                    Text(
                                        text = if (item.isAttempted()) stringResource(id = R.string.attempted)
                                        else stringResource(id = R.string.viewed),
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .wrapContentHeight(),
                                        color = colorResource(id = R.color.attemoted_clr),
                                        fontSize = 13.sp,
                                        fontFamily = labelFontFamily
                                    )
                                }
                            }
                        }
                    }

                    // Arrow Section
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_next_grey),
                        contentDescription = "arrow",
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(0.1f)
                            .padding(end = 10.dp),
                        alignment = Alignment.Center
                    )
                }
            }
        }
    }

    /**
     * Maps a content type code to a placeholder drawable. Only "f" gets the flashcard icon, and
     * everything else, including null (treated as "d"), gets the document icon.
     */
    fun getTypeIcon(type: String?) = when (type ?: "d".lowercase()) {
        "f" -> R.drawable.ic_flashcard_2
        "p", "d", "t" -> R.drawable.ic_doc_get_started
        else -> R.drawable.ic_doc_get_started
    }

    /**
     * Converts a stored scheduled date into the short month-day label used in the Scheduled for
     * text.
     */
    fun formatDate(dateStr: String?): String {
        return try {
            // A null input is replaced by a fixed fallback string in the same pattern, so parse
            // always receives text.
            val date = fullDateFormat.parse(dateStr ?: "09/01/2024 2:2:2 AM")
            // parse returns a non-null Date on success, so the assertion holds whenever no
            // exception was thrown first.
            monthDayFormat.format(date!!) // e.g., "Jan 28"
        } catch (e: Exception) {
            // Any parse failure is logged and replaced by the fixed label Jan 01, so the card
            // still renders text instead of failing.
            e.printStackTrace()
            "Jan 01"
        }
    }

    /**
     * Builds the duration tag text. It is composable only because it reads string resources.
     */
    @Composable
    fun getDurationText(item: ContentItem): String {
        return when (item.getItemKind()) {
            1 -> { // Document
                // Documents show the stored duration text unchanged, or 1 Page when it is null or
                // empty.
                if (TextUtils.isEmpty(item.getDuration())) "1 Page"
                else item.getDuration()
            }

            2 -> { // Test
                // Tests show the no-time-limit string when the flag is set or the limit equals
                // "518400". Otherwise the limit gets a min suffix, so a limit of "45" becomes "45
                // min". Other kinds return an empty string.
                if (item.isNoTimeLimit() || item.getTimeLimit() == "518400") stringResource(id = R.string.no_time_limit)
                else String.format("%s ${"min"}", item.getTimeLimit())
            }

            else -> ""
        }
    }
}
