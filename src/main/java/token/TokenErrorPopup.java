/*
 * Gson fills this class from JSON with the title, subtitle and button text for an error pop-up,
 * plus a page link and a token value. It has no setters and is not Parcelable, so its values come
 * only from deserialization and this class offers no way to change them.
 */
package token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenErrorPopup {

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Held as a plain string; nothing here validates or resolves it.
     */
    @Expose
    @SerializedName("registerTokenPageLink")
    private String registerTokenPageLink;

    @Expose
    @SerializedName("errorPopUpUiTitle")
    private String errorPopUpUiTitle;

    @Expose
    @SerializedName("errorPopUpSubTitle")
    private String errorPopUpSubTitle;

    @Expose
    @SerializedName("errorPopUpButton")
    private String errorPopUpButton;

    public String getErrorPopUpButton() {
        return errorPopUpButton;
    }

    public String getErrorPopUpSubTitle() {
        return errorPopUpSubTitle;
    }

    public String getErrorPopUpUiTitle() {
        return errorPopUpUiTitle;
    }

    public String getRegisterTokenPageLink() {
        return registerTokenPageLink;
    }

    public String getToken() {
        return token;
    }
}
