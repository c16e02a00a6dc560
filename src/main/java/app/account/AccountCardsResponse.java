/*
 * Gson fills this read-only account reply from the JSON keys named in @SerializedName. It adds an
 * account number, a card list, a session id and two nested objects to what BasePageResponse
 * carries. Values are read through getters, and no setters exist.
 */
package app.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.cards.Card;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.EntitlementSummary;
import com.fenlato.net.tos.common.TargetResponse;

import java.util.List;

public class AccountCardsResponse extends BasePageResponse{

    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionidMobileapp;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("cards")
    @Expose
    private List<Card> cards = null;
    @SerializedName("adobeTarget")
    @Expose
    private TargetResponse adobeTarget;

    @SerializedName("AXAInfo")
    @Expose
    private EntitlementSummary axaInfo;

    public String getAccountNo() {
        return accountNo;
    }

    public TargetResponse getAdobeTarget() {
        return adobeTarget;
    }

    public List<Card> getCards() {
        return cards;
    }

    public String getJsessionidMobileapp() {
        return jsessionidMobileapp;
    }
}
