/*
 * Parses the feed JSON into a feed landing model that holds the cards to display plus screen
 * labels, title and session. parseModel reads the response with Gson. toFeedLandingModel then
 * builds each card through CardFactory, drops cards that AccountsMaintCache lists as deleted, and
 * tags card actions with the account number. The container's account number is also written into
 * the PlanCache singleton.
 */
package app.feed.cards;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.ErrorCard;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.feeds.FeedLandingModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.account2.UiContainerResponse;
import app.base3.AbstractModelMapper;
import app.cards.Card;
import app.cards.CardListResponse;
import app.converter.GsonUtils;
import strings.StringUtils;
import util.ListUtils;

public class FeedLandingMapper extends AbstractModelMapper {

    public final static String LOG_TAG = "e";

    /**
     * Returns null when the response, its container or its card list is missing or empty, so
     * callers get no model rather than an empty feed.
     */
    private BaseModel toFeedLandingModel(UiContainerResponse response) {
        if ((response == null) || (response.getUiContainer() == null))
            return null;

        if (ListUtils.isEmpty(response.getUiContainer().getCards()))
            return null;

        FeedLandingModel feedLandingModel = buildFeedLanding(response.getUiContainer(), response.getAccountNumber());
        feedLandingModel.setAccountNum(response.getUiContainer().getAccountNo());
        feedLandingModel.setUserId(response.getUiContainer().getUserId());
        String status = "";
        if (response.getStatusMessage() != null) {
            status = response.getStatusMessage().getStatus() ;
        }
        // A missing or empty status falls back to "User".
        if (!TextUtils.isEmpty(status))
            feedLandingModel.setScreenTitleStatus(status);
        else
            feedLandingModel.setScreenTitleStatus("User");

        PlanCache.getPlanCacheInstance().setAccountNumber(response.getUiContainer().getAccountNo());
        if(response.getStatusMessage() != null){
            // The screen title is replaced only when the status message has a non-empty title.
            if (!TextUtils.isEmpty(response.getStatusMessage().getTitle()))
                feedLandingModel.setScreenTitle(response.getStatusMessage().getTitle());
        }
        if(!TextUtils.isEmpty(response.getUiContainer().getUndoLbl())){
            feedLandingModel.setUndoLbl(response.getUiContainer().getUndoLbl());
        }
        if(!TextUtils.isEmpty(response.getUiContainer().getCardDismissedLbl())){
            feedLandingModel.setCardDismissedLbl(response.getUiContainer().getCardDismissedLbl());
        }
        feedLandingModel.setAdobeTarget(response.getUiContainer().getAdobeTarget());

        // set session if available.
        feedLandingModel.setjSession(response.getUiContainer().getJsessionId());
        return feedLandingModel;
    }

    private FeedLandingModel buildFeedLanding(CardListResponse cards, String accountNumber) {
        FeedLandingModel feedLanding = new FeedLandingModel("", accountNumber);
        List<Card> cardList = cards.getCards();
        if (ListUtils.isNotEmpty(cardList)) {
            for (Card feedCard : cardList) {
                addFeedCard(feedLanding, feedCard);
            }
        }
        // Deletion runs after all cards are built, so it can compare them with the cached deleted
        // cards using equals.
        removeDeletedCards(feedLanding);
        applyAccountNumber(feedLanding, cards.getAccountNo());

        return feedLanding;
    }

    /**
     * For each card that has an action, a non-empty account number is put under "accountNo" in the
     * action's request info. An existing map is reused; otherwise a new one is created. When the
     * account number is empty, no card is changed.
     */
    private void applyAccountNumber(FeedLandingModel feedModel, String accountNumber) {
        final List<BaseCard> cards = feedModel.getCardList();

        // attach account number to each action in request info.
        for (BaseCard card : cards) {
            if (StringUtils.isNotEmpty(accountNumber)) {
                if (card.getAction() != null) {
                    if (card.getAction().getRequestInfo() != null) {
                        card.getAction().getRequestInfo().put("accountNo", accountNumber);
                    } else {
                        final Map<String, Object> requestInfo = new HashMap<>();
                        requestInfo.put("accountNo", accountNumber);
                        card.getAction().setRequestInfo(requestInfo);
                    }
                }
            }
        }
    }

    /**
     * Each cached deleted card removes at most one feed card, the first one equal to it; if two
     * feed cards equal one deleted card, one of them stays.
     */
    private void removeDeletedCards(FeedLandingModel feedLanding) {
        List<BaseCard> deletedCards = AccountsMaintCache.getAccountsMaintCacheInstance().getDeletedCards();
        for (BaseCard deletedCard : deletedCards) {
            Iterator<BaseCard> cardItr = feedLanding.getCardList().iterator();
            while (cardItr.hasNext()) {
                if (deletedCard.equals(cardItr.next())) {
                    cardItr.remove();
                    break;
                }
            }
        }
    }

    private void addFeedCard(FeedLandingModel model, Card feedCard) {
        Logger.d(LOG_TAG, "Preparing feed card.");
        BaseCard card = null;
        if (feedCard != null) {
            // A carousel card (type matched ignoring case) with no items is dropped before it
            // reaches the factory.
            if (!TextUtils.isEmpty(feedCard.getCardType()) && feedCard.getCardType().equalsIgnoreCase("carousalCard") && ListUtils.isEmpty(feedCard.getCarousalList())) {
                return;
            }

            card = CardFactory.createCard(feedCard);
        }
        if (card != null) {
            // Cards built as ErrorCard are skipped, as are the null results for unknown types.
            if (!(card instanceof ErrorCard)) {
                model.addCard(card);
            } else {
                Logger.d(LOG_TAG, "No matching card found... skipping it");
            }
        }
    }

    @Override
    public BaseModel parseModel(String json) {
        final UiContainerResponse response = GsonUtils.fromJson(UiContainerResponse.class, json);
        return toFeedLandingModel(response);
    }

}
