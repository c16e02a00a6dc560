/*
 * Maps the JSON for a checkout bill delivery screen into a ShopCheckoutDeliveryMethodModel, adding
 * an optional popup model. parseModel deserializes an IspuPopupContainerResponse and mapOrNull
 * guards against null. map first stores a new model in the field deliveryMethodModel, then applies
 * the header, buttons and banner, copies the page fields, and finally calls addIspuPopupModel.
 * That method writes into the same field, so it must run only after map has assigned the field;
 * called earlier, it would hit null or write into the model from a previous call.
 */
package app.mapper.checkout;

import android.text.TextUtils;

import app.action2.BillDeliveryPage;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.IspuPopupContainerResponse;

import com.fenlato.data.accessories.checkout.ShopCheckoutDeliveryMethodModel;
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.PromoAction;

public class ShopDeliveryMethodMapper extends AbstractModelMapper {

    private ShopCheckoutDeliveryMethodModel deliveryMethodModel;

    /**
     * A popup is built only when the response has an ispuToggleOnPopup with a UI container;
     * otherwise the model keeps no popup.
     */
    private void addIspuPopupModel(IspuPopupContainerResponse source){
        if(source.getIspuToggleOnPopup() != null && source.getIspuToggleOnPopup().getUiContainer() != null){
            // Both Action objects are created up front; one is simply dropped when its key or its
            // action is missing.
            Action primary = new Action();
            Action secondary = new Action();

            ShopPopUpScreenModel shopPopUpScreenModel = new ShopPopUpScreenModel();
            shopPopUpScreenModel.setHeader(source.getIspuToggleOnPopup().getUiContainer().getUiTitle());
            shopPopUpScreenModel.setSubHeader(source.getIspuToggleOnPopup().getUiContainer().getUiSubTitle());
            // The primary button is set only when the primary key is non-empty and the action map
            // has an entry for it.
            if(!TextUtils.isEmpty(source.getIspuToggleOnPopup().getUiContainer().getPrimaryKey())){
                PromoAction ctaAction = source.getIspuToggleOnPopup().getUiContainer().getActionMap().get(source.getIspuToggleOnPopup().getUiContainer().getPrimaryKey());
                if(ctaAction != null){
                    primary.setTitle(ctaAction.getTitle());
                    primary.setResourceUrl(ctaAction.getPageLink());
                    // Each popup button gets the INACTIVE button type, the JSON content type, no
                    // root-action flag, and the PromoAction's title, page link as resource URL,
                    // and request info.
                    primary.setButtonType(Action.ButtonType.INACTIVE);
                    primary.setRequestInfo(ctaAction.getRequestInfo());
                    primary.setContentType("application/json");
                    primary.setIsRootAction(false);
                    shopPopUpScreenModel.setPrimaryButton(primary);
                }
            }

            // The secondary button follows the same rules as the primary button, using the
            // secondary key.
            if(!TextUtils.isEmpty(source.getIspuToggleOnPopup().getUiContainer().getSecondaryKey())){
                PromoAction ctaAction = source.getIspuToggleOnPopup().getUiContainer().getActionMap().get(source.getIspuToggleOnPopup().getUiContainer().getSecondaryKey());
                if(ctaAction != null){
                    secondary.setTitle(ctaAction.getTitle());
                    secondary.setResourceUrl(ctaAction.getPageLink());
                    secondary.setButtonType(Action.ButtonType.INACTIVE);
                    secondary.setRequestInfo(ctaAction.getRequestInfo());
                    secondary.setContentType("application/json");
                    secondary.setIsRootAction(false);
                    shopPopUpScreenModel.setSecondaryButton(secondary);
                }
            }
            // The popup is attached even when neither button was found, leaving just the header
            // and subheader.
            deliveryMethodModel.setIspuPopupModel(shopPopUpScreenModel);
        }

    }

    private BaseModel mapOrNull(IspuPopupContainerResponse source) {
        if(source == null){
            return null;
        }
        return map(source);
    }

    @Override
    public BaseModel parseModel(String json) {
        return  mapOrNull(GsonUtils.fromJson(IspuPopupContainerResponse.class, json));
    }

    public ShopCheckoutDeliveryMethodModel map(IspuPopupContainerResponse source) {
        if(source.getUiHeaderTitle() != null){
            deliveryMethodModel = new ShopCheckoutDeliveryMethodModel(source.getUiHeaderTitle().getTitle());
            applyCartIcon(source.getUiHeaderTitle().getCartIcon(), deliveryMethodModel );
        } else {
            deliveryMethodModel = new ShopCheckoutDeliveryMethodModel("");
            applyCartIcon(null, deliveryMethodModel );
        }

        BillDeliveryPage page = source.getUiContainer();
        if (page == null) {
            // A response with no page returns null before the popup step, so its popup is never
            // mapped.
            return null;
        }
        applyHeader(page, deliveryMethodModel);
        applyButtons(page, deliveryMethodModel);
        // applyBanner receives the whole response, not just the page. When it produces a banner,
        // that banner is marked as ongoing and not shown only once.
        applyBanner(source, deliveryMethodModel);
        if(deliveryMethodModel.getBanner() != null){
            deliveryMethodModel.getBanner().setOneTimeShown(false);
            deliveryMethodModel.getBanner().setOnGoingBanner(true);
        }
        deliveryMethodModel.setBillDueDesc(page.getBillDueDesc());
        deliveryMethodModel.setAccountNo(page.getAccountNo());
        deliveryMethodModel.setMtn(page.getMtn());
        deliveryMethodModel.setDeliveryMethodList(page.getDeliveryMethodList());
        // The bill due text, account number, MTN, delivery methods, page link, bill due and
        // payment info are all copied unchanged.
        deliveryMethodModel.setPageLink(page.getPageLink());

        deliveryMethodModel.setBillDue(page.getBillDue());
        deliveryMethodModel.setPaymentInfo(page.getPaymentInfo());

        addIspuPopupModel(source);

        return deliveryMethodModel;
    }

}
