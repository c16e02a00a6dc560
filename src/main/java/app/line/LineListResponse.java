/*
 * Page response that Gson fills with a list of LineFeature entries, an account number, and a
 * session id taken from the "jsessionid_mobileapp" key; the class offers getters only.
 */
package app.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class LineListResponse extends BasePageResponse {

    public LineListResponse() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public List<LineFeature> getLineList() {
        return lineList;
    }

    @Expose
    @SerializedName("lineList")
    private List<LineFeature> lineList;

    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String jsessionId;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;
}
