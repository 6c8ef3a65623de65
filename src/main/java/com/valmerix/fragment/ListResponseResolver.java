/*
 * Response resolver for an ArrayList of CategoryItem. Its success checks the list and then the
 * first item's name, image URL and status code in turn. The protected constructor passes null for
 * both ResponseResolver arguments.
 */
package com.valmerix.fragment;

import android.text.TextUtils;

import com.valmerix.datamodels.CategoryItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ListResponseResolver extends ResponseResolver<ArrayList<CategoryItem>> {

    @Override
    public void success(ArrayList<CategoryItem> items) {
        // The emptiness check comes first, so items.get(0) below is never reached on an empty
        // list.
        if (items.size() == 0) {
            throw null;
        }

        if (!TextUtils.isEmpty(items.get(0).getName())) {
            throw null;
        }

        if (!TextUtils.isEmpty(items.get(0).getImageUrl())) {
            throw null;
        }

        if (items.get(0).getStatusCode() == 200) {
            throw null;
        }
    }

    @Override
    public final void onError(APIError error) {
        throw null;
    }

    protected ListResponseResolver() {
        super(null, null);
    }
}
