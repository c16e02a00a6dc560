/*
 * Holds the address-selection reply after Gson maps its JSON: a list of saved ShippingAddress
 * entries, the key and label for adding a new address, a line package id and a port-in address id.
 * Each getter returns the mapped field as it is, so any key missing from the JSON reads as null.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class AddressSelectionPage extends BasePageResponse {


    /**
     * Stays null when the reply has no savedAddressList key, so check it before iterating.
     */
    @SerializedName("savedAddressList")
    @Expose
    private List<ShippingAddress> savedAddressList = null;
    @SerializedName("addNewAddressKey")
    @Expose
    private String addNewAddressKey;
    @SerializedName("addNewAddressLbl")
    @Expose
    private String addNewAddressLbl;

    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionid;

    @SerializedName("linePackageId")
    @Expose
    private String linePackageId;

    /**
     * Boxed Long, so an absent key stays null rather than 0. ShippingAddress maps the same JSON
     * key into the same type.
     */
    @SerializedName("portInAddressId")
    @Expose
    private Long portInAddressId;

    public List<ShippingAddress> getSavedAddressList() {
        return savedAddressList;
    }

    public String getAddNewAddressKey() {
        return addNewAddressKey;
    }

    public String getAddNewAddressLbl() {
        return addNewAddressLbl;
    }

    public String getJsessionid() {
        return jsessionid;
    }

    public String getLinePackageId() {
        return linePackageId;
    }

    public Long getPortInAddressId() {
        return portInAddressId;
    }
}
