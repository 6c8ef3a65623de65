/*
 * Gson type token for one ContentDetail, used to parse a single saved page.
 */
package com.valmerix.viewmodels;

import com.valmerix.datamodels.ContentDetail;
import com.google.gson.reflect.TypeToken;

class ContentPageViewModel$1 extends TypeToken<ContentDetail> {
    public ContentPageViewModel$1() {
    }
}
