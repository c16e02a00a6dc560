/*
 * Shows the account-level monthly plan charge for an order. newInstance stores a BaseModel in the
 * arguments, loadFragmentArguments reads it back as the screen model, and initialiseView calls
 * setDataOnUi to fill the header, the monthly title and one table row. The row is built in code as
 * a TableRow holding a bold plan label and a right-aligned dollar amount. Typefaces are loaded in
 * setDataOnUi before the row is built, so the row picks them up. The event bus is registered only
 * between onStart and onStop.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.account_level;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.WFMOrderDetailsAccountLevelModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;

import javax.inject.Inject;

public class WFMOrderDetailsAccountLevelFragment extends AppHeaderFooterFragment {

    @BindView(R.id.wfmOrderAccountLevelMonthlyTitle)
    MVBTextView wfmOrderAccountLevelMonthlyTitle;

    @BindView(R.id.wfmOrderAccountLevelTableLayout)
    TableLayout wfmOrderAccountLevelTableLayout;

    @Inject
    EventBus eventBus;

    /**
     * Set only from the fragment arguments; it stays null when there are none, and then
     * setDataOnUi does nothing.
     */
    private WFMOrderDetailsAccountLevelModel screenModel;

    private Typeface typeFace75Bold, typeFace55Roman;

    /**
     * Appends one two-column row to the given table; when the guard below fails, nothing is added
     * and the table is left as it was.
     */
    private void accountLevelPlanTable(int idOfPlanAndCharges, String plan, String charges, TableLayout accountLevelTableLayout) {
        if (plan != null && charges != null && !TextUtils.isEmpty(plan) && !TextUtils.isEmpty(plan)) {
            TableRow accountLevelTableRow = new TableRow(getContext());
            // View ids are offsets from the caller's index: for index 0 the row gets 1100, the
            // plan label 1110 and the charge label 1120.
            accountLevelTableRow.setId(idOfPlanAndCharges + 1100); // setting row id
            accountLevelTableRow.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView planTextView = new TextView(getContext());
            planTextView.setTextColor(Color.parseColor("#000000"));
            planTextView.setId(idOfPlanAndCharges + 1110); // setting plan textview id
            planTextView.setText(plan);
            planTextView.setTypeface(typeFace75Bold, Typeface.BOLD);
            planTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            // Zero width with weight 1.0 makes the two cells split the row width equally; the same
            // params object is reused for the charge cell below.
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            planTextView.setLayoutParams(params);
            accountLevelTableRow.addView(planTextView); // adding plan view to table row

            TextView chargesTextView = new TextView(getContext());
            chargesTextView.setTextColor(Color.parseColor("#000000"));
            chargesTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            chargesTextView.setId(idOfPlanAndCharges + 1120); // setting charges textview id
            // A charge of "12.99" is shown as "$ 12.99".
            chargesTextView.setText("$ " + charges);
            chargesTextView.setTypeface(typeFace55Roman);
            chargesTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            chargesTextView.setLayoutParams(params);
            accountLevelTableRow.addView(chargesTextView); // adding charges view to table row

            // The 30-pixel top padding spaces this row from whatever sits above it in the table.
            accountLevelTableRow.setPadding(0, (int) 30, 0, 0);
            accountLevelTableLayout.addView(accountLevelTableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)); //adding table row to table layout
        }
    }

    public static WFMOrderDetailsAccountLevelFragment newInstance(BaseModel model) {
        WFMOrderDetailsAccountLevelFragment fragment = new WFMOrderDetailsAccountLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setDataOnUi() {
        if (screenModel != null) {
            // The plan label is copied into the header before setHeaderFooter reads the model, so
            // the header shows it.
            screenModel.setHeader(screenModel.getPlanLbl());
            setHeaderFooter(screenModel);

            // Without an attached activity the typefaces stay null and the row falls back to a
            // default font.
            if (getActivity() != null) {
                typeFace75Bold = Utility.getTypeFaceNHaasBd75(getActivity());
                typeFace55Roman = Utility.getTypeFaceNHaasRg65(getActivity());
            }

            // An empty monthly label hides the title view entirely instead of leaving a blank
            // line.
            if (!TextUtils.isEmpty(screenModel.getMonthlyLbl())) {
                wfmOrderAccountLevelMonthlyTitle.setText(screenModel.getMonthlyLbl());
            } else {
                wfmOrderAccountLevelMonthlyTitle.setVisibility(View.GONE);
            }

            // The single row always uses index 0, so its ids are the fixed 1100, 1110 and 1120.
            if (!TextUtils.isEmpty(screenModel.getPlanStr()) && !TextUtils.isEmpty(screenModel.getMonthlyCharges()))
                accountLevelPlanTable(0, screenModel.getPlanStr(), screenModel.getMonthlyCharges(), wfmOrderAccountLevelTableLayout);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            this.screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_details_wfm_account_level_new;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The registration check keeps a repeated onStart from registering twice; onStop undoes it
        // with the same check.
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
}
