package com.valmerix.datamodels;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An int that some answers send as a number and others as a letter code (the saved-content list
 * sends the content type, "t"/"v"/..., under the same key): numbers are read as they are, anything
 * else that is not a number reads as 0.
 */
public class LenientIntAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value == null ? 0 : value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (token == JsonToken.NUMBER) {
            return (int) in.nextDouble();
        }
        if (token == JsonToken.STRING) {
            String s = in.nextString().trim();
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        in.skipValue();
        return 0;
    }
}
