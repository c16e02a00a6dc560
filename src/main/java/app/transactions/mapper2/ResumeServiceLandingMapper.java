/*
 * Builds a resume service landing screen model from JSON. parseModel deserializes a
 * ChartScreenResponse, and toModel returns null for a null response. createResumeModel makes the
 * model with the header title, runs applyHeader and applyButtons, appends the resume items, then
 * copies the mobile number, account number, user id and transaction type.
 */
package app.transactions.mapper2;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.resume.ResumeListResponse;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.resume.ResumeListObject;
import com.fenlato.data.transactions.resume.ResumeServiceLandingScreenModel;
import app.response.resume.ChartScreenResponse;
import util.ListUtils;

import java.util.List;

public class ResumeServiceLandingMapper extends AbstractModelMapper {

    /**
     * Shared between createResumeModel and addResumeItems. addResumeItems writes into whatever
     * model this field holds, so the field must be assigned first.
     */
    private ResumeServiceLandingScreenModel resumeModel;

    @Override
    public BaseModel parseModel(String jsonBaseModel) {
        return toModel(GsonUtils.fromJson(ChartScreenResponse.class, jsonBaseModel));
    }

    private BaseModel toModel(ChartScreenResponse chartScreenResponse) {
        if (chartScreenResponse == null) {
            return null;
        }

        resumeModel = createResumeModel(chartScreenResponse);

        return resumeModel;
    }

    public ResumeServiceLandingScreenModel createResumeModel(ChartScreenResponse chartScreenResponse) {
        // The model is created and stored before the container check, so a null container returns
        // null while the field still holds the new, unfilled model.
        resumeModel = new ResumeServiceLandingScreenModel(chartScreenResponse.getUiHeaderTitle().getTitle());

        ResumeListResponse resumeListResponse = chartScreenResponse.getUiContainer();

        if (resumeListResponse == null) {
            return null;
        }

        applyHeader(resumeListResponse, resumeModel);
        applyButtons(resumeListResponse, resumeModel);
        // Must run after resumeModel is assigned above, because it appends to that field's list.
        addResumeItems(resumeListResponse.getResumeList());


        resumeModel.setMtn(resumeListResponse.getMobileNumber());
        resumeModel.setAccountNo(resumeListResponse.getAccountNumber());
        resumeModel.setUserId(resumeListResponse.getUserId());
        resumeModel.setTransType(resumeListResponse.getTransactionType());


        return resumeModel;
    }

    private void addResumeItems(List<ResumeListObject> resumeListItems) {
        // A null or empty list leaves the model's list as it is.
        if (ListUtils.isEmpty(resumeListItems)) {
            return;
        }
        // Items are appended in order to the model's own list, and any entries already there are
        // kept.
        for (ResumeListObject resumeItem : resumeListItems) {
            resumeModel.getResumeList().add(resumeItem);
        }
    }
}
