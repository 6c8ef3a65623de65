/*
 * Compose building blocks for a course screen: a header with a cover image, a type tag, the title
 * and a weekly learner count; a list of option rows; a section heading; and an unlock banner card.
 * Each composable reads its state straight from the passed CourseViewModeln. Taps are reported
 * through the TabLabelListener by calling onTabLabelChanged with position 0 and a string tag
 * naming the tapped element. Nullable flags are tested with == true or == false, so a null flag
 * fails both tests: it falls to the else branch of an == true check and also fails an == false
 * check.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmerix.R
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.TabLabelListener
import android.text.TextUtils

val cardPadding = 15.dp

/**
 * Shared vertical gap, used below section headings and above the unlock banner card.
 */
val contentPadding = 20.dp

@Composable
fun showCourseHeader(
    courseViewModeln: CourseViewModeln,
    studentCount: Long,
    clickCallback: TabLabelListener,
) {
    // Values are read from the view model on each composition; the nullable details and flags are
    // resolved below with safe calls and == true checks.
    val courseDetailsObject = courseViewModeln.courseDetailsLive.value
    // True when the course has no image URL, whether the details, course or image are null or the
    // string is empty. This selects the compact row layout; otherwise the wide cover-image layout
    // is shown.
    val isOfflineCourse = TextUtils.isEmpty(courseDetailsObject?.getCourse()?.getImage())
    val countFormat = courseViewModeln.countFormat
    val showPremiumTag = courseViewModeln.isPremiumLive.value
    val showPurchaseTag = courseViewModeln.isSubscribedLive.value
    if (isOfflineCourse) {

        // Compact layout: a 104 dp wide thumbnail sits beside the text column, and the Spacer
        // pushes both 22 dp from the start edge.
        Row(modifier = Modifier.padding(top = 30.dp).fillMaxWidth()) {
            Spacer(modifier = Modifier.padding(start = 22.dp))
            // In this branch the thumbnail is loaded from lastSearch, because the course image is
            // known to be empty here.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(courseViewModeln.lastSearch)
                    .build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(7.dp))
                    .width(104.dp)
            )
            Spacer(modifier = Modifier.padding(9.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // clickable comes before background and the wrap modifiers, so the whole tag box,
                // not only its text, reports the tap as tvCourseTypeTag.
                Box(
                    modifier = Modifier
                        .clickable {
                            clickCallback.onTabLabelChanged(0, "tvCourseTypeTag")
                        }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(colorResource(id = R.color.background_color_1), RoundedCornerShape(4.dp))
                ) {
                    // The label is chosen by precedence: purchased wins over premium, which wins
                    // over the partner label. For example, subscribed=true and premium=true gives
                    // PURCHASED in dark grey, while subscribed=null and premium=true gives the
                    // infinity_course text in the golden colour. This branch upper-cases every
                    // label with the current locale.
                    Text(
                        modifier = Modifier.padding(4.dp),
                        text = if (showPurchaseTag == true) "Purchased".toUpperCase(Locale.current) else if (showPremiumTag == true) stringResource(
                            R.string.infinity_course
                        ).toUpperCase(Locale.current) else stringResource(R.string.partner_course).toUpperCase(
                            Locale.current
                        ),
                        fontFamily = boldFontFamily,
                        fontSize = 10.sp,
                        maxLines = 2,
                        textAlign = TextAlign.Center,
                        color = if (showPurchaseTag == true) colorResource(id = R.color.dark_dark_grey) else if (showPremiumTag == true) colorResource(
                            id = R.color.golden_banner
                        ) else colorResource(id = R.color.colorPrimaryOnly)
                    )
                }
                Spacer(modifier = Modifier.padding(4.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = courseViewModeln.courseTitle,
                    fontFamily = blackFontFamily,
                    fontSize = 20.sp,
                    maxLines = 3,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp,
                    letterSpacing = (0.01).em,
                    color = colorResource(id = R.color.almost_black)
                )
                // The line is hidden when the count is zero or negative. Otherwise, for example, a
                // count of 1500 is shown as whatever countFormat.format returns, followed by
                // "students learning this week".
                if (studentCount > 0) Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = String.format(
                        "%s students learning this week",
                        countFormat.format(studentCount)
                    ),
                    fontFamily = regularFontFamily,
                    fontSize = 13.sp,
                    maxLines = 2,
                    textAlign = TextAlign.Start,
                    letterSpacing = (0.01).em,
                    color = colorResource(id = R.color.almost_black)
                )
            }
        }
    } else {
        // Wide layout: a full-width cover image, 214 dp tall with 5 dp rounded corners, sits above
        // the text column.
        Column(modifier = Modifier.padding(top = 30.dp)) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(courseDetailsObject?.getCourse()?.getImage())
                    .build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .fillMaxWidth()
                    .height(214.dp)
            )
            Spacer(modifier = Modifier.padding(9.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                Box(
                    modifier = Modifier
                        .clickable {
                            clickCallback.onTabLabelChanged(0, "tvCourseTypeTag")
                        }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(colorResource(id = R.color.background_color_1), RoundedCornerShape(4.dp))
                ) {
                    // Same precedence and colours as the compact tag, but here the label keeps the
                    // case of its source text.
                    Text(
                        modifier = Modifier.padding(4.dp),
                        text = if (showPurchaseTag == true) "Purchased" else if (showPremiumTag == true) stringResource(
                            R.string.infinity_course
                        ) else stringResource(R.string.partner_course),
                        fontFamily = boldFontFamily,
                        fontSize = 10.sp,
                        maxLines = 2,
                        textAlign = TextAlign.Center,
                        color = if (showPurchaseTag == true) colorResource(id = R.color.dark_dark_grey) else if (showPremiumTag == true) colorResource(
                            id = R.color.golden_banner
                        ) else colorResource(id = R.color.colorPrimaryOnly)
                    )
                }
                Spacer(modifier = Modifier.padding(5.dp))
                // Here the title is limited to two lines with default line height, against three
                // lines and 20 sp line height in the compact layout.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = courseViewModeln.courseTitle,
                    fontFamily = blackFontFamily,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    color = colorResource(id = R.color.almost_black)
                )
                // Same zero check as the compact layout, but this text wraps its width instead of
                // filling the row.
                if (studentCount > 0) Text(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    text = String.format(
                        "%s students learning this week",
                        countFormat.format(studentCount)
                    ),
                    fontFamily = regularFontFamily,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    color = colorResource(id = R.color.almost_black)
                )
            }
        }
    }
}

