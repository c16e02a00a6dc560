/*
 * Shows the details of one line-history entry, passed in the fragment arguments as a serialized
 * LineHistoryData under the key "history_Detail_Object". onCreateView inflates the layout, binds
 * the views, applies the typefaces, and then fills the screen according to the entry's expand
 * indicator. setDataOnUI fills the header fields and hides any row whose value is empty.
 * setHistoryExpansionDetails builds the new and previous information tables from the first element
 * of the entry's details data. The event bus is fetched before any UI fill, because setDataOnUI
 * posts a ProgressHideEvent on it, and the fragment is registered on the bus only between onStart
 * and onStop.
 */
package com.fenlato.ui.history;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenlato.R;
import com.fenlato.data.history.LineHistoryData;
import com.fenlato.data.history.LineHistoryDetailsOldNewData;
import com.fenlato.ui.BaseFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;

import app.di.AppComponentHolder;
import app.event.ParcelableValue;
import app.event.ProgressHideEvent;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class HistoryDetailsFragment extends BaseFragment {

    /**
     * Used as the log tag and as the tag passed to Utility.progressDialogBox.
     */
    public static final String TAG = HistoryDetailsFragment.class.getSimpleName();

    /**
     * Package-private and assigned in onCreateView before any method that posts to it runs, so
     * setDataOnUI must never be reached earlier.
     */
    EventBus eventBus;
    private TextView historyDetailsTransactionDesc;
    private ImageView historyDetailsStatusImage;
    private TextView historyDetailsTransactionStatusText;
    //historyDetailsWirelessNumberLayout
    private LinearLayout historyDetailsWirelessNumberLayout;
    private TextView historyDetailsWirelessNumberLabelText;
    private TextView historyDetailsWirelessNumberText;
    //historyDetailsSubmittedOnLayout
    private LinearLayout historyDetailsSubmittedOnLayout;
    private TextView historyDetailsSubmittedOnLabelText;
    private TextView historyDetailsSubmittedOnText;
    //historyDetailsAccountNumberLayout
    private LinearLayout historyDetailsAccountNumberLayout;
    private TextView historyDetailsAccountNumberLabelText;
    private TextView historyDetailsAccountNumberText;
    //historyDetailsSubmittedByLayout
    private LinearLayout historyDetailsSubmittedByLayout;
    private TextView historyDetailsSubmittedByLabelText;
    private TextView historyDetailsSubmittedByText;
    private TextView historyDetailsDeviceNameLabelText;
    //historyDetailsSourceLayout
    private LinearLayout historyDetailsSourceLayout;
    private TextView historyDetailsSourceLabelText;
    private TextView historyDetailsSourceText;

    //historyDetailsNewAndOldInformationLayout
    private LinearLayout historyDetailsNewAndOldInformationLayout;
    /**
     * Wraps the two tables; the error layout is shown instead of it when there are no details to
     * list.
     */
    private LinearLayout successNewAndOldInformationLayout;
    private TextView lineHistoryDetailsNewInformationText;
    private TableLayout lineHistoryDetailsNewInformation;
    private TextView lineHistoryDetailsOldInformationtext;
    private TableLayout lineHistoryDetailsOldInformation;
    /**
     * Made visible, and the success layout hidden, whenever the details data or its details list
     * is null.
     */
    private LinearLayout errorNewAndOldInformationLayout;
    private TextView errorMessageTextView;
    /**
     * Loaded in initialiseTypeFace and applied in setTypeFaces, so the two calls must keep that
     * order.
     */
    private Typeface typeFace75Bold;
    private Typeface typeFace45Light;

    /**
     * Read from the arguments in onCreateView; when it is null, onCreateView fills nothing and
     * sets no title.
     */
    private LineHistoryData lineHistoryData;

    /**
     * Made visible only at the end of setDataOnUI, even when lineHistoryData is null.
     */
    private LinearLayout detailsLinearLayout;

    /**
     * With a network, it only shows a progress dialog with an empty message; without one, it fills
     * the header from the data already held and shows a "Network Error" alert. Any exception,
     * including one from getActivity() returning null, is logged at info level and swallowed.
     */
    private void checkLineHistoryData() {
        try {
            if (Utility.isNetworkAvailable(getContext())) {
                Utility.progressDialogBox(getContext(), TAG, "", new ParcelableValue());
            } else {
                // error message
                setDataOnUI();
                UIUtils.showAlert("Network Error", getActivity().getResources().getString(R.string.network_not_found_string), getActivity());
            }
        } catch (Exception e) {
            Logger.i(TAG, "" + e);
        }
    }

    /**
     * Maps null or empty text to an empty string, so setText never gets null from these getters.
     */
    private String getValue(String value) {
        String na = "";
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return na;
    }

    /**
     * Posts a ProgressHideEvent first, so it also runs after the progress dialog opened in the "N"
     * branch of onCreateView. Each optional row keeps its inflated visibility when it has a value
     * and is set to GONE when it doesn't, because nothing here makes a row visible again.
     */
    private void setDataOnUI() {
        eventBus.post(new ProgressHideEvent());
        if (lineHistoryData != null) {
            historyDetailsTransactionDesc.setText(getValue(lineHistoryData.getTransactionDesc()));
            // Runs before the status text is set, but both depend only on lineHistoryData, so the
            // order does not matter.
            setHistoryDetailsStatusImage();
            historyDetailsTransactionStatusText.setText(getValue(lineHistoryData.getStatus()));
            if(!TextUtils.isEmpty(lineHistoryData.getServiceNumber())) {
                historyDetailsWirelessNumberText.setText(lineHistoryData.getServiceNumber());
            }
            else{
                historyDetailsWirelessNumberLayout.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(lineHistoryData.getCreatedDt())){
                // Two checks are needed: the raw date can be present while the converted one is
                // empty, and either case hides the "submitted on" row.
                String createdDate=Utility.convertToDateFormat(lineHistoryData.getCreatedDt(),false);
                if(!TextUtils.isEmpty(createdDate)){
                    // Each slash in the converted date becomes a dot, so a date shaped like
                    // MM/dd/yyyy shows as MM.dd.yyyy.
                    historyDetailsSubmittedOnText.setText(createdDate.replaceAll("/", "."));
                }
                else{
                    historyDetailsSubmittedOnLayout.setVisibility(View.GONE);
                }
            }
            else{
                historyDetailsSubmittedOnLayout.setVisibility(View.GONE);
            }
            // Called only inside the null check above, which it relies on because it reads
            // lineHistoryData without checking it.
            setHistoryDetailsLayouts();

        }
        detailsLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same rule for account number, user id and source: the text is set when the value is
     * non-empty, and the whole row goes GONE otherwise.
     */
    private void setHistoryDetailsLayouts(){
        if(!TextUtils.isEmpty(lineHistoryData.getAccountNumber())){
            historyDetailsAccountNumberText.setText(lineHistoryData.getAccountNumber());
        }
        else{
            historyDetailsAccountNumberLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(lineHistoryData.getUserId())){
            historyDetailsSubmittedByText.setText(lineHistoryData.getUserId());
        }
        else{
            historyDetailsSubmittedByLayout.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(lineHistoryData.getTransSource())){
            historyDetailsSourceText.setText(lineHistoryData.getTransSource());
        }
        else{
            historyDetailsSourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Normalises the status before matching: it is upper-cased with Locale.ENGLISH and underscores
     * become spaces. For example, "pending_approval" becomes "PENDING APPROVAL" and gets the
     * pending image. A status that matches none of the groups leaves the image as inflated.
     */
    private void setHistoryDetailsStatusImage() {
        if (!TextUtils.isEmpty(lineHistoryData.getStatus())) {
            String reformataString = lineHistoryData.getStatus().toUpperCase(Locale.ENGLISH);
            String status = reformataString.replaceAll("_", " ");
            if ("COMPLETED".equalsIgnoreCase(status) || "APPROVED".equalsIgnoreCase(status)) {
                historyDetailsStatusImage.setImageResource(R.drawable.completed);
            } else if ("FAILED".equalsIgnoreCase(status) || "REJECTED".equalsIgnoreCase(status) || "APPROVAL REQUEST EXPIRED".equalsIgnoreCase(status)) {
                historyDetailsStatusImage.setImageResource(R.drawable.failed);
            }
            // The status is already upper-case here, so the case-sensitive equals for "MULTILINE"
            // matches the same inputs as equalsIgnoreCase would.
            if ("SUBMITTED".equalsIgnoreCase(status) || "PARTIALLY COMPLETED".equalsIgnoreCase(status) || "MULTILINE".equals(status)) {
                historyDetailsStatusImage.setImageResource(R.drawable.view);
            }
            if ("PENDING".equalsIgnoreCase(status) || "PENDING APPROVAL".equalsIgnoreCase(status) || "LEVEL 2 APPROVAL PENDING".equalsIgnoreCase(status)) {
                historyDetailsStatusImage.setImageResource(R.drawable.pending);
            }
        }
    }

    /**
     * Only the first element of the details data is used, both for the transaction type and for
     * the old and new detail list. The three paddings are converted from dp to pixels once and
     * shared by both tables.
     */
    private void setHistoryExpansionDetails(LineHistoryData lineHistoryData){
        String type = "";
        int labelBottomPadding=Utility.dpToPx(5, getContext());
        int valueBottomPadding=Utility.dpToPx(18, getContext());
        int paddingRight=Utility.dpToPx(15, getContext());
        if(lineHistoryData.getLineHistoryDetailsMainData()!=null && lineHistoryData.getLineHistoryDetailsMainData().getData()!=null && !lineHistoryData.getLineHistoryDetailsMainData().getData().isEmpty() && lineHistoryData.getLineHistoryDetailsMainData().getData().get(0)!=null) {
            type = lineHistoryData.getLineHistoryDetailsMainData().getData().get(0).getTransType();
            // A type of "addRemoveFeature", in any case, relabels the two tables as added and
            // removed features; any other type, including an empty one, uses the string resources.
            if(!TextUtils.isEmpty(type) && "addRemoveFeature".equalsIgnoreCase(type)) {
                lineHistoryDetailsNewInformationText.setText("Added Features");
                lineHistoryDetailsOldInformationtext.setText("Removed Features");
            }
            else{
                lineHistoryDetailsNewInformationText.setText(getActivity().getResources().getString(R.string.history_details_new_information_label));
                lineHistoryDetailsOldInformationtext.setText(getActivity().getResources().getString(R.string.history_details_previous_information_label));
            }
            List<LineHistoryDetailsOldNewData> lineHistoryDetailsOldNewDataList = lineHistoryData.getLineHistoryDetailsMainData().getData().get(0).getDetails();
            // The success layout is not set VISIBLE here, so it keeps its inflated visibility; an
            // empty but non-null list hides the error layout and adds no rows.
            if(lineHistoryDetailsOldNewDataList!=null){
                errorNewAndOldInformationLayout.setVisibility(View.GONE);
                setHistoryNewDetails(lineHistoryDetailsOldNewDataList, valueBottomPadding, labelBottomPadding, paddingRight);
                setHistoryOldDetails(lineHistoryDetailsOldNewDataList, valueBottomPadding, labelBottomPadding, paddingRight);
            }
            else{
                errorNewAndOldInformationLayout.setVisibility(View.VISIBLE);
                successNewAndOldInformationLayout.setVisibility(View.GONE);
            }
        }
        else{
           //show error layout
            errorNewAndOldInformationLayout.setVisibility(View.VISIBLE);
            successNewAndOldInformationLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public String getTitle() {
        // Assumes lineHistoryData was set in onCreateView; the same confirm number is also used as
        // the action bar title.
        return lineHistoryData.getConfirmNumber();
    }


    @Override
    protected void initialiseTypeFace() {
        typeFace75Bold = Utility.getTypeFaceNHaasBd75(getActivity());
        typeFace45Light = Utility.getTypeFaceNHaasLt45(getActivity());
    }

    @Override
    protected void initialiseView(View activityView) {
        detailsLinearLayout=(LinearLayout)activityView.findViewById(R.id.detailsLinearLayout);
        historyDetailsTransactionDesc = (TextView) activityView.findViewById(R.id.historyDetailsTransactionDesc);
        historyDetailsStatusImage = (ImageView) activityView.findViewById(R.id.historyDetailsStatusImage);
        historyDetailsTransactionStatusText = (TextView) activityView.findViewById(R.id.historyDetailsTransactionStatusText);
        //historyDetailsWirelessNumberLayout
        historyDetailsWirelessNumberLayout = (LinearLayout) activityView.findViewById(R.id.historyDetailsWirelessNumberLayout);
        historyDetailsWirelessNumberLabelText = (TextView) activityView.findViewById(R.id.historyDetailsWirelessNumberLabelText);
        historyDetailsWirelessNumberText = (TextView) activityView.findViewById(R.id.historyDetailsWirelessNumberText);
        //historyDetailsSubmittedOnLayout
        historyDetailsSubmittedOnLayout = (LinearLayout) activityView.findViewById(R.id.historyDetailsSubmittedOnLayout);
        historyDetailsSubmittedOnLabelText = (TextView) activityView.findViewById(R.id.historyDetailsSubmittedOnLabelText);
        historyDetailsSubmittedOnText = (TextView) activityView.findViewById(R.id.historyDetailsSubmittedOnText);
        //historyDetailsAccountNumberLayout
        historyDetailsAccountNumberLayout = (LinearLayout) activityView.findViewById(R.id.historyDetailsAccountNumberLayout);
        historyDetailsAccountNumberLabelText = (TextView) activityView.findViewById(R.id.historyDetailsAccountNumberLabelText);
        historyDetailsAccountNumberText = (TextView) activityView.findViewById(R.id.historyDetailsAccountNumberText);
        //historyDetailsSubmittedByLayout
        historyDetailsSubmittedByLayout = (LinearLayout) activityView.findViewById(R.id.historyDetailsSubmittedByLayout);
        historyDetailsSubmittedByLabelText = (TextView) activityView.findViewById(R.id.historyDetailsSubmittedByLabelText);
        historyDetailsSubmittedByText = (TextView) activityView.findViewById(R.id.historyDetailsSubmittedByText);
        historyDetailsDeviceNameLabelText = (TextView) activityView.findViewById(R.id.historyDetailsDeviceNameLabelText);
        //historyDetailsSourceLayout
        historyDetailsSourceLayout = (LinearLayout) activityView.findViewById(R.id.historyDetailsSourceLayout);
        historyDetailsSourceLabelText = (TextView) activityView.findViewById(R.id.historyDetailsSourceLabelText);
        historyDetailsSourceText = (TextView) activityView.findViewById(R.id.historyDetailsSourceText);
        historyDetailsNewAndOldInformationLayout = (LinearLayout) activityView.findViewById(R.id.historyDetailsNewAndOldInformationLayout);
        successNewAndOldInformationLayout=(LinearLayout)activityView.findViewById(R.id.successNewAndOldInformationLayout);
        lineHistoryDetailsNewInformationText = (TextView) activityView.findViewById(R.id.lineHistoryDetailsNewInformationText);
        lineHistoryDetailsNewInformation = (TableLayout) activityView.findViewById(R.id.lineHistoryDetailsNewInformation);
        lineHistoryDetailsOldInformationtext = (TextView) activityView.findViewById(R.id.lineHistoryDetailsOldInformationtext);
        lineHistoryDetailsOldInformation = (TableLayout) activityView.findViewById(R.id.lineHistoryDetailsOldInformation);
        errorNewAndOldInformationLayout=(LinearLayout)activityView.findViewById(R.id.errorNewAndOldInformationLayout);
        errorMessageTextView=(TextView)activityView.findViewById(R.id.errorMessageTextView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View activityView = inflater.inflate(R.layout.history_details_fragment,
                container, false);
        // Read before initialiseView so that the branch below can decide which layouts to fill.
        lineHistoryData=(LineHistoryData) getArguments().getSerializable("history_Detail_Object");
        // Nothing injects this fragment, so the app's event bus is taken from its component.
        eventBus = AppComponentHolder.getInstance().getComponent().getEventBus();

        // Order matters: the views must be bound before typefaces are applied, and both must
        // happen before any setDataOnUI call writes to them.
        initialiseView(activityView);
        initialiseTypeFace();
        setTypeFaces();
        setListeners();
        // Asks the activity to rebuild its options menu for this screen.
        getActivity().invalidateOptionsMenu();

        if(lineHistoryData!=null) {
            String expandInd = lineHistoryData.getExpandInd();
            // "Y" with details data present fills both the header and the tables at once. "Y"
            // without details data goes through checkLineHistoryData, and "N" hides the tables and
            // fills only the header. Any other value fills nothing, so detailsLinearLayout is
            // never made visible.
            if ("Y".equalsIgnoreCase(expandInd)) {
                if(lineHistoryData.getLineHistoryDetailsMainData()!=null) {
                    setDataOnUI();
                    setHistoryExpansionDetails(lineHistoryData);
                    historyDetailsNewAndOldInformationLayout.setVisibility(View.VISIBLE);
                }
                else{
                    checkLineHistoryData();
                }
            } else if ("N".equalsIgnoreCase(expandInd)) {
                // The progress dialog opened here is followed straight away by setDataOnUI, which
                // posts the ProgressHideEvent.
                Utility.progressDialogBox(getContext(), TAG, "", new ParcelableValue());
                historyDetailsNewAndOldInformationLayout.setVisibility(View.GONE);
                setDataOnUI();
            }

            // Only a ContainerActivity offers setActionBarTitle; the cart flag and count come from
            // the shared Constants.
            if(getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).setActionBarTitle(lineHistoryData.getConfirmNumber(), "", Constants.showCart, Constants.cartCount);
            }
        }
        return activityView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check matters because EventBus throws if a subscriber is registered
        // twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The check lets onStop run safely even when onStart did not register this fragment.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected void setTypeFaces() {
        historyDetailsTransactionDesc.setTypeface(typeFace75Bold);
        historyDetailsTransactionStatusText.setTypeface(typeFace45Light);
        historyDetailsWirelessNumberLabelText.setTypeface(typeFace45Light);
        historyDetailsWirelessNumberText.setTypeface(typeFace45Light);
        historyDetailsSubmittedOnLabelText.setTypeface(typeFace45Light);
        historyDetailsSubmittedOnText.setTypeface(typeFace45Light);
        historyDetailsAccountNumberLabelText.setTypeface(typeFace45Light);
        historyDetailsAccountNumberText.setTypeface(typeFace45Light);
        historyDetailsSubmittedByLabelText.setTypeface(typeFace45Light);
        historyDetailsSubmittedByText.setTypeface(typeFace45Light);
        historyDetailsDeviceNameLabelText.setTypeface(typeFace45Light);
        historyDetailsDeviceNameLabelText.setTypeface(typeFace45Light);
        historyDetailsSourceLabelText.setTypeface(typeFace45Light);
        historyDetailsSourceText.setTypeface(typeFace45Light);
        lineHistoryDetailsNewInformationText.setTypeface(typeFace75Bold);
        lineHistoryDetailsOldInformationtext.setTypeface(typeFace75Bold);
        errorMessageTextView.setTypeface(typeFace45Light);
    }

    /**
     * Adds two rows to the new-information table for each entry: a bold "detailType:" label and a
     * value row. Non-feature entries get one text view with the new value. "Features" entries get
     * one line per new-info item, added by setTrHeadNewDetails. Each addView is capped at twice
     * the list size, so with 3 entries the table holds at most 6 children.
     */
    private void setHistoryNewDetails(List<LineHistoryDetailsOldNewData> lineHistoryDetailsOldNewDataList,int valueBottomPadding,int lableBottomPadding,int Padding){
        for (int i = 0; i < lineHistoryDetailsOldNewDataList.size(); i++){
            LinearLayout detailTypeLayout = new LinearLayout(getContext());
            // Layout ids start at 10 here and at 100 in the old table, labels at 200, and values
            // at 300, each offset by the entry index.
            int idLayout = 10 + i;
            detailTypeLayout.setId(idLayout);
            detailTypeLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            TextView detailType = new TextView(getContext());
            int id1 = 200  + i;
            detailType.setId(id1);
            detailType.setText(lineHistoryDetailsOldNewDataList.get(i).getDetailType() + ":");
            detailType.setTextColor(Color.parseColor("#333333"));
            detailType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            detailType.setTypeface(Utility.getTypeFaceNHaasBd75(getContext()));
            detailType.setPadding(0, 0, 0, lableBottomPadding);
            detailType.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            detailTypeLayout.addView(detailType);

            // This cap stops the table from growing past two children per entry.
            if(lineHistoryDetailsNewInformation.getChildCount() < lineHistoryDetailsOldNewDataList.size()*2) {
                lineHistoryDetailsNewInformation.addView(detailTypeLayout, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout headDetailValueLinearLayout = new LinearLayout(getContext());
            if("Features".equalsIgnoreCase(lineHistoryDetailsOldNewDataList.get(i).getDetailType())){
                // When a "Features" entry has null new info, no value row is added, so that entry
                // leaves one child in the table instead of two.
                if(lineHistoryDetailsOldNewDataList.get(i).getNewInfo()!=null){
                    setTrHeadNewDetails(headDetailValueLinearLayout,lineHistoryDetailsOldNewDataList,i, Padding);
                }
            }
            else {
                TextView detailValue = new TextView(getContext());
                int id2 = 300 + i;
                detailValue.setId(id2);
                String newValue = lineHistoryDetailsOldNewDataList.get(i).getNewValue();
                // An empty new value leaves the text view blank, but the row is still added so the
                // label keeps a value row under it.
                if (!TextUtils.isEmpty(newValue)) {
                    detailValue.setText(newValue);
                }
                detailValue.setTextColor(Color.parseColor("#767676"));
                detailValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                detailValue.setTypeface(Utility.getTypeFaceNHaasLt45(getContext()));
                detailValue.setPadding(0, 0, Padding, valueBottomPadding);
                // Zero width with weight 1 makes the value take the remaining width of its row.
                detailValue.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1));
                headDetailValueLinearLayout.addView(detailValue);
                if (lineHistoryDetailsNewInformation.getChildCount() < lineHistoryDetailsOldNewDataList.size() * 2) {
                    lineHistoryDetailsNewInformation.addView(headDetailValueLinearLayout, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        }

    }
    /**
     * Mirrors setHistoryNewDetails for the previous-information table, using the old value and the
     * previous info items. Here the null check for "Features" entries is made inside
     * setHeadOldValue.
     */
    private void setHistoryOldDetails(List<LineHistoryDetailsOldNewData> lineHistoryDetailsOldNewDataList,int valueBottomPadding,int labelBottomPadding,int paddingRight){
        for (int i = 0; i < lineHistoryDetailsOldNewDataList.size(); i++){
            LinearLayout detailOldTypeLayout = new LinearLayout(getContext());
            int id0 = 100 + i;
            detailOldTypeLayout.setId(id0);
            TextView detailOldType = new TextView(getContext());
            int id1 = 200  + i;
            detailOldType.setId(id1);
            detailOldType.setText(lineHistoryDetailsOldNewDataList.get(i).getDetailType() + ":");
            detailOldType.setTextColor(Color.parseColor("#333333"));
            detailOldType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            detailOldType.setTypeface(Utility.getTypeFaceNHaasBd75(getContext()));
            detailOldType.setPadding(0, 0, 0, labelBottomPadding);
            detailOldType.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            detailOldTypeLayout.addView(detailOldType);
            if(lineHistoryDetailsOldInformation.getChildCount() < lineHistoryDetailsOldNewDataList.size()*2) {
                // Unlike the new table, the label row here is added with MATCH_PARENT height.
                lineHistoryDetailsOldInformation.addView(detailOldTypeLayout, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            }
            LinearLayout headDetailOldValuelinearLayout = new LinearLayout(getContext());
            if("Features".equalsIgnoreCase(lineHistoryDetailsOldNewDataList.get(i).getDetailType())){
                setHeadOldValue(headDetailOldValuelinearLayout,lineHistoryDetailsOldNewDataList,i, paddingRight);
            }
            else {
                TextView detailOldValue = new TextView(getContext());
                int id2 = 300 + i;
                detailOldValue.setId(id2);
                String oldValue = lineHistoryDetailsOldNewDataList.get(i).getOldValue();
                if (!TextUtils.isEmpty(oldValue)) {
                    detailOldValue.setText(oldValue);
                }
                detailOldValue.setTextColor(Color.parseColor("#767676"));
                detailOldValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                detailOldValue.setTypeface(Utility.getTypeFaceNHaasLt45(getContext()));
                detailOldValue.setPadding(0, 0, paddingRight, valueBottomPadding);
                // Wrap-content width here, unlike the weighted width the new table uses for its
                // values.
                detailOldValue.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                headDetailOldValuelinearLayout.addView(detailOldValue);
                if (lineHistoryDetailsOldInformation.getChildCount() < lineHistoryDetailsOldNewDataList.size() * 2) {
                    lineHistoryDetailsOldInformation.addView(headDetailOldValuelinearLayout, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    /**
     * Turns the container vertical and adds one "name - value" line per new-info item of entry i,
     * with a fixed 5 dp bottom gap. The container is then added once, under the same two-per-entry
     * cap. Each item is joined with " - ", so the text is never empty and every line gets text.
     */
    private void setTrHeadNewDetails(LinearLayout headDetailValuelinearLayout,List<LineHistoryDetailsOldNewData> lineHistoryDetailsOldNewDataList,int i,int paddingRight){
        headDetailValuelinearLayout.setOrientation(LinearLayout.VERTICAL);
        for(int j=0;j<lineHistoryDetailsOldNewDataList.get(i).getNewInfo().size();j++){
            TextView detailValue = new TextView(getContext());
            int id2 = 300 + i + j;
            detailValue.setId(id2);
            String name=lineHistoryDetailsOldNewDataList.get(i).getNewInfo().get(j).getName();
            String value=lineHistoryDetailsOldNewDataList.get(i).getNewInfo().get(j).getValue();
            String newValue = name+" - "+value;
            if (!TextUtils.isEmpty(newValue)) {
                detailValue.setText(newValue);
            }
            detailValue.setTextColor(Color.parseColor("#767676"));
            detailValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            detailValue.setTypeface(Utility.getTypeFaceNHaasLt45(getContext()));
            detailValue.setPadding(0,0,paddingRight, Utility.dpToPx(5, getContext()));
            detailValue.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,TableRow.LayoutParams.WRAP_CONTENT));
            headDetailValuelinearLayout.addView(detailValue);
        }
        if (lineHistoryDetailsNewInformation.getChildCount() < lineHistoryDetailsOldNewDataList.size() * 2) {
            lineHistoryDetailsNewInformation.addView(headDetailValuelinearLayout, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Does nothing when previous info is null, which leaves that "Features" entry with only its
     * label row in the old table. Otherwise it stacks one "name - value" line per item and adds
     * the container under the same cap.
     */
    private void setHeadOldValue(LinearLayout headDetailOldValuelinearLayout,List<LineHistoryDetailsOldNewData> lineHistoryDetailsOldNewDataList,int i,int paddingRight){
        if(lineHistoryDetailsOldNewDataList.get(i).getPreviousInfo()!=null) {
            headDetailOldValuelinearLayout.setOrientation(LinearLayout.VERTICAL);
            for (int j = 0; j < lineHistoryDetailsOldNewDataList.get(i).getPreviousInfo().size(); j++) {
                TextView detailOldValue = new TextView(getContext());
                int id2 = 300 + i + j;
                detailOldValue.setId(id2);
                String name = lineHistoryDetailsOldNewDataList.get(i).getPreviousInfo().get(j).getName();
                String value = lineHistoryDetailsOldNewDataList.get(i).getPreviousInfo().get(j).getValue();
                String oldValue = name + " - " + value;
                if (!TextUtils.isEmpty(oldValue)) {
                    detailOldValue.setText(oldValue);
                }
                detailOldValue.setTextColor(Color.parseColor("#767676"));
                detailOldValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                detailOldValue.setTypeface(Utility.getTypeFaceNHaasLt45(getContext()));
                detailOldValue.setPadding(0, 0, paddingRight, Utility.dpToPx(5, getContext()));
                detailOldValue.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                headDetailOldValuelinearLayout.addView(detailOldValue);
            }
            if (lineHistoryDetailsOldInformation.getChildCount() < lineHistoryDetailsOldNewDataList.size() * 2) {
                lineHistoryDetailsOldInformation.addView(headDetailOldValuelinearLayout, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
