/*
 * Runs a screen where the user gives each device in an order a phone number, either a new one
 * built from an area code or a ported one. Devices come from the model's newNumberList. Those with
 * no number type fill deviceListNew for selection. Those typed "new" or "ported" are copied into
 * generatedNoFullData, under one header per kind. Selecting devices reveals a block where a
 * five-digit zip code sends an area code search through the presenter; the answer arrives as a
 * sticky event bus model and fills the spinner. Generating a number writes it back into the shared
 * OrderRequest objects, and refreshData rebuilds and redraws both lists, while the continue button
 * sends one PortInRequest per device.
 */
package com.fenlato.ui.digital_prospect

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import action.ActionPresenter
import attrs.ViewIds
import app.order2.KeyValueItem
import app.order2.OrderRequest
import app.order2.OrderSummary
import app.port.request.NewDeviceInfo
import app.port.request.PortInRequest
import app.prospect.convert.DPAreaCodeSearchConverter
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.digital_prospect.DPAreaCodeSearchModel
import com.fenlato.data.digital_prospect.DPGeneratedNoListScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.CustomSpinnerYearMonthAdapter
import com.fenlato.ui.util.Utility
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.ListUtils

/**
 * Acts as the callback target for both list adapters, the click listener for its own views and a
 * text watcher. The screen model is read in loadFragmentArguments and drawn in initialiseView.
 */
