package app.converter;

import com.google.gson.Gson;

/**
 * JSON to and from the app's response and request classes, with Gson.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    /**
     * The JSON read as the given type; null for null or empty JSON. Malformed JSON throws Gson's
     * JsonSyntaxException.
     */
    public static <T> T fromJson(Class<T> type, String json) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
