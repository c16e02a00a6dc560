package app.galderia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class GaldeRiaListResponse extends BasePageResponse {
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("msg")
    private String msg;

    /**
     * The key starts with a capital I, unlike the "isSMSGaldeRia" key in GaldeRiaInfo. Neither
     * this field nor galdeRiaTabList has a getter.
     */
    @Expose
    @SerializedName("IsSMSGaldeRia")
    private String isSmsGaldeRia;

    /**
     * The key is spelled "galderiaTabList" with a lower-case g.
     */
    @Expose
    @SerializedName("galderiaTabList")
    private List<GaldeRiaTab> galdeRiaTabList;

    @Expose
    @SerializedName("galdeRiaList")
    private List<GaldeRiaCategory> galdeRiaList;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public List<GaldeRiaCategory> getGaldeRiaList() {
        return galdeRiaList;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

}
