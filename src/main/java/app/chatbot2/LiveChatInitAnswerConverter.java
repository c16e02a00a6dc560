/*
 * Maps the JSON response that starts a live chat into a LiveChatInitAnswerModel. parseModel
 * deserializes a TabScreenResponse, and convertInitAnswer takes its LiveChatConfig container.
 * buildInitAnswer copies the answer, the server settings, the page links for typing, polling,
 * sending, fetching and closing, the email defaults and the text colour. It then builds two
 * optional dialogs: the submit-email popup as a PaymentOption and the end-chat popup as a
 * CustomDialogModel. The initAnswerModel field is replaced on each parse.
 */
package app.chatbot2;

import com.fenlato.data.chatbot.LiveChatInitAnswerModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.TermsCheckbox;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.HashMap;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.payment.PayBillPopup;
import app.paybill.model2.PaymentOption;
import app.response.livechat.TabScreenResponse;
import livechat.LiveChatConfig;
import util.MapUtils;

public class LiveChatInitAnswerConverter extends AbstractModelMapper {

    LiveChatInitAnswerModel initAnswerModel;

    private LiveChatInitAnswerModel buildInitAnswer(LiveChatConfig model) {
        initAnswerModel = new LiveChatInitAnswerModel("");
        initAnswerModel.setAnswer(model.getAnswer());
        initAnswerModel.setLiveChatUdmServer(model.getUdmServer());
        initAnswerModel.setTryUdm(model.isTryUdm());
        initAnswerModel.setCustomerIsTypingPageLink(model.getCustomerIsTypingPageLink());
        initAnswerModel.setStartPollingPageLink(model.getStartPollingPageLink());
        initAnswerModel.setSendMessagePageLink(model.getSendMessagePageLink());
        initAnswerModel.setGetMessagePageLink(model.getMessagePageLink());
        initAnswerModel.setCloseLiveChatPageLink(model.getCloseLiveChatPageLink());
        initAnswerModel.setDefaultEmailAddress(model.getDefaultEmailAddress());
        initAnswerModel.setInvalidEmailMsg(model.getInvalidEmailMessage());
        initAnswerModel.setTextColorCode(model.getTextColorCode());

        // Each popup is built only when its source is present; otherwise the model's popup stays
        // unset.
        if(model.getSubmitEmailPopUp() != null) {
            initAnswerModel.setSubmitEmailPopUp(buildSubmitEmailPopup(model.getSubmitEmailPopUp()));
        }

        if(model.getPopUpMap() != null) {
            // buildCustomDialog still returns null when the map has no "endChatPopUp" entry, so
            // the end-chat popup can be set to null here.
            initAnswerModel.setEndChatPopup(buildCustomDialog(model.getPopUpMap(), "endChatPopUp"));
        }

        return initAnswerModel;
    }

    private BaseModel convertInitAnswer(TabScreenResponse topLevelWrapper) {
        if (topLevelWrapper.getUiContainer() == null) {
            return null;
        }

        LiveChatConfig model = topLevelWrapper.getUiContainer();
        initAnswerModel = buildInitAnswer(model);
        return initAnswerModel;
    }

    @Override
    public BaseModel parseModel(String data) {
        TabScreenResponse topLevelWrapper = GsonUtils.fromJson(TabScreenResponse.class, data);
        return convertInitAnswer(topLevelWrapper);
    }

    /**
     * Uses PaymentOption to hold the popup. The title becomes the option label and the subtitle
     * the description, and the submitButton and cancelButton actions become the primary and
     * secondary actions.
     */
    private PaymentOption buildSubmitEmailPopup(PayBillPopup model) {
        PaymentOption popup = new PaymentOption();
        popup.setOptionLabel(model.getUiTitle());
        popup.setOptionDescription(model.getUiSubTitle());
        popup.setPrimaryAction(findPopupAction(model, "submitButton"));
        popup.setSecondaryAction(findPopupAction(model, "cancelButton"));
        return popup;
    }

    /**
     * Looks up one popup by key and maps its title, subtitle, leaveButton and cancelButton into a
     * dialog; returns null when the key has no entry. The TermsCheckbox value is read through its
     * BasePageResponse type.
     */
    private CustomDialogModel buildCustomDialog(HashMap<String, TermsCheckbox> promoPopUps, String popupKey) {
        BasePageResponse checkBox = promoPopUps.get(popupKey);
        if (checkBox != null) {
            CustomDialogModel customDialog = new CustomDialogModel();
            customDialog.setHeader(checkBox.getUiTitle());
            customDialog.setMessage(checkBox.getUiSubTitle());
            customDialog.setPrimaryButton(findAction(checkBox, "leaveButton"));
            customDialog.setSecondaryButton(findAction(checkBox, "cancelButton"));
            return customDialog;
        }
        return null;
    }

    /**
     * Returns null when the popup's action map is empty by MapUtils.isEmpty. Otherwise it converts
     * the entry for buttonId, and a missing id passes null to convertToAction.
     */
    protected Action findPopupAction(PayBillPopup pbPopup, String buttonId) {
        HashMap<String, PromoAction> actionMap = pbPopup.getActionMap();
        if (MapUtils.isEmpty(actionMap)) {
            return null;
        }
        return ActionMapper.convertToAction(actionMap.get(buttonId));
    }
}
