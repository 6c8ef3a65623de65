/*
 * Builds Jetpack Compose pieces for a course screen: a search bar card, a card showing the time
 * left on a plan with an extend label, a card saying the plan has ended with a renew label, and a
 * demo that opens and closes a modal bottom sheet. The functions share no state and never call
 * each other. Each one reads its text, colors and images from app resources while it composes.
 * None takes parameters, and none of the three cards sets a click handler, so they only display
 * content.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.R

/**
 * Acts only as a namespace for the composables. It holds no fields, so calling any function here
 * has no side effects beyond its own composition.
 */
object PlanExpiryComposables {

    @Composable
    fun SearchCard(){
        Card {
            // The four padding values are start, top, end and bottom. That gives 13dp on each side
            // and 14dp above and below.
            Row(modifier = Modifier
                .padding(13.dp, 14.dp,13.dp, 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                // In a Row, each unweighted child is measured against the width still left. With a
                // 300dp inner width, the icon takes 5% (15dp) and the text then takes 55% of the
                // remaining 285dp, which is about 156.75dp.
                Image(painterResource(id = R.drawable.ic_search_bigger), contentDescription = "icSearch",
                    modifier = Modifier.fillMaxWidth(0.05f))
                Text(text = stringResource(id = R.string.search_any_topic),
                    modifier = Modifier.fillMaxWidth(0.55f),
                    fontFamily = regularFontFamily, fontSize = 15.5.sp, letterSpacing = 0.sp, color = colorResource(
                        R.color.brownishgreywhite))
            }
        }
    }

    /**
     * Has no parameters, which lets it render in the IDE preview directly.
     */
    @Preview
    @Composable
    fun CountdownCard(){
        Card {
            Row(modifier = Modifier
                .padding(13.dp, 20.dp, 13.dp, 20.dp)) {
                // This column takes the full remaining row width, holding the title, the countdown
                // row and the extend label stacked top to bottom.
                Column(modifier = Modifier.fillMaxWidth(1f)) {
                    Text(text = stringResource(id = R.string.your_plan_expire_in),
                        color = colorResource(id = R.color.red_title), fontFamily = boldFontFamily, fontSize = 15.sp)

                    Row(modifier = Modifier) {
                        // The countdown has four units: days, hours, minutes and seconds. Each
                        // gets a value string and a label, and the three ":" separators between
                        // them are written out separately.
                        CountdownUnit("00", "Days")
                        // The three separators repeat the same style by hand. Changing spacing or
                        // color means editing all three alike.
                        Text(
                            text = ":",
                            modifier = Modifier
                                .padding(start = 10.dp, end = 10.dp),
                            fontFamily = blackFontFamily,
                            fontSize = 18.sp,
                            color = colorResource(id = R.color.pure_black),
                            textAlign = TextAlign.Center
                        )

                        CountdownUnit("00", "Hrs")
                        Text(
                            text = ":",
                            modifier = Modifier
                                .padding(start = 10.dp, end = 10.dp),
                            fontSize = 18.sp,
                            fontFamily = blackFontFamily,
                            color = colorResource(id = R.color.pure_black),
                            textAlign = TextAlign.Center
                        )

                        CountdownUnit("00", "Min")
                        Text(
                            text = ":",
                            modifier = Modifier
                                .padding(start = 10.dp, end = 10.dp),
                            fontSize = 18.sp,
                            fontFamily = blackFontFamily,
                            textAlign = TextAlign.Center,
                            color = colorResource(id = R.color.pure_black)
                        )

                        CountdownUnit("00", "Sec")
                    }
                    // Unlike the title, this label text is written literally and not loaded from
                    // string resources. Its box is fixed at 100dp by 38dp with 4dp rounded
                    // corners.
                    Text(text = "Extend",
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.pure_black_only),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .height(38.dp)
                            .width(100.dp)
                            .padding(top = 26.dp),
                        color = colorResource(id = R.color.white), fontSize = 14.sp,
                        fontFamily = boldFontFamily)
                }
                Image(painterResource(id = R.drawable.ic_timer), contentDescription = "timer",
                    modifier = Modifier.fillMaxWidth(0.5f))
            }
        }
    }

    @Preview
    @Composable
    fun ExpiredPlanCard(){
        Card {
            // The gradient lists gr1 twice, so the colors sit at 0, 0.5 and 1 of the width. gr2
            // blends into gr1 over the left half, and the right half is solid gr1.
            Box(modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            colorResource(id = R.color.gr2),
                            colorResource(id = R.color.gr1),
                            colorResource(id = R.color.gr1)
                        )
                    ),
                    shape = RoundedCornerShape(4.dp)
                )
            ){
                Row(modifier = Modifier
                    .padding(15.dp, 15.dp, 13.dp, 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Column(modifier = Modifier.fillMaxWidth(1f)){
                        Text(text = stringResource(id = R.string.your_plan_has_expire),
                            fontSize = 17.sp,
                            color = colorResource(id = R.color.red_title2),
                            fontFamily = blackFontFamily
                        )
                        Text(text = stringResource(id = R.string.renew_today_for_best_learning),
                            color = colorResource(id = R.color.other_option_color),
                            fontSize = 14.sp,
                            modifier = Modifier.padding(top = 7.dp),
                            fontFamily = regularFontFamily,
                            letterSpacing = 0.1.sp,
                            lineHeight = 18.sp
                        )
                        // The box has a fixed 36dp height and takes its width from the text. With
                        // 26dp padding on each side, a 60dp-wide label gives a 112dp-wide button,
                        // with the text centered vertically.
                        Box(modifier = Modifier
                            .padding(top = 20.dp)
                            .background(
                                color = colorResource(id = R.color.pure_black_only),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .height(36.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = stringResource(id = R.string.renew_now),
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .padding(start = 26.dp, end = 26.dp),
                                color = colorResource(id = R.color.white_white),
                                fontFamily = boldFontFamily,
                                fontSize = 14.sp
                            )
                        }
                    }
                    // The image comes after a column that already asked for the full width. It is
                    // therefore measured against whatever width the column leaves.
                    Image(painterResource(id = R.drawable.ic_plan_expire), contentDescription = "timer",
                        modifier = Modifier.fillMaxWidth(0.5f).fillMaxHeight())
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ModalSheetContent() {
        // Keeps the sheet's drag and expansion state across recompositions, so the same state
        // object is reused every time the sheet opens.
        val sheetState = rememberModalBottomSheetState()
        // This flag alone decides whether the sheet is in the composition. The button sets it to
        // true, and a dismissal or the hide button sets it back to false.
        var openSheet by remember { mutableStateOf(false) }
        ExtendedFloatingActionButton(
            text = { Text(text = "Show bottom sheet") },
            icon = { Icon(Icons.Filled.Add, contentDescription = "") },
            onClick = { openSheet = true }
        )
        // When the flag is false, the sheet is removed from the composition entirely rather than
        // just hidden.
        if (openSheet) {
            ModalBottomSheet(
                onDismissRequest = { openSheet = false },
                sheetState = sheetState
            ) {
            }
        }
        // Setting the flag to false drops the sheet from the composition immediately, without
        // waiting for the sheet state to animate it closed.
        Button(onClick = { openSheet = false }) {
            Text(text = "Hide bottom sheet")
        }
    }
}
