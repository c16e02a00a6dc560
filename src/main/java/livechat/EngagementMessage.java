/*
 * Maps a response carrying an engagement id and a message text, the text read from the JSON key
 * msgTxt; Gson sets both and the getters return them unchanged.
 */
package livechat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class EngagementMessage extends BasePageResponse {

	@Expose
    @SerializedName("engagementID")
    private String engagementId;
	
	@Expose
    @SerializedName("msgTxt")
    private String messageText;


    public String getEngagementId() {
        return engagementId;
    }

    public String getMessageText() {
        return messageText;
    }

}
