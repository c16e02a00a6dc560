package json;

import app.converter.GsonUtils;

/**
 * Reads JSON text into an object of the given type; GsonUtils does the work.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static <T> T fromJson(Class<T> type, String json) {
        return GsonUtils.fromJson(type, json);
    }
}
