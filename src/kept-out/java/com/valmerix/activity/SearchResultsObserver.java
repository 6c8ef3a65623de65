/*
 * Receives the explore-categories search response as an Rx observer and fills the search screen
 * from it. onError sends any failure other than UnknownHostException to ErrorActivity with the
 * request parameters, then closes the search screen. onNext stores the search text and fills up to
 * two category labels from the first group. With more than three groups it also shows the fourth
 * group and restores currentList from savedList. With two or more groups it shows groups 1 and 2
 * in an expanded list and stops there. With one group it fills the two-column category grid
 * instead.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.ExploreCategories;
import com.valmerix.datamodels.SubCategoryGroup;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONObject;

public final class SearchResultsObserver implements Observer<Object> {
    public final CommonParams params;
    public final SearchActivity activity;
    public SearchResultsObserver(SearchActivity searchActivity, CommonParams requestParams) {
        this.activity = searchActivity;
        this.params = requestParams;
    }
    @Override
    public final void onComplete() {
    }
    @Override
    public final void onError(Throwable th) {
        try {
            // UnknownHostException is ignored, so an offline failure leaves the user on the search
            // screen.
            if (!(th instanceof UnknownHostException)) {
                activity.startActivity(new Intent(activity, ErrorActivity.class)
                        .putExtra("error_code", 501)
                        .putExtra("error_message", th.getMessage())
                        .putExtra("screen_name", "SearchActivity")
                        .putExtra("api_name", "ExploreScreenCategories")
                        .putExtra("PARAMS", new JSONObject(this.params.toMap()).toString())
                        .putExtra("destination_class", SearchActivity.class.getName()));
                // finish runs after startActivity, so the error screen replaces the search screen.
                activity.finish();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onNext(@NonNull Object obj) {
        // The item is cast without a check, and getGroups().get(0) below throws if the response
        // has no groups.
        ExploreCategories exploreCategories = (ExploreCategories) obj;
        ArrayList subCategoryList = new ArrayList<>(((SubCategoryGroup) exploreCategories.getGroups().get(0)).getCategories());
        ArrayList groupList = new ArrayList<>(exploreCategories.getGroups());
        this.activity.searchText = exploreCategories.getSearchText();
        // The second category is filled only when the list holds at least two categories.
        if (subCategoryList.size() != 0) {
            this.activity.binding.tvFirstCategory.setText(((Category) subCategoryList.get(0)).getTitle());
            this.activity.firstCategoryId = ((Category) subCategoryList.get(0)).getId();
        }
        if (subCategoryList.size() > 1) {
            this.activity.binding.tvSecondCategory.setText(((Category) subCategoryList.get(1)).getTitle());
            this.activity.secondCategoryId = ((Category) subCategoryList.get(1)).getId();
        }
        // The fourth group exists only from four groups up. Its title is bold with the subtitle
        // shrunk below it, rendered from HTML.
        if (groupList.size() > 3) {
            ((TextView) this.activity.binding.tvFourthGroup)
                    .setText(CommonUtil.Companion.toHtml(String.format("<b>%s</b><br><small><small>%s</small></small>", ((SubCategoryGroup) groupList.get(3)).getTitle(), ((SubCategoryGroup) groupList.get(3)).getSubtitle())));
            // currentList is cleared before the copy so it holds exactly the savedList entries.
            this.activity.currentList.clear();
            this.activity.currentList.addAll(this.activity.savedList);
        }
        // For two or more groups, only groups 1 and 2 go into the expandable list. Group 0 is used
        // only for the category labels above.
        if (groupList.size() > 1) {
            ArrayList arrayList = new ArrayList<>();
            if (groupList.size() > 1) {
                arrayList.add((SubCategoryGroup) groupList.get(1));
            }
            if (groupList.size() > 2) {
                arrayList.add((SubCategoryGroup) groupList.get(2));
            }
            SearchActivity.GroupExpandAdapter commentExpandAdapter = this.activity.new GroupExpandAdapter(arrayList);
            this.activity.binding.expandableListView.setVisibility(View.VISIBLE);
            this.activity.binding.expandableListView.setOnGroupClickListener(new SearchGroupClickListener());
            this.activity.binding.expandableListView.setAdapter(commentExpandAdapter);
            // Every group is expanded right after the adapter is set, so all child rows show at
            // once.
            for (int i = 0; i < commentExpandAdapter.getGroupCount(); i++) {
                this.activity.binding.expandableListView.expandGroup(i);
            }
            // This return skips the grid path below, which runs only when the response holds a
            // single group.
            return;
        }
        this.activity.binding.expandableListView.setVisibility(View.GONE);
        // The grid is fed from group 0's categories. An empty list leaves categories, results,
        // suggestions and the grid as they were.
        ArrayList<Category> categoryList = ((SubCategoryGroup) groupList.get(0)).getCategories();
        if (categoryList.size() != 0) {
            this.activity.categories.clear();
            this.activity.categories.addAll(categoryList);
            // Results and suggestions are cleared, and the no-result layout is hidden, so only the
            // category grid shows.
            this.activity.results.clear();
            this.activity.suggestions.clear();
            this.activity.binding.noResultLayout.setVisibility(View.GONE);
            this.activity.resultAdapter.notifyDataSetChanged();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
            this.activity.binding.rvCategories.setLayoutManager(gridLayoutManager);
            SearchActivity.SearchCategoryGroup viewHolder = this.activity.categoryAdapter;
            // A selectedPosition of -1 leaves no grid item selected after the refill.
            viewHolder.selectedPosition = -1;
            viewHolder.g();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
