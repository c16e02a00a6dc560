/*
 * Shows a shop landing screen built from the ShopLandingScreenModel passed in the arguments: a
 * search field with optional voice input, a promo pager with a carousel and a next arrow, and a
 * list of category rows. The list is a two-column grid on tablets. loadFragmentArguments reads the
 * model, and initialiseView then wires the views, adapters, the engagement dialog and the
 * clear-cart popup. Each edit goes through FilterLineTextWatcher, which normalises the text into
 * searchedString and posts a delayed message to handler; triggerSearch then sends a SearchRequest
 * through accessoriesPresenter. A tap on the right icon either clears the text or asks for
 * RECORD_AUDIO and starts the recognizer that onStart creates and onStop destroys. Results come
 * back through voiceInput, and the speaking state is kept in a view tag on the edit text that the
 * touch listener and the icon logic both read.
 */
package com.fenlato.ui.accessories.shop_landing;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.accessories.shop_landing.ShopLandingScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.EmojiExcludeFilter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;
import com.fenlato.ui.util.VoiceToTextConverter;

import app.event.ViewState;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.shop2.SearchRequest;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.accessories.presenter.CommerceActionPresenter;

import analytics.BaseLibUtil;

public class FragmentShopLanding extends AppHeaderFooterFragment implements VoiceToTextConverter.VoiceToTextInterface {
    public static final String TAG = FragmentShopLanding.class.getSimpleName();
    private ShopLandingScreenModel screenModel;
    /**
     * Text last handled by the handler; afterTextChanged schedules a new search only when the
     * normalised text differs from it, ignoring case.
     */
    private String previousSearchedString = "";
    /**
     * Latest normalised search text. The watcher writes it and triggerSearch reads it, so a search
     * uses whatever the text is when the delay ends, not when it was posted.
     */
    private String searchedString = "";
    private SpeechRecognizer speechRecognizer;
    /**
     * Set to "Y" when voice input fills the field and sent with the next search that is actually
     * made, then reset to "N".
     */
    private String voiceSearchFlag = "N";
    /**
     * Result of showCustomerEngagementDialog; when true, the clear-cart popup waits for one of
     * that dialog's buttons.
     */
    private boolean isEngagementPopupShown;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    CommerceActionPresenter accessoriesPresenter;

    @BindView(R.id.mtnListSearchLayout)
    LinearLayout mtnListSearchLayout;

    @BindView(R.id.mtnListSearchEditText)
    EditText mtnListSearchEditText;

    @BindView(R.id.promo_view_pager)
    public PartialVisibilityViewPager promoViewPager;

    @BindView(R.id.carousal)
    CustomCarousalView carousal;

    @BindView(R.id.nextArrowIcon)
    public ImageView nextArrowIcon;

    @BindView(R.id.bottomDivider)
    public View bottomDivider;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Inject
    EventBus eventBus;

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static FragmentShopLanding newInstance(ShopLandingScreenModel shopLandingScreenModel) {
        FragmentShopLanding frag = new FragmentShopLanding();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", shopLandingScreenModel);
        frag.setArguments(args);
        return frag;
    }

