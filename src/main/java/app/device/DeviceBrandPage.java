/*
 * Gathers a device page's brand list, device size list, three labels and a nested DeviceInfo
 * block, all parsed by Gson from one page response. The getters return the parsed objects
 * themselves, not copies. A key missing from the JSON leaves its getter returning null.
 */
package app.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

import device.sku.DeviceSize;

public class DeviceBrandPage extends BasePageResponse {

    @SerializedName("brandLabel")
    @Expose
    private String brandLabel;
    @SerializedName("brandList")
    @Expose
    private List<BrandItem> brandList;
    @SerializedName("deviceList")
    @Expose
    private List<DeviceSize> deviceList;
    @SerializedName("brandColorLabel")
    @Expose
    private String brandColorLabel;
    @SerializedName("brandSizeLabel")
    @Expose
    private String brandSizeLabel;
    /**
     * Gson parses this nested JSON object into a DeviceInfo; the field stays null when the key is
     * missing.
     */
    @SerializedName("deviceInformation")
    @Expose
    private DeviceInfo deviceInformation;

    public List<DeviceSize> getDeviceList() {
        return deviceList;
    }

    public String getBrandColorLabel() {
        return brandColorLabel;
    }

    public String getBrandLabel() {
        return brandLabel;
    }

    public List<BrandItem> getBrandList() {
        return brandList;
    }

    public String getBrandSizeLabel() {
        return brandSizeLabel;
    }

    public DeviceInfo getDeviceInformation() {
        return deviceInformation;
    }
}
