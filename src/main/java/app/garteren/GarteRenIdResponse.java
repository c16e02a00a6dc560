/*
 * Gson target for a page response that adds a session id, search settings, group fields, display
 * labels, a phone number and text, and the list of ExtGarteRen entries. It has getters but no
 * setters, so its values come from deserialization. Any key absent from the JSON leaves its field
 * null.
 */
package app.garteren;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.model.callsettings.MultiSelectConfig;

import java.util.List;

public class GarteRenIdResponse extends BasePageResponse {

    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String jsessionId;

    @Expose
    @SerializedName("searchInfo")
    private MultiSelectConfig searchInfo;


    @Expose
    @SerializedName("groupId")
    private String groupId;

    /**
     * The JSON key isGroupActive is kept as a String, so getGroupActive returns the raw text, not
     * a boolean.
     */
    @Expose
    @SerializedName("isGroupActive")
    private String groupActive;

    @Expose
    @SerializedName("extGarteRenIdLbl")
    private String extGarteRenIdLabel;

    @Expose
    @SerializedName("groupCallingIdLbl")
    private String groupCallingIdLabel;

    @Expose
    @SerializedName("garteRenIdPhoneNumber")
    private String garteRenIdPhoneNumber;

    @Expose
    @SerializedName("garteRenIdTxt")
    private String garteRenIdText;

    /**
     * Entries are parsed into ExtGarteRen objects. The list is null, not empty, when the key is
     * missing.
     */
    @Expose
    @SerializedName("extGarteRenIdList")
    private List<ExtGarteRen> extGarteRenIdList;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupActive() {
        return groupActive;
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public MultiSelectConfig getSearchInfo() {
        return searchInfo;
    }

    public String getGarteRenIdPhoneNumber() {
        return garteRenIdPhoneNumber;
    }

    public String getGarteRenIdText() {
        return garteRenIdText;
    }

    public String getExtGarteRenIdLabel() {
        return extGarteRenIdLabel;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this response
     * too.
     */
    public List<ExtGarteRen> getExtGarteRenIdList() {
        return extGarteRenIdList;
    }

    public String getGroupCallingIdLabel() {
        return groupCallingIdLabel;
    }
}