    /**
     * This method will check if there is any error object comes from server with clear cart error popup.
     * If it is available then it will be shown to the user.
     */
    private void showClearCartPopup(boolean isEngagementPopupShown) {
        // The popup appears only when the model carries one, no engagement dialog is showing and
        // orientationFlag is false.
        if (screenModel.getClearCartErrorPopup() != null && !isEngagementPopupShown) {
            if (!orientationFlag) {
                showClearCartPopup();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_entrypoint_landing_fragment;
    }

    @Override
    protected void initialiseView(View view) {
        // Relies on loadFragmentArguments having already set screenModel from the arguments.
        setHeaderFooter(screenModel);
        // An empty hint from the model leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(screenModel.getSearchHint())) {
            mtnListSearchEditText.setHint(screenModel.getSearchHint());
        }
        // setFilters replaces the field's whole filter array, so only the emoji filter applies
        // afterwards.
        mtnListSearchEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        mtnListSearchEditText.addTextChangedListener(new FilterLineTextWatcher());
        setTouchListener();

        //Setting initial state of the microphone icon
        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, R.drawable.mic_icon, 0);
        } else {
            mtnListSearchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, 0, 0);
        }
        // The promo section needs a non-empty promotion list; otherwise the pager, carousel, arrow
        // and divider are all hidden.
        if (screenModel.getPromotionInfo() != null && ListUtils.isNotEmpty(screenModel.getPromotionInfo().getPromotionList())) {
            PromoPodPagerAdapter adapter = new PromoPodPagerAdapter(getActivity(), screenModel.getPromotionInfo().getPromotionList(), screenModel.getPromotionInfo().getPageLink(), accessoriesPresenter, screenModel.getShopLabel(), screenModel.getLinePackageId());
            promoViewPager.setAdapter(adapter);
            // Moves forward one page with a smooth scroll; setNextArrowIcon hides the arrow on the
            // last page.
            nextArrowIcon.setOnClickListener(view1 -> {
                int currentItem = promoViewPager.getCurrentItem();
                promoViewPager.setCurrentItem(currentItem + 1, true);
            });
            // The carousel gets the page count, the pager, start index 0 and the event bus that
            // swipeCarousalEvent listens on for ViewState.
            carousal.setCarousalItems(screenModel.getPromotionInfo().getPromotionList().size(), promoViewPager, 0, true, eventBus);
            // Sets the arrow for the first page: hidden with a single promo, shown otherwise.
            setNextArrowIcon(0);
        } else {
            promoViewPager.setVisibility(View.GONE);
            carousal.setVisibility(View.GONE);
            nextArrowIcon.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        }
        ShopLandingAdapter adapter = new ShopLandingAdapter(getActivity(), screenModel.getShopLandingRowCategoryItemList(), accessoriesPresenter, screenModel.getUserId(), screenModel.getLinePackageId());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off for the list, so it does not scroll on its own inside a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        //Show customer engagement dialog
        if (screenModel != null) {
            // The button callbacks show the clear-cart popup once the dialog is gone; closing the
            // dialog skips the popup.
            isEngagementPopupShown = showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences, new CustomDialogInterface() {

                @Override
                public void primaryButtonClick() {
                    // Passing false lets the clear-cart popup show now that the engagement dialog
                    // has been answered.
                    showClearCartPopup(false);
                }

                @Override
                public void secondaryButtonClick() {
                    showClearCartPopup(false);
                }

                @Override
                public void closeButtonClick() {

                }
            });
            // With no engagement dialog shown, the clear-cart popup appears at once; otherwise
            // this call does nothing and the popup waits for a dialog button.
            showClearCartPopup(isEngagementPopupShown);
        }

        //Adding the layout manager and making the is as grid layout in tablet.
        if (UIUtils.isTablet(getContext())) {
            // Tablets get two columns; phones get a single vertical list.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
        }

        //Reporting the screen name
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * Hides the arrow with a single promo or on the last index. With 3 promos, indexes 0 and 1
     * show it and index 2 hides it. With no promos it changes nothing, because initialiseView
     * already hid the arrow.
     */
    private void setNextArrowIcon(int currentItemIndex) {
        if (screenModel.getPromotionInfo() != null && ListUtils.isNotEmpty(screenModel.getPromotionInfo().getPromotionList())) {
            if (screenModel.getPromotionInfo().getPromotionList().size() == 1) {
                nextArrowIcon.setVisibility(View.GONE);
            } else {
                if (currentItemIndex == (screenModel.getPromotionInfo().getPromotionList().size() - 1)) {
                    nextArrowIcon.setVisibility(View.GONE);
                } else {
                    nextArrowIcon.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public String getTitle() {
        // onResume passes this title to the action bar.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void injectForDI() {
        // Fills the @Inject fields: shared preferences, the presenter and the event bus.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // The fragment expects arguments made by newInstance; without them screenModel stays null.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * This is to listen the onTouch events for the editText
     */
    private void setTouchListener() {
        mtnListSearchEditText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // icon.
                final int DRAWABLE_RIGHT = 2;
                EditText editText = (EditText) view;

                // On finger up, a tap counts as on the right icon when its X lies within the
                // icon's width of the field's right edge. With a width of 1000 and an icon 60 wide,
                // that is x >= 940 within the field.
                if (event.getAction() == MotionEvent.ACTION_UP &&
                        editText.getCompoundDrawables()[DRAWABLE_RIGHT] != null &&
                        event.getX() >= (editText.getWidth() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    Logger.d(TAG, "Right drawable is clicked.");
                    //Checking if any speaker is on
                    if (editText.getTag(R.string.is_speaking_tag) != null) {
                        if ((Boolean) editText.getTag(R.string.is_speaking_tag)) {
                            Logger.d(TAG, "Still speaking");
                            return false;
                        }
                        Logger.d(TAG, "Not speaking now");
                    }
                    // With text present the right icon is the close icon and clears the field;
                    // with an empty field it is the mic and starts voice input.
                    if (editText.getText().toString().length() > 0) {
                        editText.setText("");
                    } else {
                        askPermission(editText);
                    }
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });
    }

    /**
     * This method is to handle the response for onRequestPermissionsResult with single permission.
     * Also handled not now / Don't show again cases too where permission won't appear if the App settings enable feature once showed on screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 101 matches the request made in askPermission; on a grant, listening starts on the
        // search field.
        if (requestCode == 101 && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            buttonSpeak(mtnListSearchEditText);
        }
        // Record permission is not granted
        else if (requestCode == 101) {
            // When the system says no rationale should be shown, the user is pointed to the app
            // settings instead of being asked again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                Logger.d(TAG, "permission not granted to record audio ");
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getResources().getString(R.string.permission_required), getResources().getString(R.string.permission_required_for_auto_recording_msg), getActivity());
            }
        }
    }

    /**
     * This method is to ask for single permission
     */
    private void askPermission(EditText editText) {
        // Holds at most RECORD_AUDIO; an empty list means the permission is already granted.
        List<String> perms = new ArrayList<>();

        if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            perms.add(Manifest.permission.RECORD_AUDIO);
        }
        if (perms.isEmpty()) {
            buttonSpeak(editText);
        } else {
            // The answer arrives in onRequestPermissionsResult with request code 101.
            requestPermissions(perms.toArray(new String[perms.size()]), 101);
        }
    }

    public void buttonSpeak(View editText) {
        Logger.d(TAG, "Speak button clicked.");
        if (getActivity() != null) {
            // Marks the field as speaking and shows the speaking mic with no left icon, then
            // starts the recognizer created in onStart.
            setEditFieldDrawable((EditText) editText, true, 0, R.drawable.mic_icon_speak);
            UIUtils.startVoiceListener(speechRecognizer, getActivity());
        } else {
            Logger.d(TAG, "activity is null");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the speaking tag and restores the search and mic icons, so the field never stays
        // in speaking mode after a pause.
        setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mtnListSearchEditText != null) {
            // Clearing the text runs the watcher. "" stays "", so a search is posted if the
            // previous text differed; triggerSearch skips it for being under two characters, but
            // previousSearchedString becomes "".
            mtnListSearchEditText.setText("");
        }

        //Check if cart icon needs to be displayed
        if (getActivity() instanceof ContainerActivity) {
            if (screenModel.isShowCartIcon()) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            } else {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", false, Constants.cartCount);
            }
        }
    }

    /**
     * Updates the next arrow icon when the promo carousel is swiped.
     */
    @Subscribe(sticky = true)
    public void swipeCarousalEvent(ViewState viewState) {
        if (viewState != null) {
            // Removing the sticky event stops it from being delivered again when onStart registers
            // next time.
            eventBus.removeStickyEvent(ViewState.class);
            // The event's count is used as the current page index.
            setNextArrowIcon(viewState.getCount());
        }
    }

    /**
     * This class will monitor text changes in EditText
     */
    private class FilterLineTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (mtnListSearchEditText != null) {
                searchedString = mtnListSearchEditText.getText().toString();
                // Without any letter, only the digits are kept
                if (!searchedString.matches(".*[a-zA-Z]+.*")) {
                    // "(555) 123-4567" becomes "5551234567", while "case 12" keeps its spaces and
                    // digits because it has letters.
                    searchedString = searchedString.replaceAll("[^0-9]", "");
                }
                // Each new value cancels the pending message 1 and posts a fresh one 1000 ms
                // later, so a search runs only after typing pauses for a second. A change of case
                // alone does not reschedule.
                if (!previousSearchedString.equalsIgnoreCase(searchedString)) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
                // The icon is updated on every edit, even when no search is scheduled.
                handleMicIconOnTextChanged(mtnListSearchEditText, searchedString);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        /**
         * This method is to handle the microphone icon for edit text in Speaking mode or Non speaking mode.
         */
        private void handleMicIconOnTextChanged(EditText editText, String editTextValue) {
            Logger.d(TAG, "Handle mic icon");
            // With voice search off the right slot stays empty and nothing here runs.
            if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
                //check if the edit text is tagged for a speaking status
                if (editText.getTag(R.string.is_speaking_tag) == null || (Boolean) editText.getTag(R.string.is_speaking_tag)) {
                    if (!TextUtils.isEmpty(editTextValue)) {
                        setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.icon_close_black);
                    }
                } else if (TextUtils.isEmpty(editTextValue)) {
                    //Setting mic icon
                    setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.mic_icon);
                } else {
                    //Setting cross icon
                    setEditFieldDrawable(editText, false, R.drawable.search_grey, R.drawable.icon_close_black);
                }
            }
        }
    }

    /**
     * This method will set the drawbale ( and speaking tag ) in EditText based on speaker is talking or not.
     */
    public void setEditFieldDrawable(EditText editText, boolean isSpeaking, int starting_position, int end_position) {
        // The tag, the icons and the hint all change only when voice search is on; otherwise the
        // speaking tag is never set.
        if ("Y".equalsIgnoreCase(VESMobile.getInstance().getVoiceSearchEnable())) {
            Logger.d(TAG, "is speaking :" + isSpeaking);
            // Speaking placeholder from VESMobile, falling back to a string resource when it is
            // empty.
            String emieTextFld = VESMobile.getInstance().getSrchTxtFldPlaceholder();
            if (TextUtils.isEmpty(emieTextFld)) {
                emieTextFld = getActivity().getResources().getString(R.string.voice_search_text_view_hint);
            }
            // Stored under the is_speaking_tag key, which the touch listener and
            // handleMicIconOnTextChanged read back.
            editText.setTag(R.string.is_speaking_tag, isSpeaking);
            editText.setCompoundDrawablesWithIntrinsicBounds(starting_position, 0, end_position, 0);
            if (isSpeaking) {
                editText.setHint(emieTextFld);
                // Hides the keyboard on the main thread 500 ms after speaking starts.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Utility.hideSoftKeyboard(getActivity());
                }, 500);
            } else {
                // Leaving speaking mode restores the model's search hint.
                editText.setHint(screenModel.getSearchHint());
            }
        }
    }

    /**
     * Registers the event bus and creates the speech recognizer with its voice listener.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The check avoids a second registration; on registering, a pending sticky ViewState is
        // delivered to swipeCarousalEvent.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // A new recognizer is made on each start and destroyed in onStop. The converter gets this
        // fragment as its callback, plus the resource, user and session ids.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getActivity());
        speechRecognizer.setRecognitionListener(new VoiceToTextConverter(this, screenModel.getResourceId(), screenModel.getUserId(), screenModel.getjSession()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregister Event Bus
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (speechRecognizer != null) {
            // Cancels any listening in progress before releasing the recognizer.
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    /**
     * This is the implementation method of VoiceToText converter.
     * It will be invoked when we get the input from user. Then it will set in EditText.
     *
     * @param voiceInput are user spoken words
     * @param isError    true/ false
     */
    @Override
    public void voiceInput(String voiceInput, boolean isError) {
        Logger.d(TAG, "voice input is received. : " + voiceInput);
        Logger.d(TAG, "voice input is Error. : " + isError);
        //Setting icons for edit text
        setEditFieldDrawable(mtnListSearchEditText, false, R.drawable.search_grey, R.drawable.mic_icon);
        if (!TextUtils.isEmpty(voiceInput)) {
            // Clearing first makes sure a search runs even when the spoken text equals the last
            // one. With previous "shoes", "" posts a search and "shoes" then matches previous, so
            // the pending message survives and searches "shoes".
            mtnListSearchEditText.setText("");
            mtnListSearchEditText.setText(voiceInput);
            // Puts the cursor after the spoken text.
            mtnListSearchEditText.setSelection(mtnListSearchEditText.length());
            // Read by the next triggerSearch that sends a request.
            voiceSearchFlag = "Y";
        }
    }

    /**
     * This Handler is using for search products API call.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only one the watcher posts.
            if (msg.what == 1) {
                triggerSearch();
                // Updated even when triggerSearch skipped short text, so the same one-character
                // value is not posted again.
                previousSearchedString = searchedString;
            }
        }

        /**
         * This method is invoked to make a search products API call
         * after a defined number of time interval,
         * when the text input in EditText is equal or more than 2 characters.
         */
        private void triggerSearch() {
            // Counts characters after normalisation, so "a" or "-5" never triggers a search.
            if (searchedString.length() >= 2) {
                SearchRequest searchRequest = new SearchRequest();
                searchRequest.setUserId(screenModel.getUserId());
                // Category and filter are sent empty, so the search uses only the text, user and
                // line package.
                searchRequest.setCategory("");
                searchRequest.setFilter("");
                searchRequest.setLinePackageId(screenModel.getLinePackageId());
                searchRequest.setVoiceSearch(voiceSearchFlag);
                searchRequest.setSearchFieldValue(searchedString);
                accessoriesPresenter.submitOcDataConditional(screenModel.getSearchLink(), searchRequest, false);
                // Stores the search link's resource URL in AccountsMaintCache.
                AccountsMaintCache.getAccountsMaintCacheInstance().setShopListProductSearchApiCache(screenModel.getSearchLink().getResourceUrl());
                // Reset only when a request was sent, so short voice input keeps "Y" until the
                // next search that is sent.
                voiceSearchFlag = "N";
            }
        }
    };

    /**
     * This will handle the clear cart popup if there is anything available in model.
     */
    private void showClearCartPopup() {
        // Needs a primary button and an attached activity; the caller has already checked that the
        // popup is non-null.
        if (screenModel.getClearCartErrorPopup().getPrimaryButton() != null && getActivity() != null) {
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), screenModel.getClearCartErrorPopup(), new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    // Continue sends the current time in milliseconds and the userId through the
                    // primary button, then drops the popup from the model so later calls of
                    // showClearCartPopup find nothing to show.
                    if (getActivity() != null && screenModel.getClearCartErrorPopup() != null) {
                        Logger.d(TAG, "Continue cart btn clicked.");
                        HashMap<String, String> requestParams = new HashMap<>();
                        requestParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        requestParams.put("userId", screenModel.getUserId());
                        accessoriesPresenter.submitStringMapPlainA(screenModel.getClearCartErrorPopup().getPrimaryButton(), requestParams);
                        screenModel.setClearCartErrorPopup(null);
                    }
                }

                @Override
                public void secondaryButtonClick() {
                    if (screenModel.getClearCartErrorPopup().getSecondaryButton() != null) {
                        Logger.d(TAG, "Clear cart btn clicked.");
                        // Clears the shared cart state, so onResume's action bar shows no cart and
                        // a count of "0".
                        Constants.cartCount = "0";
                        Constants.showCart = false;
                        // The request info comes from the secondary button itself.
                        accessoriesPresenter.submitMapWithModels(screenModel.getClearCartErrorPopup().getSecondaryButton(), screenModel.getClearCartErrorPopup().getSecondaryButton().getRequestInfo());
                        screenModel.setClearCartErrorPopup(null);
                    }
                }

                @Override
                public void closeButtonClick() {

                }
            });
        }
    }
}
