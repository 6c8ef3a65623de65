package com.valmerix.ui.activities

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of MyPurchasesActivityK: owns the activity component (created on first use) and
 * hands view models out through Hilt's factory, so NewPurchaseViewModel gets the app's
 * MainRepository. The screen names its binding through createViewBinding().
 */
abstract class Hilt_MyPurchasesActivityK<VB : ViewBinding> : BaseActivity<VB>(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()

    abstract fun createViewBinding(): VB

    override fun inflateBinding(): VB = createViewBinding()

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
