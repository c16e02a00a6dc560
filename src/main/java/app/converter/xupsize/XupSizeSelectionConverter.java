/*
 * Converts a JSON response string into an XUPSizeSelectionScreenModel for choosing a device size.
 * parseModel deserializes a LegacyScreenContainer, and createSizeSelectionModel copies page and
 * picker labels onto the model. It then walks the picker's device list, collecting size labels and
 * adding one sku entry per SkuDetails under its size. The size labels are split into pages of
 * three for display. The first sku of the first device entry is selected by default. The
 * screenModel field carries the model being built, so addSkus must run only after it is assigned.
 */
package app.converter.xupsize;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XUPSizeSelectionScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku;
import com.fenlato.ui.util.Utility;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import device.sku.DeviceSize;
import device.sku.DevicePicker;
import device.sku.SkuDetails;
import text.StringUtils;
import ui.legacy.LegacyScreenContainer;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class XupSizeSelectionConverter extends AbstractModelMapper {
    /**
     * Replaced on every parse; addSkus appends to whichever model is current.
     */
    private XUPSizeSelectionScreenModel screenModel;

    @Override
    public XUPSizeSelectionScreenModel parseModel(String response) {
        return createSizeSelectionModel(GsonUtils.fromJson(LegacyScreenContainer.class, response));
    }

    private XUPSizeSelectionScreenModel createSizeSelectionModel(LegacyScreenContainer legacyScreenContainer) {

        // Null comes back when parsing failed or the response has no device picker container.
        if (legacyScreenContainer == null) {
            return null;
        }

        DevicePicker devicePicker = legacyScreenContainer.getContainer();

        if (devicePicker == null) {
            return null;
        }

        String titleTxt = getTitleText(legacyScreenContainer);

        screenModel = new XUPSizeSelectionScreenModel(titleTxt);

        applyHeader(devicePicker, screenModel);
        applyButtons(devicePicker, screenModel);

        applyBannerInfo(legacyScreenContainer, screenModel);
        // Each of these helpers stores an empty string in place of a null or empty value, so those
        // model fields are never null.
        applyUserId(devicePicker, screenModel);
        applyJSessionId(devicePicker, screenModel);
        applyCurUnabLbl(devicePicker, screenModel);
        applyPickColor(devicePicker, screenModel);
        applyTorneRio(devicePicker, screenModel);



        // Without a device list, none of the size, sku or default selection fields are touched.
        if (ListUtils.isNotEmpty(devicePicker.getDeviceList())) {
            List<String> sizeList = new ArrayList<>();

            for (DeviceSize deviceSizes : devicePicker.getDeviceList()) {

                // Non-empty sizes are added once per entry, so two entries with the same size add
                // it twice. Entries without a size all share the "-1" bucket, which is added only
                // once.
                if (!TextUtils.isEmpty(deviceSizes.getSize())) {
                    sizeList.add(deviceSizes.getSize());
                    addSkus(deviceSizes.getSize(), deviceSizes.getSkuList());
                } else {
                    if (!sizeList.contains("-1")) {
                        sizeList.add("-1");
                    }

                    // Skus of a sizeless entry are still kept, tagged with size "-1".
                    addSkus("-1", deviceSizes.getSkuList());
                }
            }



            if (ListUtils.isNotEmpty(sizeList)) {
                // Pages of three: sizes 64, 128, 256, 512 become [64, 128, 256] and [512].
                List<List<String>> parentList = chunkList(sizeList, 3);
                screenModel.getChunkkedSizeArray().addAll(parentList);
            }

            //Default

            screenModel.setPaginationIndex(0);
            // The default is the first page, first size and first item; the sku and device id
            // below come from the first entry's first sku to match.
            screenModel.setSelectedSizeIndex(0);
            screenModel.setSelectedItemPosition(0);

            // If that first entry has no skus, the sku and device id keep whatever the model
            // already held.
            if (ListUtils.isNotEmpty(devicePicker.getDeviceList().get(0).getSkuList())) {
                screenModel.setSkuId(nonEmptyOrBlank(devicePicker.getDeviceList().get(0).getSkuList().get(0).getSku()));
                screenModel.setDeviceId(nonEmptyOrBlank(devicePicker.getDeviceList().get(0).getSkuList().get(0).getDeviceId()));
            }

        }

        return screenModel;
    }

    /**
     * tokenLenth must be positive or index never advances. With 7 items and 3, index runs 0, 3, 6
     * and gives [0,3), [3,6), [6,7).
     */
    private List<List<String>> chunkList(List<String> list, int tokenLenth) {
        // first we create a new array list object
        List<List<String>> chunkedList = new ArrayList<>();

        for (int index = 0; index < list.size(); index = index + tokenLenth)

        {
            int limit = index + tokenLenth;
            // Clamps the last chunk to the list's end; 6+3=9 becomes 7 for a 7-item list.
            if (limit >= list.size()) {
                limit = list.size();
            }
            // subList returns views backed by the caller's list, so later changes to that list
            // show through the chunks.
            List<String> subList = list.subList(index, limit);

            chunkedList.add(subList);
        }

        return chunkedList;
    }

    /**
     * Builds one XupSizeSelectionDevicesSku per SkuDetails, all tagged with deviceSize, and
     * appends them to screenModel in a single addAll.
     */
    private void addSkus(String deviceSize, List<SkuDetails> skuDetails) {


        List<XupSizeSelectionDevicesSku> devices = new ArrayList<>();
        for (SkuDetails skus : skuDetails) {
            XupSizeSelectionDevicesSku sku = new XupSizeSelectionDevicesSku();

            // Both callers pass a non-empty size, "-1" when an entry has none. An empty size would
            // return before addAll and drop every sku of this call.
            if (StringUtils.isNotEmpty(deviceSize)) {
                sku.setSize(deviceSize);
            } else {
                return;
            }

            sku.setSku(nonEmptyOrBlank(skus.getSku()));

            sku.setDeviceId(nonEmptyOrBlank(skus.getDeviceId()));
            sku.setModel(nonEmptyOrBlank(skus.getModel()));
            sku.setColor(nonEmptyOrBlank(skus.getColor()));

            // Only a colour code accepted by Utility.isValidColorCode is kept; anything else
            // becomes an empty string.
            sku.setColorCssStyle(getColorCssStyle(skus));

            sku.setImageLink(nonEmptyOrBlank(skus.getImageLink()));

            sku.setCriticalInventoryLevel(nonEmptyOrBlank(skus.getCriticalInventoryLevel()));

            sku.setCapacity(nonEmptyOrBlank(skus.getCapacity()));


            sku.setMonthlyPaymentPlan(nonEmptyOrBlank(skus.getMonthlyPaymentPlan()));
            sku.setMonthsAndInterest(nonEmptyOrBlank(skus.getMonthsAndInterest()));
            sku.setFinalRetailPrice(nonEmptyOrBlank(skus.getFinalRetailPrice()));
            sku.setRetailPriceLbl(nonEmptyOrBlank(skus.getRetailPriceLbl()));
            sku.setDisplayProdName(nonEmptyOrBlank(skus.getDisplayProdName()));

            sku.setYrRetailPrice(nonEmptyOrBlank(skus.getYrRetailPrice()));
            sku.setYrLbl(nonEmptyOrBlank(skus.getYrLbl()));
            sku.setPaymentContract(nonEmptyOrBlank(skus.getPaymentContract()));

            // Offer details and banner info are copied as they are, null included, unlike the
            // string fields, which are blanked.
            if (skus.getOfferDetails() != null) {
                sku.setOfferDetails(skus.getOfferDetails());
            } else {
                sku.setOfferDetails(null);
            }

            if (skus.getBannerInfo() != null) {
                sku.setBannerInfo(skus.getBannerInfo());
            } else {
                sku.setBannerInfo(null);
            }


            devices.add(sku);
        }

        screenModel.addAll(devices);
    }

    private String getTitleText(LegacyScreenContainer legacyScreenContainer) {

        if (legacyScreenContainer.getPageDetails() != null && !TextUtils.isEmpty(legacyScreenContainer.getPageDetails().getTitle())) {
            return legacyScreenContainer.getPageDetails().getTitle();
        }


        return "";
    }

    /**
     * Hands the page's cart icon, or null when there is no page block or icon, to the inherited
     * applyCartIcon.
     */
    private void applyBannerInfo(LegacyScreenContainer legacyScreenContainer, XUPSizeSelectionScreenModel selectionScreenModel) {
        if (legacyScreenContainer.getPageDetails() != null && legacyScreenContainer.getPageDetails().getCartIcon() != null) {
            applyCartIcon(legacyScreenContainer.getPageDetails().getCartIcon(), selectionScreenModel);
        } else {
            applyCartIcon(null, selectionScreenModel);
        }
    }

    private void applyUserId(DevicePicker devicePicker, XUPSizeSelectionScreenModel selectionScreenModel) {
        if (!TextUtils.isEmpty(devicePicker.getUserId2())) {
            selectionScreenModel.setUserId(devicePicker.getUserId2());
        } else {
            selectionScreenModel.setUserId("");
        }

    }


    private void applyJSessionId(DevicePicker devicePicker, XUPSizeSelectionScreenModel selectionScreenModel) {
        if (!TextUtils.isEmpty(devicePicker.getJsessionId())) {
            selectionScreenModel.setJSessionIdMobileApp(devicePicker.getJsessionId());
        } else {
            selectionScreenModel.setJSessionIdMobileApp("");
        }

    }

    private void applyCurUnabLbl(DevicePicker devicePicker, XUPSizeSelectionScreenModel selectionScreenModel) {
        if (!TextUtils.isEmpty(devicePicker.getCurUnabLbl())) {
            selectionScreenModel.setCurUnabLbl(devicePicker.getCurUnabLbl());
        } else {
            selectionScreenModel.setCurUnabLbl("");
        }

    }

    private void applyPickColor(DevicePicker devicePicker, XUPSizeSelectionScreenModel selectionScreenModel) {
        if (!TextUtils.isEmpty(devicePicker.getPickClrStrg())) {
            selectionScreenModel.setPickClrStrg(devicePicker.getPickClrStrg());
        } else {
            selectionScreenModel.setPickClrStrg("");
        }

    }

    private void applyTorneRio(DevicePicker devicePicker, XUPSizeSelectionScreenModel selectionScreenModel) {
        if (!TextUtils.isEmpty(devicePicker.getTorneRio())) {
            selectionScreenModel.setTorneRio(devicePicker.getTorneRio());
        } else {
            selectionScreenModel.setTorneRio("");
        }

    }


    /**
     * Null and empty both become "", so the string fields built here hold a value or an empty
     * string.
     */
    private String nonEmptyOrBlank(String value) {
        return (StringUtils.isNotEmpty(value) ? value : "");
    }



    private String getColorCssStyle(SkuDetails skus) {

        // Returns the value Utility.isValidColorCode gives back, not the raw style, and "" when
        // the style is empty or that call returns null.
        if (!TextUtils.isEmpty(skus.getColorCssStyle())) {
            String cssColor = skus.getColorCssStyle();
            String validColorCode = Utility.isValidColorCode(cssColor);
            if (validColorCode != null) {
                return validColorCode;
            }
        }


        return "";
    }


}
