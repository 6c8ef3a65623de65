/*
 * Builds the Jetpack Compose course screen: a vertically scrolling MainScreen with a PurchaseBar
 * laid over its bottom edge, plus standalone cards and dialogs for certificates, ratings and
 * feedback. CourseContent is the entry point; it stores the TabLabelListener in the top-level
 * clickCallback before composing MainScreen and PurchaseBar, and the row composables read that
 * field when tapped. Screen data comes from CourseViewModeln LiveData and flows turned into
 * Compose state, read as .value.value because each State is wrapped again by rememberUpdatedState.
 * The shared counter AppConstants.purchaseBarState is read by PurchaseBar and EnrollmentSection to
 * choose the bottom-bar variant, and PurchaseBar advances it at the end of each of its
 * compositions.
 */
package com.valmerix.Course.ui

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.TabLabelListener
import com.valmerix.R.color as ColorRes
import com.valmerix.R.drawable as DrawableRes
import com.valmerix.R.string as StringRes
import com.valmerix.constant.AppConstants
import java.text.DecimalFormat
import kotlinx.coroutines.delay

/**
 * Set by CourseContent on every composition and read by MainScreen, SettingRow and ArrowRow;
 * because it is lateinit, any read before CourseContent has composed throws
 * UninitializedPropertyAccessException.
 */
lateinit var clickCallback : TabLabelListener
/**
 * Overwritten by MainScreen with its remembered MutableInteractionSource each time MainScreen
 * composes; like clickCallback, it must be assigned before anything reads it.
 */
lateinit var interactionSource : MutableInteractionSource
/**
 * Holds the last measured width, in pixels, of the search card drawn by SearchBar, written from
 * its onSizeChanged callback; it stays 0 until that card has been laid out.
 */
var tileWidth = 0.0f
/**
 * When a pattern has several grouping separators, DecimalFormat uses the interval after the last
 * one, so this pattern groups by three digits: 1234567 formats as 1,234,567 and 950 as 950.
 */
val priceFormat = DecimalFormat("##,##,###")

/**
 * Draws the bottom purchase strip and, in some cases, an enrollment section at the top of the same
 * full-size Box. Which buttons appear depends on buyNowVisible, alreadyEnrolled and the shared
 * purchaseBarState counter. While alreadyEnrolled has no value yet, every == false test on it
 * fails, so no banner, View Plans or Buy Now button is drawn until the LiveData emits.
 */