/**
 * Builds the course options list. While collapsed it shows the fixed rows plus a View more link.
 * Once isExpandedFlow is true, the link is replaced by extra rows and a rating prompt chosen by
 * step.
 */
@Composable
fun showCourseOptions(
    courseViewModeln: CourseViewModeln,
    step: Int,
    clickCallback: TabLabelListener,
) {
    // Collected as Compose state, so each emission of these three flows recomposes the list.
    // showViewMore follows isEnrolledFlow, hideOptions follows isExpandedFlow and showLeaveCourse
    // follows docsActiveFlow.
    val showViewMore by courseViewModeln.isEnrolledFlow.collectAsState()
    val hideOptions by courseViewModeln.isExpandedFlow.collectAsState()
    val showLeaveCourse by courseViewModeln.docsActiveFlow.collectAsState()
    Column {
        showSectionHeading(heading = stringResource(id = R.string.course_options))
        // The pricing row appears only when the subscription flag is exactly false; a null flag
        // hides it just as true does.
        if (courseViewModeln.isSubscribedLive.value == false) OptionRow(
            title = "Course pricing plans",
            tag = "pricingPlan",
            icon = painterResource(id = R.drawable.ic_pricing_plans)
        )
        OptionRow(
            title = stringResource(id = R.string.view_analysis),
            tag = "tvAnalysis",
            icon = painterResource(id = R.drawable.ic_view_analysis_new)
        )
        OptionRow(
            title = stringResource(id = R.string.raise_a_demand),
            tag = "tvRaisedemand",
            icon = painterResource(id = R.drawable.ic_raise_demand_new)
        )
        OptionRow(
            title = stringResource(id = R.string.share_course_with_friends),
            tag = "tvShareCourse",
            icon = painterResource(id = R.drawable.ic_share_with_background_new)
        )
        OptionRow(
            title = stringResource(id = R.string.course_reminder),
            tag = "tvCourseReminder",
            icon = painterResource(id = R.drawable.ic_schedule)
        )
        OptionRow(
            title = stringResource(id = R.string.search_this_course),
            tag = "tvSearchCourse",
            icon = painterResource(id = R.drawable.ic_search_black_new)
        )
        // The certificate entry appears only when the course reports certificates enabled.
        // showLeaveCourse then picks a download row when true; otherwise it shows a SettingRow
        // whose isNew follows the subscription flag, with null counting as false.
        if (courseViewModeln.courseDetailsLive.value?.getCourse()?.isCertificateEnabled() == true) {
            if (showLeaveCourse) OptionRow(
                title = "Download certificate",
                tag = "tvDownloadCertificat",
                icon = painterResource(id = R.drawable.mmmm)
            )
            else SettingRow(
                str = stringResource(id = R.string.get_certificate),
                option = "tvGetCertificat",
                icon = painterResource(id = R.drawable.mmmm),
                isNew = courseViewModeln.isSubscribedLive.value ?: false

            )
        }
        OptionRow(
            title = "About this course",
            tag = "tvAbtTheCourse",
            icon = painterResource(id = R.drawable.ic_info_book_small)
        )
        // "View more" is offered while collapsed, when enrolled or when the course has tests
        if (hideOptions == false && (showViewMore == true || (courseViewModeln.courseDetailsLive.value?.getCourse()?.getTestCount()?.toIntOrNull() ?: 0) > 0)) {
            // clickable comes before padding, so the whole full-width row, including its 12 dp
            // padding, reports tvViewMore when tapped.
            Row(
                modifier = Modifier
                    .clickable {
                        clickCallback.onTabLabelChanged(0, "tvViewMore")
                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(id = R.string.view_more),
                    fontFamily = blackFontFamily,
                    fontSize = 14.sp,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.almost_black_blue),
                )
                Image(
                    modifier = Modifier
                        .padding(5.dp)
                        .wrapContentSize()
                        .wrapContentWidth(),
                    painter = painterResource(id = R.drawable.ic_keyboard_arrow_down_black),
                    contentDescription = "arr"
                )
            }
        }
        if (hideOptions == true) {
            // The test count arrives as a string and is parsed with toIntOrNull. For example, "5"
            // shows this row, while a missing or non-numeric value counts as 0 and hides it.
            if ((courseViewModeln.courseDetailsLive.value?.getCourse()?.getTestCount()?.toIntOrNull() ?: 0) > 0) OptionRow(
                title = "Create your own test",
                tag = "tvCreateDynamic",
                icon = painterResource(id = R.drawable.ic_create_test_new)
            )
            // The title interpolates searchText directly; for example, a searchText of Physics
            // yields "Physics study group".
            OptionRow(
                title = "${courseViewModeln.searchText} study group",
                tag = "tvrelatedForum",
                icon = painterResource(id = R.drawable.ic_discuss_this_topic_new)
            )
            // Leave course is offered only when isEnrolledFlow holds true, which is the same flag
            // that helps show View more while collapsed.
            if (showViewMore == true) {
                OptionRow(
                    title = stringResource(id = R.string.leave_course),
                    tag = "tvLeaveCourse",
                    icon = painterResource(id = R.drawable.ic_leave_course_new)
                )
            }
            // The rating prompt appears only while the user rating is missing, zero or negative.
            // Step 1 shows the thanks dialog, 2 the five-star prompt and 3 the rating content; any
            // other step shows nothing.
            if ((courseViewModeln.courseDetailsLive.value?.getCourse()?.getUserRating() ?: 0f) <= 0f) {
                when (step) {
                    1 -> FeedbackThanksDialog()
                    2 -> FiveStarPromptDialog()
                    3 -> RatingContent()
                }
            }
        }
    }
}

