/*
 * Drives a settings screen where the user picks one entry from a list of audio options, sets an
 * on/off status toggle and saves, uploading a chosen audio file when the picked option needs one.
 * The MiriViaScreen model from the arguments feeds setDataOnUi, which fills the texts and builds
 * the MusicOptionsAdapter. Adapter callbacks (onOptionSelected, onUploadRequested) and the toggle
 * then update selectedPosition, the model's position and the inherited primary button. Uploading
 * runs from the permission check to FileChooserFragment (request code 3) to onActivityResult, and
 * on the custom button to uploadCustomMusic. That either submits at once or encodes the file with
 * AudioFileEncodeTask and submits from sendUploadedFile. Each enable or disable of the primary
 * button is paired with the model's muted flag so that onResume can restore it, and a sticky
 * BannerModel event from the EventBus shows an update banner and a rating dialog.
 */
package com.fenlato.mvb_redesign.ui.dradenix.mirivia;

import app.audio.AudioFileEncodeTask;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import resources.LayoutAndIdIds;
import resources.StringRes;
import resources.ViewIds;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FileChooserFragment;
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.velratra.FileChooserModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.mirivia.MiriViaSubmitPresenter;

import analytics.BaseLibUtil;

import util.ListUtils;

import app.messaging.MessageSettings;

import app.music.upload.AudioFileInfo;

import app.screen.model.MiriViaItem;
import app.screen.model.MiriViaScreen;

/**
 * Music on hold Initializer screen fragment class.
 */
