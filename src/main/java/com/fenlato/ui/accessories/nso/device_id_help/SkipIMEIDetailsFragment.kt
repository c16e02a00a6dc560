/*
 * Lets the user find a device model by typing, then pick a carrier and an optional contract term,
 * and submits that choice through the presenter. Screen data comes in as a parcelable
 * SkipIMEIScreenModel that loadFragmentArguments reads, and initialiseView then fills the labels,
 * spinners and autocomplete field from it. Each typed change that is not a suggestion pick posts a
 * JSON search on a background task. A non-empty result replaces makeModelList and the suggestion
 * list, and picking a suggestion fills the carrier spinner from that item. Continue is enabled
 * only once performButtonEnableValidation passes, and sticky EventBus events deliver banner
 * updates and the next screen.
 */
package com.fenlato.ui.accessories.nso.device_id_help

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import androidx.fragment.app.FragmentManager
import app.converter.GsonUtils
import app.parse.nso.SearchResponseParser
import app.presenter.LandingPresenter
import app.response7.ResponseParser
import butterknife.OnClick
import com.newrelic.agent.android.instrumentation.Instrumented
import com.fenlato.R
import com.fenlato.data.accessories.nso.NsoLandingScreenModel
import com.fenlato.data.accessories.nso.SkipIMEIScreenModel
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.net.tos.common.DeviceInfo
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CoroutinesAsyncTask
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.UIUtils
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.Utils
import com.fenlato.ui.util.VESMobile
import analytics.BaseLibUtil
import app.BaseLibBuildConfig
import kotlinx.android.synthetic.main.skip_imei_layout.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.ContractTerm
import model.MakeModelListItem
import network.ConnectionUtils
import nso.SkipIMEISearchDevicesScreenResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import strings.StringUtils
import util.ListUtils
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import javax.inject.Inject

/**
 * Fragment holding one screen model whose makeModelList is replaced by each successful search, so
 * every index lookup reads the latest results.
 */
@Instrumented
class SkipIMEIDetailsFragment : AppHeaderFooterFragment() {
    /**
     * Assigned once from the fragment arguments; after that only its makeModelList and banner
     * change.
     */
    var screenModel: SkipIMEIScreenModel? = null
        private set

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var baseLibBuildConfig: BaseLibBuildConfig
    /**
     * Keeps the running search so that a new keystroke, onDestroyView or onDestroy can cancel it.
     */
    private var lineListSearchAsyncTask: DeviceSearchAsyncTask? = null
    /**
     * Set by setAutoCompletionSearchError to true when the field text occurs in any
     * eSimDevicesList entry.
     */
    private var showESimPopUp = false
    /**
     * Non-null model names of the current makeModelList. Its positions can differ from
     * makeModelList positions when some names are null, so lookups by position use makeModelList.
     */
    var modelStringList = ArrayList<String>()
    /**
     * Exact text of the last picked suggestion; every typed change clears it to empty.
     */
    var selectedModel = ""
    /**
     * Rebuilt each time the carrier spinner is reset or refilled.
     */
    lateinit var adapter: SpinnerAdapter
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew


    @Inject
    lateinit var eventBus: EventBus
    /**
     * Skips null names, so the result can be shorter than the input: items named A, null, C give
     * ["A", "C"], where C sits at 1 here but at 2 in the source.
     */
    private fun getModelStringList(changeList: ArrayList<MakeModelListItem>): ArrayList<String> {
        val modelList = ArrayList<String>()
        for (modelListItem in changeList) {
            if (modelListItem.modelName != null) {
                modelList.add(modelListItem.modelName)
            }
        }
        return modelList
    }

    /**
     * IO dispatcher scope handed to each DeviceSearchAsyncTask.execute call.
     */
    private var scope = CoroutineScope(Dispatchers.IO)
    private var searchSuggestionAdapter: AutoComAdapter? = null
    /**
     * Main-looper handler for the delayed post-search refresh; onDestroyView clears it so no
     * queued refresh touches released views.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    /**
     * Empty title when no screen model was passed.
     */
    override fun getTitle(): String {
        return screenModel?.screenTitle ?: ""

    }

