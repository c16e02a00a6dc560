/*
 * Drives a call queue greetings settings screen built from a ChoiceScreenModel passed in the
 * fragment arguments. Setup fills the header, learn-more link, a RecyclerView of greetings backed
 * by GreetingsAdapter, toggles, radio buttons and two spinners, then attaches listeners.
 * Submitting indexes the greetings by type, reads every control into a parameter map and hands it
 * to callQueuePresenter. An upload starts from the adapter's onUploadRequested and passes through
 * the storage permission check, FileChooserFragment and onActivityResult, with Base64 encoding on
 * a worker thread and the request sent from the main thread. Results come back as sticky events on
 * eventBus, which is registered only between onStart and onStop.
 */
package app.callqueue2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.callcenter.GreetingsFileInfo
import app.callqueue.data.ChoiceScreenModel
import app.callqueue.mvp.ApiRequestPresenter
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.transactions.DradeNixSuccessScreenModel
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FileChooserFragment
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.FilePathUtility
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import app.event.StringPair
import app.velratra.FileChooserModel
import listutil.ListUtils
import app.music.upload.AudioFileInfo
import resources.LayoutAndIdIds
import resources.StringRes
import resources.ViewIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject

class CallQueueGreetingsFragment : DradeNixAppHeaderFooterFragment(), GreetingsAdapter.UploadListener {
    // selected file info that needs to be uploaded
    private lateinit var selectedFileInfo: GreetingsFileInfo

    /**
     * Read from the "extra_params" argument; most setup code dereferences it with !!, so the
     * screen needs a model to be present.
     */
    private var screenModel: ChoiceScreenModel? = null
    /**
     * Set by onUploadRequested and sent as "greetingType" in sendUploadRequest, so an upload
     * request needs that callback to have run first.
     */
    private lateinit var selectedGreetingType: String
    private var selectedFilePath: String? = ""
    private lateinit var rightButton: CustomButtonNew
    private lateinit var leftButton: CustomButtonNew

    @Inject
    lateinit var eventBus: eventbus.EventBus

    @Inject
    lateinit var callQueuePresenter: ApiRequestPresenter
    private lateinit var linkText: MVBTextView
    /**
     * Stays -1 until onUploadRequested supplies the row being edited; onActivityResult and
     * sendUploadRequest use it as a list position.
     */
    private var selectedGreetingIndex = -1
    /**
     * Filled by indexGreetingsByType; entries are overwritten, never removed, so if two rows share
     * a type the later row's index is kept.
     */
    private val greetingIndexByType = HashMap<String, Int>()
    /**
     * Looked up from the host activity when a banner is shown, then read again by the delayed hide
     * callbacks.
     */
    private var bannerView: View? = null

    /**
     * Created only in setupGreetingsList when the model has entries; submit and the file-chooser
     * result both read it.
     */
    private lateinit var callQueueGreetingsAdapter: GreetingsAdapter

    private fun bindViews(view: View) {
        rightButton = view.findViewById(ViewIds.rightButton)
        rightButton.setOnClickListener(View.OnClickListener { onRightButtonClick(it) })
        leftButton = view.findViewById(ViewIds.leftButton)
        leftButton.setOnClickListener(View.OnClickListener { onLeftButtonClick(it) })
        linkText = view.findViewById(ViewIds.linkText)
    }

    private fun onRightButtonClick(v: View) {
        onSubmitButtonClick()
    }

    private fun onLeftButtonClick(v: View) {
        goBack()
    }

    private fun goBack() {
        // Pops this screen off the back stack, returning to whatever screen was below it.
        fragmentManager!!.popBackStack()
    }

    override fun getLayout(): Int {
        return LayoutAndIdIds.callQueueGreetingsLayout
    }

    @Throws(IOException::class)
    private fun uploadFileInBackground(filePath: String?, fileName: String?, action: Action) {
        // Each call gets a fresh single-thread executor; shutdown right after execute lets the
        // queued encode task finish and then frees the thread.
        val executor = Executors.newSingleThreadExecutor()
        // Main-looper handler so the worker thread can post the UI and presenter work back to the
        // main thread.
        val manager = Handler(Looper.getMainLooper())

        executor.execute(Runnable {
            encodeFileAndSubmit(                action, filePath, manager, fileName
            )
        })
        executor.shutdown()
    }

