/*
 * Shows a Compose login form: labels, two text fields and a clickable "Login" text, stacked in a
 * padded, coloured box.
 */
package com.valmerix

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class Logincl : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LoginContent()
        }
    }

    /**
     * The opt-in is required because Material3's TextField is marked experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun LoginContent() {
        // Padding is applied before background, so the 20dp inset lies outside the coloured area.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .background(color = colorResource(id = R.color.screen_bg_white))
        ) {
            // The Column stacks the children top to bottom in call order.
            Column {
                // fillMaxWidth stretches the label across the Column's width inside the 20dp
                // inset.
                Text(
                    text = "Enter the user name",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.black_white),
                    fontSize = 14.sp
                )

                TextField(
                    value = "",
                    onValueChange = {}
                )
                // A Spacer padded by 10dp on every side takes up 20dp by 20dp, so it adds 20dp
                // between the groups.
                Spacer(modifier = Modifier.padding(10.dp))

                Text(
                    text = "Enter The Password",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.black_white),
                    fontSize = 14.sp
                )
                TextField(
                    value = "",
                    onValueChange = {}
                )

                // Padding comes before fillMaxWidth and clickable, so the 10dp margin around the
                // text does not respond to clicks.
                Text(
                    text = "Login",
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .clickable {

                        },
                )
            }
        }
    }


}
