/*
 * Draws a static course-row placeholder in Compose: a Row holding a fixed-size thumbnail block, a
 * Column of two bar blocks, and an arrow image. Every block is filled with the
 * shimmer_highlight_color resource and rounded by 3 dp. The Row pads the whole item by 8 dp at the
 * sides and 12 dp at top and bottom.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valmerix.R

// Loading placeholder: a thumbnail block, two text-line blocks and a trailing arrow.
internal val shimmerPlaceholder: @Composable () -> Unit = {
    val textHighlight: Int = R.color.shimmer_highlight_color
    Row(
        modifier =
            Modifier.padding(
                start =
                    8.dp,
                top =
                    12.dp,
                end =
                    8.dp,
                bottom =
                    12.dp
            ),
        horizontalArrangement =
            androidx.compose.foundation.layout.b.a,
        verticalAlignment =
            androidx.compose.ui.a_2.a_3.f,
    ) {
        // Padding comes before size and background, so the fill covers only 75 by 79 dp. The 10 dp
        // start and 15 dp end stay empty, giving a 100 dp wide footprint.
        Box(
            modifier =
                Modifier
                    .padding(
                        start =
                            10.dp,
                        end =
                            15.dp
                    )
                    .height(79.dp)
                    .width(75.dp)
                    .background(
                        color =
                            colorResource(textHighlight),
                        shape =
                            RoundedCornerShape(3.dp)
                    )
        )
        // Pads by 7 dp above and 5 dp below its bars. With the two bars taking 20 and 25 dp, the
        // column needs 57 dp, less than the 79 dp thumbnail.
        Column(
            modifier =
                androidx.compose.foundation.layout.x0.l(
                    Modifier
                ).padding(
                    top =
                        7.dp,
                    bottom =
                        5.dp
                ),
            verticalArrangement =
                androidx.compose.foundation.layout.b.c_3,
            horizontalAlignment =
                androidx.compose.ui.a_2.a_3.g,
        ) {
            // Upper bar: a 250 by 20 dp fill inside 10 dp start and 15 dp end padding, 275 dp wide
            // in all.
            Box(
                modifier =
                    Modifier
                        .padding(
                            start =
                                10.dp,
                            end =
                                15.dp
                        )
                        .height(20.dp)
                        .width(250.dp)
                        .background(
                            color =
                                colorResource(textHighlight),
                            shape =
                                RoundedCornerShape(3.dp)
                        )
            )
            // Lower bar: the extra 5 dp top padding separates it from the upper bar, so it takes
            // 25 dp of height while filling only 100 by 20 dp.
            Box(
                modifier =
                    Modifier
                        .padding(
                            start =
                                10.dp,
                            top =
                                5.dp,
                            end =
                                15.dp
                        )
                        .height(20.dp)
                        .width(100.dp)
                        .background(
                            color =
                                colorResource(textHighlight),
                            shape =
                                RoundedCornerShape(3.dp)
                        )
            )
        }

        // Trailing arrow drawn from ic_arrow_next_grey with 5 dp padding on each side; "arrow" is
        // the text accessibility services read for it.
        Image(
            painter =
                painterResource(
                    id =
                        R.drawable.ic_arrow_next_grey,
                ),
            contentDescription =
                "arrow",
            modifier =
                androidx.compose.foundation.layout.x0.d(
                    Modifier
                ).padding(5.dp),
            alignment =
                androidx.compose.ui.a_2.a_3.c,
        )
    }
}
