/*
 * Holds the JSON body Gson builds for a call: device info under "DeviceInfo" and the payload under
 * "RequestInfo". The device info is fixed at construction. All four payload setters write the same
 * requestInfo field, so the last call decides what is sent.
 */
package app.context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.DeviceInfo;

public class RequestEnvelope {
    @SerializedName("RequestInfo")
    @Expose
    private Object requestInfo;

    @SerializedName("DeviceInfo")
    @Expose
    private DeviceInfo deviceInfo;

    public RequestEnvelope(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setRequestInfo(Object requestInfo) {
        this.requestInfo = requestInfo;
    }

    // The presenters set the request body under these names too; each is the RequestInfo.
    public void setRequestBody(Object requestBody) {
        setRequestInfo(requestBody);
    }

    public void validateHttpStack(Object requestBody) {
        setRequestInfo(requestBody);
    }

    public void setParams(Object params) {
        setRequestInfo(params);
    }

    public void setRequestParams(Object params) {
        setRequestInfo(params);
    }
}
