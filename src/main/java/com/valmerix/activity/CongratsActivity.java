/*
 * Confirmation screen that shows the offer name from the "BundleName" intent extra in bold inside
 * a fixed message, and closes when the close icon is tapped.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.util.AppUtils;

public class CongratsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congrats);

        Bundle extras = getIntent().getExtras();
        String bundleName = extras.getString("BundleName", "");

        TextView message = findViewById(R.id.tvMessage);
        // The name is inserted into the HTML before parsing, so any tags inside it are parsed as
        // well; a missing extra gives an empty bold span.
        message.setText(AppUtils.fromHtml("You have successfully availed the <b>" + bundleName + "</b> offer!"));

        ImageView back = (ImageView) findViewById(R.id.ivClose);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Passing 0, 0 removes the exit transition animation.
                overridePendingTransition(0, 0);
            }
        });
    }
}
