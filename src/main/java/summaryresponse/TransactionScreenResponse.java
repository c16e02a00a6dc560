/*
 * Service response reading its UIContainer key as one TransactionDetail and returning it through a
 * getter.
 */
package summaryresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billing.history.TransactionDetail;

public class TransactionScreenResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private TransactionDetail uiContainer;

    public TransactionDetail getUiContainer() { return uiContainer; }
}