@Composable
fun PurchaseBar(
    courseViewModel: CourseViewModeln
) {
    // rememberUpdatedState wraps the State returned by observeAsState, giving a State of a State;
    // the inner value is null until the LiveData emits.
    val buyNowClickVisible = rememberUpdatedState(courseViewModel.buyNowVisible.observeAsState())
    val isAlreadyEnroll = rememberUpdatedState(courseViewModel.alreadyEnrolled.observeAsState())
    // The strip takes the blue banner color only for the join-banner variant, counter 3 with a
    // user known not to be enrolled; every other case, including an unknown enrollment state, uses
    // the plain screen background.
    val backgroundColor = if(AppConstants.purchaseBarState == 3 && isAlreadyEnroll.value.value == false) colorResource(id = ColorRes.blue_strip_color) else colorResource(
        id = ColorRes.screen_bg_white
    )
    // The Box fills the screen so the bottom-aligned Row can reach the lower edge;
    // EnrollmentSection has no alignment of its own, so when drawn it sits at the top of this Box.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // A null buyNowVisible counts as hidden, so the enrollment section stays off until the
        // LiveData has emitted true.
        if (buyNowClickVisible.value.value ?: false) {
            // All four checks must hold: not enrolled, a non-empty subscription type text, a
            // course not purchased, and the last clause. Inside this branch buyNowVisible is
            // already true, so the last clause passes only when the counter is above 2, for
            // example 3. A null user or subscription type gives null text, which TextUtils.isEmpty
            // treats as empty, and a null course fails the == false test.
            if (isAlreadyEnroll.value.value == false
                && !TextUtils.isEmpty(courseViewModel.userData?.getSubscriptionType()?.toString())
                && courseViewModel.courseDetails.value?.getCourse()?.isPurchased() == false
                && (AppConstants.purchaseBarState > 2L || buyNowClickVisible.value.value == false)
            ) {
                // The !! cannot throw here because this branch runs only when the value is true,
                // so EnrollmentSection always receives fromMessage = true from this call.
                EnrollmentSection(
                    buyNowClickVisible.value.value!!,
                    courseViewModel
                )
            }
        }
        // Aligned to the bottom of the full-size Box, this row sits on top of MainScreen at the
        // lower edge; its empty clickable makes the whole strip a click target that runs no
        // action.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clickable {
                }
                .wrapContentHeight()
                .background(backgroundColor)
        ) {
            // Counter value 3 together with a known non-enrolled user selects the join banner; the
            // banner text depends on isInfinityUser, where null is treated like false.
            if (AppConstants.purchaseBarState == 3 && isAlreadyEnroll.value.value == false) {
                if(courseViewModel.isInfinityUser.value == true){
                    JoinBanner("Unlock this course with Infinity")
                }else{
                    JoinBanner("Unlock this course")
                }
                // This call sits in the composable body, so it fires on every composition that
                // takes this branch, not once per visit to the screen.
                courseViewModel.firebaseAnalytics.logEvent(
                    "CourseScr_bottom_floating_act_ad_visible",
                    null
                )

            } else {
                // When buyNowVisible is false the outlined Add To My Course box is drawn; a null
                // value skips this test and falls to the else-if below.
                if (buyNowClickVisible.value.value == false) {
                    if (buyNowClickVisible.value.value == false || (courseViewModel.courseDetails.value?.getCourse()?.isFreeCurrently() == false && buyNowClickVisible.value.value == false)) {
                        // Weight 1.1 against Buy Now's weight 1 gives this box about 52% of the
                        // space left after paddings and the spacer (1.1 / 2.1). Its handler
                        // EnrollCourseClick is passed as a value rather than called, so that name
                        // must hold a () -> Unit.
                        Box(
                            modifier = Modifier
                                .padding(start = 23.dp, top = 12.dp, bottom = 15.dp)
                                .fillMaxWidth()
                                .weight(1.1f)
                                .clickable(onClick = EnrollCourseClick)
                                .background(
                                    color = colorResource(id = ColorRes.screen_bg_white),
                                    shape = RoundedCornerShape(3.dp)
                                )
                                .border(
                                    1.dp,
                                    colorResource(id = ColorRes.rect_stroke_color),
                                    RoundedCornerShape(3.dp)
                                )
                        ) {

                            Text(
                                text = "Add To My Course",
                                modifier = Modifier
                                    .padding(8.dp, 13.dp, 8.dp, 13.dp)
                                    .fillMaxWidth(),
                                color = colorResource(id = ColorRes.almost_black),
                                fontSize = 13.sp,
                                fontFamily = boldFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                } else if (AppConstants.purchaseBarState == 2 && isAlreadyEnroll.value.value == false) {
                    // Reached when buyNowVisible is true or null and the counter is exactly 2 with
                    // a known non-enrolled user; View Plans then shares the row equally with Buy
                    // Now, and its clickable has an empty handler.
                    Box(
                        modifier = Modifier
                            .padding(start = 23.dp, top = 12.dp, bottom = 15.dp)
                            .fillMaxWidth()
                            .weight(1f)
                            .clickable {
                            }
                            .background(
                                color = colorResource(id = ColorRes.screen_bg_white),
                                shape = RoundedCornerShape(3.dp)
                            )
                            .border(
                                1.dp,
                                colorResource(id = ColorRes.rect_stroke_color),
                                RoundedCornerShape(3.dp)
                            )
                    ) {
                        Text(
                            text = "View Plans",
                            modifier = Modifier
                                .padding(10.dp, 13.dp, 10.dp, 13.dp)
                                .fillMaxWidth(),
                            color = colorResource(
                                id = ColorRes.black_white
                            ),
                            fontSize = 14.sp,
                            fontFamily = boldFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                } else {
                }

                // Buy Now appears for any known non-enrolled user outside the join-banner variant,
                // whichever left box was drawn, and stays hidden while enrollment is unknown.
                if (isAlreadyEnroll.value.value == false) {
                    // A 10 dp padding on every side gives this Spacer a 20 dp width, the gap
                    // between the left box and Buy Now.
                    Spacer(modifier = Modifier.padding(10.dp))
                    // With weight 1 this box shares the row with the left box; when neither left
                    // box is drawn, as for counter 1 with buyNowVisible true, Buy Now alone takes
                    // the width left after its paddings and the spacer.
                    Box(
                        modifier = Modifier
                            .padding(top = 12.dp, end = 23.dp, bottom = 15.dp)
                            .fillMaxWidth()
                            .weight(1f)
                            .clickable {
                            }
                            .background(
                                color = colorResource(id = ColorRes.blue_white),
                                shape = RoundedCornerShape(3.dp)
                            )
                    ) {
                        Text(
                            text = "Buy Now",
                            modifier = Modifier
                                .padding(10.dp, 13.dp, 10.dp, 13.dp)
                                .fillMaxWidth(),
                            color = colorResource(id = ColorRes.white),
                            fontSize = 13.sp,
                            fontFamily = boldFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
        // rotate the banner variant shown on the next composition (1..3)
        if (AppConstants.purchaseBarState >= 3) {
            // Example: a counter of 3, or any larger value, wraps to 1, so the next composition
            // leaves the join-banner variant.
            AppConstants.purchaseBarState = 1
        } else {
            // Example: 1 becomes 2 and 2 becomes 3, so successive compositions step through the
            // plain, View Plans and join-banner variants in that order.
            AppConstants.purchaseBarState++
        }
    }
}

/**
 * Draws the join promotion row with the given message at the start and a golden Join Now label at
 * the end. Weights 1 and 0.4 split the width about 71% to 29% (1 / 1.4 and 0.4 / 1.4) before each
 * text's own padding.
 */
@Composable
fun JoinBanner(message: String){
    Row(modifier = Modifier
        .padding(top = 15.dp, bottom = 15.dp)
        .fillMaxWidth()
        .indication(
            indication = rememberRipple(color = colorResource(id = ColorRes.blue_strip_color)),
            interactionSource = MutableInteractionSource()
        )
        .clickable {
        }
    ) {
        // The message takes the larger share and is start-aligned, while Join Now uses
        // TextAlign.End so it sits against the row's right edge after its 15 dp end padding.
        Text(
            text = message,
            modifier = Modifier
                .weight(1f)
                .padding(15.dp, 5.dp, 4.dp, 5.dp)
                .fillMaxWidth(),
            color = colorResource(
                id = ColorRes.white_white
            ),
            fontSize = 15.sp,
            fontFamily = boldFontFamily,
            textAlign = TextAlign.Start
        )
        Text(
            text = "Join Now",
                modifier = Modifier
                    .weight(0.4f)
                    .padding(2.dp, 5.dp, 15.dp, 5.dp)
                    .fillMaxWidth(),
            color = colorResource(
                id = ColorRes.golden_new_1
            ),
            fontSize = 15.sp,
            fontFamily = boldFontFamily,
            textAlign = TextAlign.End
        )
    }
}
/**
 * Certificate promotion card with an icon strip, a title, an explanation line and an unlock
 * button. It emits a Spacer and a Column as siblings, so the caller's layout stacks them, with a
 * gap of topSpacing above the card.
 */
@Composable
fun CertificateCard(){
    Spacer(modifier = Modifier.padding(top = topSpacing))
    // Modifier order sets the look: background, then the 5 dp rounded border, then 18 dp padding,
    // so the border runs along the outer edge and all content sits 18 dp inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = ColorRes.screen_bg_white))
            .border(
                1.dp,
                colorResource(id = ColorRes.yellow_ligh_bg_line),
                shape = RoundedCornerShape(5.dp)
            )
            .padding(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = ColorRes.yellow_ligh_bg),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(7.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = DrawableRes.ic_certificate),
                contentDescription = "certificate",
            )
        }
        Text(
            text = stringResource(id = StringRes.get_your_certificate),
            modifier = Modifier.padding(top = 15.dp),
            color = colorResource(
                id = ColorRes.almost_black
            ),
            fontSize = 18.sp,
            fontFamily = blackFontFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = StringRes.add_this_course_to_your_link),
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(
                id = ColorRes.almost_black
            ),
            fontSize = 14.sp,
            fontFamily = regularFontFamily,
            textAlign = TextAlign.Center
        )
        // A 15 dp padding on every side makes this Spacer a 30 dp gap above the unlock button.
        Spacer(modifier = Modifier.padding(15.dp))
        // The button is a Text whose clickable runs UnlockCertificateClick; clickable comes before
        // fillMaxWidth, background and padding, so the full-width padded area, not only the
        // glyphs, responds to taps.
        Text(
            text = stringResource(id = StringRes.unlock_your_cert),
            modifier = Modifier
                .clickable {
                    UnlockCertificateClick()
                }
                .fillMaxWidth()
                .background(
                    colorResource(id = ColorRes.black_white),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(12.dp),
            color = colorResource(
                id = ColorRes.white_black
            ),
            fontSize = 14.sp,
            fontFamily = regularFontFamily,
            textAlign = TextAlign.Center
        )
    }

}

/**
 * Draws an optional outlined add-to-courses box and, when the counter is 2, a plan column with a
 * course count and a price, both read from the view model's defaultPreferences. It is composed
 * inside PurchaseBar before the counter is advanced, so it sees the same counter value PurchaseBar
 * tested.
 */
@Composable
fun EnrollmentSection(
    fromMessage: Boolean,
    courseViewModel: CourseViewModeln
){
    Row(
        modifier = Modifier
            .clickable {
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = colorResource(id = ColorRes.screen_bg_white),
                shape = RectangleShape
            )
    ) {
        // The second clause can only be true when the first already is, so the add box appears
        // exactly when fromMessage is false, whatever isFreeCurrently returns.
        if(!fromMessage || (courseViewModel.courseDetails.value?.getCourse()?.isFreeCurrently() == false && !fromMessage)) {
            Box(
                modifier = Modifier
                    .padding(start = 23.dp, top = 12.dp, bottom = 15.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable {
                    }
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(3.dp)
                    )
                    .border(
                        1.dp,
                        colorResource(id = ColorRes.rect_stroke_color),
                        RoundedCornerShape(3.dp)
                    )
            ) {
                Text(
                    text = "ADD TO MY COURSES",
                    modifier = Modifier
                        .padding(10.dp, 13.dp, 10.dp, 13.dp)
                        .fillMaxWidth(),
                    color = colorResource(id = ColorRes.almost_black),
                    fontSize = 14.sp,
                    fontFamily = boldFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The plan column needs the counter to be exactly 2; for any other value only the add box,
        // if any, and the trailing spacer are drawn.
        if(AppConstants.purchaseBarState==2){
            // It uses the same weight, paddings and outline as the add box, but as a Column so the
            // course count and the price stack vertically.
            Column(
                modifier = Modifier
                    .padding(start = 23.dp, top = 12.dp, bottom = 15.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable {
                    }
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(3.dp)
                    )
                    .border(
                        1.dp,
                        colorResource(id = ColorRes.rect_stroke_color),
                        RoundedCornerShape(3.dp)
                    )
            ) {
                // A missing totalCoursesAvailable entry falls back to "0", giving the text For 0+
                // courses.
                Text(
                    text = "For " + courseViewModel.defaultPreferences.getString("totalCoursesAvailable", "0") + "+ courses",
                    modifier = Modifier
                        .padding(10.dp, 13.dp, 10.dp, 13.dp)
                        .fillMaxWidth(),
                    color = colorResource(
                        id = ColorRes.almost_black
                    ),
                    fontSize = 14.sp,
                    fontFamily = boldFontFamily,
                    textAlign = TextAlign.Center
                )
                // The price is the stored currency prefix followed by originalPriceBeforeDiscounts
                // minus emoneyAmountAvailable, both parsed with toInt; for example 1500 and 300
                // give the prefix followed by 1200, and a missing amount entry counts as 0.
                Text(
                    text = courseViewModel.defaultPreferences.getString("total_emoney_currency", "")+(courseViewModel.defaultPreferences.getString("originalPriceBeforeDiscounts", "0")!!.toInt()-courseViewModel.defaultPreferences.getString("emoneyAmountAvailable", "0")?.toInt()!!),
                    modifier = Modifier
                        .padding(10.dp, 13.dp, 10.dp, 13.dp)
                        .fillMaxWidth(),
                    color = colorResource(
                        id = ColorRes.almost_black
                    ),
                    fontSize = 14.sp,
                    fontFamily = boldFontFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Trailing 20 dp gap (10 dp on each side) after the last item in the row.
        Spacer(modifier = Modifier.padding(10.dp))
    }
}

/**
 * Entry composable for the screen. It stores clickCallbacks in the top-level clickCallback on
 * every composition, before composing any child that reads it, then places MainScreen and
 * PurchaseBar inside one full-size Surface.
 */
@Composable
fun CourseContent(courseViewModel: CourseViewModeln, clickCallbacks : TabLabelListener) {
    // This assignment must stay ahead of MainScreen and PurchaseBar below; moved after them, their
    // reads of the lateinit field would throw on the first composition.
    clickCallback = clickCallbacks
    Scaffold { paddingValues ->
        Spacer(modifier = Modifier.padding(paddingValues))
        // A Material3 Surface lays its children in a Box, one over another, so PurchaseBar,
        // composed second, draws on top of the scrolling MainScreen.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(id = ColorRes.screen_bg_white)
        ) {
            MainScreen(courseViewModel)
            PurchaseBar(courseViewModel)
        }
    }
}

/**
 * Scrolling body of the course screen. It turns the view model's LiveData and flows into Compose
 * state and builds, in order: the search bar and auto-scroll for enrolled users, the header, a
 * certificate ad, the action card, continue-learning cards, content and sub-course lists or
 * loading placeholders, unlock and certificate promos, and the option rows.
 */
@Composable
fun MainScreen(
    courseViewModel: CourseViewModeln
) {
    val scrollState = rememberScrollState()
    // remember keeps one MutableInteractionSource across recompositions, and that same instance is
    // copied into the top-level interactionSource each time.
    interactionSource = remember { MutableInteractionSource() }
    val isAlreadyEnroll = rememberUpdatedState(courseViewModel.alreadyEnrolled.observeAsState())
    val allDocs = rememberUpdatedState(courseViewModel.docsCount.collectAsState())
    val allVideos = rememberUpdatedState(courseViewModel.videosCount.collectAsState())
    // initial = false makes this read false rather than null before the LiveData emits; the other
    // observeAsState calls in these declarations have no initial value and read null until then.
    val isVisibleActionCard = rememberUpdatedState(courseViewModel.actionCardVisible.observeAsState(initial = false))
    val contineueLearningData = rememberUpdatedState(courseViewModel.continueLearningList.observeAsState())
    val course = rememberUpdatedState(courseViewModel.courseDetails.observeAsState())
    val watchedLecs = rememberUpdatedState(courseViewModel.actionCardType.collectAsState())
    // collectAsState is called without an initial argument, which Compose allows only for a
    // StateFlow, so this state starts from the flow's current value.
    var certificateAdded = rememberUpdatedState(courseViewModel.certificateAdded.collectAsState())
    Box(
        modifier = Modifier
            .verticalScroll(scrollState)
    ) {
        // Children are separated by 6 dp and inset by horizontalPadding on both sides; because the
        // Box above scrolls vertically, the Column is measured with unbounded height and is as
        // tall as its content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = ColorRes.screen_bg_white))
                .padding(start = horizontalPadding, end = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The search bar and auto-scroll appear only when enrollment is known to be true; null
            // is treated like not enrolled here.
            if (isAlreadyEnroll.value.value == true) {
                // Keyed on the constant true, the effect runs once each time this branch enters
                // composition and is not restarted by recompositions. It scrolls by 220 minus the
                // current offset, so from 0 it scrolls down 220 px and from 300 it scrolls back 80
                // px, within the scroll range.
                LaunchedEffect(true) {
                    scrollState.animateScrollBy((220 - scrollState.value).toFloat())
                }
                SearchBar(courseViewModel)
            }

            // Keying on the document count's text discards and rebuilds the header whenever the
            // count changes, so any state the header remembers starts fresh for the new count.
            key(allDocs.value.value.toString()) {
                showCourseHeader(
                    courseViewModel,
                    allDocs.value.value.toLong(),
                    clickCallback
                )
            }

            // Shown only when the course offers a certificate and certificateAdded is false; a
            // null course, or a null result from getCourse, fails the == true test and hides the
            // row.
            if (course.value.value?.getCourse()?.isCertificateAvailable() == true && !certificateAdded.value.value) {
                // Logged from the composable body, so it fires on each composition that draws the
                // row.
                courseViewModel.firebaseAnalytics.logEvent(
                    "CourseScr_Get_Certificate_Ad_View",
                    null
                )
                Row(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clickable {
                        }
                        .background(
                            colorResource(id = ColorRes.yellow_ligh_bg),
                            shape = RoundedCornerShape(5.dp)
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The annotated text has two styled runs: this resource string in black at
                    // normal weight, then, after a plain space, Learn more in the link color, bold
                    // and underlined.
                    val certificateText = stringResource(id = StringRes.get_certification_from_valmerix)
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = ColorRes.pure_black_only),
                                    fontSize = 14.sp,
                                    fontFamily = normalFontFamily
                                )
                            ) {
                                append(certificateText)
                            }
                            append(" ")
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = ColorRes.hyperlink_color),
                                    fontSize = 14.sp,
                                    fontFamily = boldFontFamily,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append("Learn more")
                            }
                        },
                        modifier = Modifier.padding(16.dp),
                        fontFamily = regularFontFamily,
                        textAlign = TextAlign.Start
                    )
                }
            }

            // actionCardType selects the card: 1 draws the show-more card, 9 the hide card, and
            // any other value draws nothing; the click handler passed here is empty.
            ActionCard(watchedLecs.value.value, {})

            // A null list and an empty list both skip the section; only a list with at least one
            // entry draws the title and the row.
            if(contineueLearningData.value.value != null && (contineueLearningData.value.value?.size ?: 0) > 0) {
                Text(
                    text = "Continue Learning",
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 5.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    fontSize = 20.sp,
                    color = colorResource(id = ColorRes.almost_black),
                    fontFamily = blackFontFamily
                )

                // Items are created by index from 0 to size - 1, and each passes its element,
                // possibly null, and its index to ContinueLearningCards.
                LazyRow {
                    items(contineueLearningData.value.value?.size ?: 0) { index ->
                        val cLItem = contineueLearningData.value.value?.get(index)
                        ContinueLearningCards(cLItem, index)
                    }
                }
            }

            // A null course means the details have not arrived yet, and the else branch fills the
            // space with placeholders instead.
            if (course.value.value != null) {
                Spacer(modifier = Modifier.padding(bottom = 14.dp))
                // The lists must contain no null entries, since each element is asserted with !!;
                // isVisibleActionCard and isAlreadyEnroll fall back to false when null.
                course.value.value?.getContentList()?.forEachIndexed { index, item ->
                    DocsList(
                        isVisibleActionCard.value.value ?: false,
                        item!!,
                        index,
                        isAlreadyEnroll.value.value ?: false,
                        clickCallback
                    )
                }
                // Sub-courses follow the content documents, each drawn by CourseCard with its
                // index and the shared click listener.
                course.value.value?.getSubCourses()?.forEachIndexed { index, item ->
                    CourseCard(item!!, index, clickCallback)
                }
            } else {
                Spacer(modifier = Modifier.padding(bottom = 18.dp))
                // Draws 10 placeholders, keyed with the strings 0 mm through 9 mm.
                for (index in 0 until 10) {
                    LoadingPlaceholder("$index mm")
                }
            }

            // Unlike the checks above that use ?: false, these compare with == false, so a null
            // enrollment hides both the unlock banner and the certificate card.
            if (isAlreadyEnroll.value.value==false) {
                showUnlockBanner(courseViewModel, clickCallback)
            }
            // Needs a user known not to be enrolled and a course with a certificate; the view
            // event is logged on each composition that draws the card.
            if (isAlreadyEnroll.value.value==false && (course.value.value?.getCourse()?.isCertificateAvailable() == true)) {
                courseViewModel.firebaseAnalytics.logEvent(
                    "CourseScr_UnlockCertificate_Ad_View",
                    null
                )
                CertificateCard()
            }
            Spacer(modifier = Modifier.padding(2.dp))
            // feedbackState reads 0 until its LiveData emits; that value goes to showCourseOptions
            // together with the listener.
            showCourseOptions(courseViewModel, courseViewModel.feedbackState.observeAsState(0).value, clickCallback)

            // Padding on every side makes this Spacer 100 dp tall, leaving room after the last
            // item so it can scroll clear of the purchase strip drawn over the bottom of the
            // screen.
            Spacer(modifier = Modifier.padding(50.dp))
        }
    }
}

/**
 * Draws one of two toggle cards chosen by type and calls onClick when either is tapped; types
 * other than 1 and 9 draw nothing.
 */
@Composable
fun ActionCard(
    type: Int,
    onClick: () -> Unit,
){
    when(type){
        1 -> {
            // Type 1 is an elevated card with an up arrow and the show-more text, inset 10 dp at
            // the sides, 22 dp above and 17 dp below; its clickable uses a light gray ripple, the
            // Button role and the accessibility click label p.
            Card(
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = 22.dp,
                        end = 10.dp,
                        bottom = 17.dp
                    )
                    .fillMaxWidth()
                    .clickable(
                        indication = rememberRipple(color = Color.LightGray),
                        interactionSource = MutableInteractionSource(),
                        enabled = true,
                        onClickLabel = "p",
                        role = Role.Button
                    ) {
                        onClick()
                    },
                shape = RoundedCornerShape(7.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(id = ColorRes.course_card)),
                elevation = CardDefaults.cardElevation(4.dp)
            )
            {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                )
                {
                    Image(
                        painter = painterResource(id = DrawableRes.ic_up_arrow),
                        contentDescription = "up arrow",
                        modifier = Modifier
                            .size(19.dp)
                    )
                    Text(
                        text = "Show more details about course & get enrolled",
                        color = colorResource(id = ColorRes.almost_black),
                        fontSize = 16.sp,
                        fontFamily = normalFontFamily,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
        9 -> {
            // Type 9 is a full-width card with a down arrow and the hide text, with 6 dp elevation
            // and no outer padding; its text may wrap up to six lines before it is cut with an
            // ellipsis.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onClick()
                    },
                colors = CardDefaults.cardColors(containerColor = colorResource(id = ColorRes.course_card)),
                elevation = CardDefaults.cardElevation(6.dp)
            )
            {
                Row(
                    horizontalArrangement = Arrangement.Center
                )
                {
                    Image(
                        painter = painterResource(id = DrawableRes.ic_down_arrow),
                        contentDescription = "up arrow",
                        modifier = Modifier.size(19.dp)
                    )
                    Text(
                        text = "Hide all course details",
                        color = colorResource(id = ColorRes.almost_black),
                        fontSize = 16.sp,
                        fontFamily = normalFontFamily,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Start,
                        maxLines = 6
                    )
                }
            }
        }
        else -> {

        }
    }

}

/**
 * Rating prompt with a title, a hint and five equal-width choices, Very Bad through Excellent,
 * each showing an empty star and calling its own top-level click handler.
 */
@Composable
fun RatingContent() {
    Column(
        Modifier
            .padding(top = 30.dp)
            .background(colorResource(id = ColorRes.white_Card_SIngleSHade))
            .border(
                1.dp,
                colorResource(id = ColorRes.grey),
                RoundedCornerShape(6.5f.dp)
            )
            .padding(10.dp,30.dp,10.dp,30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = StringRes.rate_this_course),
            modifier = Modifier
                .padding(bottom = 10.dp),
            color = colorResource(id = ColorRes.almost_black),
            fontSize = 20.sp,
            fontFamily = blackFontFamily
        )
        Text(
            text = stringResource(id = StringRes.your_feedback_will_help_us),
            modifier = Modifier
                .padding(bottom = 10.dp),
            color = colorResource(id = ColorRes.almost_black),
            fontSize = 14.sp,
            fontFamily = normalFontFamily
        )
        // Each choice column has weight 1, so it takes a fifth of the row, and the whole column,
        // star and label together, is the click target.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)) {
            // The first two choices use the default ripple color, while Average, Good and
            // Excellent pass Color.Gray.
            Column(modifier = Modifier
                .weight(1f)
                .clickable(
                    indication = rememberRipple(),
                    interactionSource = MutableInteractionSource(),
                    enabled = true,
                    onClickLabel = "p",
                    role = Role.Button) {
                    VeryBadRatingClick()
                },
                horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .height(43.dp)
                )
                Text(
                    text = "Very Bad",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp)
                    ,
                    fontSize = 13.sp,
                    color = colorResource(id = ColorRes.pure_black),
                    fontFamily = regularFontFamily
                )
            }
            Column(modifier = Modifier
                .weight(1f)
                .clickable(
                    indication = rememberRipple(),
                    interactionSource = MutableInteractionSource(),
                    enabled = true,
                    onClickLabel = "p",
                    role = Role.Button) {
                    BadRatingClick()
                },
                horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .height(43.dp)
                )
                Text(
                    text = "Bad",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp)
                    ,
                    fontFamily = regularFontFamily,
                    fontSize = 13.sp,
                    color = colorResource(id = ColorRes.pure_black),

                    )
            }
            Column(modifier = Modifier
                .weight(1f)
                .clickable(
                    indication = rememberRipple(color = Color.Gray),
                    interactionSource = MutableInteractionSource(),
                    enabled = true,
                    onClickLabel = "p",
                    role = Role.Button) {
                    AverageRatingClick()
                },
                horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .height(43.dp)
                )
                Text(
                    text = "Average",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp)
                    ,
                    fontSize = 13.sp,
                    color = colorResource(id = ColorRes.pure_black),
                    fontFamily = regularFontFamily)
            }
            Column(modifier = Modifier
                .weight(1f)
                .clickable(
                    indication = rememberRipple(color = Color.Gray),
                    interactionSource = MutableInteractionSource(),
                    enabled = true,
                    onClickLabel = "p",
                    role = Role.Button) {
                    GoodRatingClick()
                },
                horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .height(43.dp)

                )
                Text(
                    text = "Good",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp)
                    ,
                    fontSize = 13.sp,
                    color = colorResource(id = ColorRes.pure_black),
                    fontFamily = regularFontFamily
                )
            }
            Column(modifier = Modifier
                .weight(1f)
                .clickable(
                    indication = rememberRipple(color = Color.Gray),
                    interactionSource = MutableInteractionSource(),
                    enabled = true,
                    onClickLabel = "p",
                    role = Role.Button) {
                    ExcellentRatingClick()
                },
                horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_star_non_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .height(43.dp)

                )
                Text(
                    text = "Excellent",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 6.dp)
                    ,
                    fontSize = 13.sp,
                    color = colorResource(id = ColorRes.pure_black),
                    fontFamily = regularFontFamily
                )
            }
        }
    }
}
/**
 * Option row with an icon, a bold label, an optional NEW badge and a trailing arrow. A tap reports
 * option through clickCallback.onTabLabelChanged with 0 as the first argument, so CourseContent
 * must have set clickCallback before the first tap.
 */
