/*
 * Service response holding a "step" string and a list of LineItem entries read from the
 * "jaxResults" JSON array.
 */
package app.servicepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base2.ServiceResponse;
import billresponse.LineItem;

public class StepResults extends ServiceResponse {



    @SerializedName("step")
    @Expose
    private   String step;


    @SerializedName("jaxResults")
    @Expose
    private List<LineItem> jaxResults = null;

    /**
     * Returns the stored list or null when the key was absent; it is not copied.
     */
    public List<LineItem> getJaxResults() {
        return jaxResults;
    }

    public String getStep() {
        return step;
    }
}
