/*
 * Shows the details of one transaction-history entry from a parcelable model passed in the
 * arguments. newInstance stores the model under "extra_params", loadFragmentArguments reads it
 * back into screenModel, and initialiseView sets the header, footer, action-bar title and fonts.
 * Each onResume rebuilds the content through setDataOnUi: header and sub-header text, a "name :
 * value" list, and, when labels and lists exist, "new" and "previous" tables built row by row. The
 * render steps and getTitle read screenModel directly, so they need loadFragmentArguments to have
 * stored it first. The event bus is registered between onStart and onStop.
 */
package com.fenlato.ui.history.txnhistory_redesign;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import analytics.BaseLibUtil;

import app.history.txn.TxnHistoryPresenter;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.history.txnhistory_redesign.TxnHistoryListItemDetailsModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryDetailsBasicListVO;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemDetailsInfoVO;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import eventbus.AppEventBus;

import java.util.List;

import util.StringUtil;

public class FragmentTxnHistoryDetails extends AppHeaderFooterFragment {

    private static final String TAG = FragmentTxnHistoryDetails.class.getSimpleName();
    /**
     * Filled only by loadFragmentArguments; every render step and getTitle read from it.
     */
    private TxnHistoryListItemDetailsModel screenModel;
    @BindView
    LinearLayout detailsLinearLayout;
    @BindView
    TextView historyDetailsTransactionDesc;
    @BindView
    TextView historyDetailsWirelessNumberLabelText;
    @BindView
    LinearLayout txnHistoryDetailsBasicList;
    @BindView
    LinearLayout historyDetailsNewAndOldInformationLayout;
    @BindView
    LinearLayout errorNewAndOldInformationLayout;
    @BindView
    LinearLayout successNewAndOldInformationLayout;
    @BindView
    TextView lineHistoryDetailsOldInformationtext;
    @BindView
    TextView errorMessageTextView;
    @BindView
    TextView lineHistoryDetailsNewInformationText;
    @BindView
    TableLayout lineHistoryDetailsNewInformation;
    @BindView
    TableLayout lineHistoryDetailsOldInformation;
    /**
     * Loaded in initialiseTypeFace; used for the sub-header and the error message.
     */
    private Typeface typeFace55Roman;
    private Typeface typeFace75Bold;

    /**
     * Set through FragmentTxnHistoryDetails_MembersInjector.injectEventBus; must be set before
     * onStart, which registers this fragment on it.
     */
    AppEventBus eventBus;

    /**
     * Set through FragmentTxnHistoryDetails_MembersInjector.injectTxnHistoryPresenter.
     */
    TxnHistoryPresenter txnHistoryPresenter;

    public static FragmentTxnHistoryDetails newInstance(TxnHistoryListItemDetailsModel screenModel) {
        FragmentTxnHistoryDetails fragmentTxnHistoryDetails = new FragmentTxnHistoryDetails();
        Bundle bundle = new Bundle();
        // The key must match the one loadFragmentArguments reads, or screenModel stays null.
        bundle.putParcelable("extra_params", screenModel);
        fragmentTxnHistoryDetails.setArguments(bundle);
        return fragmentTxnHistoryDetails;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_txn_history_details;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        // The title is only applied when the host is a ContainerActivity; an empty title leaves
        // the action bar title as it was, but the options menu is still invalidated.
        if (getActivity() instanceof ContainerActivity) {
            String title = getTitle();
            if (StringUtil.hasText(title)) {
                ContainerActivity act = (ContainerActivity) getActivity();
                act.setActionBarTitle(title, "", Constants.showCart, Constants.cartCount);
            }
            ((ContainerActivity) getActivity()).invalidateOptionsMenu();
        }
        // The fonts must be loaded before setTypeFaces applies them; in the reverse order the
        // views would get null typefaces.
        initialiseTypeFace();
        setTypeFaces();
    }

    /**
     * Reads the screen model from the fragment arguments.
     */
    @Override
    protected void loadFragmentArguments() {
        // With no arguments, screenModel stays null.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseTypeFace() {
        typeFace75Bold = Utility.getTypeFaceNHaasBd75(getActivity());
        typeFace55Roman = Utility.getTypeFaceNHaasRg65(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so each builder clears its container before adding views;
        // otherwise rows would repeat after returning to the screen.
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * Set data on Ui.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "set data on ui.");
        updateDataOnUI();
        // The section is shown when at least one label and at least one list are non-null. For
        // example, a new-info label with only a previous-info list still shows it. An empty-string
        // label passes this null check, and setHistoryExpansionDetails then hides that label's
        // text.
        if (screenModel.getNewInfoLbl() != null
                || screenModel.getPreviousInfoLbl() != null) {
            if (screenModel.getNewInfoList() != null
                    || screenModel.getPreviousInfoList() != null) {
                historyDetailsNewAndOldInformationLayout.setVisibility(View.VISIBLE);
                updateNewAndOldInfo();
            } else {
                historyDetailsNewAndOldInformationLayout.setVisibility(View.GONE);
            }
        } else {
            historyDetailsNewAndOldInformationLayout.setVisibility(View.GONE);

        }
    }

