/*
 * Requests the courses of one category. run() builds token, API key and CategoryIds parameters,
 * then launches CategoriesCoursesFetch as the coroutine body in the scope of the activity's
 * CommonViewModel. The work is therefore tied to the ViewModel's lifetime rather than the
 * activity's.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.CategoriesCoursesFetch
import com.valmerix.viewholderk.CommonViewModel
import kotlinx.coroutines.launch

class ProfileCategoryCoursesTask(activity: NewCompProfileActivity, private val categoryId: Int) {

        private val activity = activity

        fun run() {
            val builder = CommonParams.Builder()
            builder.add(activity.userCacheManager.gettoken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(categoryId, "CategoryIds")
            val params = CommonParams(builder)

            val viewModel: CommonViewModel = activity.viewModel
            // Use the viewModelScope and launch the coroutine directly with the input.
            viewModel.viewModelScope.launch(block = CategoriesCoursesFetch(viewModel, params.map))
        }
    }
