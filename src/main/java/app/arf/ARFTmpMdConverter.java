/*
 * Turns a JSON response string into a ValidateARFTmpMdScreenModel. parseModel deserializes it with
 * Gson into a UiBlockResponse, buildModel creates the model from the page details and the
 * LineListResponse container, and addLineItems appends each line feature to that model. The model
 * field is replaced on every parse and must be set before addLineItems runs. Missing or empty
 * strings are stored as "" rather than null.
 */
package app.arf;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.line.LineFeature;
import app.line.LineListResponse;
import uiblock.UiBlockResponse;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.add_or_remove_features.tmp_md_arf.ValidateARFTmpMdScreenModel;
import util.ListUtils;

import java.util.List;

public class ARFTmpMdConverter extends AbstractModelMapper {
    private ValidateARFTmpMdScreenModel model;

    /**
     * Copies each feature into a new LineFeature whose three text fields are never null: a null or
     * empty source value is stored as "".
     */
    private void addLineItems(List<LineFeature> aLineFeatureList) {
        for (LineFeature responseFeature : aLineFeatureList) {
            LineFeature lineFeature = new LineFeature();

            if (!TextUtils.isEmpty(responseFeature.getMtn())) {
                lineFeature.setMtn(responseFeature.getMtn());
            } else {
                lineFeature.setMtn("");
            }

            if (!TextUtils.isEmpty(responseFeature.getFeature())) {
                lineFeature.setFeature(responseFeature.getFeature());
            } else {
                lineFeature.setFeature("");
            }

            if (!TextUtils.isEmpty(responseFeature.getFeatureLabel())) {
                lineFeature.setFeatureLabel(responseFeature.getFeatureLabel());
            } else {
                lineFeature.setFeatureLabel("");
            }

            model.addLineListItem(lineFeature);
        }
    }

    /**
     * Returns null when the response or its container is missing. If there is a title and a
     * pageType, the two-argument constructor is used. If there is a title but pageType is empty,
     * only the title is passed. With no page details or an empty title, the model is titled "".
     * For example, title "Review" with pageType "" yields new
     * ValidateARFTmpMdScreenModel("Review").
     */
    private BaseModel buildModel(UiBlockResponse aResponse) {
        if (aResponse != null && aResponse.getUiContainer() != null) {
            LineListResponse container = aResponse.getUiContainer();


            if (aResponse.getPageDetails() != null && !TextUtils.isEmpty(aResponse.getPageDetails().getTitle())) {
                if (!TextUtils.isEmpty(aResponse.getPageType())) {
                    model = new ValidateARFTmpMdScreenModel(aResponse.getPageDetails().getTitle(), aResponse.getPageType());
                } else {
                    model = new ValidateARFTmpMdScreenModel(aResponse.getPageDetails().getTitle());
                }
            } else {
                model = new ValidateARFTmpMdScreenModel("");
            }

            applyHeader(container, model);
            applyButtons(container, model);

            if (!TextUtils.isEmpty(container.getJsessionId())) {
                model.setJSessionIdMobileApp(container.getJsessionId());
            } else {
                model.setJSessionIdMobileApp("");
            }

            if (!TextUtils.isEmpty(container.getUserId())) {
                model.setUserId(container.getUserId());
            } else {
                model.setUserId("");
            }

            if (!TextUtils.isEmpty(container.getAccountNo())) {
                model.setAccountNo(container.getAccountNo());
            } else {
                model.setAccountNo("");
            }

            // A null or empty line list leaves the model with no line items.
            if (ListUtils.isNotEmpty(container.getLineList())) {
                addLineItems(container.getLineList());
            }
            return model;
        }
        return null;
    }

    @Override
    public BaseModel parseModel(String aResponse) {
        return buildModel(GsonUtils.fromJson(UiBlockResponse.class, aResponse));
    }
}
