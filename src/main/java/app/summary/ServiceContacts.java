/*
 * Holds service address and IT admin text with their labels from a JSON page response. Gson fills
 * them under the "serviceAddrLbl", "serviceAddrStr", "itAdminLbl" and "itAdminStr" keys.
 */
package app.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ServiceContacts extends BasePageResponse {

    @SerializedName(value = "serviceAddrLbl")
    @Expose
    private String serviceAddressLabel;

    @SerializedName(value = "itAdminLbl")
    @Expose
    private String itAdminLabel;

    @SerializedName(value = "itAdminStr")
    @Expose
    private String itAdmin;

    @SerializedName(value = "serviceAddrStr")
    @Expose
    private String serviceAddress;

    public String getItAdminLabel() {
        return itAdminLabel;
    }

    public String getItAdmin() {
        return itAdmin;
    }

    public String getServiceAddressLabel() {
        return serviceAddressLabel;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

}
