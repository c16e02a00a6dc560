/*
 * Builds a ChangeDeviceStaticImeiInfoModel from JSON. parseModel reads a UiContainerPage with
 * GsonUtils, and buildImeiInfo chooses a constructor from the title and subtitle, then applies the
 * inherited header and button mapping. It then fills the model's image list with copies of the
 * container's images. The model being built lives in the imeiInfoModel field, which copyImeiImages
 * writes into, so buildImeiInfo must assign that field first.
 */
package app.esim.mapping;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.simimages.ImeiImage;
import app.model.simimages.ImeiImagesResponse;
import app.ui3.UiContainerPage;

import com.fenlato.data.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticImeiInfoModel;

import java.util.List;

import text.StringUtils;

import util.ListUtils;

public class ImeiHelpInfoMapper extends AbstractModelMapper {

    /**
     * Set anew by each buildImeiInfo call and read by copyImeiImages; after parseModel returns, it
     * still refers to the last model built.
     */
    private ChangeDeviceStaticImeiInfoModel imeiInfoModel;

    private void copyImeiImages(List<ImeiImage> images) {
        // Each source image becomes a new ImeiImage, kept in source order with duplicates; the
        // source objects themselves are never added.
        for (ImeiImage imeiInfoImage : images) {
            ImeiImage imageInfo = new ImeiImage();

            // Each of the four text fields is copied only when StringUtils.isNotEmpty accepts it,
            // and is otherwise set to an empty string. For example, title "Back" with a rejected
            // description yields a copy with title "Back" and description "".
            if (StringUtils.isNotEmpty(imeiInfoImage.getImageTitle())) {
                imageInfo.setImageTitle(imeiInfoImage.getImageTitle());
            } else {
                imageInfo.setImageTitle("");
            }

            if (StringUtils.isNotEmpty(imeiInfoImage.getImageDesc())) {
                imageInfo.setImageDesc(imeiInfoImage.getImageDesc());
            } else {
                imageInfo.setImageDesc("");
            }

            if (StringUtils.isNotEmpty(imeiInfoImage.getImageId())) {
                imageInfo.setImageId(imeiInfoImage.getImageId());
            } else {
                imageInfo.setImageId("");
            }

            if (StringUtils.isNotEmpty(imeiInfoImage.getImageLink())) {
                imageInfo.setImageLink(imeiInfoImage.getImageLink());
            } else {
                imageInfo.setImageLink("");
            }

            // Appends to the list the model already holds, so that list must exist before this
            // loop runs.
            imeiInfoModel.getImeiInfoImagesAndroidList().add(imageInfo);
        }

    }

    private ChangeDeviceStaticImeiInfoModel buildImeiInfo(UiContainerPage response) {

        if (response == null) {
            // A missing response or container yields null instead of a model.
            return null;
        }

        ImeiImagesResponse imeiHelpResponse = response.getUiContainer();
        if (imeiHelpResponse == null) {
            return null;
        }


        // Uses the same constructor choice as the eSIM mapper: title with subtitle, title only, or
        // neither.
        if (response.getUiHeaderTitle() != null
                && !android.text.TextUtils.isEmpty(response.getUiHeaderTitle().getTitle())) {

            if (!android.text.TextUtils.isEmpty(response.getSubtitle())) {
                imeiInfoModel = new ChangeDeviceStaticImeiInfoModel(
                        response.getUiHeaderTitle().getTitle(), response.getSubtitle());
            } else {
                imeiInfoModel = new ChangeDeviceStaticImeiInfoModel(
                        response.getUiHeaderTitle().getTitle());
            }
        } else {
            imeiInfoModel = new ChangeDeviceStaticImeiInfoModel();
        }

        applyHeader(imeiHelpResponse, imeiInfoModel);
        applyButtons(imeiHelpResponse, imeiInfoModel);


        // An empty or missing image list sets the model's list to null rather than leaving it
        // empty.
        if (ListUtils.isNotEmpty(imeiHelpResponse.getImeiImages())) {
            copyImeiImages(imeiHelpResponse.getImeiImages());
        } else {
            imeiInfoModel.setImeiInfoImagesAndroidList(null);
        }


        return imeiInfoModel;
    }

    @Override
    public ChangeDeviceStaticImeiInfoModel parseModel(String json) {
        UiContainerPage response = GsonUtils.fromJson(UiContainerPage.class, json);
        return buildImeiInfo(response);
    }
}
