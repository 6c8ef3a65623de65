package com.valmerix.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The answers screen of another build; only its close button (ActionClickListener type 5, which
 * finishes it) is named in this one, and nothing here starts it.
 */
class ViewAnswersActivity : AppCompatActivity()
