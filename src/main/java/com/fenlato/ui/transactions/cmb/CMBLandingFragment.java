/*
 * Screen where a user enters phone numbers to block for calls and messages, edits or deletes them
 * in a list, and submits them. The model read from the fragment arguments holds the entries,
 * remaining count, texts and request fields, and every list change mutates that model before the
 * adapter is given the updated entries. Row edits and deletes come back through the adapter
 * callbacks, which revalidate and toggle the submit button. The submit click builds a
 * blocked-lines request for the presenter. Results arrive as sticky bus events while the fragment
 * is started, and each one switches screens and unwinds the back stack.
 */
package com.fenlato.ui.transactions.cmb;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerInlineError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.callandmessageblock.CMBLandingScreenModel;
import com.fenlato.data.transactions.callandmessageblock.CallAndMessageBlockSuccessModel;
import com.fenlato.data.transactions.callandmessageblock.MtnNumberEditText;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import strings.StringUtils;

import analytics.BaseLibUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.request.approval.BlockedLinesRequest;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.transactions.routing.TransactionResultPresenter;

/**
 * Acts as the adapter's UpdateList callback, so edits and deletes made in list rows land in
 * updateListEditValue and deleteListEdit.
 */
public class CMBLandingFragment extends AppHeaderFooterFragment implements CallAndMessageBlockAdapter.UpdateList {
    @BindView(R.id.header)
    protected MVBTextView header;

    @BindView(R.id.subHeader)
    protected MVBTextView subHeader;

    @BindView(R.id.lnk_more)
    MVBTextView linkMore;

    @BindView(R.id.block_mtnNo)
    MVBTextView blockMtnNo;

    @BindView(R.id.mtnNumberList)
    RecyclerView mtnNumberList;

    @BindView(R.id.lnk_add_another_Num)
    MVBTextView textAddNumber;

    @BindView(R.id.dyntxt_rememail)
    MVBTextView remainingText;

    @BindView(R.id.addNumberLayout)
    LinearLayout addNumberLayout;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @Inject
    TransactionResultPresenter transactionsPresenter;

    @Inject
    EventBus eventBus;

    CallAndMessageBlockAdapter callAndMessageBlockAdapter;

    /**
     * Shared state for the whole screen. It is null until loadFragmentArguments runs, and most
     * methods dereference it without a check.
     */
    private CMBLandingScreenModel screenModel;

    /**
     * Keeps enableButton a no-op until the delayed task in onResume clears it, so changes made
     * during setup don't toggle the submit button.
     */
    private boolean firstTime = true;

    /**
     * Returns a new list with the current entries plus blank entries labelled with the
     * phone-number label. The loop runs from size to size+1, so exactly one entry is appended: two
     * entries give a list of three. The model's own list is not modified here.
     */
    private List<MtnNumberEditText> makeTheList() {

        List<MtnNumberEditText> localmtnNumbers = new ArrayList<>();
         int adapterCount =  screenModel.getMtnNumbersList().size();
         localmtnNumbers.addAll( screenModel.getMtnNumbersList());
         for (int i =adapterCount ; i < adapterCount+1; i++) {
             MtnNumberEditText numberEditText = new MtnNumberEditText();
             numberEditText.setEditTextLabel( screenModel.getPhoneNumberLbl());
             numberEditText.setEditTextValue("");
             numberEditText.setDeleteIcon(R.drawable.rebrand_close_icon);
             localmtnNumbers.add(numberEditText);

         }
         return localmtnNumbers;
    }

    /**
     * True when at least one entry has an empty value, and false for an empty list. Despite the
     * variable name, callers treat true as the reason to refuse a new row and to keep submit
     * disabled.
     */
    private boolean isEmptyFields() {
        boolean showButton = false;
            for (int i = 0; i <  screenModel.getMtnNumbersList().size(); i++) {

                if (TextUtils.isEmpty( screenModel.getMtnNumbersList().get(i).getEditTextValue())) {
                    showButton = true;
                    break;
                }
            }
        return showButton;
    }


