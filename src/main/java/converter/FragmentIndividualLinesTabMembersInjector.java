/*
 * Maps a JSON string to a DeviceDetailsModel for choosing a device size and SKU. parseModel
 * deserializes the JSON into an OfferContainerWidget. buildSizeSelectionModel fills the title,
 * cart icon, header, buttons and brand labels, and pairs the brand list into rows of two.
 * applySizeDefaults then turns each DeviceSize into a size label plus a list of
 * XupSizeSelectionDevicesSku. It groups the labels in threes, resets the selection indexes to 0
 * and takes the default SKU and device id from the first SKU of the first size. String fields
 * copied through the *Of helpers are never null, because empty or null values become "".
 */
package converter;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.device.BrandItem;
import app.device.DeviceBrandPage;
import app.model.container3.OfferContainerWidget;
import app.screen6.DeviceDetailsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku;
import com.fenlato.ui.util.Utility;
import device.sku.DeviceSize;
import device.sku.SkuDetails;
import text.StringUtils;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentIndividualLinesTabMembersInjector extends AbstractModelMapper {

    /**
     * Like the other *Of helpers, this relies on TextUtils.isEmpty treating null and "" alike, so
     * the SKU field always receives a non-null string.
     */
    private String criticalInventoryLevelOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getCriticalInventoryLevel())
                ? "" : details.getCriticalInventoryLevel();
    }

    private String deviceIdOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getDeviceId()) ? "" : details.getDeviceId();
    }

    private DeviceDetailsModel buildSizeSelectionModel(OfferContainerWidget source) {
        String title = source.getPageDetails() != null
                && StringUtils.isNotEmpty(source.getPageDetails().getTitle())
                ? source.getPageDetails().getTitle()
                : "";
        DeviceDetailsModel target = new DeviceDetailsModel(title, source.getPageType());

        // With no page details, applyCartIcon is still called, but with a null cart.
        if (source.getPageDetails() != null) {
            applyCartIcon(source.getPageDetails().getCart(), target);
        } else {
            applyCartIcon(null, target);
        }

        DeviceBrandPage payload = source.getContainer();
        if (payload == null) {
            // Returning here discards the title and cart already set, so callers see null instead
            // of a partial model.
            return null;
        }

        applyHeader(payload, target);
        applyButtons(payload, target);

        target.setColor(payload.getBrandColorLabel());
        target.setBrand(payload.getBrandLabel());
        target.setUserId(payload.getUserId2());
        target.setModel(payload.getBrandSizeLabel());
        // The brand rows are built before the sizes. applySizeDefaults is where buildSkuList runs
        // for every size.
        addPairedRows(payload.getBrandList(), target);
        applySizeDefaults(payload.getDeviceList(), target);
        target.setDeviceDetails(payload.getDeviceInformation());

        return target;
    }

    private String displayProdNameOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getDisplayProdName()) ? "" : details.getDisplayProdName();
    }

    private String finalRetailPriceOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getFinalRetailPrice()) ? "" : details.getFinalRetailPrice();
    }

    private String imageLinkOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getImageLink()) ? "" : details.getImageLink();
    }

    private String modelOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getModel()) ? "" : details.getModel();
    }

    private String monthlyPaymentPlanOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getMonthlyPaymentPlan())
                ? "" : details.getMonthlyPaymentPlan();
    }

    private String monthsAndInterestOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getMonthsAndInterest())
                ? "" : details.getMonthsAndInterest();
    }

    private String retailPriceLblOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getRetailPriceLbl()) ? "" : details.getRetailPriceLbl();
    }

    private String skuOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getSku()) ? "" : details.getSku();
    }

    private String yrLblOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getYrLbl()) ? "" : details.getYrLbl();
    }

    private String yrRetailPriceOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getYrRetailPrice()) ? "" : details.getYrRetailPrice();
    }

    private DeviceDetailsModel convertSizeSelection(OfferContainerWidget source) {
        if (source == null) {
            return null;
        }
        return buildSizeSelectionModel(source);
    }

    /**
     * Cuts the list into consecutive subList views of at most chunkSize items, so the last chunk
     * may be shorter. Example: ["64","128","256","-1"] with size 3 gives
     * [["64","128","256"],["-1"]]. The views stay backed by the source list.
     */
    private List<List<String>> chunkList(List<String> source, int chunkSize) {
        List<List<String>> chunks = new ArrayList<>();
        for (int i = 0; i < source.size(); i += chunkSize) {
            int endIndex = i + chunkSize;
            List<String> list = source.subList(i,
                    endIndex >= source.size() ? source.size() : endIndex);
            chunks.add(list);
        }
        return chunks;
    }

    // Sizes without a label are collected once under the placeholder "-1".
    private List<String> collectSizes(List<DeviceSize> source, DeviceDetailsModel target) {
        List<String> sizes = new ArrayList<>();
        // Labels are added in source order. Only "-1" is de-duplicated, so two sizes with the same
        // non-empty label both appear. Every DeviceSize gets its own buildSkuList call.
        for (DeviceSize aSource : source) {
            if (!TextUtils.isEmpty(aSource.getSize())) {
                sizes.add(aSource.getSize());
                buildSkuList(aSource.getSize(), aSource.getSkuList(), target);
            } else {
                // Several unlabeled sizes add "-1" to the label list once, but each of them still
                // calls buildSkuList under "-1".
                if (!sizes.contains("-1")) {
                    sizes.add("-1");
                }
                buildSkuList("-1", aSource.getSkuList(), target);
            }
        }
        return sizes;
    }

    /**
     * Converts each SkuDetails into an XupSizeSelectionDevicesSku tagged with the given size. The
     * whole list is then handed to target.addSizes in a single call.
     */
    private void buildSkuList(String size, List<SkuDetails> source, DeviceDetailsModel target) {
        List<XupSizeSelectionDevicesSku> list = new ArrayList<>();
        for (SkuDetails anSource : source) {
            XupSizeSelectionDevicesSku sku = new XupSizeSelectionDevicesSku();
            // An empty size leaves the method inside the loop, before addSizes, so nothing is
            // recorded for that size.
            if (StringUtils.isNotEmpty(size)) {
                sku.setSize(size);
            } else {
                return;
            }

            sku.setSku(skuOf(anSource));
            sku.setDeviceId(deviceIdOf(anSource));
            sku.setModel(modelOf(anSource));
            sku.setColor(colorOf(anSource));
            sku.setColorCssStyle(colorCssStyleOf(anSource));
            sku.setImageLink(imageLinkOf(anSource));
            sku.setCriticalInventoryLevel(criticalInventoryLevelOf(anSource));
            sku.setCapacity(capacityOf(anSource));
            sku.setMonthlyPaymentPlan(monthlyPaymentPlanOf(anSource));
            sku.setMonthsAndInterest(monthsAndInterestOf(anSource));
            sku.setFinalRetailPrice(finalRetailPriceOf(anSource));
            sku.setRetailPriceLbl(retailPriceLblOf(anSource));
            sku.setDisplayProdName(displayProdNameOf(anSource));
            sku.setYrRetailPrice(yrRetailPriceOf(anSource));
            sku.setYrLbl(yrLblOf(anSource));

            // The payment contract is handled inline but follows the same rule as the helpers:
            // empty or null becomes "".
            if (!TextUtils.isEmpty(anSource.getPaymentContract())) {
                sku.setPaymentContract(anSource.getPaymentContract());
            } else {
                sku.setPaymentContract("");
            }

            // Offer details and banner info are object references copied as they are; unlike the
            // strings, they stay null when missing rather than getting a default.
            if (anSource.getOfferDetails() != null) {
                sku.setOfferDetails(anSource.getOfferDetails());
            } else {
                sku.setOfferDetails(null);
            }

            if (anSource.getBannerInfo() != null) {
                sku.setBannerInfo(anSource.getBannerInfo());
            } else {
                sku.setBannerInfo(null);
            }

            list.add(sku);
        }
        // This runs once per size, even when the SKU list was empty, in which case the model
        // receives an empty list.
        target.addSizes(list);
    }

    private void applySizeDefaults(List<DeviceSize> source, DeviceDetailsModel target) {
        if (ListUtils.isNotEmpty(source)) {
            List<String> sizes = collectSizes(source, target);
            if (ListUtils.isNotEmpty(sizes)) {
                // Labels are grouped three at a time. Example: five labels give chunks of 3 and 2,
                // appended to any chunks already in the model.
                List<List<String>> chunkItems = chunkList(sizes, 3);
                target.getChunkkedSizeArray().addAll(chunkItems);
            }

            // The pagination, size and item selections are reset to the first entry on every
            // mapping, as long as the size list is non-empty.
            target.setPaginationIndex(0);
            target.setSelectedSizeIndex(0);
            target.setSelectedItemPosition(0);

            // Without a SKU in the first size, the SKU and device id are left unset.
            if (ListUtils.isNotEmpty(source.get(0).getSkuList())) {
                // The default comes from the first SKU of the first DeviceSize in source order,
                // even when that size had no label and was filed under "-1".
                if (!TextUtils.isEmpty(source.get(0).getSkuList().get(0).getSku())) {
                    target.setSkuId(source.get(0).getSkuList().get(0).getSku());
                } else {
                    target.setSkuId("");
                }

                if (!TextUtils.isEmpty(source.get(0).getSkuList().get(0).getDeviceId())) {
                    target.setDeviceId(source.get(0).getSkuList().get(0).getDeviceId());
                } else {
                    target.setDeviceId("");
                }
            }
        }
    }

    // Groups the non-null items into rows of two, keyed by their column index.
    private void addPairedRows(List<BrandItem> source, DeviceDetailsModel target) {
        List<HashMap<Integer, BrandItem>> rows = new ArrayList<>();
        HashMap<Integer, BrandItem> row = new HashMap<>();

        if (source != null) {
            int column = 1;
            for (int i = 0; i < source.size(); i++) {
                if (source.get(i) == null) {
                    continue;
                }
                row.put(column - 1, source.get(i));
                if (column % 2 == 0) {
                    rows.add(row);
                    row = new HashMap<>();
                    column = 1;
                } else {
                    column++;
                }
            }
            if (!row.isEmpty()) {
                rows.add(row);
            }
            if (!rows.isEmpty()) {
                target.getRowItem().addAll(rows);
            }
        }
    }

    /**
     * Capacity takes priority, memory is the fallback, and "" is used when both are empty.
     */
    private String capacityOf(SkuDetails details) {
        String value = "";
        if (!TextUtils.isEmpty(details.getCapacity())) {
            value = details.getCapacity();
        } else if (!TextUtils.isEmpty(details.getMemory())) {
            value = details.getMemory();
        }
        return value;
    }

    private String colorOf(SkuDetails details) {
        return TextUtils.isEmpty(details.getColor()) ? "" : details.getColor();
    }

    /**
     * A non-empty style is passed to Utility.isValidColorCode and its non-null result is used. An
     * empty style or a null result both give "".
     */
    private String colorCssStyleOf(SkuDetails details) {
        if (!TextUtils.isEmpty(details.getColorCssStyle())) {
            String colorCode = Utility.isValidColorCode(details.getColorCssStyle());
            if (colorCode != null) {
                return colorCode;
            }
        }
        return "";
    }

    @Override
    public DeviceDetailsModel parseModel(final String json) {
        // A null deserialization result becomes a null model in convertSizeSelection.
        return convertSizeSelection(GsonUtils.fromJson(OfferContainerWidget.class, json));
    }
}
