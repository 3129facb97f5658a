package com.galtenor.luyao.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads one field of a JSON reply object, with "" or 0 for a field that is missing or null.
 */
public class JsonFields {

    public static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** 0 as well for a value that is not a number. */
    public static int number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        try {
            return value == null || value.isJsonNull() ? 0 : value.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
