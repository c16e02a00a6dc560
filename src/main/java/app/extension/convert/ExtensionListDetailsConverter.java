/*
 * Parses the page JSON with Gson into a PageUiPayload, then copies its ui container onto a fresh
 * ExtensionDetailsScreen. Header and buttons are applied through the base mapper's applyHeader and
 * applyButtons. The optional "deletePopUp" map entry becomes a FingerPrintPopup whose buttons are
 * built with createAction from that entry's own button map.
 */
package app.extension.convert;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.extension.VonExtensionResponse;
import app.screen2.ExtensionDetailsScreen;
import app.uicontainer6.PageUiPayload;
import com.fenlato.data.launcher.FingerPrintPopup;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.ui.util.Utility;
import util.MapUtils;

/**
 * Maps the virtual extension list page into an ExtensionDetailsScreen for
 * FragmentVONExtensionDetails.
 */
public class ExtensionListDetailsConverter extends AbstractModelMapper {

    /**
     * Overwritten by each parse, so it refers to the most recently built screen.
     */
    private ExtensionDetailsScreen model;

    @Override
    public ExtensionDetailsScreen parseModel(String json) {
        return buildModel(GsonUtils.fromJson(PageUiPayload.class, json));
    }

    /**
     * Returns null when the page or its ui container is missing.
     */
    private ExtensionDetailsScreen buildModel(PageUiPayload page) {
        if (page == null || page.getUiContainer() == null) {
            return null;
        }
        VonExtensionResponse container = page.getUiContainer();

        // Falls back to an empty title when the header block is absent, so the constructor never
        // receives null from this path.
        String title = page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "";
        model = new ExtensionDetailsScreen(title);
        // A null or empty user id leaves the screen's own default in place.
        if (!TextUtils.isEmpty(container.getUserId())) {
            model.setUserId(container.getUserId());
        }
        applyHeader(container, model);
        applyButtons(container, model);

        model.setLines(container.getVonExtensionList());
        model.setFirstNameLbl(container.getFirstNameLbl());
        model.setLastNameLbl(container.getLastNameLbl());
        model.setPhoneNumberLbl(container.getPhoneNumberLbl());
        model.setExtensionDescription(container.getVirtualExtensionLbl());
        // Shown when a search finds no extension.
        model.setOwnerName(container.getNoResultsFound());
        // The group id is sent back with the delete request.
        model.setExtensionNumber(container.getGroupId());
        model.setExtensionType(container.getDeleteExtensionPageLink());
        model.setExtraInfo(container.getSearchTxtLbl());
        // The popup is built only when the map has entries. A map without "deletePopUp" passes
        // null to buildPopup, which returns null, so setPopup(null) is called.
        if (MapUtils.isNotEmpty(container.getPopUpMap())) {
            model.setPopup(buildPopup(container.getPopUpMap().get("deletePopUp")));
        }
        return model;
    }

    /**
     * A missing entry gives no popup. Button keys come from the entry itself.
     */
    private FingerPrintPopup buildPopup(TermsCheckbox termsCheckbox) {
        if (termsCheckbox == null) {
            return null;
        }
        FingerPrintPopup popup = new FingerPrintPopup();
        popup.setIconId(Utility.getDrawableId(termsCheckbox.getIconId()));
        popup.setTitle(termsCheckbox.getTitle());
        popup.setMessage(termsCheckbox.getMessage());
        // Both buttons are resolved against the same button map; the primary and secondary keys
        // select different entries.
        popup.setPrimaryButton(createAction(termsCheckbox.getButtons(), termsCheckbox.getPrimaryButton()));
        popup.setSecondaryButton(createAction(termsCheckbox.getButtons(), termsCheckbox.getSecondaryButton()));
        return popup;
    }
}
