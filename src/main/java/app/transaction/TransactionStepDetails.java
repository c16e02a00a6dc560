/*
 * Adds a "step" string to the TransactionDetails fields, and Gson serializes the inherited fields
 * together with it.
 */
package app.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionStepDetails extends TransactionDetails {


    @SerializedName("step")
    @Expose

    private String step;

    public void setStep(String step) {
        this.step = step;
    }
}
