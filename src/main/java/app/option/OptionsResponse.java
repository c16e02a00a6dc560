/*
 * Extends the base page response with email and MTN labels and a list of OptionItem choices, all
 * filled by Gson from the JSON reply.
 */
package app.option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class OptionsResponse extends BasePageResponse {

    @Expose
    @SerializedName("emailLbl")
    private String emailLabel;

    @Expose
    @SerializedName("mtnLbl")
    private String mtnLabel;

    /**
     * Null when the optionList key is absent; each entry is an OptionItem that can be parceled on
     * its own.
     */
    @Expose
    @SerializedName("optionList")
    private List<OptionItem> optionList;


    public OptionsResponse() {
    }

    public String getEmailLabel() {
        return emailLabel;
    }

    public String getMtnLabel() {
        return mtnLabel;
    }

    public List<OptionItem> getOptionList() {
        return optionList;
    }

}