    /**
     * The model is stored under "extra_params", the key loadFragmentArguments reads back.
     */
    public static CMBLandingFragment newInstance(BaseModel model) {
        CMBLandingFragment fragmentObj = new CMBLandingFragment();
        Bundle extraParamsBundle = new Bundle();
        extraParamsBundle.putParcelable("extra_params", model);
        fragmentObj.setArguments(extraParamsBundle);
        return fragmentObj;
    }

    @Override
    protected int getLayout() {
        return R.layout.cmb_landing_fragment_layout;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void setErrorMessage(Map<String, String> error) {
    }

    /**
     * Fills the texts from the model and attaches the adapter; header and subheader are
     * null-checked, but the other views are not. The add-number row is hidden once no additions
     * remain, and the blocked-lines text shows only when it is non-empty.
     */
    private void setViewsProperties() {

        if (StringUtils.isNotEmpty( screenModel.getHeader()) && header != null) {
           header.setText( screenModel.getHeader());
            header.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isNotEmpty( screenModel.getMtnNumberLbl())) {
            if (subHeader != null) {
                subHeader.setText( screenModel.getMtnNumberLbl());
                subHeader.setVisibility(View.VISIBLE);
            }
        } else if (subHeader != null) {
            subHeader.setVisibility(View.GONE);
        }

        // The know-more link is set up and underlined only when the model carries a know-more
        // screen.
        if (screenModel.getKnowMoreScreen()!= null) {
            MVBUtil.setKnowMore(screenModel.getKnowMoreScreen(), eventBus, "", linkMore, true);
            linkMore.setPaintFlags(linkMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        textAddNumber.setText(screenModel.getAddAnotherNumberString());
        textAddNumber.setPaintFlags(textAddNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        remainingText.setText( screenModel.getRemainingNumberString());

        if ( screenModel.getRemainingCount() == 0)
            addNumberLayout.setVisibility(View.GONE);
        else
            addNumberLayout.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty( screenModel.getBlockedLinesNumberString())) {
            blockMtnNo.setVisibility(View.VISIBLE);
            blockMtnNo.setText( screenModel.getBlockedLinesNumberString());
        } else
            blockMtnNo.setVisibility(View.GONE);


        // The adapter starts on the model's own list; later changes reach it through addList.
        callAndMessageBlockAdapter = new CallAndMessageBlockAdapter( screenModel.getMtnNumbersList(), this);
        mtnNumberList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mtnNumberList.setLayoutManager(mLayoutManager);
        mtnNumberList.setAdapter(callAndMessageBlockAdapter);
        Utility.hideSoftKeyboard(getContext());
    }

    /**
     * All three bound clicks land here. The inline banner is hidden first, so a stale error does
     * not stay up after any action.
     */
    @OnClick({R.id.leftButton, R.id.rightButton, R.id.addNumberLayout})
    public void onButtonsClicked(View view) {

        View inlineData = getActivity().findViewById(R.id.bannerContainer);
        if (inlineData != null) {
            inlineData.setVisibility(View.GONE);
        }

        switch (view.getId()) {
            // A new row is added only when no current row is empty; adding also clears and hides
            // the blocked-lines text.
            case R.id.addNumberLayout:
                if (!isEmptyFields()) {
                    screenModel.setBlockedLinesNumberString("");
                    blockMtnNo.setVisibility(View.GONE);
                    refreshList();
                }
                break;
            case R.id.leftButton:
                getFragmentManager().popBackStack();
                break;
            case R.id.rightButton:
                onRightButtonClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Validation writes error strings into the entries, so in both branches the adapter gets a
     * copy of the list afterwards to show or clear them.
     */
    private void onRightButtonClicked() {
        if (validations()) {
            ArrayList<MtnNumberEditText> mtnList = new ArrayList<>();
            mtnList.addAll( screenModel.getMtnNumbersList());
            callAndMessageBlockAdapter.addList(mtnList);

            // Request fields come straight from the model, and the presenter call uses the model's
            // primary button.
            BlockedLinesRequest request = new BlockedLinesRequest();
            request.setMtn(screenModel.getMtnNumber());
            request.setAccountNumber(screenModel.getAccountNumber());
            request.setEcpdId(screenModel.getEcpdId());
            request.setLoggedInUserId(screenModel.getLoggedInUserId());
            request.setRequesterName(screenModel.getRequesterName());
            request.setRequesterEmail(screenModel.getRequesteremail());
            request.setCmbFeatureAdded(screenModel.isCMBFeatureAdded());
            ArrayList<String> blockedLinesList = new ArrayList<>();

            // Dashes are removed and blank rows skipped, so "555-123-4567" is sent as "5551234567"
            // and an empty row adds nothing.
            for ( MtnNumberEditText mtnNumberEditText : screenModel.getMtnNumbersList()) {
                String originalNumber = mtnNumberEditText.getEditTextValue().replaceAll("-", "");
                if (!TextUtils.isEmpty(originalNumber))
                    blockedLinesList.add(originalNumber);
            }
            request.setBlockedLines(blockedLinesList);

            transactionsPresenter.fetchBlockedLinesResult(screenModel.getPrimaryButton(), request);

        } else {
            // On failure the submit button stays disabled until a later edit re-enables it through
            // enableButton.
            rightButton.setEnabled(false);
            validations();
            ArrayList<MtnNumberEditText> mtnList = new ArrayList<>();
            mtnList.addAll( screenModel.getMtnNumbersList());
            callAndMessageBlockAdapter.addList(mtnList);
        }
    }

    /**
     * Sticky error result. It is removed from the bus so it is not delivered again on the next
     * register, then forwarded as a screen-switch event before the back stack is unwound.
     */
    @Subscribe(sticky = true)
    public void onchangeCMBScreenErrorResponse(ErrorModel errorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the "evmeNexLandingScreen" entry itself
        // is popped too. executePendingTransactions then runs the pop at once.
        getFragmentManager().popBackStack("evmeNexLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Mirrors the error handler: it consumes the sticky event, posts its screen-switch event, then
     * pops back through the same named entry.
     */
    @Subscribe(sticky = true)
    public void onchangeCMBFinalScreenSuccessResponse(CallAndMessageBlockSuccessModel successModel) {
        eventBus.removeStickyEvent(CallAndMessageBlockSuccessModel.class);
        eventBus.post(successModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("evmeNexLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Override
    protected void loadFragmentArguments() {
        // The model is set only when arguments exist; without them screenModel stays null.
        if (getArguments() != null)
            screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    protected void initialiseView(View view) {
        // Needs screenModel already loaded, because setViewsProperties reads it without a null
        // check.
        Utility.hideSoftKeyboard(getContext());
        setHeaderFooter(screenModel);
        setViewsProperties();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void updateListEditValue(int position, String value) {
        // The edit is written into the model entry at that position, then the submit state is
        // recomputed.
        screenModel.getMtnNumbersList().get(position).setEditTextValue(value);
        enableButton();
    }

    @Override
    public void deleteListEdit(int position) {
        // Deleting frees one slot, so the remaining count goes up by one: 0 becomes 1 and the add
        // row reappears. The remaining text is refreshed before the entry is removed, and then the
        // list is revalidated and a copy handed to the adapter.
        int newcount = screenModel.getRemainingCount()+1;
        boolean enableButton;

        screenModel.setRemainingCount(newcount);
        screenModel.setRemainingNumberString("( Remaining " + screenModel.getRemainingCount() + " )");

        if ( screenModel.getRemainingCount() == 0)
            addNumberLayout.setVisibility(View.GONE);
        else
            addNumberLayout.setVisibility(View.VISIBLE);

        remainingText.setText(screenModel.getRemainingNumberString());
        screenModel.getMtnNumbersList().remove(position);
        validations();
        ArrayList<MtnNumberEditText> mtnList = new ArrayList<>();
        mtnList.addAll(screenModel.getMtnNumbersList());
        callAndMessageBlockAdapter.addList(mtnList);

        // The final button state depends only on the initial blocked-lines count being above zero,
        // replacing any state set earlier.
        enableButton = screenModel.getInitialgetBlockedLinesCount() > 0;
        rightButton.setEnabled(enableButton);
        Utility.hideSoftKeyboard(getContext());

    }

    /**
     * Resets every entry's error so each validation pass starts from a clean list.
     */
    private void setEmptyErrorString(CMBLandingScreenModel cmbLandingScreenModel) {
        for (int i= 0; i< cmbLandingScreenModel.getMtnNumbersList().size(); i++) {
            cmbLandingScreenModel.getMtnNumbersList().get(i).setErrorString("");

        }
    }

    /**
     * Marks entries whose dashless value matches, ignoring case, any number in the given list. A
     * non-list argument marks nothing, but the adapter is still refreshed.
     */
    private void setError(Object mobileNumbersListErrorObject) {

        List<String> failureMobileNumbersList = new ArrayList<>();
        if (mobileNumbersListErrorObject instanceof List<?>) {
            failureMobileNumbersList.addAll((List<String>) mobileNumbersListErrorObject);
        }
        for (String failureMobileNumber : failureMobileNumbersList) {

            for (int i = 0; i <  screenModel.getMtnNumbersList().size(); i++) {

                if (failureMobileNumber.equalsIgnoreCase( screenModel.getMtnNumbersList().get(i).getEditTextValue().replaceAll("-", "")))
                     screenModel.getMtnNumbersList().get(i).setErrorString("Enter phone number");

            }
        }

        ArrayList<MtnNumberEditText> mtnList = new ArrayList<>();
        mtnList.addAll( screenModel.getMtnNumbersList());
        callAndMessageBlockAdapter.addList(mtnList);
        Utility.hideSoftKeyboard(getContext());
    }


    @Override
    protected void setBannerInlineMessage(HashMap<String, Object> errorMessageMap) {
        // Clears any sticky banner inline error before showing the new one.
        eventBus.removeStickyEvent(BannerInlineError.class);
        super.setupErrorBannerInline(errorMessageMap);
        // The map's "failureMtnList" entry carries the numbers to mark.
        setError(errorMessageMap.get("failureMtnList"));
    }

    /**
     * Returns true only if every entry passes, and each failing entry gets its own error string.
     * An entry passes the format check when, once trimmed, it is 12 characters long, has dashes at
     * indexes 3 and 7 and has no more than two dashes. So "555-123-4567" passes, while a blank
     * entry or "5551234567" fails on length.
     */
    public boolean validations() {

        boolean flag = true;
        setEmptyErrorString(screenModel);
        for (int i = 0; i <  screenModel.getMtnNumbersList().size(); i++) {
            String mobNum =  screenModel.getMtnNumbersList().get(i).getEditTextValue().trim();
            if (mobNum.length() == 12) {
                if (mobNum.contains("-")) {
                    if (!(getCharacterCount(mobNum)) || (!(mobNum.substring(3, 4).contains("-"))
                            || !(mobNum.substring(7, 8).contains("-")))) {
                        flag = false;
                        screenModel.getMtnNumbersList().get(i).setErrorString("Please enter valid Phone Number");
                    }
                } else {
                    flag = false;
                    screenModel.getMtnNumbersList().get(i).setErrorString("Please enter valid Phone Number");
                }
            } else {

                flag = false;
                screenModel.getMtnNumbersList().get(i).setErrorString("Please enter valid Phone Number");
            }

            // An entry equal, ignoring case, to the model's MTN number label is flagged as well,
            // and this replaces any format error already set.
            if (mobNum.equalsIgnoreCase( screenModel.getMtnNumberLbl())) {
                screenModel.getMtnNumbersList().get(i).setErrorString("MTN and Blocking MTN can't be same");
                flag = false;
            }

            // The duplicate check gets the running flag and returns it unchanged unless it finds a
            // duplicate, so an earlier failure is never undone.
            flag = findDupString(screenModel, i, flag);
        }
        return flag;
    }

    /**
     * Compares entry pos with each later entry by raw value, dashes included, flags only the first
     * later match and returns false.
     */
    private boolean findDupString(CMBLandingScreenModel cmbLandingScreenModel, int pos, boolean flag) {

        for (int i = pos+1; i <  cmbLandingScreenModel.getMtnNumbersList().size(); i++) {
            List<MtnNumberEditText>  numberEditTextList = cmbLandingScreenModel.getMtnNumbersList();
            if (numberEditTextList.get(i).getEditTextValue().equalsIgnoreCase(numberEditTextList.get(pos).getEditTextValue()))
            {
                cmbLandingScreenModel.getMtnNumbersList().get(i).setErrorString("Please remove duplicate number");
                return false;
            }
        }
        return flag;
    }

    /**
     * Counts dashes as the number of split parts minus one, so "555-123-4567" gives 3 parts and 2
     * dashes. The negative limit keeps trailing empty parts, so dashes at the end are counted too.
     */
    private boolean getCharacterCount(String dashCount) {

        if ((dashCount.split("-", -1).length  - 1) <= 2)
            return true;
        else
            return false;

    }

    // True when the line count changed, or when some entered number is not among the blocked lines.
    private boolean getBoolEnable() {

        boolean flag = false;
        // With as many entries as initial blocked lines, an entry counts as new when numMatch
        // reaches the initial count. For blocked ["5551234567","5559876543"] with a count of 2,
        // the entry "555-000-1111" differs from both, so numMatch is 2 and the result is true.
        if ( screenModel.getInitialgetBlockedLinesCount() ==  screenModel.getMtnNumbersList().size()) {

            for (MtnNumberEditText mtnNumberEditText: screenModel.getMtnNumbersList()) {
                int numMatch = 0;
                String numberString = mtnNumberEditText.getEditTextValue().replaceAll("-", "");
                for (String number: screenModel.getBlockedLinesList()) {

                    if (!(numberString.equals(number))) {
                        numMatch++;
                    }
                }

                if (numMatch == screenModel.getInitialgetBlockedLinesCount()) {
                    flag = true;
                    break;

                }
            }
        } else {
            flag = true;
        }
        return flag;

    }

    /**
     * Runs only after the first delayed pass in onResume. With no blocked lines, some entry must
     * exceed nine characters; otherwise getBoolEnable decides. The button is enabled only when
     * validations pass, a number qualifies and no row is empty.
     */
    private void enableButton() {
        if(!firstTime) {
            boolean numberFilled = false;
            boolean enableButton = false;
            if (ListUtils.isEmpty(screenModel.getBlockedLinesList())) {
                for (int i = 0; i < screenModel.getMtnNumbersList().size(); i++) {
                    if (screenModel.getMtnNumbersList().get(i).getEditTextValue().length() > 9) {
                        numberFilled = true;
                        break;
                    }
                }

            } else {
                numberFilled = getBoolEnable();
            }

            if (validations()) {
                if (!numberFilled) {
                    enableButton = numberFilled;

                } else if (isEmptyFields()) {
                    enableButton = false;
                } else {
                    enableButton = numberFilled;

                }
                rightButton.setEnabled(enableButton);
            } else {
                rightButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here lets the sticky result handlers receive events only while the fragment
        // is started; the isRegistered checks keep register and unregister paired.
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
        // Returns null before the model is loaded.
        if(screenModel != null){
            return screenModel.getScreenTitle();
        }else{
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After one second on the main thread, firstTime is cleared and the button state is
        // computed once; any exception there is only logged.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                firstTime = false;
                enableButton();
            } catch (Exception e) {
                Logger.i("CMBLandingFragment", "" + e);
            }
        }, 1000);
    }

    /**
     * Appends a blank row via makeTheList and lowers the remaining count, so 3 becomes 2 and the
     * text reads "( Remaining 2 )", and at 0 the add row is hidden. When the adapter is not yet
     * built, the model is left unchanged, but the keyboard is still hidden.
     */
    public void refreshList()
    {
        List<MtnNumberEditText> tList = makeTheList();
        int newcount =  screenModel.getRemainingCount()-1;

        if (callAndMessageBlockAdapter != null){
            screenModel.setMtnNumbersList(tList);
            screenModel.setRemainingCount(newcount);
            screenModel.setRemainingNumberString("( Remaining " + screenModel.getRemainingCount() + " )");

            if ( screenModel.getRemainingCount() == 0)
                addNumberLayout.setVisibility(View.GONE);
            else
                addNumberLayout.setVisibility(View.VISIBLE);

            remainingText.setText(screenModel.getRemainingNumberString());
            callAndMessageBlockAdapter.addList(tList);
        }

        Utility.hideSoftKeyboard(getContext());

    }
}
