/*
 * Carries the data of a confirmation page read from JSON: header title, confirmation number,
 * email, two labels and the account number, with paging fields from BasePageResponse. All values
 * are plain strings exposed only through getters.
 */
package billresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * class for confirmation response
 */
public class ConfirmationResponse extends BasePageResponse {
    @Expose
    @SerializedName("headerTitle")
    private String headerTitle;
    @Expose
    @SerializedName("confirmNo")
    private String confirmNo;
    /**
     * Kept as received; no format check happens here.
     */
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("confmLbl")
    private String confmLbl;
    @Expose
    @SerializedName("confirmEmlLb")
    private String confirmEmlLb; // confirmation email label
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    
    /**
     * getter methods
     */
    public String getConfirmNo() { return confirmNo; }

    public String getAccountNo() { return accountNo; }

    public String getConfirmEmlLb() { return confirmEmlLb; }

    public String getConfmLbl() { return confmLbl; }

    public String getEmail() { return email; }

    public String getHeaderTitle() { return headerTitle; }
}
