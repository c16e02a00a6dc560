/*
 * A DeviceRequest that adds a deviceImage string, which Gson sends under the deviceImage key.
 */
package devicerequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceImageRequest extends DeviceRequest {
    @Expose
    @SerializedName("deviceImage")
    private String deviceImage;

    public void setDeviceImage(String deviceImage) {
        this.deviceImage = deviceImage;
    }
}