@Composable
fun SettingRow(
    isNew: Boolean,
    str: String,
    option: String,
    icon: Painter
){
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable {
                clickCallback.onTabLabelChanged(0,option)
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(end = 20.dp, bottom = 6.dp)
    )
    {
        Image(
            painter = icon,
            contentDescription = "icon",
            modifier = Modifier
                .padding(start = 8.dp, top = 11.dp, end = 13.dp, bottom = 11.dp)
        )
        Text(
            text = str,
            modifier = Modifier
                .padding(start = 8.dp, top = 11.dp, end = 10.dp, bottom = 11.dp),
            color = colorResource(
                id = ColorRes.almost_black
            ),
            fontSize = 16.sp,
            fontFamily = boldFontFamily,
            letterSpacing = 0.sp
        )
        // The NEW badge is drawn when isNew is false and left out when it is true.
        if(!isNew){
            Text(
                text = "NEW",
                modifier = Modifier
                    .wrapContentWidth()
                    .background(colorResource(id = ColorRes.light_blue9),
                        shape = RoundedCornerShape(20.dp)
                    )
                    .padding(start = 5.dp, top = 5.dp, end = 5.dp, bottom = 5.dp),
                color = colorResource(
                    id = ColorRes.almost_black
                ),
                fontSize = 10.sp,
                fontFamily = blackFontFamily
            )
        }
        // As the last child, the arrow image fills the width left after the earlier children and
        // is centered in that space, so its position shifts with the label length.
        Image(
            painter = painterResource(id = DrawableRes.ic_arrow_next_grey),
            contentDescription = "arr",
            modifier = Modifier
                .padding(5.dp)
                .fillMaxWidth(),
            alignment = Alignment.Center
        )
    }
}

