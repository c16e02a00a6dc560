/*
 * Shows the review step of a plan change. A fixed title, the monthly total, the plan icon and the
 * new-plan text come from PlanCache; the selected date and the disclaimer come from a
 * JaxReviewScreenModel passed in the arguments. The model is stored under "extra_params" by
 * newInstance and read back by loadFragmentArguments, which must run before getTitle or
 * initialiseView use it. The left button pops back to the "jaxLanding" entry. The right button
 * submits through the injected FeedActionHandler with the account number and effective date, and
 * the terms link opens a FragmentXtraInfo dialog.
 */
package com.fenlato.ui.plan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.plan.JaxReviewScreenModel;
import com.fenlato.data.plan.PlanCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import util.StringUtils;

import app.feed2.FeedActionHandler;

public class FragmentJaxReview extends AppHeaderFooterFragment {

    @BindView(R.id.monthlyValue)
    MVBTextView monthlyValue;

    @BindView(R.id.header)
    MVBTextView header;

    @BindView(R.id.subHeader)
    MVBTextView subHeader;

    @BindView(R.id.effectiveDate)
    MVBTextView effectiveDate;

    @BindView(R.id.tnc)
    MVBTextView tnc;

    @BindView(R.id.newPlanDesc)
    MVBTextView newPlanDesc;

    @BindView(R.id.disclaimer)
    MVBTextView disclaimer;

    @BindView(R.id.icon)
    ImageView icon;

    /**
     * Package-private so FragmentJaxReview_MembersInjector can assign it. Here it is used only to
     * submit.
     */
    FeedActionHandler plansPresenter;

    private JaxReviewScreenModel screenModel;

    public static FragmentJaxReview newInstance(BaseModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        FragmentJaxReview f = new FragmentJaxReview();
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
        // The monthly value and the new-plan text both read the total charge from the shared
        // PlanCache, not from screenModel, so they show the cache's state at the moment the view
        // is built.
        monthlyValue.setText(PlanCache.getPlanCacheInstance().getTotalCharge());
        effectiveDate.setText(screenModel.getDateSelected());
        disclaimer.setText(screenModel.getDescription());
        // A cached total of "40.00" is shown as "Unlimited/40.00".
        newPlanDesc.setText("Unlimited/" + PlanCache.getPlanCacheInstance().getTotalCharge());
        // The cached image resource value goes through Utility.getDrawableId to get the id that
        // setImageResource needs.
        icon.setImageResource(Utility.getDrawableId(PlanCache.getPlanCacheInstance().getImageResource()));
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().injectFragmentJaxReview(this);
    }

    @Override
    protected void loadFragmentArguments() {
        this.screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick({R.id.tnc, R.id.rightButton, R.id.leftButton})
    void onClicked(View v) {
        int viewId = v.getId();
        if (viewId == R.id.leftButton) {
            // pop the back stack up to and including the landing entry
            getFragmentManager().popBackStack("jaxLanding", 1);
        } else if (viewId == R.id.rightButton) {
            Map<String, String> params = new HashMap<>();
            // accountNum is included only for a non-empty cached account, while effectiveDate is
            // always put from the model. A cached account "123" gives {accountNum=123,
            // effectiveDate=<selected date>}.
            if (StringUtils.isNotEmpty(PlanCache.getPlanCacheInstance().getAccountNumber())) {
                params.put("accountNum", PlanCache.getPlanCacheInstance().getAccountNumber());
            }
            params.put("effectiveDate", screenModel.getDateSelected());
            // The submit action comes from the model, not from the cache.
            plansPresenter.handleAction(screenModel.getSubmit(), params);
        } else if (viewId == R.id.tnc) {
            // The terms content comes from the model's tnc info and is shown as a dialog tagged
            // with FragmentXtraInfo's simple name.
            FragmentXtraInfo fragment = FragmentXtraInfo.newInstance(screenModel.getTncInfo());
            fragment.show(getFragmentManager(), FragmentXtraInfo.class.getSimpleName());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.jax_review_fragment;
    }
}