@Composable
fun showSectionHeading(heading: String) {
    // Full-width heading with 20 dp above it and contentPadding below it, so consecutive sections
    // keep the same spacing.
    Text(
        text = heading,
        modifier = Modifier
            .padding(top = 20.dp, bottom = contentPadding)
            .fillMaxWidth()
            .wrapContentHeight(),
        color = colorResource(id = R.color.almost_black),
        fontSize = 21.sp,
        fontFamily = blackFontFamily,
        letterSpacing = 0.sp
    )
}

@Composable
fun showUnlockBanner(courseViewModeln: CourseViewModeln, clickCallback: TabLabelListener) {
    // The premium flag drives all three styling choices of the banner: text colour, image and card
    // colour. Both null and false give the course-specific styling.
    val showBannerAd = courseViewModeln.isPremiumLive.value
    val textColor =
        if (showBannerAd == true) colorResource(id = R.color.banner_ad_text_color_1) else
            colorResource(id = R.color.banner_ad_course_text_color)
    val image =
        if (showBannerAd == true) painterResource(id = R.drawable.ic_banner_access_paas) else
            painterResource(id = R.drawable.ic_unlock_all_common)
    // clickable is applied before padding and with no indication, so a tap anywhere on the card,
    // outer padding included, reports InfinityAd without a ripple.
    Card(
        modifier = Modifier
            .clickable(
                indication = null,
                interactionSource = MutableInteractionSource()) {
                clickCallback.onTabLabelChanged(0, "InfinityAd")
            }
            .padding(start = 10.dp, top = contentPadding, end = 10.dp, bottom = 20.dp),
        colors = CardDefaults.cardColors(
            containerColor =
                if (showBannerAd == true) colorResource(
                    id = R.color.banner_ad_color_1
                ) else
                    colorResource(id = R.color.banner_ad_course_bg)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Row(
            Modifier
                .padding(23.dp)
        ) {
            Column {
                // The heading colour follows the premium flag, while the body text below always
                // uses pure black.
                Text(
                    text = "Unlock this Course",
                    fontFamily = boldFontFamily,
                    fontSize = 13.sp,
                    color = textColor,
                    lineHeight = 20.sp
                )
                // Builds two lines: the fixed phrase, then "for " followed by searchText. maxLines
                // 2 cuts off anything more, such as a searchText long enough to wrap.
                Text(
                    text = buildString {
                        append("Tests, Videos and Notes")
                        append("\nfor ")
                        append(courseViewModeln.searchText)
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .wrapContentWidth()
                        .wrapContentSize(),
                    color = colorResource(id = R.color.pure_black_only),
                    fontFamily = blackFontFamily,
                    fontSize = 15.sp,
                    lineHeight = 20.sp,
                    maxLines = 2
                )
                // A button-like box with a fixed 36 dp height that centres its label. It has no
                // click handler of its own, so taps on it reach the card's handler.
                Box(
                    modifier = Modifier
                        .padding(top = 18.dp)
                        .background(
                            colorResource(id = R.color.pure_black_only),
                            RoundedCornerShape(5.dp)
                        )
                        .height(36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Unlock all",
                        modifier = Modifier
                            .padding(horizontal = 26.dp),
                        color = colorResource(id = R.color.white_white),
                        fontFamily = boldFontFamily,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The 0.38 fraction is applied first and fixes the width, so the later fillMaxWidth
            // cannot widen it. The image therefore takes 38 percent of the width left after the
            // text column, aligned to the end.
            Image(
                painter = image,
                modifier = Modifier
                    .fillMaxWidth(0.38f)
                    .fillMaxWidth(),
                alignment = Alignment.CenterEnd,
                contentDescription = "Ad"
            )
        }
    }
}