/**
 * Same layout and tap behavior as SettingRow, without the badge; the title's end padding is 13 dp
 * instead of 10 dp.
 */
@Composable
fun ArrowRow(title: String, option: String, icon: Painter) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable {
                clickCallback.onTabLabelChanged(0, option)
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(end = 20.dp, bottom = 6.dp)
    )
    {
        Image(
            painter = icon,
            contentDescription = "icon",
            modifier = Modifier
                .padding(start = 8.dp, top = 11.dp, end = 13.dp, bottom = 11.dp)
        )
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 8.dp, top = 11.dp, end = 13.dp, bottom = 11.dp),
            color = colorResource(
                id = ColorRes.almost_black
            ),
            fontSize = 16.sp,
            fontFamily = boldFontFamily,
            letterSpacing = 0.sp
        )
        Image(
            painter = painterResource(id = DrawableRes.ic_arrow_next_grey),
            contentDescription = "arr",
            modifier = Modifier
                .padding(5.dp)
                .fillMaxWidth(),
            alignment = Alignment.Center
        )
    }
}
/**
 * Shows a bordered card holding a Material3 search field with a placeholder, about 100 ms after
 * this composable enters composition. Despite the trailing comment on the state, expanded only
 * decides whether the card is drawn; the inner search bar is always given expanded = false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    courseViewModel: CourseViewModeln
){
    var expanded = remember { androidx.compose.runtime.mutableStateOf(false) }; // Variable to manage the expanded/collapsed state
    // Keyed on Unit, the effect runs once per entry into composition; because of the 100 ms delay,
    // the first compositions draw nothing and the card appears when the flag flips.
    LaunchedEffect(Unit) {
        delay(100)
        expanded.value = true
    }

    if(expanded.value) {
        // Logged from the composable body while the flag is true, so it fires on each
        // recomposition of this function, not just once.
        courseViewModel.firebaseAnalytics.logEvent("CourseScr_top_searchBar_view", null)
        // onSizeChanged copies the card's width in pixels into tileWidth each time its laid-out
        // size changes.
        Card(
            modifier = Modifier
                .padding(
                    start = 5.dp,
                    top = 30.dp,
                    end = 5.dp
                )
                .fillMaxWidth()
                .clickable(
                    indication = rememberRipple(color = Color.LightGray),
                    interactionSource = MutableInteractionSource(),
                    enabled = true,
                    onClickLabel = "p",
                    role = Role.Button
                ) {
                }
                .border(
                    1.dp,
                    colorResource(id = ColorRes.grey_view_color),
                    shape = RoundedCornerShape(8.dp)
                )
                .onSizeChanged { sSize ->
                    tileWidth = sSize.width.toFloat()
                },
            colors = CardDefaults.cardColors(
                containerColor = colorResource(
                    id = ColorRes.screen_bg_white
                )
            )
        ) {
            // Called by its full package name because, written without it, SearchBar here would
            // refer to this file's function, which takes different parameters.
            androidx.compose.material3.SearchBar(
                modifier = Modifier
                    .fillMaxWidth(),
                inputField = {
                    SearchBarDefaults.InputField(
                        query = "",
                        onQueryChange = {
                        },
                        onSearch = { query ->
                        },
                        expanded = false,
                        onExpandedChange = {
                        },
                        placeholder = { Text("Search your Customized Content", color = colorResource(
                            id = ColorRes.grey
                        )) }
                    )
                },
                expanded = false,
                onExpandedChange = {},
                content = {
                }
            )
        }
    }

}

/**
 * Thank-you dialog body with an icon, two lines of text and two equal-width buttons: Cancel runs
 * CancelFeedbackClick and Okay runs OkRatingClick.
 */
