/*
 * Shows the current and selected plan side by side: the fragment reads a CPCReviewScreenModel from
 * its arguments and fills in plan names and prices, line access fees, estimated charges, a colored
 * title banner and a learn-more link. It also builds two collapsible sections that list added and
 * removed features and shared services. newInstance stores the model that loadFragmentArguments
 * reads back, and initialiseView runs setDataOnUi, which calls the smaller setters and then
 * reopens any section left expanded. Header clicks toggle the two accordions through onClick and
 * their flags. Continue submits the primary button's request info through the injected dispatcher,
 * cancel pops the back stack, and event bus registration follows onStart and onStop.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCReviewScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.MVBUtil;

import app.dispatch.actions.ActionDispatcher;

import java.util.Map;

import eventbus.EventBus;

public class CPCReviewScreenFragment extends AppHeaderFooterFragment implements View.OnClickListener {
    /**
     * Set only by loadFragmentArguments from the "extra_params" argument. The screen setters,
     * getTitle, continueClick and learnMore read it without a null check; only setDataOnUi checks
     * it for null first.
     */
    private CPCReviewScreenModel screenModel;

    @BindView
    MVBTextView planInfoTitleTxt;

    @BindView
    MVBTextView amountCurrent;

    @BindView
    MVBTextView estimatedTitleTxt;

    @BindView
    MVBTextView txtNewPlanDesc;

    @BindView
    MVBTextView txtOldPlanDesc;

    @BindView
    MVBTextView amountSelected;

    @BindView
    MVBTextView lineChargesInfoTitleTxt;

    @BindView
    MVBTextView currentPlanTotalLineAccessFee;

    @BindView
    MVBTextView selectedPlanTotalLineAccessFee;

    @BindView
    LinearLayout featuresChangesDetailsLayout;

    @BindView
    LinearLayout servicesChangesDetailLayout;

    @BindView
    ImageView changesInServicesAccordion;

    @BindView
    ImageView changesInFeaturesAccordion;

    @BindView
    RecyclerView addedFeaturesRecyclerView;

    @BindView
    RecyclerView removedFeaturesOptions;

    @BindView
    RecyclerView addedServicesRecyclerView;

    @BindView
    RecyclerView removedServicesRecyclerView;

    @BindView
    MVBTextView addedFeaturesTitleTxt;

    @BindView
    MVBTextView removedFeaturesTitleTxt;

    @BindView
    MVBTextView addedSharedServicesTitleTxt;

    @BindView
    MVBTextView removedSharedServicesTitleTxt;

    @BindView
    LinearLayout changesInFeaturesHeaderLinearLayout;

    @BindView
    MVBTextView changesInFeaturesHeaderTxt;

    @BindView
    LinearLayout changesInServicesHeaderLayout;

    @BindView
    MVBTextView changesInServicesHeaderTxt;

    @BindView
    MVBTextView estimatedAmount;

    @BindView
    MVBTextView estimatedDesc;

    @BindView
    MVBTextView titleWithBlackBg;

    @BindView
    LinearLayout lineChargesInfoLayout;

    @BindView
    MVBTextView btnLearnMore;

    @BindView
    View changesInFeatureHeaderDivider;

    @BindView
    View changesInServicesHeaderLayoutDivider;

    @BindView
    CustomButtonNew rightButton;

    @BindView
    View planInfoDivider;

    /**
     * Injected through CPCReviewScreenFragment_MembersInjector and also handed to
     * MVBUtil.setKnowMore. This fragment is registered with it only between onStart and onStop.
     */
    EventBus eventBus;

    /**
     * Injected dispatcher that continueClick uses to submit the primary button and its request
     * info.
     */
    ActionDispatcher accountsPresenter;
    /**
     * Accordion flags, where false means collapsed. onClick flips them, and setCollapseExpand
     * reads them to reopen panels after setDataOnUi has collapsed them.
     */
    private boolean changesInFeaturesAccordionCheck = false;
    private boolean changesInServicesAccordionCheck = false;

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give "", and any other string is
     * returned unchanged.
     */
    private String getValue(String str) {
        return !TextUtils.isEmpty(str) ? str : "";
    }

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads, so the
     * two keys must change together.
     */
    public static CPCReviewScreenFragment newInstance(BaseModel baseModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        CPCReviewScreenFragment fragment = new CPCReviewScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs after the section setup in setDataOnUi has forced both detail panels to GONE with the
     * expand icon, and reopens each panel whose flag is still true. It does nothing unless the
     * inherited orientationFlag is set, and it never collapses a panel.
     */
    private void setCollapseExpand() {
        if (orientationFlag) {
            if (changesInFeaturesAccordionCheck) {
                featuresChangesDetailsLayout.setVisibility(View.VISIBLE);
                changesInFeaturesAccordion.setImageResource(R.drawable.rebrand_collapse);
            }
            if (changesInServicesAccordionCheck) {
                servicesChangesDetailLayout.setVisibility(View.VISIBLE);
                changesInServicesAccordion.setImageResource(R.drawable.rebrand_collapse);
            }
        }
    }

    /**
     * Fills every part of the screen from screenModel. With a null model no view is touched, apart
     * from what setCollapseExpand does.
     */
    private void setDataOnUi() {
        CPCReviewScreenModel model = screenModel;
        if (model != null) {
            setHeaderFooter(model);
            rightButton.setEnabled(true);
            rightButton.setSecondary(false);
            setLearnMoreM();
            setPlanChanges();
            setLineCharges();
            // The features section appears when at least one list is non-null and non-empty, for
            // example no added features but two removed ones. It always starts collapsed, and both
            // adapters are built even when one of the lists is null or empty.
            if ((screenModel.getAddedFeaturesList() != null && !screenModel.getAddedFeaturesList().isEmpty())
                    || (screenModel.getRemovedFeaturesList() != null && !screenModel.getRemovedFeaturesList().isEmpty())) {
                changesInFeaturesHeaderLinearLayout.setVisibility(View.VISIBLE);
                changesInFeatureHeaderDivider.setVisibility(View.VISIBLE);
                changesInFeaturesHeaderLinearLayout.setOnClickListener(this);
                // Reset to collapsed each time the data is bound; setCollapseExpand may reopen it
                // at the end of this method.
                changesInFeaturesAccordion.setImageResource(R.drawable.rebrand_expand);
                featuresChangesDetailsLayout.setVisibility(View.GONE);
                changesInFeaturesHeaderTxt.setText(getValue(screenModel.getFeatureTitleLbl()));
                removedFeaturesTitleTxt.setText(getValue(screenModel.getRemovedFeaturesInfoTitleTxt()));
                // Removed lists get the "#ffffff" color string and added lists get "#F6F6F6"; the
                // services section below uses the same pairing.
                CPCReviewRecyclerViewAdapter removedFeaturesAdapter = new CPCReviewRecyclerViewAdapter(screenModel.getRemovedFeaturesList(), "#ffffff");
                removedFeaturesOptions.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
                removedFeaturesOptions.setLayoutManager(linearLayoutManager);
                removedFeaturesOptions.addItemDecoration(new LineDividerItemDecorator());
                removedFeaturesOptions.setAdapter(removedFeaturesAdapter);
                addedFeaturesTitleTxt.setText(getValue(screenModel.getAddedFeaturesInfoTitleTxt()));
                CPCReviewRecyclerViewAdapter addedFeaturesAdapter = new CPCReviewRecyclerViewAdapter(screenModel.getAddedFeaturesList(), "#F6F6F6");
                addedFeaturesRecyclerView.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), 1, false);
                addedFeaturesRecyclerView.setLayoutManager(linearLayoutManager2);
                addedFeaturesRecyclerView.addItemDecoration(new LineDividerItemDecorator());
                addedFeaturesRecyclerView.setAdapter(addedFeaturesAdapter);
            } else {
                changesInFeaturesHeaderLinearLayout.setVisibility(View.GONE);
                changesInFeatureHeaderDivider.setVisibility(View.GONE);
                featuresChangesDetailsLayout.setVisibility(View.GONE);
            }
            // Same rule as the features section: the header shows if either shared-service list
            // has items, and it starts collapsed with the expand icon.
            if ((screenModel.getAddedSharedServicesList() != null && !screenModel.getAddedSharedServicesList().isEmpty())
                    || (screenModel.getRemovedSharedServicesList() != null && !screenModel.getRemovedSharedServicesList().isEmpty())) {
                changesInServicesHeaderLayout.setVisibility(View.VISIBLE);
                changesInServicesHeaderLayout.setOnClickListener(this);
                changesInServicesAccordion.setImageResource(R.drawable.rebrand_expand);
                changesInServicesHeaderLayoutDivider.setVisibility(View.VISIBLE);
                servicesChangesDetailLayout.setVisibility(View.GONE);
                changesInServicesHeaderTxt.setText(getValue(screenModel.getServiceTitleLbl()));
                removedSharedServicesTitleTxt.setText(getValue(screenModel.getRemovedSharedServicesInfoTitleTxt()));
                CPCReviewRecyclerViewAdapter removedServicesAdapter = new CPCReviewRecyclerViewAdapter(screenModel.getRemovedSharedServicesList(), "#ffffff");
                removedServicesRecyclerView.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity(), 1, false);
                removedServicesRecyclerView.setLayoutManager(linearLayoutManager3);
                removedServicesRecyclerView.addItemDecoration(new LineDividerItemDecorator());
                removedServicesRecyclerView.setAdapter(removedServicesAdapter);
                addedSharedServicesTitleTxt.setText(getValue(screenModel.getAddedSharedServicesInfoTitleTxt()));
                CPCReviewRecyclerViewAdapter addedServicesAdapter = new CPCReviewRecyclerViewAdapter(screenModel.getAddedSharedServicesList(), "#F6F6F6");
                addedServicesRecyclerView.setNestedScrollingEnabled(false);
                LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity(), 1, false);
                addedServicesRecyclerView.setLayoutManager(linearLayoutManager4);
                addedServicesRecyclerView.addItemDecoration(new LineDividerItemDecorator());
                addedServicesRecyclerView.setAdapter(addedServicesAdapter);
            } else {
                changesInServicesHeaderLayout.setVisibility(View.GONE);
                changesInServicesHeaderLayoutDivider.setVisibility(View.GONE);
                servicesChangesDetailLayout.setVisibility(View.GONE);
            }
            // learnMore runs after setLearnMoreM, so it receives btnLearnMore once its text,
            // visibility and click listener are already set.
            setEstCharges();
            learnMore(btnLearnMore);
            setTitleWithBlackBg();
        }
        // Sits outside the null check so it always runs last, after the panels above have been
        // reset to collapsed.
        setCollapseExpand();
    }

    /**
     * An empty label hides the title view. An empty description or amount only clears its text and
     * leaves that view's visibility as it was.
     */
    private void setEstCharges() {
        if (!TextUtils.isEmpty(screenModel.getEstimLbl())) {
            estimatedTitleTxt.setText(screenModel.getEstimLbl());
            estimatedTitleTxt.setVisibility(View.VISIBLE);
        } else {
            estimatedTitleTxt.setText("");
            estimatedTitleTxt.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(screenModel.getEstimDesc())) {
            estimatedDesc.setText(screenModel.getEstimDesc());
        } else {
            estimatedDesc.setText("");
        }
        if (!TextUtils.isEmpty(screenModel.getEstimCharges())) {
            estimatedAmount.setText(screenModel.getEstimCharges());
        } else {
            estimatedAmount.setText("");
        }
    }

    /**
     * When the text is present, the link is shown, the value 8 is ORed into its existing paint
     * flags, and this fragment becomes its click listener. Without text the link is hidden.
     */
    private void setLearnMoreM() {
        if (!TextUtils.isEmpty(screenModel.getLearnMore())) {
            btnLearnMore.setVisibility(View.VISIBLE);
            btnLearnMore.setText(screenModel.getLearnMore());
            btnLearnMore.setPaintFlags(btnLearnMore.getPaintFlags() | 8);
            btnLearnMore.setOnClickListener(this);
            return;
        }
        btnLearnMore.setVisibility(View.GONE);
    }

    /**
     * The whole line-charges block depends on the title text: with no title it is hidden, and the
     * two fee views keep their previous text. amountSelected is set either way, to the selected
     * plan's actual price or "".
     */
    private void setLineCharges() {
        if (!TextUtils.isEmpty(screenModel.getLineChargesInfoTitleTxt())) {
            lineChargesInfoLayout.setVisibility(View.VISIBLE);
            lineChargesInfoTitleTxt.setText(screenModel.getLineChargesInfoTitleTxt());
            if (!TextUtils.isEmpty(screenModel.getCurrentPlanTotalLineAccessFee())) {
                currentPlanTotalLineAccessFee.setText(screenModel.getCurrentPlanTotalLineAccessFee());
            } else {
                currentPlanTotalLineAccessFee.setText("");
            }
            if (!TextUtils.isEmpty(screenModel.getSelectedPlanTotalLineAccessFee())) {
                selectedPlanTotalLineAccessFee.setText(screenModel.getSelectedPlanTotalLineAccessFee());
            } else {
                selectedPlanTotalLineAccessFee.setText("");
            }
        } else {
            lineChargesInfoLayout.setVisibility(View.GONE);
        }
        if (screenModel.getSelectedPlanInfoPlanObject() != null && !TextUtils.isEmpty(screenModel.getSelectedPlanInfoPlanObject().getActualPrice())) {
            amountSelected.setText(screenModel.getSelectedPlanInfoPlanObject().getActualPrice());
        } else {
            amountSelected.setText("");
        }
    }

    /**
     * The plan title and its divider are shown or hidden together. Each price and name falls back
     * to "" when the plan object is null or the field is empty.
     */
    private void setPlanChanges() {
        if (!TextUtils.isEmpty(screenModel.getPlanInfoTitleTxt())) {
            planInfoTitleTxt.setVisibility(View.VISIBLE);
            planInfoDivider.setVisibility(View.VISIBLE);
            planInfoTitleTxt.setText(screenModel.getPlanInfoTitleTxt());
        } else {
            planInfoTitleTxt.setVisibility(View.GONE);
            planInfoDivider.setVisibility(View.GONE);
        }
        if (screenModel.getCurrentPlanInfoPlanObject() != null && !TextUtils.isEmpty(screenModel.getCurrentPlanInfoPlanObject().getActualPrice())) {
            amountCurrent.setText(screenModel.getCurrentPlanInfoPlanObject().getActualPrice());
        } else {
            amountCurrent.setText("");
        }
        if (screenModel.getCurrentPlanInfoPlanObject() != null && !TextUtils.isEmpty(screenModel.getCurrentPlanInfoPlanObject().getPlanName())) {
            txtOldPlanDesc.setText(screenModel.getCurrentPlanInfoPlanObject().getPlanName());
        } else {
            txtOldPlanDesc.setText("");
        }
        if (screenModel.getSelectedPlanInfoPlanObject() != null && !TextUtils.isEmpty(screenModel.getSelectedPlanInfoPlanObject().getPlanName())) {
            txtNewPlanDesc.setText(screenModel.getSelectedPlanInfoPlanObject().getPlanName());
        } else {
            txtNewPlanDesc.setText("");
        }
    }

    /**
     * A non-null titleInfo shows the banner even when all its fields are empty, and empty title or
     * color fields leave the view's existing values. Color.parseColor throws
     * IllegalArgumentException for a color string it cannot parse.
     */
    private void setTitleWithBlackBg() {
        if (screenModel.getTitleInfo() != null) {
            titleWithBlackBg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(screenModel.getTitleInfo().getTitle())) {
                titleWithBlackBg.setText(screenModel.getTitleInfo().getTitle());
            }
            if (!TextUtils.isEmpty(screenModel.getTitleInfo().getTitleColor())) {
                titleWithBlackBg.setTextColor(Color.parseColor(screenModel.getTitleInfo().getTitleColor()));
            }
            if (!TextUtils.isEmpty(screenModel.getTitleInfo().getBackgroundColor())) {
                titleWithBlackBg.setBackgroundColor(Color.parseColor(screenModel.getTitleInfo().getBackgroundColor()));
            }
        } else {
            titleWithBlackBg.setVisibility(View.GONE);
        }
    }

    /**
     * Pops the top entry of the activity's fragment back stack; getActivity() must be non-null
     * here, so the fragment must still be attached.
     */
    @OnClick
    public void cancelClick() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Does nothing when the model has no primary button. Otherwise the button and its own request
     * info map go to submitMapOnly together.
     */
    @OnClick
    public void continueClick() {
        if (screenModel.getPrimaryButton() != null) {
            Map<String, Object> requestInfo = screenModel.getPrimaryButton().getRequestInfo();
            accountsPresenter.submitMapOnly(screenModel.getPrimaryButton(), requestInfo);
        }
    }

    /**
     * Depends on loadFragmentArguments having already set screenModel; a null model here throws
     * NullPointerException.
     */
    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * Fills eventBus and accountsPresenter, which onStart and continueClick need before they run.
     */
    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * Only when the model has a know-more screen is it passed, with the event bus, to
     * MVBUtil.setKnowMore for the given text view. Otherwise the view is left as setLearnMoreM set
     * it.
     */
    public void learnMore(MVBTextView textView) {
        if (screenModel.getKnowMoreScreen() != null) {
            KnowMoreModel knowMoreScreen = screenModel.getKnowMoreScreen();
            if (knowMoreScreen != null) {
                MVBUtil.setKnowMore(knowMoreScreen, eventBus, "", textView, true);
            }
        }
    }

    /**
     * Reads back the bundle built by newInstance; the model is whatever was parcelled under
     * "extra_params", or null if that key is absent.
     */
    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    /**
     * Only the two section headers are handled; any other id, btnLearnMore included, returns with
     * no effect. Each toggle reads its flag, switches the panel and icon, then flips the flag. For
     * example, with the flag false a click shows the panel with the collapse icon and leaves the
     * flag true.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.changesInFeaturesHeaderLinearLayout) {
            if (id == R.id.changesInServicesHeaderLayout) {
                if (changesInServicesAccordionCheck) {
                    servicesChangesDetailLayout.setVisibility(View.GONE);
                    changesInServicesAccordion.setImageResource(R.drawable.rebrand_expand);
                } else {
                    servicesChangesDetailLayout.setVisibility(View.VISIBLE);
                    changesInServicesAccordion.setImageResource(R.drawable.rebrand_collapse);
                }
                changesInServicesAccordionCheck = !changesInServicesAccordionCheck;
                return;
            }
            return;
        }
        if (changesInFeaturesAccordionCheck) {
            featuresChangesDetailsLayout.setVisibility(View.GONE);
            changesInFeaturesAccordion.setImageResource(R.drawable.rebrand_expand);
        } else {
            featuresChangesDetailsLayout.setVisibility(View.VISIBLE);
            changesInFeaturesAccordion.setImageResource(R.drawable.rebrand_collapse);
        }
        changesInFeaturesAccordionCheck = !changesInFeaturesAccordionCheck;
    }

    /**
     * The isRegistered checks stop register and unregister from running twice, so the subscription
     * exists only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_plans_review_screen;
    }
}
