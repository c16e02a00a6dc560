/*
 * Builds the biometric authentication card from a feed card. It picks the layout, attaches an
 * optional know-more screen from the linked UI map and adds an optional confirmation dialog from
 * the pop-up map. The base class's buildCard fills the shared fields afterwards.
 */
package app.feed.cards;

import android.text.TextUtils;

import com.fenlato.R;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.feeds.BiometricAuthCard;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.Map;

import app.cards.Card;
import util.MapUtils;

public class BiometricAuthCardMapper extends BaseCardMapper {


    @Override
    protected BiometricAuthCard createCard(Card feedCard) {
        final BiometricAuthCard biometricAuthCard = new BiometricAuthCard();
        biometricAuthCard.setHeadLine(feedCard.getHeadLine());
        biometricAuthCard.setHeadLineColor(feedCard.getHeadLineColor());
        biometricAuthCard.setHeaderBgColor(feedCard.getHeaderBgColor());
        // An empty icon id is skipped, so the card keeps whatever icon id it starts with.
        if (!TextUtils.isEmpty(feedCard.getIconId())) {
            biometricAuthCard.setIconId(feedCard.getIconId());
        }

        // Carousel cards use a different layout from cards shown on their own in the feed.
        if (feedCard.isCarousalCard()) {
            biometricAuthCard.setItemViewType(R.layout.card_biometric_auth_carousal);
        } else {
            biometricAuthCard.setItemViewType(R.layout.card_biometric_auth);
        }
        biometricAuthCard.setAltText(feedCard.getAltText());
        Map<String, GuidedPromoDetails> uiMap = feedCard.getLinkedUi();
        // Only the "mTokenTermsandConditions" entry is used; when it is absent, the helper gets
        // null and the card has no know-more screen.
        if (MapUtils.isNotEmpty(uiMap)) {
            applyKnowMoreScreen(biometricAuthCard, uiMap.get("mTokenTermsandConditions"));
        }

        if(feedCard.getPopUpMap() != null){
            biometricAuthCard.setCustomDialogModel(buildCustomDialog(feedCard.getPopUpMap(), "biometricTurnon"));
        }

        return biometricAuthCard;
    }

    /**
     * The know-more action comes from the "doneButton" key and replaces the "closeButton" action
     * set by toKnowMoreModel.
     */
    private void applyKnowMoreScreen(BiometricAuthCard card, GuidedPromoDetails details) {
        if (details == null)
            return;

        final KnowMoreModel knowMoreModel = toKnowMoreModelWithAction(details, "doneButton");
        card.setKnowMoreScreen(knowMoreModel);
    }

    /**
     * Returns null when the map has no entry for the key, so the card then has no dialog. The
     * entry's title, subtitle and header title become the header and the two message lines. Its
     * "turnonButton" and "notNowButton" actions become the primary and secondary buttons.
     */
    private CustomDialogModel buildCustomDialog(Map<String, TermsCheckbox> termsCheckbox, String key) {
        BasePageResponse pageResponse = termsCheckbox.get(key);
        if (pageResponse != null) {
            CustomDialogModel customDialog = new CustomDialogModel();
            customDialog.setHeader(pageResponse.getUiTitle());
            customDialog.setMessage(pageResponse.getUiSubTitle());
            customDialog.setMessage2(pageResponse.getUiHeaderTitle());
            customDialog.setPrimaryButton(findAction(pageResponse, "turnonButton"));
            customDialog.setSecondaryButton(findAction(pageResponse, "notNowButton"));

            return customDialog;
        }
        return null;
    }
}
