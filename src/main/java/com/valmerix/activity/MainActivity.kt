package com.valmerix.activity

/**
 * The app's main screen, as the content screen's limit card names it: the home shell.
 */
typealias MainActivity = HomeActivity