    override fun getLayout(): Int {
        return R.layout.skip_imei_layout

    }

    /**
     * The buttons are bound before setData because spinner listeners installed there call
     * performButtonEnableValidation, which writes to rightButton.
     */
    override fun initialiseView(v: View) {
        rightButton= v.findViewById(R.id.rightButton)
        leftButton = v.findViewById<CustomButtonNew>(R.id.leftButton)
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(SkipIMEIDetailsFragment::class.java.simpleName)
    }

    /**
     * When screenModel is null, nothing is filled and the views keep their inflated state.
     */
    fun setData() {
        if (screenModel != null) {
            setMakeAndModel()
            setContractTerm();

            val noResultsLabel = noResultsText
            noResultsLabel.text = screenModel?.noResultsFoundLbl

            autoCompleteModelList.setRightDrawableImage(null, null)
        }
    }

    /**
     * Hides label and spinner together if the label is empty or the list is empty; otherwise shows
     * and fills both, so the else-if branch is always taken when the first test fails.
     */
    private fun setContractTerm() {
        if ( TextUtils.isEmpty(screenModel?.contractTermLbl) || !ListUtils.isNotEmpty(screenModel?.contractTermList)) {
            contractTermLabel.visibility = View.GONE
            contractTermSpinner
                .visibility = View.GONE
        } else if(!TextUtils.isEmpty(screenModel?.contractTermLbl) && ListUtils.isNotEmpty(screenModel?.contractTermList)) {

            contractTermLabel.visibility = View.VISIBLE
            contractTermSpinner
                .visibility = View.VISIBLE

            val contractLabel: MVBTextView = contractTermLabel
            contractLabel.text = screenModel?.contractTermLbl
            // Terms with a null title are left out. If every title is null, the spinner stays
            // visible with no adapter and validation keeps Continue disabled.
            val contractStringList = screenModel?.contractTermList?.let { getContractStringList(it) }
            if (ListUtils.isNotEmpty(contractStringList)) {
                val contractAdapter = SpinnerNewDesignWithoutHintText(activity, contractStringList)
                contractTermSpinner.adapter = contractAdapter
                // Any contract term change re-runs the Continue check.
                contractTermSpinner.onItemSelectedListener = SpinnerSelectionChangeListener()
            }
        }
    }

    /**
     * Sets the carrier and make/model labels, wires the autocomplete field, and rebuilds the
     * carrier spinner for a model picked earlier.
     */
    private fun setMakeAndModel() {
        val carrierLabel = carrierLabel
        carrierLabel.text =  screenModel?.carrierLbl ?: ""

        val makeAndModel = makeModelLabel
        makeAndModel.text = screenModel?.makeModelLbl

        // Set up autocomplete
        searchSuggestionAdapter = AutoComAdapter(context, android.R.layout.simple_dropdown_item_1line, baseLibBuildConfig)
        val findViewById = autoCompleteModelList
        findViewById.setAdapter(searchSuggestionAdapter)
        // Suggestions appear only from two characters on, matching the length check in
        // callDeviceSearchAPI.
        findViewById.threshold = 2
        // Every edit goes through ModelTextWatcher, which starts a search unless the edit came
        // from picking a suggestion.
        findViewById.addTextChangedListener(ModelTextWatcher())
        findViewById.imeOptions =EditorInfo.IME_ACTION_DONE
        // Picking a suggestion stores its text as previousSearchedString, so a later search for
        // the same text returns early, and as selectedModel; it then fills the carrier spinner and
        // rechecks Continue.
        findViewById.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val selectedSearch = autoCompleteModelList.text
                    .toString()

                this@SkipIMEIDetailsFragment.previousSearchedString = selectedSearch
                this@SkipIMEIDetailsFragment.selectedModel = selectedSearch
                // The index is looked up in makeModelList itself, which setCarrierInfo reads,
                // since getModelStringList drops items with a null modelName.
                this@SkipIMEIDetailsFragment.setCarrierInfo(
                    screenModel?.makeModelList?.indexOfFirst { it.modelName == selectedSearch }
                )
                performButtonEnableValidation()
                progressBar.visibility = View.GONE
            }


