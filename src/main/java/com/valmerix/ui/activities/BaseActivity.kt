package com.valmerix.ui.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** Base of a screen with a view binding, inflated on first use; the screen sets it as content. */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    val binding: VB by lazy { inflateBinding() }

    abstract fun inflateBinding(): VB
}
