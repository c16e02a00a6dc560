/*
 * Converts a JSON response into a PayBillSettingsModel listing payment methods and wallets.
 * parseModel deserialises a PaybillInfoContainer with GsonUtils; convert creates the model in the
 * paymentModel field, applies inherited header and button mapping, copies ids, sections, menu
 * items and error text, and finally calls applyPopupButtons. That helper writes its popup into the
 * same field, so it depends on convert having assigned the model first, which is why it runs last.
 */
package app.mapper;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.notifysettings.UiPageText;
import app.paybill.PaybillInfoContainer;
import app.paybill.model.PayBillSettingsModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.menu_setting.push_notification.PushNotificationSettingPopup;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentMethodsResponse;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Utility;

public class PaymentConfirmationConverter extends AbstractModelMapper {

    private PayBillSettingsModel paymentModel;

    @Override
    public BaseModel parseModel(String json) {
        PaybillInfoContainer container = GsonUtils.fromJson(PaybillInfoContainer.class, json);
        return convertIfPresent(container);
    }

    /**
     * Does nothing unless the response has a toggle popup; when it does, a popup is set even if
     * neither button can be resolved, carrying just its title and subtitle.
     */
    private void applyPopupButtons(PaymentMethodsResponse methodsResponse) {
        if (methodsResponse != null) {
            if (methodsResponse.getTogglePopup() != null) {
                UiPageText popupResponse = methodsResponse.getTogglePopup();
                PushNotificationSettingPopup popup = new PushNotificationSettingPopup();
                Action primaryAction = new Action();
                Action secondaryAction = new Action();

                popup.setUiTitle(popupResponse.getTitle());
                popup.setUiSubTitle(popupResponse.getSubTitle());

                // A button is looked up only when its key has text; the map value is cast to
                // PromoAction and a missing entry leaves that button unset.
                if (!TextUtils.isEmpty(popupResponse.getPrimaryKey())) {
                    PromoAction primaryBtn = (PromoAction) popupResponse.getActionMap().get(popupResponse.getPrimaryKey());
                    if (primaryBtn != null) {
                        primaryAction.setTitle(primaryBtn.getTitle());
                        primaryAction.setResourceUrl(primaryBtn.getPageLink());
                        // Both buttons are built the same way: inactive type, JSON content type
                        // and not a root action, with title, link and request info copied from the
                        // map entry.
                        primaryAction.setButtonType(Action.ButtonType.INACTIVE);
                        primaryAction.setRequestInfo(primaryBtn.getRequestInfo());
                        primaryAction.setContentType("application/json");
                        primaryAction.setIsRootAction(false);

                        popup.setPrimaryButton(primaryAction);
                    }
                }

                if (!TextUtils.isEmpty(popupResponse.getSecondaryKey())) {
                    PromoAction secondaryBtn = (PromoAction) popupResponse.getActionMap().get(popupResponse.getSecondaryKey());
                    if (secondaryBtn != null) {
                        secondaryAction.setTitle(secondaryBtn.getTitle());
                        secondaryAction.setResourceUrl(secondaryBtn.getPageLink());
                        secondaryAction.setButtonType(Action.ButtonType.INACTIVE);
                        secondaryAction.setRequestInfo(secondaryBtn.getRequestInfo());
                        secondaryAction.setContentType("application/json");
                        secondaryAction.setIsRootAction(false);

                        popup.setSecondaryButton(secondaryAction);
                    }
                }
                // Stored on paymentModel, so this must follow the model's creation in convert.
                paymentModel.setPopup(popup);
            }
        }
    }

    private BaseModel convertIfPresent(PaybillInfoContainer container) {
        if (container == null) {
            return null;
        }
        paymentModel = convert(container);
        return paymentModel;
    }

    /**
     * The header title is used when present; otherwise the no-argument constructor is used.
     */
    public PayBillSettingsModel convert(PaybillInfoContainer container) {
        if (container.getUiHeaderTitle() != null) {
            paymentModel = new PayBillSettingsModel(container.getUiHeaderTitle().getTitle());
        } else {
            paymentModel = new PayBillSettingsModel();
        }

        PaymentMethodsResponse mainContainer = container.getUiContainer();
        // Returns null without the inner response, though paymentModel already holds the new
        // model.
        if (mainContainer == null) {
            return null;
        }

        applyHeader(mainContainer, paymentModel);
        applyButtons(mainContainer, paymentModel);

        paymentModel.setUserId(Utility.getValue(mainContainer.getUserId2()));
        paymentModel.setAccountNo(Utility.getValue(mainContainer.getAccountNo()));
        paymentModel.setSections(mainContainer.getEditPaymentMethods());
        paymentModel.setMenuItems(mainContainer.getWallets());
        paymentModel.setErrorMsg(Utility.getValue(mainContainer.getErrorMsg()));
        paymentModel.setIconId(Utility.getValue(mainContainer.getIconId()));
        // Runs after every other field is set so the popup is attached to the finished model.
        applyPopupButtons(mainContainer);
        return paymentModel;
    }



}
