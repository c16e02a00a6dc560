/*
 * Holds the mToken settings page reply read by Gson: an icon id, an auth label with its status
 * text and colour, the mToken value and a deleteMToken value, each a plain string.
 */
package app.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class MTokenSettings extends BasePageResponse {
    @Expose
    @SerializedName("iconId")
    private String iconId;

    @Expose
    @SerializedName("authLbl")
    private String authLbl;

    @Expose
    @SerializedName("authLblStatus")
    private String authLblStatus;

    /**
     * The colour stays the raw JSON string; nothing here parses it.
     */
    @Expose
    @SerializedName("authLblColor")
    private String authLblColor;

    @Expose
    @SerializedName("mToken")
    private String mToken;

    /**
     * Also a string, passed through as the server sends it.
     */
    @Expose
    @SerializedName("deleteMToken")
    private String deleteMToken;

    public String getMToken() {
        return this.mToken;
    }

    public String getAuthLbl() {
        return this.authLbl;
    }

    public String getAuthLblColor() {
        return this.authLblColor;
    }

    public String getAuthLblStatus() {
        return this.authLblStatus;
    }

    public String getDeleteMToken() {
        return this.deleteMToken;
    }

    public String getIconId() {
        return this.iconId;
    }
}
