package app.account2;

import app.base2.ServiceResponse;
import app.cards.CardListResponse;

import com.fenlato.net.tos.common.CartPromo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the feed landing page: the card list ("UIContainer") and the account number. The
 * container is null when the key is absent.
 */
public class UiContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private CardListResponse uiContainer;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    public CardListResponse getUiContainer() {
        return uiContainer;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * The page header (HeaderInfo) with the screen title and the user's status.
     */
    public CartPromo getStatusMessage() {
        return getHeaderInfo();
    }
}
