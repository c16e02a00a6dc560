/*
 * Holds the settings page reply: the ordered list of SettingsItem entries and a map of
 * TermsCheckbox values keyed by string.
 */
package app.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.HashMap;
import java.util.List;

public class SettingsResponse extends BasePageResponse {
    @Expose
    @SerializedName("settingsList")
    private List<SettingsItem> settingsList;

    /**
     * Read from the capitalised JSON key "PopUpMap"; Gson matches key names exactly.
     */
    @Expose
    @SerializedName("PopUpMap")
    private HashMap<String, TermsCheckbox> popUpMap;

    public HashMap<String, TermsCheckbox> getPopUpMap() {
        return this.popUpMap;
    }

    public List<SettingsItem> getSettingsList() {
        return this.settingsList;
    }
}
