/*
 * Shows one plan's details from a parcelled model and submits the choice of that plan.
 * initialiseView fills the header image, choosing a fallback logo from the icon id, and shows the
 * rate with dollar signs removed. It also fills the know-more link, the title and sub heading, and
 * a list of charge breakdowns. A tap on the link opens the know-more details as a dialog. A tap on
 * the right button sends a map of user, account and time to the model's primary button action,
 * adding the plan id and type for "jaxp".
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxPlanScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.plan.PlanIncludesExtra;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.plan.FragmentPlanIncludes;
import com.fenlato.ui.plan.FragmentXtraInfo;
import com.fenlato.ui.util.CustomButtonNew;

import app.dispatch.actions.ActionDispatcher;
import app.feed2.FeedActionHandler;

import util.ListUtils;

import java.util.HashMap;

public class FragmentJaxPlanScreen extends AppHeaderFooterFragment {

    @BindView(R.id.header_image)
    NetworkImageView headerImage;

    @BindView(R.id.plan_name)
    MVBTextView planName;

    @BindView(R.id.linkKnowMore)
    MVBTextView linkKnowMore;

    @BindView(R.id.desc)
    MVBTextView desc;

    @BindView(R.id.jaxB_message_holder)
    MVBTextView jaxBMessageHolder;

    @BindView(R.id.rate)
    MVBTextView rate;

    @BindView(R.id.mvbTextViewPlusTaxes)
    MVBTextView mvbTextViewPlusTaxes;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.lnrRateTag)
    LinearLayout lnrRateTag;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * Set by the members injector; it sends the selected plan from the right button.
     */
    ActionDispatcher presenter;
    /**
     * Set by the members injector; it loads the header image.
     */
    FeedActionHandler plansPresenter;
    private JaxPlanScreenModel screenModel;

    public static FragmentJaxPlanScreen newInstance(BaseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        FragmentJaxPlanScreen fragment = new FragmentJaxPlanScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getActionBarTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        plansPresenter.loadImage(headerImage, screenModel.getHeaderImageResource());

        // Requires a non-null icon id; "JAXB", ignoring case and surrounding spaces, picks the
        // business logo as the default image and any other value picks the premium logo.
        if (screenModel.getIconId().trim().equalsIgnoreCase("JAXB")) {
            headerImage.setDefaultImageResId(R.drawable.logo_change_plan_business);
        } else {
            headerImage.setDefaultImageResId(R.drawable.logo_change_plan_premium);
        }

        // An empty total hides the whole rate block; otherwise every "$" is removed, e.g. "$45.00"
        // shows as "45.00".
        if (!TextUtils.isEmpty(screenModel.getTotal())) {
            lnrRateTag.setVisibility(View.VISIBLE);
            String rateValue = screenModel.getTotal();
                if (rateValue.contains("$")) {
                rateValue = rateValue.replace("$","");
            }
            rate.setText(rateValue);
        } else {
            lnrRateTag.setVisibility(View.GONE);
        }

        if (screenModel.getKnowMoreData() != null) {
            PlanIncludesExtra knowMoreData = screenModel.getKnowMoreData();
            // The link title is wrapped in underline HTML; without a title the link keeps its
            // layout text.
            if (!TextUtils.isEmpty(knowMoreData.getLinkTitle())) {
                linkKnowMore.setText(Html.fromHtml("<font><u>" + knowMoreData.getLinkTitle() + "</u></font>"));
            }
        }

        mvbTextViewPlusTaxes.setText(screenModel.getTaxLbl());
        desc.setText(screenModel.getUiSubTitle());
        // The sub title is set but the view is hidden.
        desc.setVisibility(View.GONE);
        planName.setText(screenModel.getUiTitle());

        // The message holder is made visible only for a non-empty sub heading.
        if (!TextUtils.isEmpty(screenModel.getSubHeading())) {
            jaxBMessageHolder.setText(screenModel.getSubHeading());
            jaxBMessageHolder.setVisibility(View.VISIBLE);
        }

        recyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LineDividerItemDecorator());
        // With no breakup charges no adapter is set and the list stays empty.
        if (ListUtils.isNotEmpty(screenModel.getBreakupCharges())) {
            JaxPlanScreenAdapter adapter = new JaxPlanScreenAdapter(screenModel.getBreakupCharges());
            recyclerView.setAdapter(adapter);
        }
        rightButton.setEnabled(true);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        //noinspection ConstantConditions
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        //noinspection ConstantConditions
        screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.linkKnowMore:
                // Without know-more data the tap does nothing.
                if (screenModel.getKnowMoreData() == null) {
                    return;
                }

                FragmentXtraInfo includesExtra = FragmentPlanIncludes.newInstance(screenModel.getKnowMoreData());
                // FragmentPlanIncludes builds the dialog, which is shown under the
                // FragmentXtraInfo class name as its tag.
                includesExtra.show(getFragmentManager(), FragmentXtraInfo.class.getSimpleName());
                break;
            case R.id.rightButton:
                // Every submit carries the user id, account number and current time in
                // milliseconds.
                HashMap<String, String> selectedPlanMap = new HashMap<>();
                selectedPlanMap.put("userId", screenModel.getUserId());
                selectedPlanMap.put("accountNo", screenModel.getAcNum());
                selectedPlanMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                // Requires a non-null transaction type; only "jaxp", ignoring case and surrounding
                // spaces, adds the selected plan id and the type, and both branches send to the
                // same primary button action.
                if (screenModel.getTransType().trim().equalsIgnoreCase("jaxp")) {
                    selectedPlanMap.put("selectedPlanId", screenModel.getPlanId());
                    selectedPlanMap.put("transType", screenModel.getTransType());
                    presenter.submitStringMapOnly(screenModel.getPrimaryButton(), selectedPlanMap);
                } else {
                    presenter.submitStringMapOnly(screenModel.getPrimaryButton(), selectedPlanMap);
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_jax_plan_details;
    }
}
