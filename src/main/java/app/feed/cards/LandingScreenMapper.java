/*
 * Parses the account summary JSON into a landing screen model with a navigation drawer and a feed.
 * parseModel reads the response with Gson. toLandingScreenModel builds drawer items from the
 * sorted menu list, builds the feed cards through CardFactory and stores the account number in
 * PlanCache. With no menu items the whole result is null; with no feed cards the feed slot holds
 * an ErrorModel.
 */
package app.feed.cards;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.feeds.DrawerItem;
import com.fenlato.data.feeds.FeedLandingModel;
import com.fenlato.data.feeds.LandingScreenModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.ui.util.Utility;

import java.util.Collections;
import java.util.List;

import app.account2.AccountSummaryResponse;
import app.base3.AbstractModelMapper;
import app.cards.Card;
import app.cards.MenuItem2;
import app.converter.GsonUtils;
import util.ListUtils;

public class LandingScreenMapper extends AbstractModelMapper {

    private BaseModel toLandingScreenModel(AccountSummaryResponse screenResponse) {
        if (screenResponse == null)
            return null;

        final LandingScreenModel landingScreenModel = new LandingScreenModel(null, screenResponse.getAccountTitle());
        addDrawerItems(screenResponse, landingScreenModel);
        // A missing or empty menu list returns null before any feed card is built.
        if (ListUtils.isEmpty(landingScreenModel.getDrawerItemsList())) {
            return null;
        }

        // A null entry goes in at position 0, so three menu items give a four-entry drawer list
        // with the menu items at positions 1 to 3.
        landingScreenModel.getDrawerItemsList().add(0, null);
        FeedLandingModel feedLandingModel = buildFeedLanding(screenResponse);
        setFeedOrError(landingScreenModel, feedLandingModel);
        // The account number is set on the feed model even when setFeedOrError stored an
        // ErrorModel in its place.
        feedLandingModel.setAccountNum(screenResponse.getAccountNum());
        PlanCache.getPlanCacheInstance().setAccountNumber(screenResponse.getAccountNum());

        return landingScreenModel;
    }

    private void setFeedOrError(LandingScreenModel landingScreenModel, FeedLandingModel feedLandingModel) {
        if (ListUtils.isEmpty(feedLandingModel.getCardList())) {
            landingScreenModel.setFeedLandingModel(new ErrorModel("Feed"));
        } else {
            landingScreenModel.setFeedLandingModel(feedLandingModel);
        }
    }

    private FeedLandingModel buildFeedLanding(AccountSummaryResponse screenResponse) {
        final FeedLandingModel feedLandingModel = new FeedLandingModel("");
        final List<Card> cardList = screenResponse.getFeedMap();
        if (ListUtils.isNotEmpty(cardList)) {
            for (Card feedCard : cardList) {
                addFeedCard(feedLandingModel, feedCard);
            }
        }
        return feedLandingModel;
    }

    private void addFeedCard(FeedLandingModel model, Card feedCard) {
        CardFactory cardFactory = new CardFactory();
        // Unlike in FeedLandingMapper, ErrorCard results are kept here; only null results are
        // skipped.
        BaseCard card = cardFactory.createCard(feedCard);
        if (card != null) {
            model.addCard(card);
        }
    }

    private void addDrawerItems(AccountSummaryResponse screenResponse, LandingScreenModel landingScreenModel) {
        List<MenuItem2> menuItems = screenResponse.getMenuList();
        if (ListUtils.isEmpty(menuItems)) {
            return;
        }
        // Sorts the response's own list in place, using the menu items' natural ordering.
        Collections.sort(menuItems);
        for (MenuItem2 menuItem : menuItems) {
            landingScreenModel.addToDrawerItemsList(toDrawerItem(menuItem));
        }
    }

    private DrawerItem toDrawerItem(MenuItem2 menuItem2) {
        final DrawerItem drawerItem = new DrawerItem();
        drawerItem.setDisplayName(menuItem2.getDisplayName());
        drawerItem.setMenuOrder(menuItem2.getMenuOrder());
        drawerItem.setResourceId(menuItem2.getResourceId());
        // The icon and the colour both come from the same resource id.
        drawerItem.setIconId(Utility.getDrawableId(menuItem2.getResourceId()));
        drawerItem.setColorCode(Utility.getColorCode(menuItem2.getResourceId()));
        return drawerItem;
    }

    @Override
    public BaseModel parseModel(String json) {
        final AccountSummaryResponse response2 = GsonUtils.fromJson(AccountSummaryResponse.class, json);
        return toLandingScreenModel(response2);
    }
}
