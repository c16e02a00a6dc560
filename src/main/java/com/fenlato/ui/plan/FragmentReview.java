/*
 * Shows a review screen for a plan change. The title, sub-header and description come from a
 * ReviewScreenModel passed in the arguments; the account-level, line-level and monthly charges
 * come from the shared PlanCache. newInstance stores the model under "extra_params" and
 * loadFragmentArguments reads it back, which must happen before getTitle or initialiseView. The
 * left button pops back to the "MMEP" entry, the right button submits through the injected
 * FeedActionHandler, and the terms link opens a FragmentXtraInfo dialog.
 */
package com.fenlato.ui.plan;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.data.plan.ReviewScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.HashMap;
import java.util.Map;

import util.StringUtils;

import app.feed2.FeedActionHandler;

public class FragmentReview extends AppHeaderFooterFragment {


    @BindView(R.id.acValue)
    MVBTextView acValue;

    @BindView(R.id.lineValue)
    MVBTextView lineValue;

    @BindView(R.id.monthlyValue)
    MVBTextView monthlyValue;

    @BindView(R.id.header)
    MVBTextView header;

    @BindView(R.id.subHeader)
    MVBTextView subHeader;

    @BindView(R.id.description)
    MVBTextView description;

    /**
     * Package-private so FragmentReview_MembersInjector can assign it. Here it is used only to
     * submit.
     */
    FeedActionHandler plansPresenter;

    private ReviewScreenModel screenModel;

    public static FragmentReview newInstance(BaseModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        FragmentReview f = new FragmentReview();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View inflatedView) {
        setHeaderFooter(screenModel);
        header.setText(R.string.review_title);
        subHeader.setText(screenModel.getSubHeader());
        // The three charge values are read from PlanCache when the view is built, not from
        // screenModel.
        acValue.setText(PlanCache.getPlanCacheInstance().getAccountLevelCharge());
        lineValue.setText(PlanCache.getPlanCacheInstance().getLineLevelCharge());
        monthlyValue.setText(PlanCache.getPlanCacheInstance().getTotalCharge());
        description.setText(screenModel.getDescription());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentReview(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Reads back the model stored by newInstance. A fragment created without it leaves
        // screenModel null.
        this.screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick({R.id.rightButton, R.id.leftButton, R.id.tnc})
    void onClicked(View v) {
        int viewId = v.getId();
        if (viewId == R.id.leftButton) {
            // pop the back stack up to and including the "MMEP" entry
            getFragmentManager().popBackStack("MMEP", 1);
        } else if (viewId == R.id.rightButton) {
            Map<String, String> params = new HashMap<>();
            // accountNum is added only when the cached account number is non-empty, and
            // effectiveDate always comes from the model. A cached account "123" yields
            // {accountNum=123, effectiveDate=<selected date>}.
            if (StringUtils.isNotEmpty(PlanCache.getPlanCacheInstance().getAccountNumber())) {
                params.put("accountNum", PlanCache.getPlanCacheInstance().getAccountNumber());
            }
            params.put("effectiveDate", screenModel.getDateSelected());
            plansPresenter.handleAction(screenModel.getSubmit(), params);
        } else if (viewId == R.id.tnc) {
            // The terms dialog gets the model's tnc info and is tagged with FragmentXtraInfo's
            // simple name.
            FragmentXtraInfo fragment = FragmentXtraInfo.newInstance(screenModel.getTncInfo());
            fragment.show(getFragmentManager(), FragmentXtraInfo.class.getSimpleName());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_review_change;
    }
}
