/*
 * Gson type token that lets Gson read a JSON array back into a list of Content items.
 */
package com.valmerix.fragment;

import com.valmerix.datamodels.Content;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RecommendedDocFragment$1 extends TypeToken<ArrayList<Content>> {
    public RecommendedDocFragment$1() {
    }
}
