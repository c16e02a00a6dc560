/*
 * Invoice request model filled through setters only, whose SerializedName keys set the JSON names
 * the fields take when serialized by Gson.
 */
package app.invoice;

import app.base.TimestampedModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDetails  extends TimestampedModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;
    @SerializedName("invoiceDate")
    @Expose
    private String invoiceDate;
    /**
     * The value is stored as a raw string under the key posbCustIndicator, with no validation.
     */
    @SerializedName("posbCustIndicator")
    @Expose
    private String posbCustIndicator;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setPosbCustIndicator(String posbCustIndicator) {
        this.posbCustIndicator = posbCustIndicator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
