/*
 * Gson model for a page response carrying a list of cards plus account, session and label fields.
 * It extends BasePageResponse, so Gson binds the inherited fields from the same JSON object
 * alongside these.
 */
package app.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.EntitlementSummary;
import com.fenlato.net.tos.common.TargetResponse;

import java.util.List;

public class CardListResponse extends BasePageResponse {

    /**
     * Because of the explicit null initializer, getCards returns null rather than an empty list
     * when the JSON has no cards key, so iteration needs a null check.
     */
    @Expose
    @SerializedName("cards")
    private List<Card> cards = null;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("adobeTarget")
    private TargetResponse adobeTarget;

    /**
     * This field has no getter in this class.
     */
    @Expose
    @SerializedName("AXAInfo")
    private EntitlementSummary axaInfo;

    /**
     * This is bound to the key "jsessionid_mobileapp", which does not match the field name.
     */
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String jsessionId;

    @Expose
    @SerializedName("undoLbl")
    private String undoLbl;


    @Expose
    @SerializedName("cardDismissedLbl")
    private String cardDismissedLbl;

    public String getUndoLbl() {
        return undoLbl;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public TargetResponse getAdobeTarget() {
        return adobeTarget;
    }

    public String getCardDismissedLbl() {
        return cardDismissedLbl;
    }

    public List<Card> getCards() {
        return cards;
    }

    public String getJsessionId() {
        return jsessionId;
    }


}
