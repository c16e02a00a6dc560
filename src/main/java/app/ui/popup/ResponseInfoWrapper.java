/*
 * Wraps the "ResponseInfo" object of a reply, which Gson parses as a SystemMessage; it is null
 * when the key is absent.
 */
package app.ui.popup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.SystemMessage;

public class ResponseInfoWrapper {

    @SerializedName("ResponseInfo")
    @Expose
    private SystemMessage responseInfo;

    public SystemMessage getResponseInfo() {
        return responseInfo;
    }

}
