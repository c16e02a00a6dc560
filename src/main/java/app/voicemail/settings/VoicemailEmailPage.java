/*
 * Holds the voicemail-to-email page response that Gson parses on top of BasePageResponse. It
 * contains a link to a further page, a heading label, a group id, the lines as LineUser entries,
 * and labels for searching and for empty results. No field has a setter, so every value comes from
 * the JSON.
 */
package app.voicemail.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class VoicemailEmailPage extends BasePageResponse
{
    /**
     * The JSON key getVoicemailEmailsPageLink maps to this field, whose name drops the get prefix.
     */
    @Expose
    @SerializedName("getVoicemailEmailsPageLink")
    private String voicemailEmailsPageLink;

    @Expose
    @SerializedName("voicemailtoEmailLbl")
    private String voicemailToEmailLabel;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    /**
     * Null if the JSON omits the key. The getter returns this same list instance, so changes a
     * caller makes to it affect this page object.
     */
    @Expose
    @SerializedName("linesSummaryList")
    private List<LineUser> linesSummaryList;

    @Expose
    @SerializedName("noResultsFoundMsg")
    private String noResultsMessage;

    @Expose
    @SerializedName("srchTxtLbl")
    private String searchTextLabel;

    public String getVoicemailToEmailLabel()
    {
        return voicemailToEmailLabel;
    }

    public String getVoicemailEmailsPageLink()
    {
        return voicemailEmailsPageLink;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public List<LineUser> getLinesSummaryList()
    {
        return linesSummaryList;
    }

    public String getNoResultsMessage()
    {
        return noResultsMessage;
    }

    public String getSearchTextLabel()
    {
        return searchTextLabel;
    }
}
