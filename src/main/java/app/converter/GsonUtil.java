/*
 * Wraps Gson for JSON conversion through the New Relic instrumentation wrappers. On a
 * JsonParseException it prints the trace, reports the crash to New Relic and returns null instead
 * of throwing.
 */
package app.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.ui.util.Utility;

import java.io.StringReader;

@Instrumented
public class GsonUtil {

    /**
     * Other runtime exceptions are not caught and still propagate. A malformed body such as
     * "<html><body>err</body></html>" is reported with flag "Y", and malformed non-HTML text is
     * reported with "N".
     */
    public static <T> T fromJson(Class<T> type, String json) {
        try {
            Gson gson = new GsonBuilder().create();
            new JsonReader(new StringReader(json)).setLenient(true);
            return !(gson instanceof Gson) ? gson.fromJson(json, type) : GsonInstrumentation.fromJson(gson, json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            // The crash flag marks payloads that look like an HTML page
            if (!TextUtils.isEmpty(json) && json.toLowerCase().contains("</body>") && json.toLowerCase().contains("</html>")) {
                Utility.logCrashInNewRelic(e, "Y");
            } else {
                Utility.logCrashInNewRelic(e, "N");
            }
            return null;
        }
    }

    /**
     * Serialization goes through the instrumented wrapper. The same null-on-JsonParseException
     * contract holds here, and the crash flag is always "Y".
     */
    public static <T> String toJson(T object) {
        try {
            return GsonInstrumentation.toJson(new Gson(), object);
        } catch (JsonParseException e) {
            e.printStackTrace();
            Utility.logCrashInNewRelic(e, "Y");
            return null;
        }
    }
}
