// Stand-in for Volley's JsonObjectRequest under its obfuscated name i1.l_2; the real request does the work.
package i1;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class l_2 extends JsonObjectRequest {

    public l_2(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
               Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
