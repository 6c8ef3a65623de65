/*
 * Reacts to a category response from RxJava by writing straight into the fragment's fields and
 * views. It first resets the progress and loading flags, then takes one of two paths. With courses
 * but no categories, it hides the tab row, empties the categories and merges courses by page. With
 * categories, it shows the matching selector, rebuilds the category list and empties the course
 * lists. The fragment's binding, categoryTabAdapter and categoryAdapter are used without null
 * checks, so they must be set before a response arrives.
 */
package com.valmerix.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.CategoryAdapter;
import com.valmerix.adapter.CategoryAdapter2;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.CategoryResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Applies a category response to ExploreCourseFragment: a response without categories but with
 * courses fills the course list; otherwise categories are rebuilt and courses cleared.
 */
public final class CategoryListObserver implements Observer<CategoryResponse> {
    /**
     * Every callback reads and writes this fragment's state.
     */
    public final ExploreCourseFragment fragment;

    public CategoryListObserver(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * No Disposable is kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(CategoryResponse categoryListResponse) {
        LinearLayoutManager c;
        ExploreCourseFragment fragment = this.fragment;
        // 8 is View.GONE, so the spinner is hidden as soon as any response arrives, before either
        // branch runs.
        fragment.binding.progressView.setVisibility(8);
        // hasMore and isLoading are updated even when the response turns out to be empty, so
        // paging state always reflects the latest page.
        fragment.hasMore = categoryListResponse.hasMore();
        // A null course list is left to the null check further down.
        if (categoryListResponse.getCourses() != null)
            categoryListResponse.getCourses().size();
        fragment.isLoading = false;
        // No categories and no courses means nothing changes beyond the flags already set above.
        if (categoryListResponse.getCategories() == null || categoryListResponse.getCategories().size() == 0) {
            if (categoryListResponse.getCourses() == null || categoryListResponse.getCourses().size() == 0)
                return;
            fragment.isLoading = false;
            fragment.hasMore = categoryListResponse.hasMore();
            // 0 is View.VISIBLE; the content area is switched on only when it was GONE, so any
            // other state is left as it is.
            if (fragment.binding.contentLayout.getVisibility() == 8)
                fragment.binding.contentLayout.setVisibility(0);
            // On the first load the placeholder is removed and the tab adapter is refreshed once,
            // before its selection is reset below.
            if (fragment.firstLoad) {
                fragment.categoryTabAdapter.notifyDataSetChanged();
                fragment.binding.loadingPlaceholder.setVisibility(8);
            }
            c = new LinearLayoutManager(fragment.getActivity());
            c.setOrientation(LinearLayoutManager.HORIZONTAL);
            fragment.binding.rvCategoryTabs.setLayoutManager(c);
            fragment.binding.rvCategoryTabs.b0(fragment.selectedPosition);
            // The tab row is laid out with the current selection but then hidden, because a
            // course-only response has no sub-categories to pick from.
            fragment.binding.rvCategoryTabs.setVisibility(8);
            CategoryAdapter categoryTabAdapter = fragment.categoryTabAdapter;
            categoryTabAdapter.selectedPosition = fragment.selectedPosition;
            categoryTabAdapter.selectionEnabled = false;
            categoryTabAdapter.notifyDataSetChanged();
            // Emptying categories before refreshing the grid adapter leaves the category grid
            // showing nothing.
            fragment.categories.clear();
            RecyclerView.Adapter catgoryAdapter2 = fragment.categoryAdapter;
            if (catgoryAdapter2 != null) {
                catgoryAdapter2.notifyDataSetChanged();
            }
            // The title uses the fragment's categoryName; for example, a categoryName of "Math"
            // gives "All Math Courses".
            fragment.binding.tvTitle.setText(String.format("All %s Courses", fragment.categoryName));
            fragment.binding.emptyLayout.setVisibility(8);
            fragment.binding.headerLayout.setVisibility(8);
            fragment.binding.emptyLayout.setVisibility(8);
            // Page zero replaces the course list; later pages append to it.
            if (fragment.pageIndex == 0) {
                fragment.courseItems.clear();
                fragment.courseList.clear();
            }
            // With pageIndex 2, 10 courses already held and 10 returned, courseList grows to 20;
            // with pageIndex 0 it holds only the 10 new ones.
            fragment.courseList.addAll(categoryListResponse.getCourses());
            fragment.courseList.size();
            // courseAdapter may be null, in which case the list is updated without a redraw.
            RecyclerView.Adapter caoursebannerAdapter = fragment.courseAdapter;
            if (caoursebannerAdapter != null) {
                caoursebannerAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // From here on the response has at least one category.
        fragment.binding.contentLayout.setVisibility(0);
        if (fragment.firstLoad) {
            fragment.binding.loadingPlaceholder.setVisibility(8);
        }
        // With existing categories the grid is shown with the previous selection; with no
        // categories but tabs, the tab row is shown; otherwise only the title changes.
        if (fragment.categories.size() != 0) {
            // The grid has two columns and keeps the fragment's current selectedPosition until the
            // rebuild below resets it.
            fragment.binding.rvCategories.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
            fragment.binding.rvCategories.b0(fragment.selectedPosition);
            CategoryAdapter2 categoryAdapter = fragment.categoryAdapter;
            categoryAdapter.selectedPosition = fragment.selectedPosition;
            categoryAdapter.notifyDataSetChanged();
        } else if (fragment.categoryTabs.size() == 0) {
            fragment.binding.tvTitle.setText(R.string.select_a_sub_category);
        } else {
            LinearLayoutManager llm = new LinearLayoutManager(fragment.getActivity());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            fragment.binding.rvCategoryTabs.setLayoutManager(llm);
            fragment.binding.rvCategoryTabs.b0(fragment.selectedPosition);
            CategoryAdapter categoryTabAdapter2 = fragment.categoryTabAdapter;
            categoryTabAdapter2.selectedPosition = fragment.selectedPosition;
            categoryTabAdapter2.notifyDataSetChanged();
            fragment.binding.tvTitle.setText(R.string.select_a_sub_category);
        }
        // Categories are rebuilt from the response, so the list always mirrors the latest response
        // items.
        fragment.categories.clear();
        // Each CategoryItem becomes a Category built from its name, id, icon and url in that
        // order; repeated items in the response stay as separate entries.
        for (CategoryItem categoryItem : categoryListResponse.getCategories()) {
            fragment.categories.add(new Category(categoryItem.getName(), categoryItem.getId(), categoryItem.getIcon(), categoryItem.getUrl()));
        }
        // Course lists are emptied whatever pageIndex is, because a category response replaces the
        // course view entirely.
        fragment.courseItems.clear();
        fragment.courseList.clear();
        fragment.binding.emptyLayout.setVisibility(8);
        RecyclerView.Adapter categorybannerAdapter3 = fragment.courseAdapter;
        if (categorybannerAdapter3 != null) {
            categorybannerAdapter3.notifyDataSetChanged();
        }
        CategoryAdapter2 categoriesAdapter2 = fragment.categoryAdapter;
        // -1 leaves no category selected after a rebuild.
        categoriesAdapter2.selectedPosition = -1;
        categoriesAdapter2.notifyDataSetChanged();
        // The two-column layout manager is set again after the refresh, so the rebuilt categories
        // are laid out afresh.
        fragment.binding.rvCategories.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
    }

    @Override
    public final void onError(Throwable th) {
        // Errors only hide the progress view and stop paging by setting hasMore to false; no
        // message is shown.
        ExploreCourseFragment exploreCourseFragment = this.fragment;
        exploreCourseFragment.binding.progressView.setVisibility(8);
        exploreCourseFragment.hasMore = false;
        // isLoading is cleared as in onNext, so a failed request never leaves the fragment marked
        // as loading.
        exploreCourseFragment.isLoading = false;
    }

    @Override
    public final void onComplete() {
    }
}
