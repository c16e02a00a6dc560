/*
 * Gson target for a GaldeRia list page. Beyond BasePageResponse it carries a group id, a link
 * string, a check box label and a list of GaldeRiaInfo entries, which are Parcelable and can
 * therefore be handed to other components. Each field stays null when its key is missing.
 */
package app.galderia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

/**
 * model for hunt group list api responses
 */
public class GaldeRiaTabResponse extends BasePageResponse {

    @Expose
    @SerializedName("galdeRiaInfoLink")
    private String galdeRiaInfoLink;

    @Expose
    @SerializedName("smsHGCheckBoxLabel")
    private String smsHGCheckBoxLabel;

    /**
     * The entries are GaldeRiaInfo, unlike GaldeRiaListResponse, which reads its "galdeRiaList"
     * key as GaldeRiaCategory.
     */
    @Expose
    @SerializedName("galdeRiaList")
    private List<GaldeRiaInfo> galdeRiaList;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public String getGaldeRiaInfoLink() {
        return galdeRiaInfoLink;
    }

    public List<GaldeRiaInfo> getGaldeRiaList() {
        return galdeRiaList;
    }

    public String getSmsHGCheckBoxLabel() {
        return smsHGCheckBoxLabel;
    }
}
