package com.valmerix.ui.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of a screen with a view binding, inflated on first use; the screen sets it as content. As
 * Hilt's base of an entry-point screen, it owns the activity component and hands view models out
 * through Hilt's factory (so a view model gets its repository).
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {
    val binding: VB by lazy { inflateBinding() }
    private val componentManager by lazy { ActivityComponentManager(this) }

    abstract fun inflateBinding(): VB

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
