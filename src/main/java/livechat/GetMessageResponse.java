/*
 * Maps a reply carrying a message text from msgTxt and a stop marker held as a string, both set by
 * Gson and read through getters.
 */
package livechat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class GetMessageResponse extends BasePageResponse {

	@Expose
	@SerializedName("msgTxt")
	private String messageText;
	
	@Expose
	@SerializedName("stopGetMessage")
	private String stopGetMessage;

	
	public String getMessageText() {
		return messageText;
	}

	public String getStopGetMessage() {
		return stopGetMessage;
	}

	
}
