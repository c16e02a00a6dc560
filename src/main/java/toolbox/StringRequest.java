package toolbox;

import com.android.volley.Response;

/**
 * A request whose answer is read as a string; Volley's StringRequest does the work.
 */
public class StringRequest extends com.android.volley.toolbox.StringRequest {

    public StringRequest(int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
