/*
 * Lays out the response of the divided sub-category request on the explore screen's fragment. The
 * fragment's loadDividedSubCategories creates this resolver, and it writes straight into that
 * fragment's public fields and binding. With two or more groups it fills an expandable list, opens
 * every group and sends child taps to SubCategoryClickListener. With exactly one group it hides
 * that list and shows the group's categories in a two-column sub-category grid. Errors change
 * nothing.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmerix.activity.DisableGroupClickListener;
import com.valmerix.adapter.CategoryAdapter;
import com.valmerix.adapter.GroupedSubCategoryAdapter;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.SubCategoryGroup;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class DividedSubCategoriesResolver extends ResponseResolver<ArrayList<SubCategoryGroup>> {

    /* Fields */
    public final ExploreCourseFragment fragment;

    /* Constructors */
    public DividedSubCategoriesResolver(ExploreCourseFragment fragment, FragmentActivity activity, String params) {
        super(activity, false, "GetSubCategoriesListDivided", params);
        this.fragment = fragment;
    }

    /* Methods */
    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(ArrayList<SubCategoryGroup> groups) {
        // An empty response changes nothing, so whatever the fragment showed before stays on
        // screen.
        if (groups.size() != 0) {
            ExploreCourseFragment fragment = this.fragment;
            // The reply can arrive after the fragment is detached. In that state requireContext
            // below would throw IllegalStateException, so the method stops here.
            if (!fragment.isAdded()) return;
            int size = groups.size();
            int i = 0;
            // For example, 3 groups take the expandable-list path and return early. A single group
            // falls through to the grid path.
            if (size > 1) {
                fragment.groupedSubCategoryAdapter = new GroupedSubCategoryAdapter(groups, fragment.requireContext(), new SubCategoryClickListener(this));
                fragment.binding.elvEntranceExams1.setVisibility(View.VISIBLE);
                fragment.hasGroupedCategories = true;
                fragment.binding.elvEntranceExams1.setOnGroupClickListener(new DisableGroupClickListener(1));
                fragment.binding.elvEntranceExams1.setAdapter(fragment.groupedSubCategoryAdapter);
                // The loop runs from 0 to the adapter's group count minus one, so every group
                // starts open and all children are visible without a tap.
                while (i < fragment.groupedSubCategoryAdapter.getGroupCount()) {
                    fragment.binding.elvEntranceExams1.expandGroup(i);
                    i++;
                }
                return;
            }

            fragment.binding.elvEntranceExams1.setVisibility(View.GONE);
            fragment.hasGroupedCategories = false;
            // Only the first and only group is used. Its categories become the grid's children.
            ArrayList<Category> categories = groups.get(0).getCategories();
            // With no categories, the expandable list is already hidden and hasGroupedCategories
            // is already false, but the grid keeps its previous children.
            if (categories.size() == 0) {
                return;
            }
            // The list is refilled in place because childCategoryAdapter was built over this same
            // instance in onCreateView. The notify at the end redraws from it.
            fragment.childCategories.clear();
            fragment.childCategories.addAll(categories);
            fragment.banners.clear();
            fragment.enrolledCourses.clear();
            fragment.binding.llEmptyView.setVisibility(View.GONE);
            fragment.exploreBannerAdapter.notifyDataSetChanged();

            fragment.binding.rvSubCategories.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
            fragment.binding.rvSubCategories.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            fragment.binding.rvSubCategories.setVisibility(View.VISIBLE);

            CategoryAdapter categoryAdapter = fragment.childCategoryAdapter;
            // -1 matches no real row. SubCategoryClickListener compares tapped positions against
            // this value.
            categoryAdapter.selectedPosition = -1;
            categoryAdapter.centerText = true;
            categoryAdapter.notifyDataSetChanged();
        }
    }
}
