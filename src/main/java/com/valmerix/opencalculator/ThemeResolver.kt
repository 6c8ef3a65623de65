/*
 * Resolves the app's style resource from a theme number kept in the default shared preferences. On
 * the first read, when nothing is stored, it picks the Material You theme if dynamic colour is
 * available and the app theme otherwise, then stores that choice so later reads return the same
 * theme.
 */
package com.valmerix.opencalculator

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.google.android.material.color.DynamicColors

class ThemeResolver(val context: Context) {
    /**
     * Get theme
     *
     * @return The theme.
     */
    val theme: Int
        get() {
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            var theme = preferences.getInt("exampledev.opencalculator.THEME", THEME_NOT_SET)
            if (theme == THEME_NOT_SET) {
                theme = if (DynamicColors.isDynamicColorAvailable())
                    THEME_MATERIAL_YOU
                else
                    THEME_APP
                preferences.edit().putInt("exampledev.opencalculator.THEME", theme).apply()
            }
            // A stored number with no entry in themeResources, such as 7, gives 0 instead of a
            // style resource.
            return themeResources[theme] ?: 0
        }

    companion object {
        // Themes
        private const val THEME_APP = 0
        private const val THEME_AMOLED = 1
        private const val THEME_MATERIAL_YOU = 2

        private const val THEME_NOT_SET = -1

        // Maps theme to style resource xml
        @JvmField
        val themeResources: Map<Int, Int> = mapOf(
            THEME_APP to R.style.AppTheme,
            THEME_AMOLED to R.style.AmoledTheme,
            THEME_MATERIAL_YOU to R.style.MaterialYouTheme
        )
    }
}
