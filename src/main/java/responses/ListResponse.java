/*
 * Gson fills this from a JSON reply with a success flag, a message, a total and a list of
 * AccountDetails under data.
 */
package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.account.AccountDetails;

import java.util.List;

public class ListResponse {
    /**
     * The success flag is kept as a string, so callers compare its text rather than test a
     * boolean.
     */
    @Expose
    @SerializedName("success")
    private String success;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Total is a primitive int, so a reply without total reads as 0 rather than null.
     */
    @Expose
    @SerializedName("total")
    private int total;

    /**
     * The list is left null, not empty, when data is absent from the reply.
     */
    @Expose
    @SerializedName("data")
    private List<AccountDetails> data;

    public List<AccountDetails> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSuccess() {
        return success;
    }

    public int getTotal() {
        return total;
    }
}
