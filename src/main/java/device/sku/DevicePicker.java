/*
 * Holds a device and sku id, the sizes offered (each with its own sku list), and several label
 * strings, all parsed from JSON by Gson. It extends BasePageResponse and is the type
 * LegacyScreenContainer exposes as its UIContainer.
 */
package device.sku;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class DevicePicker extends BasePageResponse {

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("skuId")
    @Expose
    private String skuId;

    @SerializedName("deviceList")
    @Expose
    private List<DeviceSize> deviceList;

    @SerializedName("pickClrStrg")
    @Expose
    private String pickClrStrg;

    @SerializedName("curUnabLbl")
    @Expose
    private String curUnabLbl;

    @SerializedName("torneRio")
    @Expose
    private String torneRio;

    /**
     * The JSON key is jsessionid_mobileapp, not the field name, so renaming the field leaves
     * parsing unchanged while editing the annotation does not.
     */
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionId;

    public String getCurUnabLbl() {
        return curUnabLbl;
    }

    public List<DeviceSize> getDeviceList() {
        return deviceList;
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public String getPickClrStrg() {
        return pickClrStrg;
    }

    public String getTorneRio() {
        return torneRio;
    }
}
