/*
 * Holds the Gson-parsed response for the connected Wi-Fi devices screen: the device list plus the
 * labels, messages, popup data and identifiers the screen shows. Every property is nullable and
 * starts as null, so any json key that is missing stays null. equals, hashCode and toString use
 * only the eleven properties declared here and never call the BasePageResponse versions, so
 * inherited fields take no part in equality. The device list is compared through ArrayList.equals,
 * which walks the two lists in order using ConnectedWifiDevice.equals.
 */
package wifidevices

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PopupInfo

import java.util.ArrayList

/**
 * Maps/transforms the json response of the app services onto the properties of this class.
 * The @SerializedName annotations give the json keys.
 */
class ConnectedWifiDevicesScreenUIContainer : BasePageResponse() {
    //all properties of this class represent json response data from app services.

    @SerializedName("connectedWifiDevices")
    val connectedWifiDevices: ArrayList<ConnectedWifiDevice>? = null

    @SerializedName("jsessionid_mobileapp")
    val jsessionIdMobileApp: String? = null

    @SerializedName("headerTitle")
    val headerTitle: String? = null

    @SerializedName("networkSSIDLbl")
    val networkSsidLabel: String? = null

    @SerializedName("popupMap")
    val popupMap: PopupInfo? = null

    @SerializedName("nativeWifiManager")
    val nativeWifiManager: String? = null

    @SerializedName("searchingConnectedDeviceLbl")
    val searchingConnectedDeviceLabel: String? = null

    @SerializedName("deviceMDN")
    val deviceMdn: String? = null

    @SerializedName("macAddress")
    val macAddress: String? = null

    /**
     * The json key "mdn" fills this property; toString prints it under the label mdn.
     */
    @SerializedName("mdn")
    val noWifiDevicesMessageMdn: String? = null

    @SerializedName("noWifiDevicesMsg")
    val noWifiDevicesMessage: String? = null

    /**
     * Any field that differs makes the objects unequal. A null list and an empty list are not
     * equal, and two lists holding the same devices in a different order are also unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectedWifiDevicesScreenUIContainer) return false

        if (connectedWifiDevices != other.connectedWifiDevices) return false
        if (jsessionIdMobileApp != other.jsessionIdMobileApp) return false
        if (headerTitle != other.headerTitle) return false
        if (networkSsidLabel != other.networkSsidLabel) return false
        if (popupMap != other.popupMap) return false
        if (nativeWifiManager != other.nativeWifiManager) return false
        if (searchingConnectedDeviceLabel != other.searchingConnectedDeviceLabel) return false
        if (deviceMdn != other.deviceMdn) return false
        if (macAddress != other.macAddress) return false
        if (noWifiDevicesMessageMdn != other.noWifiDevicesMessageMdn) return false
        if (noWifiDevicesMessage != other.noWifiDevicesMessage) return false

        return true
    }

    /**
     * Combines the hashes in the same order equals compares the fields, with multiplier 31 and
     * null counted as 0. It has to stay in step with equals if a field is added or removed.
     */
    override fun hashCode(): Int {
        var result = connectedWifiDevices?.hashCode() ?: 0
        result = 31 * result + (jsessionIdMobileApp?.hashCode() ?: 0)
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        result = 31 * result + (networkSsidLabel?.hashCode() ?: 0)
        result = 31 * result + (popupMap?.hashCode() ?: 0)
        result = 31 * result + (nativeWifiManager?.hashCode() ?: 0)
        result = 31 * result + (searchingConnectedDeviceLabel?.hashCode() ?: 0)
        result = 31 * result + (deviceMdn?.hashCode() ?: 0)
        result = 31 * result + (macAddress?.hashCode() ?: 0)
        result = 31 * result + (noWifiDevicesMessageMdn?.hashCode() ?: 0)
        result = 31 * result + (noWifiDevicesMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Several labels here use the json key names instead of the property names, for example
     * networkSSIDLbl and mdn, so a log line can be matched against the server json.
     */
    override fun toString(): String {
        return "ConnectedWifiDevicesScreenUIContainer(connectedWifiDevices=$connectedWifiDevices, jSessionIdMobileApp=$jsessionIdMobileApp, headerTitle=$headerTitle, networkSSIDLbl=$networkSsidLabel, popupMap=$popupMap, nativeWifiManager=$nativeWifiManager, searchingConnectedDeviceLbl=$searchingConnectedDeviceLabel, deviceMDN=$deviceMdn, macAddress=$macAddress, mdn=$noWifiDevicesMessageMdn, noWifiDevicesMsg=$noWifiDevicesMessage)"
    }
}
