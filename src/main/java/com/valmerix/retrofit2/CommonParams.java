package com.valmerix.retrofit2;

import java.util.HashMap;
import java.util.Map;

/**
 * The form fields of one API request, built with {@link Builder}: each value is sent as its
 * string form under its key (apiKey, token and the call's own fields). It is itself the map the
 * Retrofit interfaces take; getMap(), toMap(), getParams() and the other accessors return it.
 */
public class CommonParams extends HashMap<String, String> {

    public CommonParams(Builder builder) {
        super(builder.map);
    }

    public CommonParams(Map<String, String> map) {
        super(map);
    }

    public Map<String, String> getMap() {
        return this;
    }

    public Map<String, String> toMap() {
        return this;
    }

    public Map<String, String> getParams() {
        return this;
    }

    public Map<String, String> asMap() {
        return this;
    }

    public Map<String, String> toParamMap() {
        return this;
    }

    public Map<String, String> getParamsMap() {
        return this;
    }

    public Map<String, String> build() {
        return this;
    }

    public static class Builder {
        final HashMap<String, String> map = new HashMap<>();

        /**
         * Puts value (as its string form) under key. A null value adds nothing, as a form field
         * cannot carry null.
         */
        public Builder add(Object value, String key) {
            if (value != null && key != null) {
                map.put(key, String.valueOf(value));
            }
            return this;
        }

        public Builder put(Object value, String key) {
            return add(value, key);
        }

        public CommonParams build() {
            return new CommonParams(this);
        }

        @Override
        public String toString() {
            return map.toString();
        }
    }
}
