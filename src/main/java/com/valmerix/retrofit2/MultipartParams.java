/*
 * Collects multipart form fields and files as a map from part name to RequestBody; the Builder's
 * chained add calls fill that map, and build hands it to the new instance.
 */
package com.valmerix.retrofit2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MultipartParams {

    private HashMap<String, RequestBody> map = new HashMap<>();

    public HashMap<String, RequestBody> getMap() {
        return map;
    }

    /**
     * Takes the builder's map itself, not a copy.
     */
    private MultipartParams(Builder builder) {
        map = builder.map;
    }

    public static class Builder {
        HashMap<String, RequestBody> map = new HashMap<>();

        /**
         * Null values and values whose string form is empty are skipped, so no empty part is sent.
         */
        public Builder add(String key, Object value) {
            if(value!=null && !String.valueOf(value).isEmpty())
                map.put(key, RetrofitUtils.getRequestBodyFromString(String.valueOf(value)));
            return this;
        }

        public Builder addArrayOfFiles(String key, ArrayList<File> files) {
            String name;
            if(files==null || files.size()==0)
                return this;
            for (int i = 0; i <files.size() ; i++) {
                if (files.get(i) == null) {
                    continue;
                }
                // Key photo with file a.jpg gives photo"; filename="a.jpg, which puts a filename
                // into the Content-Disposition header; same-named files under one key overwrite
                // each other.
                name = key + "\"; filename=\"" + files.get(i).getName();
                map.put(name, RequestBody.create(MediaType.parse(RetrofitUtils.getMimeType(files.get(i))),files.get(i)));
            }
            return this;
        }

        public Builder addFile(String key, File file) {
            if(file==null)
                return this;
            String name = key + "\"; filename=\"" + file.getName();
            map.put(name, RequestBody.create(MediaType.parse(RetrofitUtils.getMimeType(file)), file));
            return this;
        }

        public MultipartParams build() {
            return new MultipartParams(this);
        }
    }
}
