package app.feed.cards;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.ErrorCard;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.spc.SpcFeedScreenModel;

import app.account2.UiContainerResponse;
import app.base3.AbstractModelMapper;
import app.cards.Card;
import app.cards.CardListResponse;
import app.converter.GsonUtils;
import util.ListUtils;

/**
 * Builds the pre-login feed (SpcFeedScreenModel) from a card list response: the cards in response
 * order, the sign-in button as primary and the feedback link as secondary.
 */
public class SpcFeedScreenMapper extends AbstractModelMapper {

    /**
     * Returns null if the response or its container is missing.
     */
    private BaseModel toSpcFeedScreenModel(UiContainerResponse response) {
        if ((response == null) || (response.getUiContainer() == null))
            return null;

        CardListResponse container = response.getUiContainer();
        String title = response.getPageDetails() != null ? response.getPageDetails().getTitle() : "";
        SpcFeedScreenModel<BaseCard> model = new SpcFeedScreenModel<>(title, response.getPageType());
        applyHeader(container, model);
        applyButtons(container, model);
        if (ListUtils.isNotEmpty(container.getCards())) {
            for (Card feedCard : container.getCards()) {
                addFeedCard(model, feedCard);
            }
        }
        model.setjSession(container.getJsessionId());
        return model;
    }

    private void addFeedCard(SpcFeedScreenModel<BaseCard> model, Card feedCard) {
        if (feedCard == null) {
            return;
        }
        // As on the feed landing: a carousel card with no carousel items is dropped.
        if (!TextUtils.isEmpty(feedCard.getCardType()) && feedCard.getCardType().equalsIgnoreCase("carousalCard") && ListUtils.isEmpty(feedCard.getCarousalList())) {
            return;
        }
        BaseCard card = CardFactory.createCard(feedCard);
        if (card != null && !(card instanceof ErrorCard)) {
            model.addCard(card);
        }
    }

    @Override
    public BaseModel parseModel(String json) {
        return toSpcFeedScreenModel(GsonUtils.fromJson(UiContainerResponse.class, json));
    }
}
