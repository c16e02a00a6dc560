/*
 * Gson-bound holder for one group of detail values: a detailType string paired with its list of
 * strings, exposed only through getters.
 */
package billing.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailGroup {
    @Expose
    @SerializedName("detailType")
    private String detailType;

    @Expose
    @SerializedName("valueList")
    private List<String> valueList;

    public String getDetailType() {
        return detailType;
    }

    public List<String> getValueList() {
        return valueList;
    }
}