class DPGeneratedNoListScreenFragment : AppHeaderFooterFragment(), DPGeneratedNoListScreenAdapter.GeneratedNoInterface,
    DPGeneratedNoDeviceListScreenAdapter.OnDeviceSelected, View.OnClickListener, TextWatcher {


    /**
     * Header continue button, found in initialiseView; clicking it sends the number details
     * through onContinueButtonClicked.
     */
    private var rightButton: CustomButtonNew? = null
    /**
     * Created lazily. setDataOnUi nulls both adapters, so refreshData builds fresh ones for the
     * current view instead of notifying old ones.
     */
    private var deviceListAdapter: RecyclerView.Adapter<*>? = null
    private var generatedNoListAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Holds the same OrderRequest objects as screenModel.newNumberList, so toggling ready here is
     * what onGeneratedNoClicked and onTransferNoClicked later read. The list is cleared and
     * refilled, never reassigned, because the device adapter keeps this instance.
     */
    private var deviceListNew = ArrayList<OrderRequest>()
    /**
     * Mixed rows for the number list: NewDeviceInfo headers, OrderRequest copies for new numbers
     * and OrderSummary copies for ported numbers. Callbacks check the row type to decide what to
     * do.
     */
    private var generatedNoFullData: ArrayList<Any> = ArrayList()

    /**
     * Mirrors whether every listed device is selected, so a label click knows whether to select or
     * deselect all.
     */
    private var isSelectAllClicked: Boolean = false
    /**
     * False while the device list is expanded, so the first accordion click collapses it.
     */
    private var isPlusAccordion: Boolean = false
    /**
     * Guards that each rebuild adds the new-number header only once; getGenerateNoFullData resets
     * both flags before rebuilding.
     */
    private var isNewNumAvailable: Boolean = false
    private var isPortraitNumAvailable: Boolean = false

    private var screenModel: DPGeneratedNoListScreenModel? = null

    @Inject
    lateinit var presenter: ActionPresenter

    @Inject
    lateinit var eventBus: EventBus


    /**
     * Collects devices whose numberType is null or empty, then shows the select-all row only if
     * any remain. Example: three devices typed "", "new" and null leave two entries.
     */
    private fun addDeviceData() {
        deviceListNew.clear()
        if (ListUtils.isNotEmpty(screenModel?.newNumberList)) {
            screenModel?.newNumberList!!.forEach { q->
                if(TextUtils.isEmpty(q.numberType)) {
                    // Adds the shared object rather than a copy, so selection flags set through
                    // the device list reach newNumberList.
                    deviceListNew.add(q)
                }
            }
        }
        if (ListUtils.isNotEmpty(deviceListNew)) {
            visibleSelectAll(true)
        } else {
            visibleSelectAll(false)
        }
    }

    /**
     * Copies an entry typed exactly "new" that has a telephone into the display list. The
     * new-number header goes in first, the first time such an entry is seen in this rebuild.
     */
    private fun addNewNosDataToFullData(q:OrderRequest){
        if (!TextUtils.isEmpty(q.numberType) && q.numberType?.equals("new")!!
            && !TextUtils.isEmpty(q.telephone) ) {
            if(!isNewNumAvailable){
                isNewNumAvailable = true
                val header = NewDeviceInfo()
                header.title = screenModel?.newNumberTitle
                header.isNewDevice=false
                generatedNoFullData.add(header)
            }
            // The row is a fresh object with fields copied one by one, so any field not listed
            // here, such as ready, is not carried over. Removal finds the model entry again by
            // packageId.
            val item = OrderRequest()
            item.deviceId = q.deviceId
            item.packageId = q.packageId
            item.skuId = q.skuId
            item.telephone = q.telephone
            item.plan = q.plan
            item.deviceProtection = q.deviceProtection
            item.deviceName = q.deviceName
            item.colorCapacity = q.colorCapacity
            item.numberType = q.numberType
            item.areaKey = q.areaKey
            item.areaCode = q.areaCode
            generatedNoFullData.add(item)
        }
    }

    /**
     * Follows the same pattern for entries typed "ported", using OrderSummary so the row can also
     * carry the port details as label and value pairs.
     */
    private fun addPortraitDataToFullData(q:OrderRequest){
        if(!TextUtils.isEmpty(q.numberType) && q.numberType?.equals("ported")!!
            && !TextUtils.isEmpty(q.telephone))
        {
            if(!isPortraitNumAvailable){
                isPortraitNumAvailable = true
                val header = NewDeviceInfo()
                header.title = screenModel?.portedNumberTitle
                header.isNewDevice=false
                generatedNoFullData.add(header)
            }
            val item = OrderSummary()
            item.deviceId = q.deviceId
            item.packageId = q.packageId
            item.skuId = q.skuId
            item.numberType = q.numberType
            item.colorCapacity = q.colorCapacity
            item.deviceProtection = q.deviceProtection
            item.deviceName = q.deviceName
            item.telephone = q.telephone
            item.numberType = q.numberType
            item.portDetails = q.portDetails
            item.portInInfo = q.portInInfo
            item.areaCode = q.areaCode
            item.areaKey = q.areaKey
            // portDetails must be non-null for any ported entry with a telephone, or the !!
            // throws. Keys are matched by prefix: a key such as "Account number" fills
            // accountNumberLbl and accountNumber. Keys matching none of the three prefixes are
            // skipped, and a later match for the same prefix overwrites an earlier one.
            for (portDetails in q.portDetails!!) {
                if (portDetails.key?.startsWith("Account")!!) {
                    item.accountNumberLbl = portDetails.key
                    item.accountNumber = portDetails.value
                } else if (portDetails.key?.startsWith("Authorized")!!) {
                    item.authorizedSignerLbl = portDetails.key
                    item.authorizedSigner = portDetails.value
                } else if (portDetails.key?.startsWith("Address")!!) {
                    item.addressLbl = portDetails.key
                    item.address = portDetails.value
                }
            }
            generatedNoFullData.add(item)
        }
    }

    /**
     * When the typed zip equals the cached cityStateZipValue, the stored prefix list is put back
     * into the spinner with no request. Otherwise a search is sent only once the trimmed zip has
     * exactly five characters. Example: typing "1234" sends nothing, and the fifth digit sends the
     * search unless it matches the cached value.
     */
    private fun areaCodeSearchCall(mAreaCode:String){
        if(!TextUtils.isEmpty(screenModel?.cityStateZipValue) && mAreaCode == screenModel?.cityStateZipValue) {
            setAreaCodeSpinnerData(
                getSpinnerListItemForAreaCode(
                    screenModel?.areaCodePrefixList!!,
                    screenModel?.areaCodePrefixPlaceHolder!!
                )
            )
        }else if(!TextUtils.isEmpty(view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).editTextValue) &&
            view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).editTextValue.trim().length == 5)
        {
            searchAreaCodeWithZip()
        }
    }

    /**
     * Rebuilds generatedNoFullData from scratch. The flags are reset so that each header is added
     * again on the first matching entry. Each entry goes through both add methods, and at most one
     * accepts it, since numberType can't equal both "new" and "ported".
     */
    private fun getGenerateNoFullData() {
        generatedNoFullData.clear()
        isNewNumAvailable = false
        isPortraitNumAvailable = false
        screenModel?.newNumberList!!.forEach {q->
            addNewNosDataToFullData(q)
            addPortraitDataToFullData(q)
        }
    }

    /**
     * Counts the devices flagged ready in deviceListNew; an empty list gives zero.
     */
    private fun getSelectedDeviceCount(): Int {
        var selectedDevice = 0
        if (ListUtils.isNotEmpty(deviceListNew)) {
            for (q in deviceListNew) {
                if (q.ready) {
                    selectedDevice++
                }
            }
        }
        return selectedDevice
    }

    // The placeholder always takes the first spinner position.
    private fun getSpinnerListItemForAreaCode(
        keyValueList: List<KeyValueItem>,
        placeholder: String?
    ): ArrayList<String> {
        // Builds the values in list order and then inserts the placeholder at index 0, so each
        // spinner position is one more than the list index. Example: items with values "201" and
        // "973" and placeholder P give [P, "201", "973"].
        val keyValueArray = ArrayList<String>()
        keyValueArray.clear()
        for (i in keyValueList.indices) {
            val value = keyValueList[i]
            // Every item needs a non-null value and the placeholder must be non-null, or the !!
            // throws.
            keyValueArray.add(value.value!!)
        }
        keyValueArray.add(0, placeholder!!)
        return keyValueArray
    }

    /**
     * Toggles the device list between collapsed (plus icon, with the list and select-all label
     * hidden) and expanded (minus icon, all shown).
     */
    private fun onAccordionClicked() {
        if (deviceListNew.size > 0) {
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility = View.VISIBLE
        } else {
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility = View.GONE
        }

        if (!isPlusAccordion) {
            view!!.findViewById<ImageView>(ViewIds.ivAccordionIcon).setImageResource(R.drawable.ic_plus_new)
            view!!.findViewById<RecyclerView>(ViewIds.deviceListRV).visibility = View.GONE
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility = View.GONE
            isPlusAccordion = true
        } else {
            view!!.findViewById<ImageView>(ViewIds.ivAccordionIcon).setImageResource(R.drawable.ic_minus_new)
            view!!.findViewById<RecyclerView>(ViewIds.deviceListRV).visibility = View.VISIBLE
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility = View.VISIBLE
            isPlusAccordion = false
        }
    }

    /**
     * Sends the primary action with the user id, the current time in milliseconds as a string, and
     * one PortInRequest per device in newNumberList, whether or not that device has a number.
     * Example: two devices give a two-item numberDetailsList. Each request carries ids, area code,
     * area key and port-in info, but no telephone or numberType.
     */
    private fun onContinueButtonClicked() {
        Utility.hideSoftKeyboard(activity)
        if (screenModel != null && screenModel?.primaryButton != null) {
            val formMap = HashMap<String, Any?>()
            formMap.put("userId", screenModel?.userId)
            formMap.put("timestamp", System.currentTimeMillis().toString())
            val list=ArrayList<Any>()
            list.clear()
            if(ListUtils.isNotEmpty(screenModel?.newNumberList)) {
                screenModel?.newNumberList!!.forEach { q->
                    val portInRequest = PortInRequest()
                    portInRequest.deviceId = q.deviceId
                    portInRequest.packageId = q.packageId
                    portInRequest.skuId = q.skuId
                    portInRequest.areaCode = q.areaCode
                    portInRequest.areaKey = q.areaKey
                    portInRequest.portInInfo = q.portInInfo
                    list.add(portInRequest)
                }
            }
            formMap.put("numberDetailsList", list)
            presenter.performAction(screenModel?.primaryButton!!, formMap)
        }
    }


    /**
     * Assigns a new number to every selected device. The telephone is the spinner's shown text, a
     * dash and screenModel.appendNumber, and the type becomes "new". The flag becomes true if at
     * least one device was ready.
     */
    private fun onGeneratedNoClicked() {
        Utility.hideSoftKeyboard(activity)
        var isAllSelectedDevicesHaveGeneratedNosIsFlag = false
        if (ListUtils.isNotEmpty(screenModel?.newNumberList)) {
            for (q in screenModel?.newNumberList!!) {
                if (q.ready) {
                    isAllSelectedDevicesHaveGeneratedNosIsFlag = true
                    q.telephone =(view!!.findViewById<Spinner>(ViewIds.spinnerAreaCode).selectedItem.toString() + "-"
                            + screenModel?.appendNumber)
                    q.numberType = "new"
                    // Spinner position is offset by one because of the placeholder entry.
                    q.areaCode = screenModel?.areaCodePrefixList?.get(view!!.findViewById<Spinner>(ViewIds.spinnerAreaCode).selectedItemPosition - 1)?.value
                    q.areaKey = screenModel?.areaCodePrefixList?.get(view!!.findViewById<Spinner>(ViewIds.spinnerAreaCode).selectedItemPosition - 1)?.key
                    // Clearing ready takes the device out of the selection. refreshData then drops
                    // it from deviceListNew, because its type is no longer empty, and lists it
                    // under the new-number header.
                    q.ready = false
                }
            }
        }

        if (isAllSelectedDevicesHaveGeneratedNosIsFlag) {
            refreshData()
            visibleGenerateNoBlock(false)
        }
    }

    /**
     * Marks the selected devices as ported and sends the transfer action with their ids and the
     * whole newNumberList. With several devices ready, later ones overwrite the single deviceId,
     * packageId and skuId keys. setTransferLinkEnable keeps the link clickable only for zero or
     * one selected device.
     */
    private fun onTransferNoClicked() {
        if (screenModel != null
            && screenModel?.transferNumbersButtonAction != null
        ) {
            val formMap = HashMap<String, Any?>()
            formMap.put("userId", screenModel?.userId)
            formMap.put("timestamp", System.currentTimeMillis().toString())
            if (ListUtils.isNotEmpty(screenModel?.newNumberList)) {
                for (q in screenModel?.newNumberList!!) {
                    if (q.ready) {
                        q.numberType = "ported"
                        formMap.put("deviceId", q.deviceId)
                        formMap.put("packageId", q.packageId)
                        formMap.put("skuId", q.skuId)
                        formMap.put("numberDetailsList", screenModel?.newNumberList)
                    }
                }
            }
            presenter.performAction(screenModel?.transferNumbersButtonAction!!, formMap)
            // Right after performAction returns, the ready devices' type goes back to "", so
            // addDeviceData still treats them as unassigned.
            screenModel?.newNumberList?.forEach { q -> if (q.ready) q.numberType = "" }
        }
    }

    /**
     * Finds the model entry behind a new-number row by packageId and clears its number fields;
     * only the first match is cleared. The cast relies on onRemoveButtonClicked having checked the
     * row type.
     */
    private fun processNumberDetailsList(position: Int) {
        val q = generatedNoFullData[position] as OrderRequest
        for (q1 in screenModel?.newNumberList!!) {
            if (q.packageId == q1.packageId) {
                setNumberListNullInNumberDetailsList(q1)
                break
            }
        }
    }

    /**
     * Does the same lookup for a ported row, and the entry found also loses its port data.
     */
    private fun processPortedNumberDetails(position: Int) {
        val q = generatedNoFullData[position] as OrderSummary
        for (q1 in screenModel?.newNumberList!!) {
            if (q.packageId == q1.packageId) {
                setNumberListNullInPortedNumberDetail(q1)
                break
            }
        }
    }

    /**
     * Order matters here. deviceListNew and generatedNoFullData are refilled in place before the
     * adapters are notified, and adapters left null by setDataOnUi are created at this point
     * instead. The selection count is taken last, so the generate block, select-all label and
     * transfer link match the new lists.
     */
    private fun refreshData() {
        addDeviceData()
        getGenerateNoFullData()
        deviceListAdapter?.run { notifyDataSetChanged() } ?: setDeviceListAdapter()
        generatedNoListAdapter?.run { notifyDataSetChanged() } ?: setGeneratedNosListAdapter()
        showDataBasedOnDeviceSelectedCount(getSelectedDeviceCount())
    }

    /**
     * Sends the typed zip to the area code prefix link, tagged with the converter's screen name.
     * The answer comes back as the sticky DPAreaCodeSearchModel that onAreaCodeModelReceived
     * handles. Nothing is sent when areaCodePrefixPageLink is null.
     */
    private fun searchAreaCodeWithZip() {
        Utility.hideSoftKeyboard(activity)
        if (screenModel != null && screenModel?.areaCodePrefixPageLink != null) {
            val formMap = HashMap<String, Any?>()
            formMap.put("zipCode", view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).editTextValue)
            val actionModel = Action()
            actionModel.resourceUrl = screenModel?.areaCodePrefixPageLink
            actionModel.resourceId = DPAreaCodeSearchConverter.screenName
            presenter.searchAreaCode(actionModel, formMap)
        }
    }

    /**
     * Select all marks every listed device ready and shows the generate block if there are any;
     * deselect clears them all and hides it. Passing the list size to setTransferLinkEnable
     * disables the transfer link as soon as two or more devices are selected at once.
     */
    private fun selectedAllTextClicked() {
        if (!isSelectAllClicked) {
            for (q in deviceListNew) {
                q.ready = true
            }
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).text = screenModel?.deselectAll
            isSelectAllClicked = true
            setTransferLinkEnable(deviceListNew.size)
            if(deviceListNew.size>0){
                visibleGenerateNoBlock(true)
            }
        } else {
            for (q in deviceListNew) {
                q.ready = false
            }
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).text = screenModel?.selectAll
            isSelectAllClicked = false
            setTransferLinkEnable(0)
            visibleGenerateNoBlock(false)
        }
        deviceListAdapter?.notifyDataSetChanged()
    }

    /**
     * Refills the zip field and spinner from the model's cached values, and flags the zip as
     * invalid when no prefixes are stored. The prefix list must be non-null, or the !! throws.
     */
    private fun setAreaCodeSpinnerData() {
        view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).setValuestoLayout(
            screenModel?.cityStateZipLabel,
            screenModel?.cityStateZipLabel
        )
        view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).setEdiTTextValue(screenModel?.cityStateZipValue)
        view!!.findViewById<MVBTextView>(ViewIds.tvAreaCodeLabel).text = screenModel?.areaCodeAndPrefixLabel
        if (ListUtils.isEmpty(screenModel?.areaCodePrefixList!!)) {
            view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).setErrorInfo(screenModel?.invalidZipCode)
        }
        setAreaCodeSpinnerData(
            getSpinnerListItemForAreaCode(
                screenModel?.areaCodePrefixList!!,
                screenModel?.areaCodePrefixPlaceHolder!!
            )
        )
    }

    /**
     * Builds a list holding only the placeholder. setAreaCodeSpinnerData also shows the
     * invalid-zip error for any single-entry list.
     */
    private fun setDefaultPlaceHolderToSpinner() {
        val list = ArrayList<String>()
        list.clear()
        list.add(screenModel?.areaCodePrefixPlaceHolder!!)
        setAreaCodeSpinnerData(list)
    }

    /**
     * Binds deviceListNew itself, so later changes only need notifyDataSetChanged; the fragment
     * receives the device-selection callbacks.
     */
    private fun setDeviceListAdapter() {
        view!!.findViewById<RecyclerView>(ViewIds.deviceListRV).visibility = View.VISIBLE
        view!!.findViewById<RecyclerView>(ViewIds.deviceListRV).setHasFixedSize(false)
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(ViewIds.deviceListRV).isNestedScrollingEnabled = false
        linearLayoutManager.isAutoMeasureEnabled = false
        view!!.findViewById<RecyclerView>(ViewIds.deviceListRV).layoutManager = linearLayoutManager
        deviceListAdapter = DPGeneratedNoDeviceListScreenAdapter(deviceListNew, screenModel, this)
        view!!.findViewById<RecyclerView>(ViewIds.deviceListRV).adapter = deviceListAdapter
    }

    /**
     * Limits the zip to five numeric characters, the length that areaCodeSearchCall and
     * validations require. It also attaches the watcher that re-validates the button and may start
     * a search.
     */
    private fun setEditTextProperties() {
        view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).setMaxLength(5)
        view!!.findViewById<CustomEditText>(ViewIds.edtZipCode)
            .setInputTypetoEditText("number")
        view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).addTextChangedListener(ZipCodeTextWatcher())
    }

    /**
     * Enables the generate button only when validations passes; otherwise the button is disabled
     * and shown with a different text color.
     */
    private fun setGenerateNoButtonEnable() {
        if (validations()) {
            view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo).isEnabled = true
            view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo).setSecondary(true)
            view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo)
                .setTextColor(Color.parseColor("#000000"))
        } else {
            view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo).isEnabled = false
            view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo)
                .setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Fills the generate-or-transfer block and sets its first visibility from the current
     * selection.
     */
    private fun setGeneratedNoBlockData() {
        view!!.findViewById<MVBTextView>(ViewIds.tvGeneratedNoLabel).text = screenModel?.generatedNoLabel
        view!!.findViewById<MVBTextView>(ViewIds.tvOrLabel).text = screenModel?.orLabel
        setAreaCodeSpinnerData()
        setGeneratedNoButton()
        setTransferNoButton()
        showDataBasedOnDeviceSelectedCount(getSelectedDeviceCount())
    }

    /**
     * The button starts disabled; setGenerateNoButtonEnable enables it once the zip and spinner
     * pass validations.
     */
    private fun setGeneratedNoButton() {
        if (screenModel?.generateNumbersButtonAction != null) {
            view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo).text =
                screenModel?.generateNumbersButtonAction?.title
            view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo).isEnabled = false
        }
    }

    /**
     * Binds generatedNoFullData itself. The fragment receives the remove and plus-icon callbacks
     * with row positions into that list.
     */
    private fun setGeneratedNosListAdapter() {
        view!!.findViewById<RecyclerView>(ViewIds.generatedNoListRV).visibility = View.VISIBLE
        view!!.findViewById<RecyclerView>(ViewIds.generatedNoListRV).setHasFixedSize(false)
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(ViewIds.generatedNoListRV).layoutManager =
            linearLayoutManager
        view!!.findViewById<RecyclerView>(ViewIds.generatedNoListRV).isNestedScrollingEnabled = false
        linearLayoutManager.isAutoMeasureEnabled = false
        generatedNoListAdapter = DPGeneratedNoListScreenAdapter(generatedNoFullData, screenModel, this)
        view!!.findViewById<RecyclerView>(ViewIds.generatedNoListRV).adapter =  generatedNoListAdapter
    }

    /**
     * Both select-all views share one handler. When the zip field gains focus, this listener
     * clears any error, applies the focused background and forces the soft keyboard open.
     */
    private fun setListenersEnable() {
        rightButton?.setOnClickListener(this)
        view!!.findViewById<LinearLayout>(ViewIds.lnrSelectAll).setOnClickListener(this)
        view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).setOnClickListener(this)
        view!!.findViewById<MVBTextView>(ViewIds.tvTransferNoLabel).setOnClickListener(this)
        view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo).setOnClickListener(this)
        view!!.findViewById<Spinner>(ViewIds.spinnerAreaCode).onItemSelectedListener = AreaCodeSpinnerSelectionChangeListener()
        view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).setOnFocusChangeListener { v, hasFocus ->
            val imm =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (hasFocus) {
                view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).disableError()
                v!!.setBackgroundResource(R.drawable.edittext_focused_blue)
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }

    /**
     * Clearing numberType puts the device back into deviceListNew on the next refresh and keeps it
     * out of the number list.
     */
    private fun setNumberListNullInNumberDetailsList(q: OrderRequest) {
        q.telephone = null
        q.numberType = null
        q.areaCode = null
        q.areaKey = null
    }

    /**
     * Also clears portDetails and portInInfo. With numberType null, the entry no longer reaches
     * the portDetails loop in addPortraitDataToFullData.
     */
    private fun setNumberListNullInPortedNumberDetail(q: OrderRequest) {
        q.telephone = null
        q.numberType = null
        q.areaKey = null
        q.areaCode = null
        q.portDetails = null
        q.portInInfo = null
    }

    /**
     * More than one selected device greys out the transfer link and makes it not clickable; zero
     * or one restores black text and clickability. setOnClickListener makes a view clickable
     * again, so this only holds when it runs after setListenersEnable, as it does from
     * initialiseView.
     */
    private fun setTransferLinkEnable(selectedDeviceCount: Int) {
        if (selectedDeviceCount > 1) {
            view!!.findViewById<MVBTextView>(ViewIds.tvOrLabel).setTextColor(resources.getColor(R.color.devider_line_color))
            view!!.findViewById<MVBTextView>(ViewIds.tvTransferNoLabel).setTextColor(resources.getColor(R.color.devider_line_color))
            view!!.findViewById<MVBTextView>(ViewIds.tvTransferNoLabel).isClickable = false
        } else {
            view!!.findViewById<MVBTextView>(ViewIds.tvOrLabel).setTextColor(resources.getColor(R.color.black))
            view!!.findViewById<MVBTextView>(ViewIds.tvTransferNoLabel).setTextColor(resources.getColor(R.color.black))
            view!!.findViewById<MVBTextView>(ViewIds.tvTransferNoLabel).isClickable = true
        }
    }

    private fun setTransferNoButton() {
        if (screenModel?.transferNumbersButtonAction != null) {
            view!!.findViewById<MVBTextView>(ViewIds.tvTransferNoLabel).text = screenModel?.transferNumbersButtonAction?.title
            view!!.findViewById<MVBTextView>(ViewIds.tvTransferNoLabel).paintFlags = view!!.findViewById<MVBTextView>(ViewIds.tvTransferNoLabel).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Syncs the generate block, the select-all label and flag, and the transfer link with a
     * selection count. Example: two listed devices with both ready show deselectAll and set
     * isSelectAllClicked. One of two ready shows selectAll and leaves the transfer link clickable.
     */
    private fun showDataBasedOnDeviceSelectedCount(selectedDeviceCount: Int) {
        if (selectedDeviceCount > 0) {
            visibleGenerateNoBlock(true)
        } else {
            visibleGenerateNoBlock(false)
        }
        if (selectedDeviceCount > 0 && selectedDeviceCount == deviceListNew.size) {
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).text = screenModel?.deselectAll
            isSelectAllClicked = true
        } else {
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).text = screenModel?.selectAll
            isSelectAllClicked = false
        }
        if (ListUtils.isNotEmpty(deviceListNew)) {
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility = View.VISIBLE
        } else {
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility = View.GONE
        }
        setTransferLinkEnable(selectedDeviceCount)
    }

    /**
     * True only when the zip is non-empty, at least five characters long (the field's maximum, so
     * exactly five), and the selected spinner text does not start with "Select". A null selection
     * passes the spinner check.
     */
    private fun validations(): Boolean {
        return if (TextUtils.isEmpty(view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).editTextValue)) {
            false
        } else if (!TextUtils.isEmpty(view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).editTextValue) && view!!.findViewById<CustomEditText>(
                ViewIds.edtZipCode
            ).editTextValue!!.length < 5) {
            false
        } else if (view!!.findViewById<Spinner>(ViewIds.spinnerAreaCode).selectedItem != null &&
            view!!.findViewById<Spinner>(ViewIds.spinnerAreaCode).selectedItem.toString()
                .startsWith("Select")
        ) {
            false
        } else {
            true
        }
    }

    private fun visibleGenerateNoBlock(isGeneratedNoBlockEnabled: Boolean) {
        if (isGeneratedNoBlockEnabled) {
            view!!.findViewById<LinearLayout>(ViewIds.generatedNoLnr).visibility = View.VISIBLE
            view!!.findViewById<View>(ViewIds.generatedNoDividerTV).visibility = View.VISIBLE
        } else {
            view!!.findViewById<LinearLayout>(ViewIds.generatedNoLnr).visibility = View.GONE
            view!!.findViewById<View>(ViewIds.generatedNoDividerTV).visibility = View.GONE
        }
    }

    private fun visibleSelectAll(visible:Boolean){
        if(visible){
            view!!.findViewById<LinearLayout>(ViewIds.lnrSelectAll).visibility=View.VISIBLE
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility=View.VISIBLE
        }else{
            view!!.findViewById<LinearLayout>(ViewIds.lnrSelectAll).visibility=View.GONE
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility=View.GONE
        }
    }

    /**
     * Re-checks the generate button whenever text this watcher observes changes.
     */
    override fun afterTextChanged(s: Editable?) {
        setGenerateNoButtonEnable()
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * Clears the model's banner before the base class hides it, so the model no longer carries it.
     */
    override fun hideUpdateBanner() {
        screenModel?.banner = null
        super.hideUpdateBanner()
    }

    /**
     * Sets up field limits and listeners before setDataOnUi draws the model; with no model, the
     * screen is left unfilled. A metric is reported under this class's simple name.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)
        setEditTextProperties()
        setListenersEnable()
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(DPGeneratedNoListScreenFragment::class.java.simpleName)
    }

    override fun getLayout(): Int {
        return R.layout.digital_prospect_generated_no_list_fragment
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Defaults to false when either the model or its preLogin flag is null.
     */
    override fun isPreLogin(): Boolean {
        return if (screenModel != null && (screenModel?.preLogin != null)) screenModel?.preLogin!! else false
    }

    /**
     * Reads back the model stored by newInstance under the same key.
     */
    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * With sticky delivery, a result posted while the fragment was stopped arrives on the next
     * register in onStart; removing it first keeps it from arriving again. Three cases follow. No
     * banner and no prefixes flags the zip and leaves only the placeholder. Prefixes cache the zip
     * and replace the model's list. A banner alone disables the generate button, resets the
     * spinner and shows the banner for the error duration.
     */
    @Subscribe(sticky = true)
    fun onAreaCodeModelReceived(baseModel: DPAreaCodeSearchModel?) {
        eventBus.removeStickyEvent(DPAreaCodeSearchModel::class.java)
        if (baseModel?.banner == null && ListUtils.isEmpty(baseModel?.areaCodePrefixList)) {
            view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).setErrorInfo(screenModel?.invalidZipCode)
            val list = ArrayList<String>()
            list.clear()
            list.add(0, screenModel?.areaCodePrefixPlaceHolder!!)
            setAreaCodeSpinnerData(list)
        } else if (ListUtils.isNotEmpty(baseModel?.areaCodePrefixList)) {
            // Caching the zip lets areaCodeSearchCall reuse this prefix list when the same zip is
            // typed again.
            screenModel?.cityStateZipValue = view!!.findViewById<CustomEditText>(ViewIds.edtZipCode)
                .editTextValue.toString()
            screenModel?.areaCodePrefixList?.clear()
            screenModel?.areaCodePrefixList?.addAll(baseModel?.areaCodePrefixList!! as List<KeyValueItem>)
            setAreaCodeSpinnerData(
                getSpinnerListItemForAreaCode(
                    screenModel?.areaCodePrefixList!!,
                    screenModel?.areaCodePrefixPlaceHolder!!
                )
            )
        } else if (baseModel?.banner != null) {
            view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo).isEnabled = false
            view!!.findViewById<CustomButtonNew>(ViewIds.btnGeneratedNo)
                .setTextColor(Color.parseColor("#FFFFFF"))
            setDefaultPlaceHolderToSpinner()
            updateBanner(
                baseModel,
                true,
                Constants.errorBannerDuration,
                successBannerHandler,
                run
            )
        }
        BaseLibUtil.reportNewRelicMetrics(DPGeneratedNoListScreenFragment::class.java.simpleName)
    }

    /**
     * Stores the banner on the model and shows it for 15000 ms. The resource id and metric are set
     * even when a null banner model arrives.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(baseModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (baseModel != null) {
            screenModel?.banner = baseModel.updateBanner
            updateBanner(
                screenModel,
                true,
                15000,
                successBannerHandler,
                run
            )
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(DPGeneratedNoListScreenFragment::class.java.simpleName)
    }

    /**
     * Routes clicks by view id; both select-all views go to the same toggle.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rightButton -> onContinueButtonClicked()
            R.id.tvSelectAllLabel -> selectedAllTextClicked()
            ViewIds.lnrSelectAll -> selectedAllTextClicked()
            R.id.lnrAccordion -> onAccordionClicked()
            R.id.btnGeneratedNo -> onGeneratedNoClicked()
            R.id.tvTransferNoLabel -> onTransferNoClicked()
        }

    }

    /**
     * Toggles the tapped device, then syncs the select-all label, transfer link and generate block
     * with the new count. The count is read from deviceListNew, while the all-selected check
     * compares it with the passed list's size. setAreaCodeSpinnerData runs last, so each tap
     * refills the zip and spinner from the model's cached values.
     */
    override fun onDeviceSelected(deviceList: ArrayList<OrderRequest>?, position: Int) {
        var selectedDeviceCount = 0
        if (!ListUtils.isEmpty(deviceList)) {
            val q = deviceList?.get(position)
            q?.run { ready = !ready }

            deviceListAdapter?.notifyDataSetChanged()
            selectedDeviceCount = getSelectedDeviceCount()
            if (deviceList!!.size > 0 && selectedDeviceCount == deviceList!!.size) {
                view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).text = screenModel?.deselectAll
                isSelectAllClicked = true
            } else {
                view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).text = screenModel?.selectAll
                isSelectAllClicked = false
            }

            setTransferLinkEnable(selectedDeviceCount)
        }
        if (deviceList!!.size > 0) {
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility = View.VISIBLE
        } else {
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).visibility = View.GONE
        }

        if (selectedDeviceCount > 0) {
            visibleGenerateNoBlock(true)
        } else {
            visibleGenerateNoBlock(false)
        }

        setAreaCodeSpinnerData()
    }

    /**
     * Only ported rows react: their enabled flag flips and the list redraws. The flag lives on the
     * row copy, so it is lost when getGenerateNoFullData rebuilds the rows.
     */
    override fun onPlusIconClicked(position: Int) {
        if (generatedNoFullData[position] is OrderSummary) {
            val q = generatedNoFullData[position] as OrderSummary
            q.run { enabled = !enabled }
            generatedNoListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Clears the matching model entry for a new or ported row. Header rows match neither type and
     * only trigger the refresh. refreshData then rebuilds both lists, which returns the device to
     * the selection list.
     */
    override fun onRemoveButtonClicked(position: Int) {
        if (!ListUtils.isEmpty(generatedNoFullData)) {
            if (generatedNoFullData[position] is OrderRequest) {
                processNumberDetailsList(position)
            } else if (generatedNoFullData[position] is OrderSummary) {
                processPortedNumberDetails(position)
            }
            refreshData()
        }
    }

    /**
     * Registering here delivers any pending sticky events to the two subscriber methods.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun showCart(): Boolean {
        return false
    }

    /**
     * Unregistering here stops events from reaching the fragment while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Draws the whole screen from screenModel. Adapters are nulled so that later refreshes build
     * new ones, and each list is bound only when it has rows. The generate block is set up between
     * the two lists, so its count reflects the freshly built device list.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        view!!.findViewById<MVBTextView>(ViewIds.tvDeviceLabel).text = screenModel?.deviceLabel
        deviceListAdapter = null
        generatedNoListAdapter = null

        if(!TextUtils.isEmpty(screenModel?.selectAll)) {
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).text = screenModel?.selectAll
            view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).paintFlags = view!!.findViewById<MVBTextView>(ViewIds.tvSelectAllLabel).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        addDeviceData()
        if (ListUtils.isNotEmpty(deviceListNew)) {
            setDeviceListAdapter()
        }
        setGeneratedNoBlockData()
        getGenerateNoFullData()
        if (ListUtils.isNotEmpty(generatedNoFullData)) {
            setGeneratedNosListAdapter()
        }
    }

    /**
     * An empty list leaves the spinner untouched. A single entry can only be the placeholder, so
     * it also flags the zip as invalid.
     */
    private fun setAreaCodeSpinnerData(spinnerDataSource: ArrayList<String>) {
        if (ListUtils.isNotEmpty(spinnerDataSource)) {
            val customSpinnerYearMonthAdapter = CustomSpinnerYearMonthAdapter(context, spinnerDataSource)
            view!!.findViewById<Spinner>(ViewIds.spinnerAreaCode).adapter = customSpinnerYearMonthAdapter
            if (spinnerDataSource.size == 1) {
                view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).setErrorInfo(screenModel?.invalidZipCode)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Each spinner selection hides the keyboard and re-checks whether the generate button may be
     * enabled.
     */
    private inner class AreaCodeSpinnerSelectionChangeListener : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            if (this@DPGeneratedNoListScreenFragment.view!!.findViewById<Spinner>(ViewIds.spinnerAreaCode) != null) {
                Utility.hideSoftKeyboard(activity)
                setGenerateNoButtonEnable()
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * On every zip edit, re-checks the generate button and passes the text to areaCodeSearchCall,
     * which searches only at five characters.
     */
    private inner class ZipCodeTextWatcher:TextWatcher{
        override fun afterTextChanged(editable: Editable) {
            if (view!!.findViewById<CustomEditText>(ViewIds.edtZipCode) != null) {
                setGenerateNoButtonEnable()
                areaCodeSearchCall(view!!.findViewById<CustomEditText>(ViewIds.edtZipCode).editTextValue)
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    }

    companion object {
        private val TAG: String = DPGeneratedNoListScreenFragment::class.java.simpleName
        /**
         * Stores the model under "extra_params", the key that loadFragmentArguments reads back as
         * a DPGeneratedNoListScreenModel.
         */
        fun newInstance(baseModel: BaseModel): DPGeneratedNoListScreenFragment {
            val bundle = Bundle()
            val fragment = DPGeneratedNoListScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
