/*
 * Gson target for a bank entry, read through getBankName, which returns the bankName key, or null
 * when the key is absent.
 */
package app.bank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankInfo {

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("routingNumber")
    @Expose
    private String routingNumber;

    /**
     * @return The bankName
     */
    public String getBankName() {
        return bankName;
    }
}
