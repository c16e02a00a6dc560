package app.plan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A line of the account in the see-all-lines lists: its number and the user's name.
 */
public class LineResult {
    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;

    public LineResult() {
    }

    public String getMtn() {
        return mtn;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
