/*
 * Gson type token for one ContentDetail, used per row when all saved pages load.
 */
package com.valmerix.viewmodels;

import com.valmerix.datamodels.ContentDetail;
import com.google.gson.reflect.TypeToken;

class ContentPageViewModel$2 extends TypeToken<ContentDetail> {
    public ContentPageViewModel$2() {
    }
}
