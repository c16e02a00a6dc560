/*
 * Gson-parsed reply that lists LineInfo entries together with a step string; either stays null
 * when its key is missing.
 */
package app.cart5;

import app.base2.ServiceResponse;
import app.model.shop.LineInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineListResponse extends ServiceResponse {

    /**
     * Kept as the raw string sent under the key step; this class does not parse or check it.
     */
    @Expose
    @SerializedName("step")
    private String step;

    @Expose
    @SerializedName("lineList")
    private List<LineInfo> lineList;


    public LineListResponse() {
    }

    public List<LineInfo> getLineList() {
        return lineList;
    }


    public String getStep() {
        return step;
    }

}