    private fun encodeFileAndSubmit(
        action: Action,
        filePath: String?,
        manager: Handler,
        fileName: String?
    ) {
        // show loading
        callQueuePresenter.postStatusCode(action.getLoadingMode())
        var encodedData: String? = ""
        try {
            // call long running line of code
            encodedData = FilePathUtility.encodeFileToBase64Binary(filePath)
        } catch (e: IOException) {
            Logger.e(TAG, "Error in loading a file: " + e.message)
            // On a read failure no request is sent; the loading indicator is hidden on the main
            // thread and the task ends.
            manager.post { callQueuePresenter.hideLoading() }
            return
        }

        // Posting back lets sendUploadRequest touch the adapter and presenter from the main thread
        // with the finished encoded data.
        manager.post {
            sendUploadRequest(
                fileName, encodedData, action
            )
        }
    }

    private fun sendUploadRequest(
        fileName: String?,
        encodedData: String?,
        action: Action
    ) {
        val audioFileInfo = AudioFileInfo()
        audioFileInfo.fileName = fileName
        audioFileInfo.setMediaType(
            fileName!!.substring(fileName.lastIndexOf(".") + 1, fileName.length)
                .uppercase(Locale.ROOT)
        )
        audioFileInfo.setContent(encodedData)
        val paramsMap = HashMap<String, Any?>()
        paramsMap.clear()
        paramsMap["timestamp"] = System.currentTimeMillis().toString()
        paramsMap["userId"] = screenModel?.userId
        paramsMap["groupId"] = screenModel?.groupName
        paramsMap["greetingType"] = selectedGreetingType
        // The file number comes from the first file entry of the selected greeting row; with no
        // list, no row data or no file entries it stays null.
        var fileNumber: Int? = null
        val greetingsList = callQueueGreetingsAdapter.greetingsList
        if (greetingsList != null) {
            val greetingsFilesInfoModel = greetingsList.get(selectedGreetingIndex)
            val filesInfo = greetingsFilesInfoModel?.fileInfo
            if (filesInfo != null) {
                val first = filesInfo.get(0)
                fileNumber = first?.fileNumber
            }
        }
        // A null fileNumber is sent as the four-letter text "null", since Int?.toString() yields
        // that for null.
        paramsMap["filenumber"] = fileNumber.toString()
        paramsMap["limit"] = "Yes"
        paramsMap["audioFileInfo"] = audioFileInfo
        // The loading state set in encodeFileAndSubmit is cleared just before the upload request
        // is handed to the presenter.
        callQueuePresenter.hideLoading()
        callQueuePresenter.sendRequestWithCallback(action, paramsMap)
    }

    override fun getTitle(): String? {
        return screenModel!!.screenTitle
    }

    protected override fun loadFragmentArguments() {
        // Key must match the one newInstance uses to store the model.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        bindViews(v)
        setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(CallQueueGreetingsFragment::class.java.simpleName)
    }

    /**
     * Wires the radio pair and the estimated-wait toggle; setDataOnUi calls this after
     * populateFields, so the initial setChecked calls there fire none of these handlers.
     */
    protected override fun setListeners() {
        (requireView().findViewById<RadioButton>(ViewIds.defaultRadio) as RadioButton).setOnCheckedChangeListener { buttonView, isChecked ->
            onDefaultRadioChanged(
                buttonView,
                isChecked
            )
        }
        (requireView().findViewById<RadioButton>(ViewIds.customRadio) as RadioButton).setOnCheckedChangeListener { buttonView, isChecked ->
            onCustomRadioChanged(
                buttonView,
                isChecked
            )
        }
        (requireView().findViewById<ToggleButton>(ViewIds.estimatedWaitToggle) as ToggleButton).setOnCheckedChangeListener { buttonView, isChecked ->
            onEstimatedWaitToggled(
                buttonView,
                isChecked
            )
        }
    }

    /**
     * Runs from a delayed callback; bannerView is the view found when the banner was last shown.
     */
    private fun hideBanner() {
        bannerView!!.visibility = View.GONE
    }

