/*
 * Turns a server feed card into a typed UI card model and builds helper models from promo details.
 * buildCard is a template: the subclass's createCard fills the type-specific fields first, then
 * the fields shared by every card type are copied over it. The action helpers look a key up in a
 * promo action map and convert the match with ActionMapper, returning null when the map is empty.
 */
package app.feed.cards;

import com.fenlato.data.common.Action;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import app.base3.ActionMapper;
import app.cards.Card;
import app.cards.CardImageInfo;
import util.MapUtils;

public abstract class BaseCardMapper<T extends BaseCard> {

    /**
     * Subclasses call this to turn image info into the string they store as an image URL; the
     * lookup itself is done by Utility.
     */
    protected String resolveImageResource(CardImageInfo imageInfo) {
        return Utility.getImageResource(imageInfo);
    }

    public KnowMoreModel toKnowMoreModel(GuidedPromoDetails details) {
        KnowMoreModel model = new KnowMoreModel();
        model.setHeader(details.getHeader());
        model.setSubHeader(details.getSubHeader());
        model.setLinkTitle(details.getLinkTitle());
        model.setScreenData(details.getScreenData());
        // The close action is set only when the details carry an action map; otherwise the model
        // has no action.
        if(details.getActionMap() != null)
        model.setAction(findActionByKey(details.getActionMap(), "closeButton"));
        return model;
    }

    /**
     * Builds the same model as toKnowMoreModel, then replaces its action with the one under the
     * given key, for example "doneButton" instead of "closeButton".
     */
    public KnowMoreModel toKnowMoreModelWithAction(GuidedPromoDetails details, String doneButton) {
        final KnowMoreModel model = toKnowMoreModel(details);
        model.setAction(findActionByKey(details.getActionMap(), doneButton ));
        return model;
    }

    protected abstract T createCard(Card feedCard);


    /**
     * createCard runs first, so a shared field the subclass already set, such as alt text, is
     * overwritten here with the feed card's value.
     */
    public T buildCard(Card feedCard) {
        final T card = createCard(feedCard);
        card.setCardType(feedCard.getCardType());
        card.setCardName(feedCard.getCardName());
        card.setSubHeadLine(feedCard.getSubHeadLine());
        card.setSubHeadLineColor(feedCard.getSubLineColor());
        card.setSubInfo(feedCard.getSubInfo());
        card.setSubInfoColor(feedCard.getSubInfoColor());
        card.setAction(ActionMapper.convertToAction(feedCard.getTextLink()));
        card.setRequestInfo(feedCard.getRequestInfo());
        card.setCardHide(feedCard.getCardHide());
        card.setAltText(feedCard.getAltText());
        card.setTransType(Utility.getValue(feedCard.getTransType()));
        card.setSelfPromoDetails(feedCard.getSelfPromoDetails());
        card.setBackgroundColor(feedCard.getBackgroundColor());
        card.setTextColor(feedCard.getTextColor());

        return card;
    }

    /**
     * Same lookup as findActionByKey, but reads the map from a page response, as the dialog
     * builders do.
     */
    public Action findAction(BasePageResponse page, String key) {
        final HashMap<String, PromoAction> actionMap = page.getActionMap();
        if (MapUtils.isEmpty(actionMap))
            return null;

        return ActionMapper.convertToAction(actionMap.get(key));
    }

    public Action findActionByKey (Map<String, PromoAction> actionMap, String key) {
        if (MapUtils.isEmpty(actionMap)) {
            return null;
        }
        return ActionMapper.convertToAction(actionMap.get(key));
    }
}
