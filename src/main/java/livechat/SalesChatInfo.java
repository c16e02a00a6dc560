/*
 * Maps a sales chat page response: its header, the closing and return key strings and a tag page
 * link, the first three under the same JSON names ChatSettings uses. Gson fills them, and the
 * getters return them as stored.
 */
package livechat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class SalesChatInfo extends BasePageResponse {

	@Expose
	@SerializedName("salesChatHeader")
	private String salesChatHeader;

	@Expose
	@SerializedName("closeChatKey")
	private String closeChatKey;

	@Expose
	@SerializedName("salesChatTagPageLink")
	private String salesChatTagPageLink;

	@Expose
	@SerializedName("returnToAppKey")
	private String returnToAppKey;
	
	

	public String getCloseChatKey() {
		return closeChatKey;
	}

	public String getReturnToAppKey() {
		return returnToAppKey;
	}

	public String getSalesChatHeader() {
		return salesChatHeader;
	}

	public String getSalesChatTagPageLink() {
		return salesChatTagPageLink;
	}
	

}
