/*
 * Search request body holding the query, its query number, and resource, user and session ids. It
 * is filled through setters and serialized by Gson on a TimestampedModel.
 */
package request2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class SearchRequest extends TimestampedModel {
    /**
     * queryNum is a string, so any counter the caller keeps must be turned into text before
     * setQueryNum.
     */
    @Expose
    @SerializedName("queryNum")
    private String queryNum;
    @Expose
    @SerializedName("query")
    private String query;
    @Expose
    @SerializedName("fromResourceId")
    private String fromResourceId;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    public void setFromResourceId(String fromResourceId) {
        this.fromResourceId = fromResourceId;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setQueryNum(String queryNum) {
        this.queryNum = queryNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
