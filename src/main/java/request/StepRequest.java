/*
 * Adds a single step string to the userId and accountNo request fields of UserAccountRequest.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * request model with step
 */

public class StepRequest extends UserAccountRequest {
    @Expose
    @SerializedName("step")
    private String step;

    public void setStep(String step) { this.step = step; }
}