    private fun hideErrorBanner() {
        bannerView!!.visibility = View.GONE
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    private fun populateFields() {
        (requireView().findViewById<MVBTextView>(ViewIds.estimatedWaitTitle) as MVBTextView).text =
            screenModel?.primaryLabel
        (requireView().findViewById<MVBTextView>(ViewIds.estimatedWaitDescription) as MVBTextView).text =
            screenModel?.secondaryLabel
        (requireView().findViewById<MVBTextView>(ViewIds.estimatedWaitToggleLabel) as MVBTextView).text =
            screenModel?.footerText

        val toggleButton =
            requireView().findViewById<ToggleButton>(ViewIds.estimatedWaitToggle)
        // summary?.toBoolean() is true for "true" in any letter case and false for other text; a
        // null model or summary gives null, which !! turns into an exception.
        toggleButton.setChecked(screenModel?.summary?.toBoolean()!!)
        // The estimated-wait details block is shown only when the toggle starts checked, matching
        // what onEstimatedWaitToggled does later.
        if (toggleButton.isChecked()) {
            requireView().findViewById<LinearLayout>(ViewIds.estimatedWaitLayout)
                .setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.estimatedWaitLayout)
                .setVisibility(View.GONE)
        }
        (requireView().findViewById<MVBTextView>(ViewIds.timeBetweenMessagesLabel) as MVBTextView).text =
            screenModel?.hint
        val estimatedWaitList = screenModel?.choices
        val estimatedWait = screenModel?.caption
        val estimatedWaitSpinner = requireView().findViewById<Spinner>(ViewIds.timeBetweenMessagesSpn)
        // The estimated-wait spinner preselects the entry matching caption; see setupSpinner for
        // how a match is picked.
        setupSpinner(estimatedWaitList as Array<String>?, estimatedWait, estimatedWaitSpinner)

        val defaultRadio =
            requireView().findViewById<RadioButton>(ViewIds.defaultRadio)
        // The default and custom radios are set from separate model flags (code and detail), so
        // both can start checked or unchecked.
        defaultRadio.setChecked(screenModel?.code?.toBoolean()!!)
        (requireView().findViewById<MVBTextView>(ViewIds.defaultRadioLabel) as MVBTextView).text =
            screenModel?.note

        val customRadio =
            requireView().findViewById<RadioButton>(ViewIds.customRadio)
        customRadio.setChecked(screenModel?.detail?.toBoolean()!!)
        // The handling-time block follows the custom radio, as onCustomRadioChanged does after
        // setup.
        if (customRadio.isChecked()) {
            requireView().findViewById<LinearLayout>(ViewIds.defaultHandlingTimeLayout)
                .setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.defaultHandlingTimeLayout)
                .setVisibility(View.GONE)
        }

        (requireView().findViewById<MVBTextView>(ViewIds.customRadioLabel) as MVBTextView).text =
            screenModel?.actionLabel

        (requireView().findViewById<MVBTextView>(ViewIds.defaultHandlingTimeLabel) as MVBTextView).text =
            screenModel?.subLabel


