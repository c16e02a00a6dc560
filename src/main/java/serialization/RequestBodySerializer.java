package serialization;

import app.converter.GsonUtil;

/**
 * Turns the body of a request into the JSON text that is sent.
 */
public final class RequestBodySerializer {

    private RequestBodySerializer() {
    }

    /** The body as JSON; null when there is no body. */
    public static String serialize(Object body) {
        if (body == null) {
            return null;
        }
        return GsonUtil.toJson(body);
    }
}
