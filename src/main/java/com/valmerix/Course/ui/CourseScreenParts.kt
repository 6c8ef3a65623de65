/*
 * Compose building blocks for the course page that share one set of font and spacing values. None
 * of them keeps state: each draws from its arguments and reports a click to a TabLabelListener as
 * a position plus either a string tag or a number. Functions without a listener parameter use the
 * top-level clickCallback. In DocsList and CourseCard, the clickCallback parameter shadows the
 * top-level one, so their clicks reach whatever listener the caller passed in.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.Course.TabLabelListener
import com.valmerix.R
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContinueLearningItem
import com.valmerix.datamodels.Course

/**
 * The app ships no font files; the course screens' text styles use the platform sans-serif.
 */
val regularFontFamily: FontFamily = FontFamily.SansSerif
val normalFontFamily: FontFamily = FontFamily.SansSerif
/**
 * None of these families carries a weight, so Text that uses boldFontFamily or blackFontFamily
 * draws at the default weight unless it also sets fontWeight.
 */
val boldFontFamily: FontFamily = FontFamily.SansSerif
val blackFontFamily: FontFamily = FontFamily.SansSerif
val labelFontFamily: FontFamily = FontFamily.SansSerif
val titleFontFamily: FontFamily = FontFamily.SansSerif

/** Side padding of the course page. */
val horizontalPadding = 16.dp

/** Space above the certificate card. */
val topSpacing = 20.dp

/**
 * "Later" on the five star prompt closes the prompt, like cancelling the feedback.
 */
object LaterClick : () -> Unit { override fun invoke() {
    // The prompt has no position, so 0 is sent as the index together with the tag.
    clickCallback.onTabLabelChanged(0, "cancelFeedbak")
} }

/**
 * One row of the course options list; a click reports [tag] to the global clickCallback.
 */
@Composable
fun OptionRow(title: String, tag: String, icon: Painter) {
    // clickable comes before padding in the chain, so the padded margin around the row also
    // responds to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable {
                // The index is always 0 here; only the tag tells one option row from another.
                clickCallback.onTabLabelChanged(0, tag)
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(end = 20.dp, bottom = 6.dp)
    ) {
        // Every row gets the same contentDescription, "icon", whatever the title.
        Image(
            painter = icon,
            contentDescription = "icon",
            modifier = Modifier.padding(start = 8.dp, top = 11.dp, end = 13.dp, bottom = 11.dp)
        )
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp, top = 11.dp, end = 10.dp, bottom = 11.dp),
            color = colorResource(id = R.color.almost_black),
            fontSize = 16.sp,
            fontFamily = boldFontFamily
        )
    }
}

/**
 * One unit of the plan expiry countdown: the number over its label ("00" over "Days").
 */
@Composable
fun CountdownUnit(value: String, label: String) {
    // The value and the label are centred on each other, so a label wider than its number ("Hours"
    // over "05") stays aligned.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = value,
            fontFamily = blackFontFamily,
            fontSize = 18.sp,
            color = colorResource(id = R.color.pure_black),
            textAlign = TextAlign.Center
        )
        Text(
            text = label,
            fontFamily = regularFontFamily,
            fontSize = 12.sp,
            color = colorResource(id = R.color.pure_black),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A "continue where you left" card; a click opens the item through "recentView".
 */
@Composable
fun ContinueLearningCards(item: ContinueLearningItem?, index: Int = 0) {
    // A null item emits nothing at all, not an empty card, so callers can pass a missing entry
    // directly.
    if (item == null) return
    // The end padding sits outside the background and the click area, leaving an uncoloured,
    // untappable 10dp gap between cards; the last 12dp padding sits inside the card.
    Column(
        modifier = Modifier
            .padding(end = 10.dp)
            .width(200.dp)
            .background(colorResource(id = R.color.screen_bg_white), shape = RoundedCornerShape(8.dp))
            .clickable { clickCallback.onTabLabelChanged(index, "recentView") }
            .padding(12.dp)
    ) {
        // A null title shows as empty text, and a long title is cut to two lines ending in an
        // ellipsis.
        Text(
            text = item.getTitle() ?: "",
            fontFamily = boldFontFamily,
            fontSize = 14.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = colorResource(id = R.color.almost_black)
        )
    }
}

/**
 * One content row (document, video or test) of the course; a click opens the item at [index].
 * Paid items are locked for users who have not enrolled.
 */
@Composable
fun DocsList(
    isActionCardVisible: Boolean,
    item: Content,
    index: Int,
    isEnrolled: Boolean,
    clickCallback: TabLabelListener
) {
    // The click fires even on a locked row: it reports badge 1 for an enrolled user and 0
    // otherwise, leaving the receiver to decide what to open.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { clickCallback.onTabBadgeChanged(index, if (isEnrolled) 1 else 0) }
            .padding(top = if (isActionCardVisible) 4.dp else 8.dp, bottom = 8.dp)
    ) {
        Image(
            painter = painterResource(
                id = when (item.getType()) {
                    "v", "c" -> R.drawable.video_noti
                    "q" -> R.drawable.test_noti
                    else -> R.drawable.document_noti
                }
            ),
            contentDescription = item.getType(),
            modifier = Modifier.padding(end = 12.dp)
        )
        Text(
            text = item.getTitle() ?: "",
            modifier = Modifier.weight(1f),
            fontFamily = regularFontFamily,
            fontSize = 15.sp,
            color = colorResource(id = R.color.almost_black)
        )
        // For example, a user who is not enrolled sees no lock on an item whose isInfinity() is
        // true, and sees a lock on every other item.
        if (!isEnrolled && !item.isInfinity()) {
            Image(
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = "locked"
            )
        }
    }
}

/**
 * A chapter (sub-course) card; a click opens it through "subcourseCard".
 */
@Composable
fun CourseCard(item: Course, index: Int, clickCallback: TabLabelListener) {
    Column(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .background(colorResource(id = R.color.screen_bg_white), shape = RoundedCornerShape(8.dp))
            .clickable { clickCallback.onTabLabelChanged(index, "subcourseCard") }
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = item.getTitle() ?: "",
            fontFamily = boldFontFamily,
            fontSize = 16.sp,
            color = colorResource(id = R.color.almost_black)
        )
        Text(
            text = "${item.getDocCount() ?: 0} docs  ${item.getVidCount() ?: 0} videos  ${item.getQuizCount() ?: 0} tests",
            fontFamily = regularFontFamily,
            fontSize = 12.sp,
            color = colorResource(id = R.color.gray_light)
        )
    }
}

/**
 * A grey bar drawn in place of a content row while the course loads.
 */
@Composable
fun LoadingPlaceholder(label: String) {
    // The bar has no children; its label is exposed only as a semantics content description, so
    // only accessibility services announce it.
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(48.dp)
            .background(colorResource(id = R.color.gray_light), shape = RoundedCornerShape(6.dp))
            .semantics { contentDescription = label }
    ) {
    }
}