    @Override
    protected void setTypeFaces() {
        historyDetailsTransactionDesc.setTypeface(typeFace75Bold);
        historyDetailsWirelessNumberLabelText.setTypeface(typeFace55Roman);
        lineHistoryDetailsNewInformationText.setTypeface(typeFace75Bold);
        lineHistoryDetailsOldInformationtext.setTypeface(typeFace75Bold);
        errorMessageTextView.setTypeface(typeFace55Roman);
    }

    /**
     * Update data on UI.
     */
    private void updateDataOnUI() {

        // A null model skips all text filling, but detailsLinearLayout is still made visible
        // below.
        if (screenModel != null) {
            if (!TextUtils.isEmpty(screenModel.getHeader())) {
                historyDetailsTransactionDesc.setText(screenModel.getHeader());
            } else {
                // An empty header only clears the text. An empty sub-header hides its view
                // instead, and nothing in this class makes that view visible again on a later
                // resume.
                historyDetailsTransactionDesc.setText("");

            }
            if (!TextUtils.isEmpty(screenModel.getSubHeader())) {
                historyDetailsWirelessNumberLabelText.setText(screenModel.getSubHeader());
            } else {
                historyDetailsWirelessNumberLabelText.setVisibility(View.GONE);
            }
            // The basic list must be non-null, since its size() is read without a check.
            addTxnHistoryDetailsBasicList(screenModel.getTxnHistoryDetailsBasicList(), txnHistoryDetailsBasicList);

        }
        detailsLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the success layout and fills in the new and previous information.
     */
    private void updateNewAndOldInfo() {
        // Success is shown first; setHistoryExpansionDetails may switch it back to the error
        // layout.
        errorNewAndOldInformationLayout.setVisibility(View.GONE);
        successNewAndOldInformationLayout.setVisibility(View.VISIBLE);
        setHistoryExpansionDetails();
    }

    /**
     * Add dynamic Txn History Details Basic List.
     *
     * @param infoList                   entries to show as "name : value"
     * @param txnHistoryDetailsBasicList layout that receives the text views
     */
    private void addTxnHistoryDetailsBasicList(List<TxnHistoryDetailsBasicListVO> infoList, LinearLayout txnHistoryDetailsBasicList) {
        txnHistoryDetailsBasicList.removeAllViews();
        Logger.d(TAG, "create Txn History details basic info text view .");
        // Entries with an empty name or value are skipped. For example, name "Plan" with value "A"
        // becomes the line "Plan : A".
        for (int i = 0; i < infoList.size(); i++) {
            if (!TextUtils.isEmpty(infoList.get(i).getName())
                    && !TextUtils.isEmpty(infoList.get(i).getValue())) {
                txnHistoryDetailsBasicList.addView(createTextView(infoList.get(i).getName() + " : " + infoList.get(i).getValue()));
            }

        }
    }

    /**
     * Inflates a text view showing the given text.
     *
     * @param infoText text to show
     * @return the text view, or null if it could not be inflated
     */
    private TextView createTextView(String infoText) {
        View itemViewTemp = null;
        TextView mvbTextView = null;
        // The view is inflated with no parent, so any layout_ sizes in the XML are not applied;
        // the params are set explicitly below.
        itemViewTemp = getLayoutInflater().inflate(R.layout.textview_15dp, null);
        if (itemViewTemp != null) {
            mvbTextView = itemViewTemp.findViewById(R.id.mvbTextView);
            if (mvbTextView != null) {
                mvbTextView.setText(infoText);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margin is a raw 5 pixels at the bottom, not converted from dp.
                layoutParams.setMargins(0, 0, 0, 5);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mvbTextView.setLayoutParams(layoutParams);

                return mvbTextView;
            }
        }

        // Null comes back when inflation gives no view or the view has no mvbTextView.
        return null;
    }

    /**
     * Set history expansion details.
     */
    private void setHistoryExpansionDetails() {
        // The new and previous sections follow the same steps, but they share one error layout and
        // one success layout, so the previous section's result wins. For example, a complete new
        // section followed by a previous label with a null list leaves the error layout visible
        // and the success layout gone.
        List<TxnHistoryListItemDetailsInfoVO> infoList;
        infoList = screenModel.getNewInfoList();
        String infoLbl = null;
        if (!TextUtils.isEmpty(screenModel.getNewInfoLbl())) {
            if (infoList != null) {
                infoLbl = screenModel.getNewInfoLbl();
                lineHistoryDetailsNewInformationText.setText(infoLbl);
                errorNewAndOldInformationLayout.setVisibility(View.GONE);
                successNewAndOldInformationLayout.setVisibility(View.VISIBLE);
                lineHistoryDetailsNewInformation.removeAllViews();
                updateNewAndOld(infoList, lineHistoryDetailsNewInformation);
            } else {
                errorNewAndOldInformationLayout.setVisibility(View.VISIBLE);
                successNewAndOldInformationLayout.setVisibility(View.GONE);
            }
        } else {
            // A missing label only hides the section's title text; the table is neither cleared
            // nor hidden.
            lineHistoryDetailsNewInformationText.setVisibility(View.GONE);
            Logger.d(TAG, "Txn details - new info lbl not found.");
        }
        // infoList is reused for the previous section; the code below mirrors the new-info branch.
        infoList = screenModel.getPreviousInfoList();
        if (!TextUtils.isEmpty(screenModel.getPreviousInfoLbl())) {
            if (infoList != null) {
                infoLbl = screenModel.getPreviousInfoLbl();
                lineHistoryDetailsOldInformationtext.setText(infoLbl);
                errorNewAndOldInformationLayout.setVisibility(View.GONE);
                successNewAndOldInformationLayout.setVisibility(View.VISIBLE);
                lineHistoryDetailsOldInformation.removeAllViews();
                updateNewAndOld(infoList, lineHistoryDetailsOldInformation);
            } else {
                errorNewAndOldInformationLayout.setVisibility(View.VISIBLE);
                successNewAndOldInformationLayout.setVisibility(View.GONE);
            }
        } else {
            lineHistoryDetailsOldInformationtext.setVisibility(View.GONE);
            Logger.d(TAG, "Txn details - previous info lbl not found.");
        }
    }

    /**
     * Adds, for each detail type, a label row followed by a column of its values.
     */
    private void updateNewAndOld(List<TxnHistoryListItemDetailsInfoVO> infoList, TableLayout txnHistoryDetailsInfoList) {

        // Pixel values are converted from dp: 16dp above each label row and 15dp of right padding
        // on value cells.
        int txtMarginTop = Utility.dpToPx(16, getContext());
        int dp = Utility.dpToPx(15, getContext());
        // Each entry adds two children to the table, a label row and then a vertical column of
        // values, so n entries give 2n children.
        for (int i = 0; i < infoList.size(); i++) {
            LinearLayout tableRow = new LinearLayout(getContext());
            tableRow.setId(i + 10);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, txtMarginTop, 0, 0);
            tableRow.setLayoutParams(layoutParams);

            View keyView = null;
            TextView keyTextView = null;
            keyView = getLayoutInflater().inflate(R.layout.textview_15dp, null);
            if (keyView != null) {
                keyTextView = keyView.findViewById(R.id.mvbTextView);
                if (keyTextView != null) {
                    // The label text is the entry's detail type, in the bold typeface.
                    keyTextView.setText(infoList.get(i).getDetailType());
                    keyTextView.setTypeface(Utility.getTypeFaceNHaasBd75(getContext()));
                    tableRow.addView(keyTextView);
                }
            }
            Logger.d(TAG, "infoListTableLayout.getChildCount() ="
                    + txnHistoryDetailsInfoList.getChildCount());
            Logger.d(TAG, "infoList.get(i).getValueList().size() ="
                    + (infoList.get(i).getValueList() != null ? infoList.get(i).getValueList().size() : 0));
            // The label row is added even if its text view could not be inflated, which leaves an
            // empty row.
            txnHistoryDetailsInfoList.addView(tableRow, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
            LinearLayout linearLayoutNewTableRow = new LinearLayout(getContext());
            linearLayoutNewTableRow.setOrientation(LinearLayout.VERTICAL);
            TextView infoTextView = null;
            // A null or empty value list still adds a single cell; the empty string becomes "-" in
            // setTextViewProperties.
            if (infoList.get(i).getValueList() != null
                    && infoList.get(i).getValueList().size() > 0) {
                for (int j = 0; j < infoList.get(i).getValueList().size(); j++) {
                    infoTextView = new TextView(getContext());
                    infoTextView.setId(i + 300 + j);
                    // Each element of the value list must be a String, or this cast throws
                    // ClassCastException.
                    setTextViewProperties(infoTextView, (String) infoList.get(i).getValueList().get(j), dp, linearLayoutNewTableRow);
                }
            } else {
                Logger.d(TAG, "value null or empty  i=:" + String.valueOf(infoList.get(i)));
                infoTextView = new TextView(getContext());
                setTextViewProperties(infoTextView, "", dp, linearLayoutNewTableRow);
            }
            txnHistoryDetailsInfoList.addView(linearLayoutNewTableRow, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }

    }

    private void setTextViewProperties(TextView textView, String value, int dp, LinearLayout linearLayoutNewTableRow) {
        // A null or empty value is shown as "-", so no cell is ever blank.
        if (!TextUtils.isEmpty(value)) {
            textView.setText(value);
        } else {
            textView.setText("-");
        }
        textView.setTextColor(Color.parseColor("#000000"));
        // The text is 18dp when R.bool.isTablet is true and 15dp otherwise.
        if (getResources().getBoolean(R.bool.isTablet)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
        }
        textView.setTypeface(Utility.getTypeFaceNHaasRg65(getContext()));
        // The dp right padding separates the value columns; the 5dp bottom padding spaces the
        // stacked values.
        textView.setPadding(0, 0, dp, Utility.dpToPx(5, getContext()));
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        linearLayoutNewTableRow.addView(textView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second registration if onStart runs again; onStop mirrors
        // it so the bus keeps no reference after stop.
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
    public String getTitle() {
        // This needs screenModel to be set, since it is dereferenced without a check.
        return screenModel.getScreenTitle();
    }
}