        // If selectedModel still names a listed model, the carrier spinner is rebuilt for it;
        // otherwise it is left as set elsewhere.
        val searchModelList = screenModel?.makeModelList
        if (ListUtils.isNotEmpty(searchModelList)) {
            modelStringList = if (searchModelList != null) {
                getModelStringList(searchModelList)
            } else ArrayList()

            if (ListUtils.isNotEmpty(modelStringList) && !TextUtils.isEmpty(selectedModel) && modelStringList.contains(
                    selectedModel
                )
            ) {
                setCarrierInfo(screenModel?.makeModelList?.indexOfFirst { it.modelName == selectedModel })
            }
        }
    }

    /**
     * isPerformingCompletion is true while the field is replacing its text with a picked
     * suggestion, so a pick neither clears selectedModel nor starts a new search.
     */
    inner class ModelTextWatcher : TextWatcher {
        override fun onTextChanged(
            charSequence: CharSequence,
            arg1: Int, arg2: Int,
            arg3: Int
        ) {
            searchedString = autoCompleteModelList.text.toString()
            if (!autoCompleteModelList.isPerformingCompletion() && autoCompleteModelList != null
            ) {
                selectedModel = ""
                callDeviceSearchAPI()
            }
        }

        override fun beforeTextChanged(
            charSequence: CharSequence, arg1: Int,
            arg2: Int, arg3: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    private var previousSearchedString = ""
    private var searchedString = ""
    /**
     * Blank text does nothing, and one character resets the carrier spinner and shows the error
     * icon. Two or more characters start a search when the network is up, unless the text equals
     * the last picked suggestion: after picking "AB 12", retyping "AB 12" sends nothing.
     */
    private fun callDeviceSearchAPI() {
        val searchInput =
            autoCompleteModelList.text.toString()
        if (StringUtils.isNotBlank(searchInput)) {
            if(searchInput.length>1){
                if (Utility.isNetworkAvailable(context)) {
                    searchedString = searchInput
                    if (previousSearchedString == searchedString) {
                        return
                    }

                    // The userId comes from the screen model; prepareRequest adds device info and
                    // a timestamp.
                    val searchRequestString = prepareRequest(
                        screenModel!!.userId, searchInput.trim()
                    )
                    Logger.d("SkipImEIDEvice", "Search field request body :$searchRequestString")
                    val userAgentString =
                        Utils.getUserAgent(activity, "4.10.1")
                    Logger.d("SkipImEIDEvice", "userAgentString :$userAgentString")
                    Logger.d("SkipImEIDEvice", "searchUrl :" + screenModel?.searchDevicesPageLink!!)
                    // Asks the previous request to cancel before a new one is started.
                    if (lineListSearchAsyncTask != null) {
                        lineListSearchAsyncTask!!.cancel(true)
                    }
                    lineListSearchAsyncTask = DeviceSearchAsyncTask(userAgentString)
                    // Argument order matters: doInBackground reads the request body first and the
                    // page path second.
                    lineListSearchAsyncTask!!.execute(scope, searchRequestString, screenModel?.searchDevicesPageLink!!)
                    searchSuggestionAdapter!!.setVoiceSearchFlag("N")
                } else {
                    // With no network, only an alert is shown and the suggestion list stays as it
                    // was.
                    UIUtils.showAlert(
                        "Network Error",
                        context!!.resources.getString(R.string.network_not_found_string),
                        activity
                    )
                }

            }else{
                // One character is below the search threshold, so the field gets its normal
                // border, no-results is hidden, and the carrier spinner is emptied.
                autoCompleteModelList.background =
                    context?.getResources()?.getDrawable(R.drawable.edittext_botom_border)
                val noResultsLabel = noResultsText
                noResultsLabel.visibility = View.GONE

                adapter = SpinnerNewDesignWithoutHintText(activity, emptyList())
                carrierSpinner.adapter = adapter
                errorIcon.visibility = View.VISIBLE

            }
        }
    }



    /**
     * Shows the progress bar, runs the POST off the main thread, then updates suggestions or the
     * no-results state on the result.
     */
    @Instrumented
    inner class DeviceSearchAsyncTask(private val userAgentString: String) :
        CoroutinesAsyncTask<String, String, SkipIMEISearchDevicesScreenResponse?>("") {
        override fun onPreExecute() {
            super.onPreExecute()
            progressBar?.visibility = View.VISIBLE
        }

        /**
         * Any failure becomes null, which onPostExecute treats like an empty result.
         */
        override fun doInBackground(vararg params: String): SkipIMEISearchDevicesScreenResponse? {
            return try {

                getSearchResults(params.get(0), params.get(1))
            } catch (e: Exception) {
                Logger.e(
                    "SkipImEIDEvice",
                    "Exception in doInBackground of IdmValidateUserIDAsyncTask--$e"
                )
                null
            }
        }

        /**
         * A non-empty result replaces both model lists and refreshes the view. A null or empty
         * result only shows no-results with the error border, and the old suggestions and carrier
         * spinner stay.
         */
        override fun onPostExecute(searchDevicesResponse: SkipIMEISearchDevicesScreenResponse?) {
            super.onPostExecute(searchDevicesResponse)
            progressBar?.visibility = View.GONE

            if (searchDevicesResponse != null && ListUtils.isNotEmpty(searchDevicesResponse?.makeModelList)) {

                modelStringList = if (searchDevicesResponse?.makeModelList != null) {
                    searchDevicesResponse.makeModelList?.let { getModelStringList(it) }!!
                } else ArrayList()

                // Replaced together with modelStringList because the item click, setCarrierInfo
                // and primaryButtonApiCall all index into makeModelList.
                screenModel?.makeModelList = searchDevicesResponse?.makeModelList


                searchSuggestionAdapter?.setLineListData(modelStringList)


                // Runs 10 ms later on the main looper; onDestroyView removes this callback.
                val handler = searchHandler
                handler.postDelayed({
                    searchSuggestionAdapter?.notifyDataSetChanged()
                    noResultsText.visibility = View.GONE

                    // New results drop any earlier pick, so the carrier spinner is emptied and
                    // Continue stays disabled until a suggestion is chosen.
                    setCarrierInfo(null)
                    performButtonEnableValidation();
                    // Rechecks the field text against the new list to set the border, no-results
                    // label and eSim flag.
                    setAutoCompletionSearchError();

                }, 10)

            } else {

                val noResultsLabel =
                    noResultsText
                noResultsLabel.visibility = View.VISIBLE
                autoCompleteModelList.background =
                    context?.resources?.getDrawable(R.drawable.edittext_botton_error_border)

            }
        }

        /**
         * Returns the parsed response only for HTTP 200; any other code or any exception gives
         * null. The stream and connection are released in finally either way.
         */
        private fun getSearchResults(searchRequestString: String?, searchUrl: String): SkipIMEISearchDevicesScreenResponse? {
            var response: SkipIMEISearchDevicesScreenResponse? = null
            var httpConnection: HttpURLConnection? = null
            var inputStream: InputStream? = null
            try {
                // The page link from the screen model is a path appended to the app domain
                // constant.
                val url = URL(Constants.APP_DOMAIN_URL + searchUrl)
                httpConnection =
                    url.openConnection() as HttpURLConnection
                // When ConnectionUtils returns null, the plain connection opened above is kept.
                if (BaseLibUtil.isTrustedAppUrl(url)) {
                    val httpsConnection = ConnectionUtils.toHttpsConnection(httpConnection)
                    if (httpsConnection != null) {
                        httpConnection = httpsConnection
                    }
                }
                // Session cookies go on before the POST headers and body are written.
                VESMobile.getInstance().addCookiesToRequestHeader(httpConnection)
                httpConnection!!.setDoOutput(true)
                httpConnection.setDoInput(true)
                httpConnection.setRequestMethod("POST")
                httpConnection.setRequestProperty("Content-Type", "application/json")
                httpConnection.setRequestProperty("User-Agent", userAgentString)
                httpConnection.setRequestProperty("Correlation_id", Constants.correlationId)
                // prepareRequest returns an empty string on failure, so an empty body is still
                // written.
                if (searchRequestString != null) {
                    val outputStream = httpConnection.outputStream
                    val outputStreamWriter =
                        OutputStreamWriter(outputStream, StandardCharsets.UTF_8)
                    val bufferedWriter = BufferedWriter(outputStreamWriter)
                    bufferedWriter.write(searchRequestString)
                    bufferedWriter.flush()
                }
                // Reading the response code completes the request; parsing happens only when it is
                // HTTP 200.
                val respCode = httpConnection.getResponseCode()
                if (respCode == HttpURLConnection.HTTP_OK) {
                    val parser: ResponseParser<*> = SearchResponseParser()
                    inputStream = httpConnection.inputStream
                    parser.parseStream(inputStream)
                    // A parser result of another type throws here; the catch below turns that into
                    // a null response.
                    response = parser.result as SkipIMEISearchDevicesScreenResponse
                }
            } catch (e: Exception) {
                Logger.e("SkipImEIDEvice", "" + e)
            } finally {
                try {
                    inputStream?.close()
                    httpConnection?.disconnect()
                } catch (e: IOException) {
                    Logger.e("SkipImEIDEvice", "IOException " + e)
                }
            }
            return response
        }

    }

    /**
     * Builds {"DeviceInfo": <Gson of DeviceInfo>, "RequestInfo": {"userId", "searchFieldValue",
     * "timestamp"}}, with the timestamp as epoch milliseconds in text. Returns an empty string if
     * any step throws.
     */
    private fun prepareRequest(userName: String, searchValue: String): String {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            val deviceInfo = DeviceInfo(MVBApplication.getInstance(), baseLibBuildConfig)
            val deviceInfoString = GsonUtils.toJson(deviceInfo)
            val deviceJsonObject = JSONObject(deviceInfoString)
            jsonObject.put("DeviceInfo", deviceJsonObject)
            val jsonRequestObject = JSONObject()
            jsonRequestObject.put("userId",userName)
            jsonRequestObject.put("searchFieldValue", autoCompleteModelList.text)
            jsonRequestObject.put("timestamp", System.currentTimeMillis().toString())
            jsonObject.put("RequestInfo", jsonRequestObject)
            Logger.e("SkipImEIDEvice", "request Body in prepareRequest:==>$jsonObject")
        } catch (e: Exception) {
            Logger.i("SkipImEIDEvice", "" + e)
            return ""
        }
        return jsonObject.toString()
    }

    /**
     * Cancels the search and drops the queued refresh before the views go, since both write to
     * views of this layout.
     */
    override fun onDestroyView() {
        lineListSearchAsyncTask?.cancel(true)
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * indexOf is exact and case-sensitive: with models ["Pixel 8", "Pixel 8 Pro"], the text "Pixel
     * 8" passes and "pixel 8" keeps Continue disabled.
     */
    private fun performButtonEnableValidation() {
        val modelTextview = autoCompleteModelList

        val carrierSpinner = carrierSpinner

        val contractTermSpinner = contractTermSpinner

        // Continue is enabled only when the field text exactly equals a listed model name, the
        // carrier spinner has a selected item, and so does the contract term spinner when shown.
        val flowEnabled =
            modelTextview != null && carrierSpinner != null && contractTermSpinner != null &&
            modelStringList != null && modelStringList.indexOf(
                modelTextview.text.toString()
            ) >= 0 && carrierSpinner.selectedItem != null &&
            (contractTermSpinner.visibility != View.VISIBLE || contractTermSpinner.selectedItem != null)
        rightButton.isEnabled=flowEnabled
    }

    /**
     * Null clears the carrier spinner and shows the error icon. A valid index fills the spinner
     * from that item's carrier labels; if there are none, only the error icon is shown and the
     * spinner keeps its previous adapter.
     */
    private fun setCarrierInfo(selectedIndex: Int?) {
        var carrierList: ArrayList<String>? = null
        val selectedModel: MakeModelListItem? = if (selectedIndex != null) {
            screenModel?.makeModelList?.get(selectedIndex)
        } else null
        if (selectedIndex != null && selectedModel != null) {
            carrierSpinner
                .visibility = View.VISIBLE
            carrierList = screenModel?.makeModelList?.let { getCarrierForModel(it, selectedIndex) }
            if (ListUtils.isNotEmpty(carrierList)) {
                adapter = SpinnerNewDesignWithoutHintText(activity, carrierList)
                carrierSpinner.adapter = adapter
                carrierSpinner.onItemSelectedListener = SpinnerSelectionChangeListener()
                errorIcon.visibility = View.GONE
            } else {
                errorIcon.visibility = View.VISIBLE
            }
        } else {
            adapter = SpinnerNewDesignWithoutHintText(activity, emptyList())
            carrierSpinner.adapter = adapter
            errorIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the item's own carrierLabels list when it is non-empty, otherwise a new empty list.
     */
    private fun getCarrierForModel(modelList: ArrayList<MakeModelListItem>, index: Int): java.util.ArrayList<String> {
        val carrierName = java.util.ArrayList<String>()
        if (modelList[index] != null && ListUtils.isNotEmpty(modelList[index].carrierLabels)) {
            modelList[index].carrierLabels.let {if (it != null) return      it }
        }
        return carrierName
    }

    /**
     * Null titles are dropped: titles "12", null, "24" give two entries, so spinner position 1
     * stands for the third term.
     */
    private fun getContractStringList(skuList: java.util.ArrayList<ContractTerm>): java.util.ArrayList<String>? {
        val modelList = java.util.ArrayList<String>()
        for (contractTerm in skuList) {
            if (contractTerm.title != null) {
                modelList.add(contractTerm.title)
            }
        }
        return modelList
    }

    /**
     * Case-insensitive substring match of the field text against each model name and make. For
     * example, "s2" matches a model named "XS20", and any match restores the normal border and
     * hides no-results.
     */
    private fun setAutoCompletionSearchError() {
        // Its only caller runs right after makeModelList was set to a non-empty search result.
        val eSimDeviceList = screenModel!!.makeModelList
        val modelSearchedString =
            autoCompleteModelList.text

        var found = false
        for (eSimDeviceListItem in eSimDeviceList!!) {
            if (eSimDeviceListItem.modelName?.contains(
                    modelSearchedString,
                    true
                ) == true
            ) {
                found = true
                break
            } else if (eSimDeviceListItem.make?.contains(
                    modelSearchedString,
                    true
                ) == true
            ) {
                found = true
                break
            }
        }
        if (found) {
            autoCompleteModelList.background =
                context?.resources?.getDrawable(R.drawable.edittext_botom_border)
           noResultsText.visibility = View.GONE

        } else {
            noResultsText
                .visibility = View.VISIBLE
            autoCompleteModelList.background =
                context?.resources?.getDrawable(R.drawable.edittext_botton_error_border)

        }
    
        // Ends true once any entry contains the text. When eSimDevicesList is empty, the flag
        // keeps its previous value.
        if (ListUtils.isNotEmpty(screenModel?.eSimDevicesList)) {
            val eSimList = screenModel?.eSimDevicesList
            for (data in eSimList!!) {
                if (data.contains(
                        modelSearchedString,
                        true
                    )
                ) {
                    showESimPopUp = true
                    break
                } else {
                    showESimPopUp = false
                }
            }
        }

    }

    /**
     * Fills the lateinit presenter, eventBus and baseLibBuildConfig, which onStart,
     * setMakeAndModel and the click handlers read.
     */
    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Reads the key that newInstance writes; throws if the fragment has no arguments.
     */
    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }



    @OnClick
    fun onCancelButtonClick() {
        // Returns to the previous back stack entry.
        fragmentManager!!.popBackStack()
    }

    /**
     * Removing the sticky event first means a later subscriber does not receive the same banner.
     * The resource id and metric are reported even when the banner is null.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(bannerModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (bannerModel != null) {
            screenModel?.banner = bannerModel.getUpdateBanner()
            updateBanner(screenModel,  true, 15000, successBannerHandler, run)
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(SkipIMEIDetailsFragment::class.java.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        lineListSearchAsyncTask?.cancel(true)
    }
    /**
     * Registering in onStart means sticky events posted while the fragment was stopped are
     * delivered when it starts again.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    @OnClick
    fun onContinueClick() {
        primaryButtonApiCall()

    }
    /**
     * Sends nothing unless the field text exactly equals a modelName in makeModelList. Make, model
     * and sku come from that item, and a missing carrier or contract term is sent as an empty
     * string.
     */
    private fun primaryButtonApiCall() {
        if (screenModel != null && screenModel?.primaryButton != null) {
        val paramsMap: HashMap<String?, Any?> = hashMapOf()
            paramsMap.clear()
            paramsMap["timestamp"] = System.currentTimeMillis().toString()
            paramsMap["userId"] = screenModel!!.userId
            val selectedModel = autoCompleteModelList.text.toString()
            val modelListIndex =  screenModel?.makeModelList?.indexOfFirst { it.modelName == selectedModel } ?: -1
            if(modelListIndex !=-1){
                paramsMap["make"] = screenModel?.makeModelList?.get(modelListIndex)?.make ?: ""
                paramsMap["modelName"] = screenModel?.makeModelList?.get(modelListIndex)?.modelName ?: ""
                paramsMap["sku"] = screenModel?.makeModelList?.get(modelListIndex)?.sku ?: ""
                paramsMap["carrier"] = carrierSpinner?.selectedItem ?: ""
                // The spinner position is used as an index into the titled entries of
                // contractTermList, since getContractStringList skips null titles.
                paramsMap["contractTerm"] =
                    screenModel?.contractTermList?.filter { it.title != null }?.getOrNull(contractTermSpinner.selectedItemPosition)?.contractTerm ?: ""
                presenter.submitBanner(screenModel!!.primaryButton, paramsMap)
            }


        }
    }
    /**
     * Consumes the landing response once, posts its screen switch event, and pops the back stack
     * through the entry named nsoLandingScreen. executePendingTransactions makes that pop take
     * effect at once.
     */
    @Subscribe(sticky = true)
    fun skipImeiLandingResponseReceived(screenModel: NsoLandingScreenModel) {
        eventBus.removeStickyEvent(NsoLandingScreenModel::class.java)
        val nsoLandingScreenModel = screenModel
        val screenEvent = nsoLandingScreenModel.buildScreenSwitcherEvent()
        eventBus.post(screenEvent!!)
        activity?.supportFragmentManager?.popBackStack("nsoLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity?.supportFragmentManager?.executePendingTransactions()
    }

    companion object {
        private val TAG = SkipIMEIDetailsFragment::class.java.simpleName
        /**
         * Stored under the key loadFragmentArguments reads back as a SkipIMEIScreenModel, so
         * callers pass that type.
         */
        fun newInstance(baseModel: BaseModel): SkipIMEIDetailsFragment {
            val args = Bundle()
            val fragment = SkipIMEIDetailsFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Any carrier or contract term selection re-runs the Continue check; clearing the selection
     * does nothing.
     */
    inner class SpinnerSelectionChangeListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

            performButtonEnableValidation()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
