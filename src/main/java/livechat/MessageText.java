/*
 * Maps a response whose only own field is the message text under msgTxt, set by Gson and read
 * through its getter.
 */
package livechat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class MessageText extends BasePageResponse {

	@Expose
	@SerializedName("msgTxt")
	private String messageText;


	public String getMessageText() {
		return messageText;
	}
	
}
