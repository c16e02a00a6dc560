/*
 * Shows an account's lines in a scrolling list with a search box and a pricing banner. Text typed
 * in the box reaches onTextChanged: when the model's total exceeds 999, queries of three or more
 * characters go to jaxPresenter, and every other query filters dataValues in memory through
 * localSearch and addValues. The filtered list lands in searchValues and in the adapter, and a
 * list arriving from the event bus replaces it the same way. The adapter calls updateBanner with a
 * position in whichever list it shows, and price-plan events either reach the adapter or raise an
 * error dialog. screenModel must be loaded from the arguments before initialiseView reads it.
 */
package com.fenlato.ui.jax;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.jax.JaxBusinessLineListModel;
import com.fenlato.data.jax.JaxLineList;
import com.fenlato.data.jax.JaxPricePlanModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import businessline.BusinessLineLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import eventbus.EventBus;
import eventbus.Subscribe;

/**
 * Serves as the search box's text watcher and touch listener, and as the adapter's UpdateLineList
 * callback.
 */
public class JaxBusinessLinesFragment extends AppHeaderFooterFragment implements TextWatcher, View.OnTouchListener, LineListAdapter.UpdateLineList {

    @BindView(R.id.mtnListSearchEditText)
    public EditText mtnListSearchEditText;

    @BindView(R.id.jaxMtnListRecyclerView)
    public RecyclerView jaxMtnListRecyclerView;

    @BindView(R.id.jaxB_pricing_banner_LinearLayout)
    RelativeLayout jaxBPricingBannerLinearLayout;

    @BindView(R.id.selectedLineTextView)
    MVBTextView selectedLineTextView;

    @BindView(R.id.totalAmountTextView)
    MVBTextView totalAmountTextView;

    @Inject
    BusinessLineLoader jaxPresenter;

    @Inject
    public EventBus eventBus;

    /**
     * Read from the arguments; its line list, total, account number and title drive this screen.
     */
    private JaxBusinessLineListModel screenModel;
    /**
     * The same list object the model holds, assigned in initialiseView; every local search and the
     * banner fall back to it as the unfiltered source.
     */
    List<JaxLineList> dataValues;

    private Drawable imgClearButton;

    /**
     * The current query; it starts empty so a first local search shows every line, and localSearch
     * overwrites it with its form stripped of spaces and hyphens.
     */
    String searchedString = "";
    /**
     * Null until a search runs or a list arrives from the event bus; updateBanner uses that null
     * to pick dataValues instead.
     */
    List<JaxLineList> searchValues;

    private LineListAdapter lineListAdapter;

    /**
     * Method to apply default local search
     */
    private void localSearch(){

        // Built fresh on every call; if the model has no line list, the adapter gets this list
        // empty.
        searchValues= new ArrayList<JaxLineList>();

        if(!TextUtils.isEmpty(searchedString)){
            // Strips spaces and hyphens so "12 34" and "12-34" match alike, and stores the
            // stripped value back into searchedString.
            searchedString = searchedString.replaceAll("[\\s\\-]", "");
            searchValues.clear();
            if(screenModel.getJaxLineList()!=null)
                addValues(searchValues);
        }else{
            // An empty query restores the whole list, as a copy of dataValues.
            if(screenModel.getJaxLineList()!=null)
                searchValues.addAll(dataValues);
        }

        lineListAdapter.setSearchValues(searchValues);

    }

    /**
     * Appends to the given list each row of dataValues whose user name or number, lowercased and
     * stripped of spaces and hyphens, contains the lowercased query.
     */
    private void addValues(List<JaxLineList> searchValues){
        int mtnDigitEntered = searchedString.length();
        for(int i =0; i< dataValues.size();i++){
            // A row is skipped when the query is longer than its raw number string, even if the
            // name would match. Example: query "1234" (length 4) against number "12-345" (length
            // 6) passes the length test, and the stripped "12345" contains "1234", so the row is
            // kept.
            if((mtnDigitEntered <=dataValues.get(i).getMtnListRowData().getMtnNumberString().length())&&(dataValues.get(i).getMtnListRowData().getMtnUserName().toLowerCase().replaceAll("[\\s\\-]", "").contains(searchedString.toLowerCase())|| dataValues.get(i).getMtnListRowData().getMtnNumberString().toLowerCase().replaceAll("[\\s\\-]", "").contains(searchedString.toLowerCase())))
                searchValues.add(dataValues.get(i));
        }
    }

    /**
     * Stores the received list itself in searchValues, so updateBanner indexes the same list that
     * is handed to the adapter.
     */
    private void applySearchValues(List<JaxLineList> searchVal){
        searchValues = searchVal;
        lineListAdapter.setSearchValues(searchVal);
    }

    /**
     * The model travels in the arguments under "extra_params", the key loadFragmentArguments reads
     * back.
     */
    public static JaxBusinessLinesFragment newInstance(JaxBusinessLineListModel screenModel) {
        JaxBusinessLinesFragment jaxBusinessLinesFragment = new JaxBusinessLinesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        jaxBusinessLinesFragment.setArguments(bundle);
        return jaxBusinessLinesFragment;
    }
    /**
     * Setup adapter values to the line list
     */
    private void setAdapterToList() {
        // Needs dataValues already set; the adapter gets the presenter and this fragment as its
        // UpdateLineList callback.
        lineListAdapter = new LineListAdapter(dataValues, jaxPresenter, this);
        jaxMtnListRecyclerView.setAdapter(lineListAdapter);
    }

    @Override
    public String getTitle() {
        // TextUtils.isEmpty covers both a null and an empty title, and either one falls back to
        // "Select line".
        return !TextUtils.isEmpty(screenModel.getScreenTitle())?screenModel.getScreenTitle():"Select line";
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_jaxb_lines;
    }

