/*
 * Paged response read by Gson that carries a phone number, a group id, a list of categories, a
 * list of tabs and a text message, on top of what BasePageResponse supplies. It exposes only
 * getters.
 */
package app.galderia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class GaldeRiaListResponse2 extends BasePageResponse {

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("galdeRiaList")
    private List<GaldeRiaCategory> galdeRiaList;

    @Expose
    @SerializedName("galderiaTabList")
    private List<GaldeRiaTab> galderiaTabList;

    @Expose
    @SerializedName("isSMSGaldeRia")
    private String isSMSGaldeRia;

    @Expose
    @SerializedName("msg")
    private String msg;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<GaldeRiaCategory> getGaldeRiaList() {
        return galdeRiaList;
    }

    public List<GaldeRiaTab> getGalderiaTabList() {
        return galderiaTabList;
    }

    /**
     * The SMS flag arrives as a string rather than a boolean, so callers compare its text.
     */
    public String getIsSMSGaldeRia() {
        return isSMSGaldeRia;
    }

    public String getMsg() {
        return msg;
    }

}
