/*
 * Chooses and builds the card model for a feed card from its card type string. Each type maps to a
 * mapper class; findMapper creates a fresh instance by reflection on every lookup, and createCard
 * passes the feed card to that mapper's buildCard. A null card, an empty or unknown type, or an
 * instantiation that throws InstantiationException or IllegalAccessException all give null.
 */
package app.feed.cards;

import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.ui.util.Logger;

import app.cards.Card;
import accountdetails.BillingAddressCardBuilder;
import accountdetails.CarousalCardBuilder;
import accountdetails.IndividualPlanCardBuilder;
import accountdetails.PayBillCardBuilder;
import accountdetails.PayBillQuickPayCardBuilder;
import accountdetails.PlanUnlimitedCardBuilder;
import accountdetails.SharedPlanCardBuilder;

public class CardFactory  {

    private final static String LOG_TAG = "b";

    /**
     * Keys match exactly and case-sensitively, so "ImageCard" would not find the "imageCard"
     * mapper. Each class needs an accessible no-argument constructor for newInstance to work.
     * Guava's builder rejects duplicate keys when build runs during class loading.
     */
    private static ImmutableMap<String, Class<? extends BaseCardMapper>> MAPPERS = ImmutableMap.<String, Class<? extends BaseCardMapper>>builder()
            .put("imageCard", FullImageUrlCardMapper.class)
            .put("biometricAuth", BiometricAuthCardMapper.class)
            .put("infoCard", InfoCardMapper.class)
            .put("fullImage", FullImageCardMapper.class)
            .put("imageHeadline", ImageIconHeadlineCardMapper.class)
            .put("subHeadlineImage", SubHeadlineRightIconCardMapper.class)
            .put("fullImageHeadline", FullImageHeadlineCardMapper.class)
            .put("headLineOnlyImage", RightImageOnlyHeaderCardMapper.class)
            .put("subHeadline", SubHeadlineTwoIconCardMapper.class)
            .put("graphHeadline", GraphHeadlineCardMapper.class)
            .put("billingAddress",BillingAddressCardBuilder.class)
            .put("sharedPlan",SharedPlanCardBuilder.class)
            .put("billBalance",PayBillCardBuilder.class)
            .put("indvidualPlan",IndividualPlanCardBuilder.class)
            .put("sharedUnlimitedPlan", PlanUnlimitedCardBuilder.class)
            .put("billingCard", PayBillQuickPayCardBuilder.class)
            .put("carousalCard", CarousalCardBuilder.class)
            .put("rewardsCard", RewardsCardMapper.class)
            .build();


    public static BaseCard createCard(Card feedCard) {
        final BaseCardMapper cardMapper = findMapper(feedCard);
        if (cardMapper != null) {
            return cardMapper.buildCard(feedCard);
        }
        return null;
    }

    public static BaseCardMapper findMapper(Card feedCard) {
        if ((feedCard != null) && (!TextUtils.isEmpty(feedCard.getCardType()))) {
            if (MAPPERS.containsKey(feedCard.getCardType())) {
                try {
                    // No mapper instance is shared between cards, because each call creates its
                    // own.
                    return MAPPERS.get(feedCard.getCardType()).newInstance();
                } catch (InstantiationException e) {
                    // These failures are only logged; the method falls through to return null, so
                    // callers skip the card.
                    Logger.e(LOG_TAG, ""+e);
                } catch (IllegalAccessException e) {
                    Logger.e(LOG_TAG, ""+e);
                }
            }
        }
        return null;
    }
}