    @Override
    protected void initialiseView(View rootView) {
        setHeaderFooter(screenModel);
        // Hooks the search box to onTextChanged and onTouch before any text arrives.
        mtnListSearchEditText.addTextChangedListener(this);
        mtnListSearchEditText.setOnTouchListener(this);
        jaxMtnListRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        jaxMtnListRecyclerView.setLayoutManager(layoutManager);
        dataValues = screenModel.getJaxLineList();
        setAdapterToList();
        // Guarded so that a repeated initialiseView does not register twice. onDestroyView
        // unregisters. Registered after setAdapterToList, as a sticky list is delivered during
        // register and applySearchValues hands it to the adapter.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Must run before initialiseView and getTitle, which both dereference screenModel.
        screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the guarded register in initialiseView, so the fragment receives no bus
        // events once its views are gone.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe(sticky = true)
    public void onScreenSerachModelReceived(List<JaxLineList> mtnListArray) {
        applySearchValues(mtnListArray);
    }

    @Subscribe
    public void onPricePlanInfoReceived(JaxPricePlanModel pricePlanInfo) {
        // An error alert shows the dialog and leaves the adapter's price info unchanged.
        if (pricePlanInfo.isErrorAlert())
            showPricePlanError();
        else
            lineListAdapter.setPricePlanInfo(pricePlanInfo);
    }

    private void showPricePlanError() {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        customDialogModel.setHeader(getResources().getString(R.string.error_title));
        customDialogModel.setMessage(getResources().getString(R.string.price_plan_error_message));
        Action primaryButton = new Action();
        primaryButton.setTitle("OK");
        customDialogModel.setPrimaryButton(primaryButton);
        // Not cancellable, so OK is the way out; all three callbacks below are empty, so closing
        // the dialog triggers nothing further here.
        customDialogModel.setCancellable(false);
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
            @Override
            public void closeButtonClick() {

            }

            @Override
            public void primaryButtonClick() {

            }

            @Override
            public void secondaryButtonClick() {

            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The right-hand icon shows close while there is text and search when the box is empty;
        // onTouch relies on this to decide when a tap clears the box.
        if (s.length() > 0)
            imgClearButton = getResources().getDrawable(R.drawable.icon_close_black);
        else
            imgClearButton = getResources().getDrawable(R.drawable.icon_search_black);

        mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, imgClearButton, null);

        // Accounts with many lines are searched remotely, smaller ones locally
        String searchQueryInput = s.toString();
        // Example: a total of 1000 takes the remote path, and a total of 999 takes the local one.
        if ((screenModel.getTotal() > 999)) {
            searchedString = searchQueryInput;
            makeCall(searchQueryInput);

        } else {

            searchedString = s.toString();
            localSearch();
        }

    }

    private void makeCall(String searchQueryInput) {
        // Queries of zero to two characters are filtered locally even on a large account, over
        // whatever dataValues holds.
        if (searchQueryInput.length() < 3) {
            localSearch();
        } else {
            JSONObject objectValue = new JSONObject();
            JSONArray searchArray = new JSONArray();
            JSONArray filterArray = new JSONArray();
            JSONObject filterPro = new JSONObject();

            if (!TextUtils.isEmpty(searchQueryInput)) {
                try {
                    // On a JSONException the error is only logged, and the object is still added
                    // to the array.
                    objectValue.put("value", searchQueryInput);
                } catch (JSONException ex) {
                    Logger.i("JaxBLinesFragment", "" + ex);
                }
                searchArray.put(objectValue);
            }

            try {
                // Limits the search to this account as [{"property":"accountNo","value":<account
                // number>}].
                filterPro.put("property", "accountNo");
                filterPro.put("value", screenModel.getAccountNumber());
            } catch (JSONException ex) {
                Logger.i("JaxBLinesFragment", "" + ex);
            }
            filterArray.put(filterPro);
            // Hands both arrays to the presenter; this method itself does not touch the adapter.
            jaxPresenter.searchBusinessLines(searchArray, filterArray);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        EditText editText = (EditText) v;
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right-hand
        // icon.
        final int DRAWABLE_RIGHT = 2;

        final Drawable[] drawables = editText.getCompoundDrawables();
        if (drawables[DRAWABLE_RIGHT] == null) {
            // Returning false here and below lets the EditText still handle the touch itself, for
            // focus and cursor placement.
            return false;
        }

        // Only the finger lifting counts as a tap on the icon.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }

        // Clear the search text when the close icon on the right is tapped
        if (((BitmapDrawable) drawables[DRAWABLE_RIGHT]).getBitmap() == ((BitmapDrawable) getResources().getDrawable(R.drawable.icon_close_black)).getBitmap()) {
            // The tap must land within the icon's width to the left of the right padding; with
            // width 600, padding 20 and icon 48, x must exceed 532.
            if (event.getX() > editText.getWidth() - editText.getPaddingRight() - imgClearButton.getIntrinsicWidth()) {
                // Emptying the text fires onTextChanged, which swaps back to the search icon and
                // reruns the search with an empty query.
                editText.setText("");
            }
        }
        return false;
    }

    @Override
    public void updateBanner(boolean showBanner, int position, String totalAmount) {
        if (showBanner) {
            jaxBPricingBannerLinearLayout.setVisibility(View.VISIBLE);
            // position indexes the list the adapter shows: the search's once one ran.
            selectedLineTextView.setText((searchValues != null ? searchValues : dataValues).get(position).getMtnListRowData().getMtnNumberString());
            totalAmountTextView.setText(totalAmount);
        } else {
            jaxBPricingBannerLinearLayout.setVisibility(View.GONE);
            selectedLineTextView.setText("");
            totalAmountTextView.setText("");
        }
    }

}
