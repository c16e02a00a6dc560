/*
 * Maps one chatbot exchange from a page response: the query, its answer, a query number kept as
 * text and a resource id. Gson sets all four fields, and they are only read back through getters.
 */
package livechat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ChatbotResponseInfo extends BasePageResponse {

	@Expose
	@SerializedName("answer")
	private String answer;

	@Expose
	@SerializedName("queryNum")
	private String queryNum;

	@Expose
	@SerializedName("fromResourceId")
	private String fromResourceId;

	@Expose
	@SerializedName("query")
	private String query;

	public String getAnswer() {
		return answer;
	}

	public String getFromResourceId() {
		return fromResourceId;
	}

	public String getQuery() {
		return query;
	}

	public String getQueryNum() {
		return queryNum;
	}

}
