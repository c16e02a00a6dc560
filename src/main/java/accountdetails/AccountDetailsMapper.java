/*
 * Turns a JSON screen response into an AccountDetailsScreenModel. parseModel deserializes the JSON
 * with Gson, and toBaseModel stops on a null result. buildAccountDetailsModel then copies the
 * header title, user, account number and session fields. It passes each card entry through
 * addCardToModel, which builds display cards with CardFactory and drops empty carousels and
 * entries the factory cannot map.
 */
package accountdetails;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.AccountDetailsScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.feeds.BaseCard;

import app.account.AccountCardsResponse;
import app.base3.AbstractModelMapper;
import app.cards.Card;
import app.converter.GsonUtils;
import app.feed.cards.CardFactory;
import app.response.account.DefaultScreenResponse;
import util.ListUtils;

import java.util.List;

public class AccountDetailsMapper extends AbstractModelMapper {

    /**
     * Precondition: getUiContainer must be non-null, because it is dereferenced without a check. A
     * missing header object gives an empty header title instead of failing.
     */
    private AccountDetailsScreenModel buildAccountDetailsModel(DefaultScreenResponse screenResponse) {
        AccountCardsResponse accResponse = screenResponse.getUiContainer();
        String headerTitle = (screenResponse.getUiHeaderTitle() != null) ? screenResponse.getUiHeaderTitle().getTitle() : "";
        AccountDetailsScreenModel accountDetailsModel = new AccountDetailsScreenModel(headerTitle, screenResponse.getUiTitle2());
        accountDetailsModel.setUserId(accResponse.getUserId2());
        accountDetailsModel.setAccountNo(accResponse.getAccountNo());
        List<Card> cardsList = accResponse.getCards();
        // A null or empty card list still yields a model, with no cards but with the session and
        // target fields set.
        if (ListUtils.isNotEmpty(cardsList)) {
            for (Card cardData : cardsList) {
                addCardToModel(accountDetailsModel, cardData);
            }
        }

        accountDetailsModel.setjSessionIdMobileApp(accResponse.getJsessionidMobileapp());
        accountDetailsModel.setAdobeTarget(accResponse.getAdobeTarget());

        return accountDetailsModel;
    }

    /**
     * Example: a card of type "CAROUSALCARD" with an empty carousel list is skipped, since the
     * type check ignores case. A card with no type at all is always passed to the factory.
     */
    private void addCardToModel(AccountDetailsScreenModel accountDetailsModel, Card cardData) {
        // Add this card data only if it's not carousal card or carousal card with some cards
        if (TextUtils.isEmpty(cardData.getCardType()) || !cardData.getCardType().equalsIgnoreCase("carousalCard") || !ListUtils.isEmpty(cardData.getCarousalList())) {
            BaseCard cardInfo = new CardFactory().createCard(cardData);
            // The factory returns null for card types it cannot map, and those are left out so the
            // model holds only built cards.
            if (cardInfo != null) {
                accountDetailsModel.addCard(cardInfo);
            }
        }
    }

    private BaseModel toBaseModel(DefaultScreenResponse screenResponse) {
        if (screenResponse == null) return null;
        return buildAccountDetailsModel(screenResponse);
    }

    @Override
    public BaseModel parseModel(String json) {
        // A null deserialization result propagates as a null model instead of an exception.
        return toBaseModel(GsonUtils.fromJson(DefaultScreenResponse.class, json));
    }
}