        val defaultHandlingList = screenModel?.items
        val defaultHandlingVal = screenModel?.extraText
        val defaultHandlingTimeSpinner =
            requireView().findViewById<Spinner>(ViewIds.defaultHandlingTimeSpn)
        setupSpinner(defaultHandlingList as Array<String>?, defaultHandlingVal, defaultHandlingTimeSpinner)
    }

    private fun setupLearnMoreLink() {
        val linkTitle = screenModel?.learnMoreScreen?.linkTitle
        // TextUtils.isEmpty treats both null and "" as empty, so a missing title hides the link.
        if (!TextUtils.isEmpty(linkTitle)) {
            MVBUtil.setKnowMore(
                screenModel?.learnMoreScreen,
                eventBus,
                "",
                linkText,
                true
            )
        } else {
            linkText.visibility = View.GONE
        }
    }

    private fun setupGreetingsList() {
        // Without entries the adapter is never created and the RecyclerView is left without one.
        if (ListUtils.hasItems(screenModel?.entries)) {
            val greetingsList = screenModel?.entries!!
            val actionModel = screenModel?.action!!
            callQueueGreetingsAdapter = GreetingsAdapter(activity, greetingsList, actionModel, this)
            requireView().findViewById<RecyclerView>(ViewIds.greetingsRecyclerView)
                .setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(
                activity,  /* context*/
                LinearLayoutManager.VERTICAL,  /* vertical list*/
                false /*reverse layout*/
            )
            requireView().findViewById<RecyclerView>(ViewIds.greetingsRecyclerView)
                .setLayoutManager(layoutManager)
            requireView().findViewById<RecyclerView>(ViewIds.greetingsRecyclerView)
                .setAdapter(callQueueGreetingsAdapter)
        }
    }

    /**
     * Keeps the two radios exclusive by setting the other to the opposite state.
     */
    private fun onDefaultRadioChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val customRadio =
            requireView().findViewById<RadioButton>(ViewIds.customRadio)
        // Checking default unchecks custom; custom's handler then sets default to true, which it
        // already is, and setChecked only notifies on a real change, so the loop stops there.
        customRadio.setChecked(!isChecked)
    }

    private fun onCustomRadioChanged(buttonView: CompoundButton, isChecked: Boolean) {
        requireView().findViewById<RadioButton>(ViewIds.defaultRadio)
            .setChecked(!isChecked)
        // Only the custom choice shows the default handling time block.
        if (isChecked) {
            requireView().findViewById<LinearLayout>(ViewIds.defaultHandlingTimeLayout)
                .setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.defaultHandlingTimeLayout)
                .setVisibility(View.GONE)
        }
    }

    private fun onEstimatedWaitToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            requireView().findViewById<LinearLayout>(ViewIds.estimatedWaitLayout)
                .setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.estimatedWaitLayout)
                .setVisibility(View.GONE)
        }
    }

    /**
     * Fills a spinner from a string array and selects the default entry; a null array leaves the
     * spinner untouched.
     */
    private fun setupSpinner(
        spinnerList: Array<String>?,
        defaultValue: String?,
        spinner: Spinner
    ) {
        if (spinnerList != null) {
            val list = ArrayList<String>()
            var defaultIndex = 0
            list.clear()
            // The last case-insensitive match wins; with no match, or a null default, index 0 is
            // used. Example: ["30","60","90"] with "60" selects index 1.
            for (i in spinnerList.indices) {
                list.add(spinnerList[i])
                if (spinnerList[i].equals(
                        defaultValue,
                        true
                    )
                ) {
                    defaultIndex = i
                }

            }
            val spinnerAdapter =
                SpinnerNewDesignWithoutHintText(context, list)
            spinner.setAdapter(spinnerAdapter)
            spinner.setSelection(defaultIndex)
        }
    }

    private fun checkStoragePermission() {
        val neededPermissions = ArrayList<String>()
        // Only READ_EXTERNAL_STORAGE is checked; when already granted the chooser opens at once
        // without a prompt.
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            neededPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (neededPermissions.isEmpty()) {
            openFileChooser()
        } else {
            // Request code 100 is the one onRequestPermissionsResult checks before opening the
            // chooser.
            requestPermissions(neededPermissions.toTypedArray(), 100)
        }
    }

    private fun uploadSelectedFile() {
        val action = Action()
        // The upload goes to the resource URL of the model's action, separate from the submit
        // button's URL.
        action.setResourceUrl(screenModel!!.action?.resourceUrl)
        try {
            uploadFileInBackground(
                selectedFilePath,
                selectedFileInfo.fileName,
                action
            )
        } catch (e: Exception) {
            // Exceptions while starting the background task are only logged; no message reaches
            // the user here.
            Logger.e(TAG, "Error in processing custom music file upload")
        }
    }

    private fun onSubmitButtonClick() {
        // The type-to-position map is rebuilt on each submit so it reflects the adapter's current
        // list.
        indexGreetingsByType()

        val action = Action()
        action.setResourceUrl(screenModel!!.primaryButton.getResourceUrl())
        val paramsMap = HashMap<String, Any?>()
        paramsMap.clear()
        paramsMap["timestamp"] = System.currentTimeMillis().toString()
        paramsMap["groupId"] = screenModel!!.groupName
        paramsMap["userId"] = screenModel!!.userId

        val greetingsList = callQueueGreetingsAdapter.greetingsList
        // Each lookup uses !! on the map, so Entrance, OnHold and Comfort rows must all exist in
        // the list for submit to proceed.
        paramsMap["playEntranceGreeting"] = greetingsList?.get(greetingIndexByType["Entrance"]!!)?.isGreetingActive
        paramsMap["playMiriVia"] = greetingsList?.get(greetingIndexByType["OnHold"]!!)?.isGreetingActive
        paramsMap["playComfortGreeting"] = greetingsList?.get(greetingIndexByType["Comfort"]!!)?.isGreetingActive
        // The play-entire flag is taken from the Entrance row, the same row as
        // playEntranceGreeting.
        paramsMap["playEntireGreeting"] = greetingsList?.get(greetingIndexByType["Entrance"]!!)?.isPlayEntireGreetingActive
        val estimatedWaitMessageChecked = requireView().findViewById<ToggleButton>(ViewIds.estimatedWaitToggle)
            .isChecked().toString()
        paramsMap["playEstimatedWaitMessage"] = estimatedWaitMessageChecked
        paramsMap["entranceSystemGreetingSelected"] = greetingsList?.get(greetingIndexByType["Entrance"]!!)?.isSystemGreetingActive
        val systemGreetingActive = greetingsList?.get(greetingIndexByType["OnHold"]!!)?.isSystemGreetingActive
        // The system-greeting flag is compared as text; only the exact value "true" counts as
        // active.
        val isSystemGreetingOnHoldActive = systemGreetingActive == "true"
        if (!isSystemGreetingOnHoldActive) {
            // A custom on-hold greeting counts as selected when the first file entry has a
            // non-empty name, e.g. "music.mp3" gives "true" while a missing or empty name gives
            // "false".
            val isCustomGreetingSelected = !(greetingsList?.get(greetingIndexByType["OnHold"]!!)?.fileInfo?.firstOrNull()?.fileName).isNullOrEmpty()
            if (isCustomGreetingSelected) {
                paramsMap["onHoldCustomGreetingSelected"]  = "true"
            } else{
                paramsMap["onHoldCustomGreetingSelected"]  = "false"
            }
        } else{
            paramsMap["onHoldCustomGreetingSelected"]  = "false"
        }
        val comfortGreetingActive = greetingsList?.get(greetingIndexByType["Comfort"]!!)?.isSystemGreetingActive
        val isSystemGreetingComfortActive = comfortGreetingActive == "true"
        // Same rule as on-hold: "true" only when the system greeting is not active and a named
        // custom file exists.
        if (!(isSystemGreetingComfortActive)) {
            val isCustomComfortGreetingSelected = !(greetingsList?.get(greetingIndexByType["Comfort"]!!)?.fileInfo?.firstOrNull()?.fileName).isNullOrEmpty()
            if (isCustomComfortGreetingSelected) {
                paramsMap["comfortCustomGreetingSelected"]  = "true"
            } else{
                paramsMap["comfortCustomGreetingSelected"]  = "false"
            }
        } else{
            paramsMap["comfortCustomGreetingSelected"]  = "false"
        }

        val estimatedWaitSpinner = requireView().findViewById<Spinner>(ViewIds.timeBetweenMessagesSpn)
        val selectedEstimatedWaitTime = estimatedWaitSpinner?.getSelectedItem()
        // getSelectedItem returns null when the spinner has no adapter or selection, e.g. when
        // setupSpinner got a null list, and then the key is left out.
        if (selectedEstimatedWaitTime != null) {
            paramsMap["estimatedWaitTimeinSeconds"] = selectedEstimatedWaitTime.toString()
        }

        val anounceTimeChecked = requireView().findViewById<RadioButton>(ViewIds.customRadio)
            .isChecked().toString()
        // announceTime is "true" exactly when the custom radio is checked.
        paramsMap["announceTime"] = anounceTimeChecked
        val defaultHandlingTimeSpinner = requireView().findViewById<Spinner>(ViewIds.defaultHandlingTimeSpn)
            val selectedDefaultMinutes = defaultHandlingTimeSpinner?.getSelectedItem()
        // As with the wait time, this key is sent only when the spinner has a selected item.
        if (selectedDefaultMinutes != null) {
            paramsMap["cgdefaultHandlingTimeinMinutes"] = selectedDefaultMinutes.toString()
        }
        callQueuePresenter.sendRequestWithCallback(
            action,
            paramsMap
        )
    }

    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // The action bar title and status are set only when the host activity is a
        // ContainerBaseActivity.
        if (getActivity() is ContainerBaseActivity) {
            val baseActivity = getActivity() as ContainerBaseActivity?
            baseActivity!!.setActionBarTitle(
                screenModel?.screenTitle,
                screenModel?.status,
                Constants.showCart,
                Constants.cartCount
            )
        }
        setupLearnMoreLink()
        // The adapter must exist before populateFields and any later submit, which all read from
        // it.
        setupGreetingsList()
        populateFields()
        // Listeners go on after populateFields so its initial setChecked calls do not run the
        // radio and toggle handlers.
        setListeners()
    }

    /**
     * Maps each known greeting type to its list position: a list [Entrance, OnHold, Comfort]
     * yields Entrance=0, OnHold=1, Comfort=2. Unknown types are skipped but still advance the
     * index.
     */
    private fun indexGreetingsByType(): HashMap<String, Int> {
        var index = 0
        val iterable = callQueueGreetingsAdapter.greetingsList
        // With no list the map keeps whatever it held from earlier calls.
        if (iterable == null) return greetingIndexByType
        for (greetingsFilesInfoModel in iterable) {
            if (greetingsFilesInfoModel.greetingType == "Entrance") {
                greetingIndexByType.put("Entrance", index)
            }
            if (greetingsFilesInfoModel.greetingType == "OnHold") {
                greetingIndexByType.put("OnHold", index)
            }
            if (greetingsFilesInfoModel.greetingType == "Comfort") {
                greetingIndexByType.put("Comfort", index)
            }
            index++
        }
        return greetingIndexByType
    }

    /* ***************** File Chooser ******************** */

    private fun openFileChooser() {
        // open the file chooser dialog

        val bundle = Bundle()
        // Builds the chooser's settings from the screen model; the title, user and group carry
        // over so the chooser shows the same context.
        val fileChooserModel = FileChooserModel(screenModel!!.screenTitle)
        fileChooserModel.setHeader("Choose File")
        fileChooserModel.setUserId(screenModel!!.userId)
        fileChooserModel.setGroupName(screenModel!!.groupName)
        fileChooserModel.setPhoneNumber("")
        fileChooserModel.setAltItems(screenModel!!.altItems)
        fileChooserModel.setMaxFileSize(5L)
        fileChooserModel.setUrl(screenModel!!.url)

        // The chooser model travels in the bundle under this key.
        bundle.putSerializable(
            "edit_business_hour_file_chooser_model",
            fileChooserModel
        )
        val fileChooserFragment: Fragment = FileChooserFragment()
        fileChooserFragment.setArguments(bundle)
        val fragmentManager = activity!!.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Replacing the container content and adding to the back stack means pressing back returns
        // here.
        transaction.replace(
            ViewIds.fragmentContainer,
            fileChooserFragment,
            FileChooserFragment::class.java.simpleName
        )
        // Request code 3 is what onActivityResult checks to recognise the chooser's result.
        fileChooserFragment.setTargetFragment(this, 3)
        transaction.addToBackStack(fileChooserFragment.javaClass.getSimpleName())
        // Commits even after the activity has saved state, accepting that the transaction may be
        // lost if state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Called by the adapter when a row asks for an upload; the type and row index are kept for the
     * file result and upload request.
     */
    override fun onUploadRequested(isCustom: Boolean, greetingType: String, index: Int) {
        this.selectedGreetingType = greetingType
        this.selectedGreetingIndex = index
        checkStoragePermission()
    }

    // new permission call back
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Logger.d(
            TAG,
            ("onRequestPermissionsResult : RequestCode " + requestCode + " perm len " + permissions.size)
                    + " grant len " + grantResults.size
        )
        // Only the first result is checked because only one permission is requested with code 100.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFileChooser()
        } else {
            // A false rationale flag here is taken to mean the user chose not to be asked again,
            // so an alert guides them to the app settings instead.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Logger.d(TAG, "permission not granted to select music file")
            } else {
                Logger.d(
                    TAG,
                    "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature."
                )

                Utility.showPermissionRationaleAlert(
                    resources.getString(StringRes.permissionAlertTitle),
                    resources.getString(StringRes.permissionAlertMessage), activity
                )
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger.d(TAG, "request Code--- $requestCode")
        // Results other than RESULT_OK, or with a code other than 3, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Logger.d(
                TAG,
                "result code :::--- $resultCode"
            )
            if (requestCode == 3) {
                try {
                    val fileName = data?.getStringExtra("selected_file_name")
                    val filePath = data?.getStringExtra("selected_file_path")

                    // Wraps the chosen file name in a one-item list so the adapter can show it on
                    // the selected row.
                    selectedFileInfo =
                        GreetingsFileInfo(fileName, "", 1)
                    selectedFileInfo.fileName = fileName
                    selectedFilePath = filePath

                    val fileInfo = ArrayList<GreetingsFileInfo>()
                    fileInfo.add(selectedFileInfo)
                    // The row at selectedGreetingIndex gets the new file info, and
                    // notifyDataSetChanged redraws the whole list.
                    callQueueGreetingsAdapter.updateFileInfo(
                        fileInfo,
                        false,
                        selectedGreetingIndex
                    )
                    callQueueGreetingsAdapter.notifyDataSetChanged()
                    //enabling done button
                    rightButton.isEnabled = true

                    // Upload starts right after the selection, using selectedFilePath and
                    // selectedFileInfo just set above.
                    uploadSelectedFile()
                } catch (e: Exception) {
                    // Any failure here, including an adapter that was never created, is only
                    // logged.
                    Logger.e(TAG, "Error in reading file info " + e.message)
                }
            }
        }
    }

    companion object FragmentFactory {
        private val TAG = CallQueueGreetingsFragment::class.java.simpleName

        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): CallQueueGreetingsFragment {
            val bundle = Bundle()
            val fragment = CallQueueGreetingsFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard avoids registering twice, which EventBus rejects.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering on stop means sticky events posted while stopped are delivered on the next
        // onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    @Subscribe(sticky = true)
    fun onErrorModelReceived(errorModel: ErrorModel?) {
        // Removing the sticky event first stops it from being delivered again on the next
        // registration.
        eventBus.removeStickyEvent(ErrorModel::class.java)
        if (errorModel != null) {
            eventBus.post(errorModel.buildScreenSwitcherEvent())
        }
    }

    /**
     * Turns the success model into a screen switch, then unwinds the back stack.
     */
    @Subscribe(sticky = true)
    fun onSuccessModelReceived(dradeNixSuccessScreenModel: DradeNixSuccessScreenModel) {
        eventBus.removeStickyEvent(DradeNixSuccessScreenModel::class.java)
        eventBus.post(dradeNixSuccessScreenModel.buildScreenSwitcherEvent())
        // Pops every entry down to and including the one named "callQueueInitScreen".
        activity!!.supportFragmentManager.popBackStack(
            "callQueueInitScreen",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        // Runs the pop at once instead of waiting for the next main-loop pass.
        activity!!.supportFragmentManager.executePendingTransactions()
    }

    override fun onResume() {
        super.onResume()
        // Posts the title and status each time the screen resumes, so listeners get them again
        // after returning from another screen.
        eventBus.post(StringPair(screenModel?.screenTitle, screenModel?.status))
    }

    override fun setBanner(banner: Banner?) {
        // The sticky banner event is cleared so it is not shown again on the next registration.
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (activity != null) {
            bannerView = activity!!.findViewById(ViewIds.bannerLayout)
            if (banner != null && bannerView != null) {
                initBanner()
                populateBanner(
                    banner.icon,
                    banner.message,
                    banner.subTitle,
                    banner.bannerColor,
                    banner.textColor,
                    banner.learnMoreLbl,
                    banner.learnMoreType,
                    banner.pageLink,
                    banner.showClose
                )
                // The banner view is looked up again after populateBanner, then shown and hidden
                // after Constants.errorBannerDuration.
                bannerView = activity!!.findViewById(ViewIds.bannerLayout)
                if (bannerView != null) {
                    bannerView!!.setVisibility(View.VISIBLE)
                    Handler(Looper.getMainLooper()).postDelayed({ hideBanner() }, Constants.errorBannerDuration)
                }
            }
        }
        // Metrics are reported even when no banner was shown.
        BaseLibUtil.reportNewRelicMetrics(CallQueueGreetingsFragment::class.java.simpleName)
    }

    override fun setBannerMessage(errorInfo: HashMap<String?, String?>) {
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        // Unlike setBanner this does not check activity for null before looking up the banner
        // view.
        initBanner()
        setupErrorBanner(errorInfo)
        bannerView = activity!!.findViewById(ViewIds.bannerLayout)
        if (bannerView != null) {
            bannerView!!.setVisibility(View.VISIBLE)
            Handler(Looper.getMainLooper()).postDelayed({ hideErrorBanner() }, Constants.errorBannerDuration)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
