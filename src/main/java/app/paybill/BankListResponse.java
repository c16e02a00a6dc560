/*
 * Maps a bank-list reply: Gson fills the BankInfo list and the hit count from their JSON keys, and
 * callers only read them.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.bank.BankInfo;

import java.util.List;

public class BankListResponse {
    public List<BankInfo> getBankList() {
        return this.bankList;
    }

    public String getTotalHits() {
        return this.totalHits;
    }

    /**
     * The hit count arrives as text and is not parsed to a number here.
     */
    @Expose
    @SerializedName("totalHits")
    private String totalHits;
    @Expose
    @SerializedName("bankList")
    private List<BankInfo> bankList;
}
