package com.valmerix.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.util.LanguageHelper;

/** The base of the app's plain screens: each screen's resources use the language the user chose. */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageHelper.onAttach(newBase));
    }
}
