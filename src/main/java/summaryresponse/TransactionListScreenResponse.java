/*
 * Service response whose UIContainer payload is read as a TransactionListResponse, the same
 * wrapper shape used by the other screen responses.
 */
package summaryresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billing.history.TransactionListResponse;

public class TransactionListScreenResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private TransactionListResponse uiContainer;

    public TransactionListResponse getUiContainer() { return uiContainer; }
}
