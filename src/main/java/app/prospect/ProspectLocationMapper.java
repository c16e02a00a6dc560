/*
 * Builds the prospect location confirmation model from one JSON string that is read twice. The
 * first read is a NinthContainerResponse, which the inherited buildModel turns into a
 * change-area-code-by-zip screen model, and the second is a BannerUiResponse. buildLocationModel
 * fills the location model from the banner container and takes the zip code label and page title
 * from the first model. When plan info is present it also builds a nested plan landing model and
 * resets the selection flags on its tabs.
 */
package app.prospect;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.digital_prospect.dp_location.DPConfirmYourLocationScreenScreenModel;
import com.fenlato.data.digital_prospect.dp_location.dp_plans.ProspectPlanLandingScreenModel;
import com.fenlato.data.transactions.cwn.CWNChangeAreaCodeByZipScreenModel;
import com.fenlato.ui.util.Utility;

import app.changenumber.ChangeAreaCodeByZipConverter;
import app.converter.GsonUtils;
import app.model.plan2.PlanTab;
import app.response.banner.BannerUiResponse;
import transactions.NinthContainerResponse;
import util.ListUtils;

public class ProspectLocationMapper extends ChangeAreaCodeByZipConverter {

    // Only the first plan tab starts out selected
    private void applyPlanTabSelection(ProspectPlanLandingScreenModel planLandingScreenModel) {
        // An empty tab list leaves the model untouched. Otherwise each element is cast to PlanTab
        // and flagged, so three tabs end as true, false, false whatever the response said.
        if (ListUtils.isNotEmpty(planLandingScreenModel.getPlansTabList())) {
            for (int i = 0; i < planLandingScreenModel.getPlansTabList().size(); i++) {
                PlanTab planTabModel = (PlanTab) planLandingScreenModel.getPlansTabList().get(i);
                if (i == 0)
                    planTabModel.setSelected(true);
                else
                    planTabModel.setSelected(false);
            }
        }
    }

    private BaseModel buildLocationModel(BannerUiResponse bannerUiResponse, CWNChangeAreaCodeByZipScreenModel zipScreenModel) {
        // A missing response or a missing container yields null before anything is built.
        if (bannerUiResponse == null) return null;
        if (bannerUiResponse.getUiContainer() == null) return null;
        DPConfirmYourLocationScreenScreenModel model = new DPConfirmYourLocationScreenScreenModel();
        applyHeader(bannerUiResponse.getUiContainer(), model);
        applyButtons(bannerUiResponse.getUiContainer(), model);
        model.setPreLogin(bannerUiResponse.getUiContainer().isPreLogin());
        model.setZipCode(Utility.getValue(bannerUiResponse.getUiContainer().getZipCode()));
        model.setPlansPageLink(Utility.getValue(bannerUiResponse.getUiContainer().getPlansPageLink()));
        model.setJSessionIDMobileApp(Utility.getValue(bannerUiResponse.getUiContainer().getJsessionidMobileapp()));
        // The zip code label and page title come from the zip screen model, so that model must be
        // non-null whenever the banner container exists.
        model.setZipCodeLbl(zipScreenModel.getZipCodeLbl());
        model.setUserId(Utility.getValue(bannerUiResponse.getUiContainer().getUserId2()));
        model.setInvalidZipCodeLbl(Utility.getValue(bannerUiResponse.getUiContainer().getInvalidZipCodeLbl()));
        model.setPageTitle(zipScreenModel.getPageTitle());
        // Plan info is optional; without it the location model carries no plan screen model.
        if (bannerUiResponse.getUiContainer().getPlanInfo() != null) {
            ProspectPlanLandingScreenModel planLandingScreenModel = new ProspectPlanLandingScreenModel();
            planLandingScreenModel.setPreLogin(bannerUiResponse.getUiContainer().isPreLogin());
            planLandingScreenModel.setPlanSubTitle(Utility.getValue(bannerUiResponse.getUiContainer().getPlanInfo().getPlanSubTitle()));
            planLandingScreenModel.setPlanTitle(Utility.getValue(bannerUiResponse.getUiContainer().getPlanInfo().getPlanTitle()));
            planLandingScreenModel.setErrorMsg(Utility.getValue(bannerUiResponse.getUiContainer().getPlanInfo().getErrorMsg()));
            // The response's tab list is handed to the plan model, and applyPlanTabSelection then
            // rewrites its selection flags.
            planLandingScreenModel.setPlansTabList(bannerUiResponse.getUiContainer().getPlanInfo().getPlansTabList());
            applyPlanTabSelection(planLandingScreenModel);
            model.setProspectPlanScreenModel(planLandingScreenModel);
        }
        // applyCartIcon is called in both branches, with null when header info is missing, so the
        // model goes through the same cart icon step either way.
        if (bannerUiResponse.getHeaderInfo() != null)
            applyCartIcon(bannerUiResponse.getHeaderInfo().getCartIcon(), model);
        else
            applyCartIcon(null, model);

        return model;
    }

    @Override
    public BaseModel parseModel(String modelJson) {
        NinthContainerResponse ninthContainerResponse = GsonUtils.fromJson(NinthContainerResponse.class, modelJson);
        // The cast requires the inherited buildModel to return a CWNChangeAreaCodeByZipScreenModel
        // for this response.
        CWNChangeAreaCodeByZipScreenModel zipScreenModel = (CWNChangeAreaCodeByZipScreenModel) buildModel(ninthContainerResponse);
        BannerUiResponse uiResponse = GsonUtils.fromJson(BannerUiResponse.class, modelJson);
        return buildLocationModel(uiResponse, zipScreenModel);
    }
}
