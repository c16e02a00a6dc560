/*
 * Gson model for the result of a confirmation call, holding a confirmation number, an email and an
 * error code and message as strings. Getters expose the confirmation number and email; any key
 * missing from the JSON leaves its field null.
 */
package app.plan3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationResult {


@SerializedName("confirmationNbr")
@Expose
        private String confirmationNbr;

@SerializedName("email")
@Expose
        private String email;


@SerializedName("errorCode")
@Expose
        private String errorCode;

@SerializedName("errorMsg")
@Expose
        private String errorMsg;


    public String getConfirmationNbr() {
        return confirmationNbr;
    }

    public String getEmail() {
        return email;
    }
}
