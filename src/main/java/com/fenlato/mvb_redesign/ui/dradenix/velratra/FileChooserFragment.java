/*
 * Lets the user browse device storage and pick one file whose extension is allowed by a
 * FileChooserModel, then hands the file's name and path to the target fragment. initialiseView
 * fills the extension lookup, setDataOnUi sets the starting folder and list widget, and
 * loadDirectory fills the RecyclerView with folders holding matching files, followed by matching
 * files. Each loaded folder appends a segment to a breadcrumb bar whose text view carries the
 * folder path as its tag. Back presses and segment clicks pop segments and reload from those tags.
 * fileItems, selectedFile and the Upload button state are reset together on each fresh load and
 * toggled by onItemClick.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velratra.FileChooserModel;
import app.velratra.SortableLink;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.ui.common.HeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerBaseActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomFilenameFilter;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import util.ListUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Receives row taps from FilesAvailableAdapter through onItemClick, and button taps through the
 * listeners installed by FileChooserFragment_ViewBinding.
 */
public class FileChooserFragment extends HeaderFooterFragment implements FilesAvailableAdapter.OnItemClickListener {
    private static final String TAG = FileChooserFragment.class.getSimpleName();
    /**
     * 1024 × 1024 = 1,048,576 bytes, used to turn the model's megabyte limit into bytes.
     */
    private static int BYTES_PER_MB = 1024 * 1024;
    /**
     * STORAGE_SD_CARD and STORAGE_INTERNAL are indexes into storageNames, so storageType selects
     * the label shown on the first breadcrumb segment.
     */
    private static int STORAGE_SD_CARD = 0;
    private static int STORAGE_INTERNAL = 1;
    private static String[] storageNames = {"SD Card", "Internal Storage"};
    /**
     * Static, so the removable card path found by setDataOnUi is still present when
     * orientationFlag makes setDataOnUi skip the lookup.
     */
    private static String sdCardPath = null;
    RecyclerView.Adapter fileAdapter;
    EventBus eventBus;
    CustomFilenameFilter fileFilter;
    @BindView(ViewIds.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(ViewIds.rightButton)
    CustomButtonNew rightButton;
    @BindView(ViewIds.leftButton)
    CustomButtonNew leftButton;
    @BindView(ViewIds.imagedropdown)
    ImageView imagedropdown;
    @BindView(ViewIds.pwdPathLinearLayout)
    LinearLayout pwdPathLinearLayout;
    @BindView(ViewIds.rootSelectionLinearLayout)
    LinearLayout rootSelectionLinearLayout;
    @BindView(ViewIds.sdCardLinearLayout)
    LinearLayout sdCardLinearLayout;
    @BindView(ViewIds.internalStorageLinearLayout)
    LinearLayout internalStorageLinearLayout;
    @BindView(ViewIds.footerContainer)
    LinearLayout footerContainer;
    @BindView(ViewIds.imgselectedexternal)
    ImageView imgselectedexternal;
    @BindView(ViewIds.imgselectedinternal)
    ImageView imgselectedinternal;
    /**
     * The folder being shown; setDataOnUi starts it at the shared external storage directory, and
     * navigation replaces it before each loadDirectory.
     */
    private File currentDir;
    /**
     * True while the storage picker panel covers the list, in which case handleBackKeyPress closes
     * the panel instead of moving up a folder.
     */
    private boolean rootSelectionVisible = false;
    private int storageType = STORAGE_INTERNAL;
    /**
     * Maps each allowed extension in lower case to its original spelling. loadDirectory looks up a
     * file's lower-cased extension here, so a file passes whatever case the model used.
     */
    private Map<String, String> extensionMap = new HashMap<>();
    /**
     * 12-hour clock with an AM/PM marker, used for the last-modified text of each row.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy hh:mm a");
    FileChooserModel model = new FileChooserModel();
    /**
     * The file row currently ticked, or null. onContinueClicked reads it, and a fresh listing in
     * loadDirectory clears it.
     */
    SortableLink selectedFile = null;
    /**
     * Holds the same items in the same order as the adapter's list. Positions passed to
     * onItemClick index into it.
     */
    ArrayList<SortableLink> fileItems = new ArrayList<>();
    /**
     * Absolute path of the folder being loaded; it becomes the tag of that folder's breadcrumb
     * segment.
     */
    private String currentPath = "";

    /**
     * With the picker closed, Back moves up one breadcrumb level and leaves the screen when only
     * one segment remains. With the picker open it only closes the picker. Exceptions are logged
     * and swallowed, so Back never throws out of here.
     */
    private void handleBackKeyPress() {
        try {
            if (getActivity() != null && pwdPathLinearLayout != null && !rootSelectionVisible) {
                int noOfPwdPath = pwdPathLinearLayout.getChildCount();
                // With an empty bar nothing happens.
                if (noOfPwdPath > 0) {
                    if (noOfPwdPath == 1) {
                        getActivity().onBackPressed();
                    } else if (noOfPwdPath > 1) {
                        try {
                            // Drop the current folder's segment; the new last segment is the
                            // parent to show.
                            pwdPathLinearLayout.removeViewAt(pwdPathLinearLayout.getChildCount() - 1);
                            if (pwdPathLinearLayout.getChildCount() > 0) {
                                Object childTag = null;
                                // Each segment is a LinearLayout whose first child is a
                                // LinearLayout whose first child is the MVBTextView holding the
                                // folder path as its tag. Both Back and breadcrumb clicks depend
                                // on this nesting.
                                LinearLayout currentView = (LinearLayout) (pwdPathLinearLayout
                                        .getChildAt(pwdPathLinearLayout.getChildCount() - 1));
                                if (currentView != null && currentView.getChildAt(0) != null) {
                                    LinearLayout relativeLayout = (LinearLayout) currentView.getChildAt(0);
                                    if (relativeLayout != null
                                            && relativeLayout.getChildAt(0) != null) {
                                        MVBTextView textView = (MVBTextView) relativeLayout.getChildAt(0);
                                        if (textView != null)
                                            childTag = textView.getTag();
                                    }
                                }
                                if (childTag != null) {
                                    String temp = String.valueOf(childTag);
                                    if (!TextUtils.isEmpty(temp)) {
                                        currentDir = new File(temp);
                                        // The parent's segment is still in the bar, so
                                        // addPathSegment finds its tag and appends nothing.
                                        // Example: the bar [Internal Storage, Download, Docs]
                                        // becomes [Internal Storage, Download], and Download is
                                        // listed.
                                        loadDirectory(currentDir, false);
                                    }
                                } else {
                                    // Without a tag there is no folder to reload, so the screen is
                                    // left.
                                    getActivity().onBackPressed();
                                }
                            } else {
                                getActivity().onBackPressed();
                            }
                        } catch (Exception e) {
                            Logger.e(TAG, "Error : " + e.getMessage());
                        }
                    } else {
                        getActivity().onBackPressed();
                    }
                }
            } else {
                // Same visible result as toggleRootSelection(false).
                if (getActivity() != null && rootSelectionLinearLayout != null) {
                    rootSelectionLinearLayout.setVisibility(View.GONE);
                }
                recyclerViewList.setVisibility(View.VISIBLE);
                rootSelectionVisible = false;
                footerContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.e(TAG, "On back press exception :" + e);
        }

    }

    /**
     * Prepares the header, footer, storage roots and list widget. It must run before the first
     * loadDirectory because it sets currentDir and fileFilter.
     */
    private void setDataOnUi() {
        Utility.hideSoftKeyboard(getContext());
        setHeaderFooter(model);
        setupFooterButtons();
        // On a fresh start the browser begins at the shared external storage root with an empty
        // breadcrumb bar and looks up the removable card again. Otherwise the existing currentDir
        // and the static sdCardPath are kept.
        if (!orientationFlag) {
            currentDir = Environment.getExternalStorageDirectory();
            pwdPathLinearLayout.removeAllViews();
            MVBUtil mvbUtil = new MVBUtil();
            sdCardPath = mvbUtil.getRemovableSdCardPath(getContext());
        }
        // The storage dropdown is shown only when a removable card path was found. Otherwise the
        // storage type is forced to internal.
        if (!TextUtils.isEmpty(sdCardPath)) {
            Logger.d(TAG, "external sdcard root : " + sdCardPath);
            imagedropdown.setVisibility(View.VISIBLE);
        } else {
            Logger.d(TAG, "only internal storage available and root path is : " + currentDir);
            imagedropdown.setVisibility(View.GONE);
            storageType = STORAGE_INTERNAL;
        }
        // loadDirectory uses this filter to count the matching files inside each subfolder.
        fileFilter = new CustomFilenameFilter(model.getFileExtensions());
        recyclerViewList.setHasFixedSize(false);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(linearLayoutManager);
        recyclerViewList.addItemDecoration(
                new LineDividerItemDecorator());
    }

    /**
     * Lists path into the RecyclerView and makes it current. isStorageRoot labels the new
     * breadcrumb segment with the storage name, e.g. "SD Card", instead of the folder name.
     */
    private void loadDirectory(final File path, boolean isStorageRoot) {
        try {
            // A path failure is only logged, and currentPath then keeps its previous value.
            currentPath = path.getAbsolutePath();
            String disPath = path.getCanonicalPath();
            Logger.d(TAG, "presentWorkingDir : " + currentPath);
            Logger.d(TAG, "disPath : " + disPath);
        } catch (Exception e) {
            Logger.e(TAG, "error getting path : " + e.getMessage());
        }
        currentDir = path;
        if (isStorageRoot)
            addPathSegment(currentPath, storageNames[storageType]);
        else
            addPathSegment(currentPath, path.getName());
        // If listFiles returns null, for example for an unreadable folder, the loop below throws.
        // The catch logs it and the folder shows empty.
        final File[] dirs = path.listFiles();
        final ArrayList<SortableLink> fileList = new ArrayList<>();
        final ArrayList<SortableLink> directoryList = new ArrayList<>();
        try {
            for (File dir : dirs) {
                // A subfolder is listed only when it directly holds at least one file accepted by
                // fileFilter. Its detail text is that count, e.g. "3 items".
                if (dir.isDirectory()) {
                    File[] files = dir.listFiles(fileFilter);
                    if (files != null) {
                        int noOfFiles = files.length;
                        if (noOfFiles != 0) {
                            directoryList
                                    .add(new SortableLink(dir.getName(), dateFormat.format(dir
                                            .lastModified()), noOfFiles + " items", dir.getAbsolutePath(), true));
                        }
                    }
                } else {
                    String nexName = dir.getName();
                    // Names starting or ending with a dot, and names of two characters or fewer,
                    // are skipped.
                    if (!TextUtils.isEmpty(nexName) && !nexName.endsWith(".") && !nexName.startsWith(".")
                            && nexName.length() > 2) {
                        // Text after the last dot: "Scan.PDF" gives "PDF", which is looked up as
                        // "pdf". A name with no dot yields the whole name, since lastIndexOf
                        // returns -1.
                        String extension = nexName.substring(nexName.lastIndexOf(".") + 1);
                        if (!TextUtils.isEmpty(extensionMap.get(extension.toLowerCase())))
                            fileList.add(new SortableLink(dir.getName(), dateFormat.format(dir
                                    .lastModified()), Utility.getStringSizeLengthFile(dir.length()), dir
                                    .getAbsolutePath(), dir.length()));
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "Error filling dir listings for file " + path.getName() + " err msg " + e.getMessage());
        }

        // Folders come before files, and each group keeps SortableLink's own ordering.
        Collections.sort(directoryList);
        Collections.sort(fileList);
        directoryList.addAll(fileList);
        // Only a fresh listing builds a new adapter, replaces fileItems and clears the selection.
        // With orientationFlag set, fileAdapter and fileItems are left as they are and fileAdapter
        // is attached again.
        if (!orientationFlag) {
            fileAdapter = new FilesAvailableAdapter(directoryList, this);
            fileItems.clear();
            fileItems.addAll(directoryList);
            selectedFile = null;
            // A new listing has nothing selected, so Upload starts disabled.
            primaryButton.setEnabled(false);
        }
        recyclerViewList.setAdapter(fileAdapter);
    }

    @Override
    protected int getLayout() {
        return LayoutIds.fragmentFileChooser;
    }

    @Override
    public String getTitle() {
        return model.getScreenTitle();
    }


    /**
     * The footer's primary button becomes Upload and the secondary becomes Cancel, styled as
     * secondary.
     */
    private void setupFooterButtons() {
        primaryButton.setText("Upload");
        secondaryButton.setText("Cancel");
        secondaryButton.setSecondary(true);
        primaryButton.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates one breadcrumb segment labelled storageName and tagged with path, and appends it
     * unless a view with that tag is already in the bar.
     */
    private void addPathSegment(final String path, String storageName) {
        View file_path_element = getActivity().getLayoutInflater().inflate(LayoutIds.filePathElement, null);
        if (file_path_element != null) {
            MVBTextView fileName = file_path_element.findViewById(ViewIds.filePathElementText);
            fileName.setTag(path);
            fileName.setText(storageName);
            // A click does nothing if the clicked segment is already the last one. Otherwise
            // trailing segments are popped until it is last, and its folder is reloaded.
            fileName.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (pwdPathLinearLayout != null && view != null
                            && view.getTag() != null) {
                        String dir = view.getTag().toString();
                        if (pwdPathLinearLayout.findViewWithTag(dir) == null
                                || !TextUtils.isEmpty(pwdPathLinearLayout
                                .findViewWithTag(dir).toString())) {
                            try {
                                Object childTag = null;
                                LinearLayout currentView = (LinearLayout) (pwdPathLinearLayout
                                        .getChildAt(pwdPathLinearLayout.getChildCount() - 1));
                                if (currentView != null && currentView.getChildAt(0) != null) {
                                    LinearLayout relativeLayout = (LinearLayout) currentView.getChildAt(0);
                                    if (relativeLayout != null
                                            && relativeLayout.getChildAt(0) != null) {
                                        MVBTextView textView = (MVBTextView) relativeLayout.getChildAt(0);
                                        if (textView != null)
                                            childTag = textView.getTag();
                                    }
                                }
                                // The clicked segment is the current folder, so no reload is
                                // needed.
                                if (childTag != null && childTag.toString().equalsIgnoreCase(dir)) {
                                    return;
                                }
                            } catch (Exception e) {
                                Logger.e(TAG, "Exception at : " + e.getMessage());
                            }

                            // Pop trailing segments until the clicked one is last, then reload it
                            while (pwdPathLinearLayout.getChildCount() > 1) {
                                try {
                                    pwdPathLinearLayout.removeViewAt(pwdPathLinearLayout.getChildCount() - 1);
                                    Object childTag = null;
                                    String dataItem = "";
                                    LinearLayout currentView = (LinearLayout) (pwdPathLinearLayout
                                            .getChildAt(pwdPathLinearLayout.getChildCount() - 1));
                                    if (currentView != null && currentView.getChildAt(0) != null) {
                                        LinearLayout relativeLayout = (LinearLayout) currentView.getChildAt(0);
                                        if (relativeLayout != null
                                                && relativeLayout.getChildAt(0) != null) {
                                            MVBTextView textView = (MVBTextView) relativeLayout.getChildAt(0);
                                            if (textView != null) {
                                                childTag = textView.getTag();
                                                dataItem = textView.getText().toString();
                                            }
                                        }
                                    }

                                    // Tags are compared ignoring case. Example: with the bar
                                    // [Internal Storage, A, B], clicking Internal Storage removes
                                    // B, then A, finds the match and reloads the root. If nothing
                                    // matches, popping stops at one segment and nothing is
                                    // reloaded.
                                    if (childTag != null && childTag.toString().equalsIgnoreCase(dir)) {
                                        String temp = String.valueOf(childTag);
                                        if (!TextUtils.isEmpty(temp)) {
                                            // A segment whose label equals the current storage
                                            // name is reloaded as a storage root, and any other as
                                            // a plain folder. Either way its segment already
                                            // exists, so none is appended.
                                            if (!TextUtils.isEmpty(dataItem) && dataItem.equalsIgnoreCase(storageNames[storageType])) {
                                                currentDir = new File(temp);
                                                loadDirectory(currentDir, true);
                                            } else {
                                                currentDir = new File(temp);
                                                loadDirectory(currentDir, false);
                                            }
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger.e(TAG, "Error in removing views for files refresh : " + e.getMessage());
                                }
                            }

                        } else {
                            currentDir = new File(dir);
                            loadDirectory(currentDir, false);
                        }
                    }
                }
            });
            // A View's toString() is not empty, so in effect the segment is appended only when
            // findViewWithTag finds no view tagged with this path. This keeps reloads from Back
            // and breadcrumb clicks from duplicating segments.
            if (pwdPathLinearLayout.findViewWithTag(path) == null
                    || (pwdPathLinearLayout.findViewWithTag(path) != null
                    && TextUtils.isEmpty(pwdPathLinearLayout
                    .findViewWithTag(path).toString())))
                pwdPathLinearLayout.addView(file_path_element);
        }
    }

    /**
     * Enables rightButton only if some row in fileItems is selected. With an empty list the button
     * is left unchanged.
     */
    private void updateRightButton() {
        if (ListUtils.isNotEmpty(fileItems)) {
            boolean isAnyFileItemSelected = false;
            for (int i = 0; i < fileItems.size(); i++) {
                if (fileItems.get(i).isSelected()) {
                    isAnyFileItemSelected = true;
                    break;
                }
            }
            rightButton.setEnabled(isAnyFileItemSelected);
        }
    }

    /**
     * Order matters: extensionMap must be filled before loadDirectory filters files, and
     * setDataOnUi must set currentDir first. The first load counts as a storage root, so the first
     * segment shows the storage name.
     */
    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(model);
        for (String extension : model.getFileExtensions()){
            extensionMap.put(extension.toLowerCase(), extension);
        }
        setDataOnUi();
        loadDirectory(currentDir, true);

        // The root view must be focusable and focused to receive key events. Back is acted on only
        // at ACTION_UP, so one press is handled once, and returning true consumes it.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode,
                                 android.view.KeyEvent event) {
                Logger.i(TAG, "keyCode: " + keyCode);
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Logger.i(TAG, "onKey Back listener is working!!!");
                    handleBackKeyPress();
                    return true;
                }
                return false;
            }
        });
        updateRightButton();
    }

    @Override
    protected void injectForDI() {
        getBaseLibComponent().inject(this);
    }

    /**
     * Replaces the default model with the one passed under this argument key. Without arguments
     * the default FileChooserModel stays.
     */
    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            model = (FileChooserModel) getArguments()
                    .getSerializable("edit_business_hour_file_chooser_model");
    }

    /**
     * Checks the selected file's name against the allowed extensions. It then either shows an
     * error alert or returns the file to the target fragment and closes the screen.
     */
    @OnClick(ViewIds.rightButton)
    @SuppressLint("InvalidR2Usage")
    public void onContinueClicked(View view) {
        Logger.d(TAG, "Submit btn clicked.");

        if (selectedFile != null) {
            boolean matched = false;
            for (String extension : model.getFileExtensions()) {
                // A case-insensitive suffix test: "Scan.PDF" matches "pdf".
                if (selectedFile.getName().toLowerCase().endsWith(extension.toLowerCase())) {
                    matched = true;
                    break;
                }
            }

            if (matched) {
                // The value from getTimestamp() is compared with the limit in bytes; a 5 MB limit
                // gives 5 × 1,048,576 = 5,242,880.
                if (selectedFile.getTimestamp() > model.getMaxFileSizeInMb() * BYTES_PER_MB)
                    Utility.showFileSelectionErrorAlert("File Upload", model.getFileSelectionErrorMessage(), getActivity());
                else {
                    // The extras are written onto the hosting activity's own intent and passed
                    // straight to the target fragment's onActivityResult, so the caller must have
                    // set a target fragment.
                    Intent data = getActivity().getIntent();
                    data.putExtra("selected_file_name", selectedFile.getName());
                    data.putExtra("selected_file_path", selectedFile.getLink());
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                    getActivity().onBackPressed();
                }
            } else {
                Utility.showFileSelectionErrorAlert("File Upload", model.getFileSelectionErrorMessage(),
                        getActivity());
            }
        } else {
            // No file is selected, so Upload stays disabled.
            primaryButton.setEnabled(false);
        }
    }

    /**
     * Opens the storage picker panel in place of the list and footer.
     */
    @OnClick(ViewIds.imagedropdown)
    public void onImageDropDownClicked(View view) {
        toggleRootSelection(true);
    }

    /**
     * Switches to the internal root: clears the breadcrumb bar, disables Upload, and loads the
     * shared storage directory labelled "Internal Storage".
     */
    @OnClick(ViewIds.internalStorageLinearLayout)
    public void onInternalStorageClicked(View view) {
        primaryButton.setEnabled(false);
        toggleRootSelection(false);
        imgselectedinternal.setVisibility(View.VISIBLE);
        imgselectedexternal.setVisibility(View.GONE);
        storageType = STORAGE_INTERNAL;
        pwdPathLinearLayout.removeAllViews();
        loadDirectory(Environment.getExternalStorageDirectory(), true);
    }

    @OnClick(ViewIds.leftButton)
    public void onLeftButtonClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * The support action bar is hidden while this screen is resumed and shown again when it
     * pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerBaseActivity) {
            ((ContainerBaseActivity) getActivity()).getSupportActionBar().hide();
        }
    }

    /**
     * If no card path is known, only the panel closes and the checkmarks change; the list stays on
     * the previous storage.
     */
    @OnClick(ViewIds.sdCardLinearLayout)
    public void onSdcarClicked(View view) {
        primaryButton.setEnabled(false);
        toggleRootSelection(false);
        imgselectedinternal.setVisibility(View.GONE);
        imgselectedexternal.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(sdCardPath)) {
            storageType = STORAGE_SD_CARD;
            pwdPathLinearLayout.removeAllViews();
            loadDirectory(new File(sdCardPath), true);
        }
    }

    /**
     * The isRegistered check keeps EventBus registration to once per start; onStop removes it with
     * the same guard.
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

    /**
     * The picker panel and the list with its footer are shown one at a time. rootSelectionVisible
     * mirrors the panel so handleBackKeyPress knows which state applies.
     */
    public void toggleRootSelection(boolean show) {
        if (show) {
            rootSelectionLinearLayout.setVisibility(View.VISIBLE);
            rootSelectionVisible = true;
            footerContainer.setVisibility(View.GONE);
            recyclerViewList.setVisibility(View.GONE);
        } else {
            rootSelectionLinearLayout.setVisibility(View.GONE);
            rootSelectionVisible = false;
            footerContainer.setVisibility(View.VISIBLE);
            recyclerViewList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps single selection by clearing every other row first. A row whose isPinned() is true is
     * opened as a folder. Any other row toggles its selection, with selectedFile and Upload
     * following; tapping an already selected file deselects it, nulls selectedFile and disables
     * Upload.
     */
    @Override
    public void onItemClick(int position) {

        for (int i = 0; i < fileItems.size(); i++) {
            if (position != i) {
                fileItems.get(i).setSelected(false);
            }
        }

            if (fileItems.get(position).isPinned()) {
                currentDir = new File(fileItems.get(position).getLink());
                loadDirectory(currentDir, false);
                primaryButton.setEnabled(false);
            } else {
                if (!fileItems.get(position).isSelected()) {
                    fileItems.get(position).setSelected(true);
                    primaryButton.setEnabled(true);
                    selectedFile = fileItems.get(position);
                } else {
                    fileItems.get(position).setSelected(false);
                    primaryButton.setEnabled(false);
                    selectedFile = null;
                }
                Logger.d(TAG, "File selected here is: " + fileItems.get(position).getName());
                // Redraws so cleared rows lose their marks; the folder branch attaches an adapter
                // through loadDirectory instead.
                fileAdapter.notifyDataSetChanged();
            }
    }
}