public class FragmentMiriViaInit extends DradeNixAppHeaderFooterFragment implements
        MusicOptionsAdapter.MusicOptionsListener {

    private static final String TAG = FragmentMiriViaInit.class.getSimpleName();

    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(ViewIds.mvbcriteriaTxt)
    MVBTextView mvbcriteriaTxt;
    @BindView(ViewIds.mvbMusicCriteria)
    MVBTextView mvbMusicCriteria;
    @BindView(ViewIds.linkText)
    MVBTextView linkText;
    @BindView(ViewIds.mvbchooseLbl)
    MVBTextView mvbchooseLbl;
    @BindView(ViewIds.mvbmusicTxt)
    MVBTextView mvbmusicTxt;
    @BindView(ViewIds.mvbfeatureSettingsLbl)
    MVBTextView mvbfeatureSettingsLbl;
    @BindView(ViewIds.mvbfeatureSettingsMsg)
    MVBTextView mvbfeatureSettingsMsg;
    @BindView(ViewIds.mvbCustomMusicInfo)
    MVBTextView mvbCustomMusicInfo;
    @BindView(ViewIds.statusActive)
    ToggleButton statusActive;

    /**
     * Screen data read from the "extra_params" argument, and null until loadFragmentArguments
     * finds arguments. Its position is the option uploadCustomMusic saves, and its muted flag
     * mirrors whether the primary button is enabled.
     */
    private MiriViaScreen model;
    /**
     * Index of the chosen option, or -1 for none. It is written only by onOptionSelected,
     * isRadioButtonSelected and the paths that force index 0, so selectMusicOption and the restore
     * branch of setDataOnUi leave it unchanged.
     */
    private int selectedPosition = -1;
    /**
     * Path returned by the file chooser, and empty until a file is picked. An option not titled
     * like the subtitle counts as ready to save only when this is non-empty.
     */
    private String selectedFilePath = "";
    /**
     * Rebuilt by setAdapter over the model's data list. Its selected position and selectable flag
     * are kept in step with selectedPosition by hand after each change.
     */
    MusicOptionsAdapter adapter;
    @Inject
    SharedPreferences preferences;
    @Inject
    EventBus eventBus;
    @Inject
    MiriViaSubmitPresenter presenter;

    public FragmentMiriViaInit() {
        super();
    }

    /**
     * Stores the model under "extra_params", the key that loadFragmentArguments reads back.
     */
    public static FragmentMiriViaInit newInstance(final MiriViaScreen model) {
        final FragmentMiriViaInit fragment = new FragmentMiriViaInit();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks every option whose title equals optionSource (ignoring case) as selected, and points
     * the model and adapter at it. With several matches the last index wins, and with none the
     * position stays as it was. Example: titles [A, B] and source "b" give position 1.
     */
    private void selectMusicOption(final String optionSource) {
        int index = -1;

        for (final MiriViaItem option : model.getDataList()) {
            index++;
            if (option.getTitle().equalsIgnoreCase(optionSource)) {
                model.setPosition(index);
                model.getDataList().get(index).setSelected(true);
                adapter.setSelectedPosition(model.getPosition());
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the chooser at once when read storage access is already granted. Otherwise it asks for
     * access with request code 100, which onRequestPermissionsResult matches before opening the
     * chooser.
     */
    private void requestStoragePermission() {
        final List<String> permissionsNeeded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(getActivity(), permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(permission.READ_EXTERNAL_STORAGE);
        }

        if (permissionsNeeded.isEmpty()) {
            openFileChooser();
        } else {
            requestPermissions(
                    permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                    100);
        }
    }

    /**
     * Adapter callback. It does nothing when clicked is false, and starts the upload flow only
     * when the item at the adapter's selected position reports itself checked.
     */
    @Override
    public void onUploadRequested(final boolean clicked) {
        hideUpdateBanner();
        if (clicked) {
            if (isRadioButtonSelected()) {
                Logger.d(TAG, "upload file clicked.");
                requestStoragePermission();
            } else {
                Logger.d(TAG,
                        "upload file available only for custom config.");
            }
        }
    }

    /**
     * Adapter callback, where a deselection or a repeat of the current index changes nothing. The
     * option titled like the subtitle needs no file, so it enables saving and hides the custom
     * info text. Any other option shows that text and enables saving only when its item has a file
     * name and a path was picked in this session. Example: with subtitle "A", picking "B" before
     * any file is chosen disables the primary button.
     */
    @Override
    public void onOptionSelected(final boolean selected, final String title, final int position) {
        hideUpdateBanner();
        if (selected) {
            if (position == selectedPosition) {
                return;
            }

            selectedPosition = position;
            Logger.d(TAG, "Selected music on hold options changed");
            if (selectedPosition != -1) {
                if (model.getDataList().get(selectedPosition).getTitle()
                        .equalsIgnoreCase(model.getSubtitle())) {
                    primaryButton.setEnabled(true);
                    model.setMuted(true);
                    mvbCustomMusicInfo.setVisibility(View.GONE);
                } else {
                    mvbCustomMusicInfo.setVisibility(View.VISIBLE);
                    if (model.getDataList().get(selectedPosition).getBundle() != null
                            && model.getDataList().get(selectedPosition).getBundle().getFileName()
                            != null && !TextUtils.isEmpty(selectedFilePath)) {
                        primaryButton.setEnabled(true);
                        model.setMuted(true);
                    } else {
                        primaryButton.setEnabled(false);
                        model.setMuted(false);
                    }
                }
            }
            model.setPosition(selectedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Saving is disabled before submitting and, unless the upload cannot be started, stays
     * disabled until a later selection, status change or onResume enables it.
     */
    private void uploadCustomMusic() {
        primaryButton.setEnabled(false);
        model.setMuted(false);

        // The submit target URL comes from the screen's primary button resource.
        final Action action = new Action();
        action.setResourceUrl(model.getPrimaryButton().getResourceUrl());

        final MessageSettings setting = new MessageSettings();
        // The status is sent as the string "true" or "false", taken from the toggle.
        setting.setActive(Boolean.toString(statusActive.isChecked()));
        setting.setGroupId(model.getGroupId());
        setting.setUserId(model.getUserId());

        // Reads the model's position rather than selectedPosition, so the option saved is whatever
        // the last selection or forced index wrote to the model.
        if (model.getDataList().get(model.getPosition()).getTitle()
                .equalsIgnoreCase(model.getSubtitle())) {
            setting.setMessageSourceSelection(model.getSubtitle());
            presenter.submitMiriVia(action, setting);
        } else {
            // Option needing a file: the badge text is sent as the source selection, and the
            // item's file info is attached before encoding.
            setting.setMessageSourceSelection(model.getBadge());
            setting.setAudioFileInfo(model.getDataList().get(model.getPosition()).getBundle());
            try {
                uploadFileAsync(selectedFilePath,
                        model.getDataList().get(model.getPosition()).getBundle().getFileName(),
                        action, setting);
            } catch (final Exception ex) {
                // Any failure while starting the upload, including an item without file info,
                // re-enables saving so the user can try again.
                Logger.e(TAG, "Error in processing custom music file upload");
                primaryButton.setEnabled(true);
                model.setMuted(true);
            }
        }
    }

    /**
     * Turning the status on makes the list selectable again and re-derives the save state from
     * selectedPosition. Beyond the onOptionSelected rules, it also requires the item to have its
     * own primary button, and with selectedPosition -1 saving stays disabled. Turning it off
     * forces the first option, locks the list and allows saving at once, while an empty list
     * leaves everything unchanged.
     */
    private void applyStatusChange(final boolean checked) {
        if (checked) {
            primaryButton.setEnabled(false);
            model.setMuted(false);

            adapter.setSelectable(true);
            adapter.setSelectedPosition(selectedPosition);
            adapter.notifyDataSetChanged();

            if (selectedPosition != -1) {
                if (model.getDataList().get(selectedPosition).getTitle()
                        .equalsIgnoreCase(model.getSubtitle())) {
                    primaryButton.setEnabled(true);
                    model.setMuted(true);
                    mvbCustomMusicInfo.setVisibility(View.GONE);
                } else {
                    // Here the file is checked on the item and on the path picked in this
                    // session, as in onOptionSelected.
                    if (model.getDataList().get(selectedPosition).getBundle() != null && !TextUtils
                            .isEmpty(model.getDataList().get(selectedPosition).getBundle().getFileName())
                            && !TextUtils.isEmpty(selectedFilePath)
                            && model.getDataList().get(selectedPosition).getPrimaryButton()
                            != null) {
                        primaryButton.setEnabled(true);
                        model.setMuted(true);
                    }
                    mvbCustomMusicInfo.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (ListUtils.isNotEmpty(model.getDataList())) {
                selectedPosition = 0;
                adapter.setSelectable(false);

                mvbCustomMusicInfo.setVisibility(View.GONE);

                adapter.setSelectedPosition(selectedPosition);
                model.setPosition(selectedPosition);
                adapter.notifyDataSetChanged();
                primaryButton.setEnabled(true);
                model.setMuted(true);
            }
        }
    }

    /**
     * Returns the text after the last dot, so "hold.mp3" gives "mp3". A name without a dot gives
     * the whole name, because lastIndexOf returns -1 and the substring starts at 0.
     */
    private String getFileExtension(final File file) {
        final String fileName = file.getName();
        try {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        } catch (final Exception e) {
            return "";
        }

    }

    /**
     * Replaces this screen in the fragment container with FileChooserFragment, passing ids,
     * allowed items, duration and greeting in the serialized model. Target request code 3 is the
     * value onActivityResult checks, and the back stack entry returns the user here afterwards.
     */
    private void openFileChooser() {
        final Bundle bundle = new Bundle();
        final FileChooserModel fileChooserScreenData = new FileChooserModel(model.getScreenTitle());
        fileChooserScreenData.setHeader("Choose File");
        fileChooserScreenData.setUserId(model.getUserId());
        fileChooserScreenData.setGroupId(model.getGroupId());
        fileChooserScreenData.setPhoneNumber("");
        fileChooserScreenData.setItems(model.getItems().toArray(
                new String[0]));
        // A missing duration falls back to 5. A non-numeric one makes parseInt throw
        // NumberFormatException, which is not caught here.
        if (model.getDuration() != null) {
            fileChooserScreenData
                    .setDuration(Integer.parseInt(model.getDuration()));
        } else {
            fileChooserScreenData.setDuration(5L);
        }
        fileChooserScreenData.setGreeting(model.getGreeting());
        bundle.putSerializable("edit_business_hour_file_chooser_model",
                fileChooserScreenData);
        final Fragment fragment = new FileChooserFragment();
        fragment.setArguments(bundle);
        final FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(ViewIds.fragmentContainer,
                fragment, FileChooserFragment.class.getSimpleName());
        fragment.setTargetFragment((Fragment) FragmentMiriViaInit.this,
                3);
        transaction.addToBackStack((String) FileChooserFragment.class
                .getSimpleName());
        // Allowing state loss lets the transaction commit even after the activity has saved its
        // instance state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Handles only an OK result for request 3. The picked name and path are stored on the item at
     * selectedPosition and in selectedFilePath, which the save-state checks and uploadCustomMusic
     * read later. With selectedPosition -1 or a null intent, the resulting exception is caught and
     * only logged.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.d(TAG, "request Code--- " + requestCode);

        if (resultCode == Activity.RESULT_OK) {
            Logger.d(TAG, "result code :::--- " + resultCode);

            if (requestCode == 3) {
                try {
                    final String selectedFileName = data
                            .getStringExtra("selected_file_name");
                    final String mediaPath = data.getStringExtra("selected_file_path");
                    final AudioFileInfo bundle = new AudioFileInfo();
                    bundle.setFileName(selectedFileName);
                    selectedFilePath = mediaPath;
                    model.getDataList().get(selectedPosition).setBundle(bundle);
                    model.getDataList().get(selectedPosition).setSelected(true);
                    model.getDataList().get(selectedPosition).getPrimaryButton()
                            .setTitle(getResources().getString(StringRes.fileSelectedButtonTitle));
                    model.setBundle(bundle);

                    adapter.notifyDataSetChanged();
                    // Sets the flag that onResume reads, so saving is enabled there.
                    model.setMuted(true);
                } catch (final Exception e) {
                    Logger.e(TAG, "Error in reading file info " + e.getMessage());
                }
            }
        }
    }

    /**
     * Runs AudioFileEncodeTask on filePath and hands its String result to sendUploadedFile. The
     * postStatusCode call with the action's loading mode is paired with the hideLoading call on
     * both branches of sendUploadedFile.
     */
    private void uploadFileAsync(final String filePath, final String selectedFileName,
            final Action action, final MessageSettings setting) throws IOException {
        final CoroutinesAsyncTask<Void, Void, String> fileEncodeTask =
                new AudioFileEncodeTask(
                        filePath,
                        (encodedContent) -> sendUploadedFile(setting, selectedFileName, action,
                                encodedContent));
        presenter.postStatusCode(action.getLoadingMode());
        fileEncodeTask.execute();
    }

    /**
     * Empty encoded content ends loading without submitting, so saving stays disabled as
     * uploadCustomMusic left it. Otherwise a new MessageSettings copies the four plain fields and
     * gets new file info with the name, upper-cased extension and content, leaving the caller's
     * setting untouched. Example: "intro.wav" becomes media type "WAV".
     */
    private void sendUploadedFile(final MessageSettings setting, final String selectedFileName,
            final Action action, final String encodedContent) {
        if (!TextUtils.isEmpty(encodedContent)) {
            final AudioFileInfo fileInfo = new AudioFileInfo();
            final MessageSettings miriViaSettingsCopy = new MessageSettings();
            miriViaSettingsCopy.setMessageSourceSelection(setting.getMessageSourceSelection());
            miriViaSettingsCopy.setUserId(setting.getUserId());
            miriViaSettingsCopy.setGroupId(setting.getGroupId());
            miriViaSettingsCopy.setActive(setting.getActive());

            fileInfo.setFileName(selectedFileName);
            fileInfo.setMediaType(
                    getFileExtension(new File(selectedFileName)).toUpperCase());
            fileInfo.setContent(encodedContent);
            miriViaSettingsCopy.setAudioFileInfo(fileInfo);

            presenter.hideLoading();
            presenter.submitMiriVia(action, miriViaSettingsCopy);
        } else {
            presenter.hideLoading();
        }

    }

    /**
     * Creates a new adapter on each call, so any selection has to be reapplied afterwards, as
     * setDataOnUi does.
     */
    private void setAdapter() {
        adapter = new MusicOptionsAdapter(getActivity(), model.getDataList(), this, getActivity(),
                model.getSubtitle());
        recyclerViewList.setHasFixedSize(true);
        // use a linear layout manager
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
                OrientationHelper.VERTICAL, false);

        recyclerViewList.setLayoutManager(mLayoutManager);
        recyclerViewList.setAdapter(adapter);
    }

    /**
     * Fills the texts and builds the adapter before any selection, because selectMusicOption and
     * the restore branch use the adapter. With no saved position, a summary of "true" preselects
     * the option titled like the badge and shows the custom info; otherwise the subtitle option is
     * preselected. A category of "false", which also leaves the toggle off, then overrides this to
     * index 0 and locks the list. A saved position is simply reselected.
     */
    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");
        setHeaderFooter(model);
        setKnowMore();
        mvbcriteriaTxt.setText(model.getDescription());
        setMusicCriteriaLink();

        mvbfeatureSettingsLbl.setText(model.getFooter());
        mvbfeatureSettingsMsg.setText(model.getCaption());

        // The toggle is set before setListeners attaches its listener, so this initial value does
        // not run applyStatusChange.
        statusActive.setChecked(Boolean.valueOf(model.getCategory()));
        mvbchooseLbl.setText(model.getLink());
        mvbmusicTxt.setText(model.getMtn2());
        mvbCustomMusicInfo.setText(model.getSubCategory());

        setAdapter();

        if (model.getPosition() == -1) {
            if (model.getSummary().equalsIgnoreCase("true")) {
                selectMusicOption(model.getBadge());
                mvbCustomMusicInfo.setVisibility(View.VISIBLE);
            } else {
                selectMusicOption(model.getSubtitle());
                mvbCustomMusicInfo.setVisibility(View.GONE);
            }

            if (model.getCategory().equalsIgnoreCase("false")) {
                if (ListUtils.isNotEmpty(model.getDataList())) {
                    selectedPosition = 0;
                    adapter.setSelectable(false);
                    adapter.setSelectedPosition(selectedPosition);
                    model.setPosition(selectedPosition);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            model.getDataList().get(model.getPosition()).setSelected(true);
            adapter.setSelectedPosition(model.getPosition());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows and underlines the link only when a know-more screen with a non-empty title exists.
     * Otherwise its visibility is left as the layout defines it.
     */
    private void setKnowMore() {
        if (model.getKnowMoreScreen() != null && !TextUtils
                .isEmpty(model.getKnowMoreScreen().getLinkTitle())) {
            linkText.setVisibility(View.VISIBLE);
            linkText.setText(model.getKnowMoreScreen().getLinkTitle());
            linkText.setPaintFlags(linkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * As a side effect, copies the adapter's selected index into selectedPosition, then reports
     * whether that item is checked. An index of -1 or a null list gives false.
     */
    private boolean isRadioButtonSelected() {
        selectedPosition = adapter.getSelectedPosition();
        boolean isRadioButtonChecked = false;
        if (model.getDataList() != null && selectedPosition > -1) {
            final MiriViaItem musicOption = model.getDataList().get(selectedPosition);
            isRadioButtonChecked = musicOption.isChecked();
        }

        Logger.d(TAG, "is radio btn selected:" + isRadioButtonChecked);
        return isRadioButtonChecked;
    }

    @Override
    public String getTitle() {
        // Returns null while no model has been loaded.
        if (model != null) {
            return model.getScreenTitle();
        }

        return null;
    }

    @OnClick(ViewIds.leftButton)
    public void onLeftButtonClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(ViewIds.linkText)
    public void onButtonLearnMoreClicked() {
        showKnowMoreDialog(model.getKnowMoreScreen());
    }

    @OnClick(ViewIds.mvbMusicCriteria)
    public void onMusicCriteriaClicked() {
        showKnowMoreDialog(model.getKnowMore());
    }

    @OnClick(ViewIds.customButton)
    public void onCustomButtonClicked() {
        model.setMuted(false);
        uploadCustomMusic();
    }

    /**
     * Request 100 with the first result granted opens the chooser. Otherwise, if the system would
     * still show a rationale, the denial is only logged; if not, which includes a "don't ask
     * again" denial, an alert points the user to the app settings. Any other request code also
     * falls through to these checks.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
        if (requestCode == 100
                && grantResults != null
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFileChooser();
        } else if (shouldShowRequestPermissionRationale(permission.READ_EXTERNAL_STORAGE)) {
            Logger.d(TAG, "permission not granted to select music file");
        } else {
            Logger.d(TAG, "Don't show again for permission is clicked."
                    + " show App setting guide to enable the permission to enable this feature.");
            Utility
                    .showPermissionRationaleAlert(
                            getResources().getString(StringRes.permissionRationaleTitle),
                            getResources().getString(StringRes.permissionRationaleMessage),
                            getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof ContainerBaseActivity) {
            if ((ContainerBaseActivity) getActivity()
                    != null) {
                ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
            }
        }

        // Once a file has been chosen, the selected item's button title is replaced with the
        // model's header2 text.
        if (model.getBundle() != null && !TextUtils.isEmpty(model.getBundle().getFileName())
                && selectedPosition != -1 && model.getDataList().get(selectedPosition)
                .getPrimaryButton() != null) {
            model.getDataList().get(selectedPosition).getPrimaryButton()
                    .setTitle(model.getHeader2());
        }
        // Restores the save button state from the model flag, which is set alongside each enable
        // or disable elsewhere.
        if (model.isMuted()) {
            primaryButton.setEnabled(true);
            model.setMuted(true);
        } else {
            primaryButton.setEnabled(false);
            model.setMuted(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks avoid the exception EventBus throws when the same subscriber is
        // registered twice across repeated starts.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        hideUpdateBanner();
    }

    private void setMusicCriteriaLink() {
        if (model.getKnowMore() != null) {
            mvbMusicCriteria.setText(model.getKnowMore().getLinkTitle());
            mvbMusicCriteria.setPaintFlags(mvbMusicCriteria.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    private void onStatusCheckedChanged(final CompoundButton buttonView,
            final boolean isChecked) {
        hideUpdateBanner();
        applyStatusChange(isChecked);
    }

    private void showKnowMoreDialog(final KnowMoreModel knowMoreScreen) {
        final Bundle bundle = new Bundle();
        bundle.putString("header", knowMoreScreen.getHeader());
        bundle.putString("message", knowMoreScreen.getScreenData());
        final SPOCVerificationPasswordGuidelines spocPasswordGuidelines =
                new SPOCVerificationPasswordGuidelines();
        spocPasswordGuidelines.setArguments(bundle);
        spocPasswordGuidelines.show(getFragmentManager(), "Greeting LearnMore");
    }

    /**
     * Sticky, so a banner posted while this screen was stopped is delivered on the next
     * registration in onStart. Removing it at once keeps it from being delivered again.
     */
    @Subscribe(sticky = true)
    public void onSubmitUpdateBannerResponse(final BannerModel bannerModel) {
        eventBus.removeStickyEvent(BannerModel.class);

        // Acts only when the activity has the update banner layout.
        if (bannerModel != null && bannerModel.getUpdateBanner() != null &&
                getActivity().findViewById(ViewIds.updateBannerLayout) != null) {
            model.setBanner(bannerModel.getUpdateBanner());
            updateBanner(model, true,
                    15000, successBannerHandler, run);
            // A new-rating value of "Y" shows the Play rating dialog; any other or empty value
            // shows the app's own rating dialog.
            if (!TextUtils.isEmpty((CharSequence) VESMobile.getInstance().getAndroidNewRating())
                    && VESMobile.getInstance().getAndroidNewRating()
                    .equalsIgnoreCase("Y")) {
                showGooglePlayRatingDialog();
            } else {
                showAppRatingDialog(true, preferences);
            }

            // The static resource id is set before the metrics report that follows.
            BaseLibUtil.resourceId = model.getResourceId();
            BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
        }
    }

    @Override
    public void hideUpdateBanner() {
        // Clears the model's banner before hiding the view, so the model and the screen agree.
        model.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(FragmentMiriViaInit.this);
    }

    @Override
    protected void initialiseView(final View view) {
        // setDataOnUi must run before setListeners, so that setting the toggle's first value does
        // not fire the listener.
        setDataOnUi();
        setListeners();

        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void loadFragmentArguments() {
        // Leaves model null when there are no arguments; newInstance always supplies them.
        if (getArguments() != null) {
            model = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return LayoutAndIdIds.fragmentMiriViaInit;
    }

    @Override
    protected void setListeners() {
        statusActive.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onStatusCheckedChanged(buttonView, isChecked));
    }
}