@Composable
fun FeedbackThanksDialog(){
    // The background is rectangular while the border is rounded at 4.5 dp, and the 23 dp padding
    // keeps the content inside that border.
    Column(
        modifier =
        Modifier
            .background(
                color = colorResource(
                    id = ColorRes.dialog_white
                ),
                shape = RectangleShape
            )
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(
                    id = ColorRes.gray_light
                ),
                shape = RoundedCornerShape(4.5f.dp)
            )
            .padding(23.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = DrawableRes.ic_rating_submit_like),
            contentDescription = "thumb",
        )
        Text(
            text = stringResource(id = StringRes.excellent_exclamation),
            modifier = Modifier.padding(6.dp),
            color = colorResource(
                id = ColorRes.black_white
            ),
            fontSize = 18.sp,
            fontFamily = regularFontFamily
        )
        Text(
            text = stringResource(id = StringRes.thank_you_for_valuable_feedback),
            color = colorResource(
                id = ColorRes.black_white
            ),
            fontSize = 15.sp,
            fontFamily = regularFontFamily
        )
        // Both buttons have weight 1 and no spacer between them, so they split the row evenly and
        // touch each other.
        Row(
            modifier = Modifier
                .padding(10.dp)
        ) {
            Text(
                text = stringResource(id = StringRes.cancel),
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        CancelFeedbackClick()
                    }
                    .border(
                        1.dp,
                        colorResource(id = ColorRes.gray_light),
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(11.dp),
                color = colorResource(
                    id = ColorRes.black_white
                ),
                fontSize = 16.sp,
                fontFamily = boldFontFamily,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = StringRes.okay_got_it),
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        OkRatingClick()
                    }
                    .background(
                        colorResource(id = ColorRes.blue_white),
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(11.dp)
                ,
                color = colorResource(
                    id = ColorRes.white
                ),
                fontSize = 16.sp,
                fontFamily = boldFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
/**
 * Prompt asking for a five-star rating, with a Later button running LaterClick and an Okay button
 * running OkRatingFooterClick. Unlike FeedbackThanksDialog, its Column has no fillMaxWidth, so it
 * is only as wide as its content.
 */
@Composable
fun FiveStarPromptDialog(){
    Column(
        modifier =
        Modifier
            .background(
                color = colorResource(
                    id = ColorRes.dialog_white
                ),
                shape = RectangleShape
            )
            .border(
                width = 1.dp,
                color = colorResource(
                    id = ColorRes.gray_light
                ),
                shape = RoundedCornerShape(4.5f.dp)
            )
            .padding(23.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = StringRes.five_start_rating_encourage),
            modifier = Modifier.padding(6.dp),
            color = colorResource(
                id = ColorRes.black_white
            ),
            fontSize = 18.sp,
            fontFamily = regularFontFamily,
            textAlign = TextAlign.Center
        )
        Image(
            painter = painterResource(id = DrawableRes.ic_playstore_rating),
            contentDescription = "thumb",
        )
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
        ) {
            Text(
                text = stringResource(id = StringRes.later),
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        LaterClick()
                    }
                    .border(
                        1.dp,
                        colorResource(id = ColorRes.gray_light),
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(11.dp),
                color = colorResource(
                    id = ColorRes.black_white
                ),
                fontSize = 16.sp,
                fontFamily = boldFontFamily,
                textAlign = TextAlign.Center
            )
            // A 10 dp padding on every side makes a 20 dp gap between the two buttons.
            Spacer(modifier = Modifier.padding(10.dp))
            Text(
                text = stringResource(id = StringRes.okay_sure),
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        OkRatingFooterClick()
                    }
                    .background(
                        colorResource(id = ColorRes.blue_white),
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(11.dp),
                color = colorResource(
                    id = ColorRes.white
                ),
                fontSize = 16.sp,
                fontFamily = boldFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
/**
 * Stacks time over ref, both centered: the first in an 18 sp black-weight font, the second in a 13
 * sp regular font 5 dp below it.
 */
@Composable
fun TitleWithReference(time: String, ref: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = time,
            fontSize = 18.sp,
            color = colorResource(id = ColorRes.pure_black),
            fontFamily = blackFontFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = ref,
            modifier = Modifier
                .padding(top = 5.dp),
            fontSize = 13.sp,
            color = colorResource(id = ColorRes.pure_black),
            fontFamily = regularFontFamily,
            textAlign = TextAlign.Center
        )
    }
}
