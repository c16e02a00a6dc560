/*
 * A page response that carries the IMEI help images under the JSON key imeiImagesAndroid.
 * getImeiImages returns null when that key is absent.
 */
package app.model.simimages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ImeiImagesResponse extends BasePageResponse {

    @Expose
    @SerializedName("imeiImagesAndroid")
    private List<ImeiImage> imeiImagesAndroid;

    public List<ImeiImage> getImeiImages() {
        return imeiImagesAndroid;
    }
}
