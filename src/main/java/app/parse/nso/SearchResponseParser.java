/*
 * Reads a response stream into one string and keeps it in the inherited name field through
 * setResponse. getResult later parses that text into a MakeModelResponse with Gson, so parseStream
 * must run before getResult.
 */
package app.parse.nso;

import app.converter.GsonUtils;
import app.response7.ResponseParser;
import com.fenlato.ui.util.Logger;
import nso.MakeModelResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SearchResponseParser extends ResponseParser {
    private static final String logTag = "a";

    @Override
    public Object getResult() {

        Logger.d("Serach Response", name);
        // The JSON is parsed again on every call, straight from the stored text.
        Object object = GsonUtils.fromJson(MakeModelResponse.class, name);
        return object;

    }

    @Override
    public void parseStream(InputStream retStream_) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    retStream_));
            StringBuilder buf = new StringBuilder();
            try {
                String read = null;
                while ((read = in.readLine()) != null) {
                    // readLine drops line terminators, so each line gets "\n" back. A body "a\nb"
                    // is stored as "a\nb\n".
                    buf.append(read + "\n");
                }
            } finally {
                in.close();
            }

            setResponse(buf.toString());
        } catch (Exception t) {
            Logger.i(logTag, "" + t);
            // Any failure while reading, including a null stream, leaves the response null rather
            // than holding partial text.
            setResponse(null);
        }
    }


    public void setResponse(String name) {
        this.name = name;
    }

}
