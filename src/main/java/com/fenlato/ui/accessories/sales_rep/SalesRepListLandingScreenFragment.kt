/*
 * Shows a searchable list of sales reps, lets the user pick one, and submits the choice after a
 * confirmation dialog. The screen model is read from the fragment arguments. initialiseView keeps
 * a copy of the first list, and setData binds the views and the adapter. Typing three or more
 * characters starts a search after a one-second pause, sent through the handler and then the
 * presenter. Results and errors come back as sticky EventBus events, and the fragment only
 * receives them between onStart and onStop. Each result replaces the list and marks the earlier
 * choice again. Confirming the dialog submits the chosen rep id, and a success event switches
 * screens and pops this one off the back stack.
 */
package com.fenlato.ui.accessories.sales_rep

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionModelPresenter
import app.model.meta.SalesRep
import analytics.BaseLibUtil
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.accessories.checkout.ShopCheckoutOrderSummaryModel
import com.fenlato.data.accessories.checkout.ShopCheckoutReviewCartLandingModel
import com.fenlato.data.accessories.sales_rep.SalesRepListLandingScreenModel
import com.fenlato.data.accessories.sales_rep.SalesRepListSearchModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import eventbus.EventBus
import eventbus.Subscribe
import util.ListUtils
import strings.StringUtils
import java.util.HashMap
import javax.inject.Inject

/**
 * Fragment class which handles and displays sales rep list screen.
 */
class SalesRepListLandingScreenFragment : AppHeaderFooterFragment(), TextWatcher{
    private val TAG = SalesRepListLandingScreenFragment::class.java.simpleName
    /**
     * Set in loadFragmentArguments and dereferenced with !! almost everywhere, so it must be set
     * before getTitle, initialiseView or any event handler runs.
     */
    var screenModel: SalesRepListLandingScreenModel? = null
    /**
     * Text of the last search the debounce fired; afterTextChanged reschedules nothing while the
     * box still holds this text ignoring case, and it is reset to "" when the box is cleared.
     */
    internal var previousSearchedString = ""
    /**
     * Latest text of the search box, which the handler reads when the delayed message fires.
     */
    internal var searchedString = ""
    @Inject
    lateinit var presenter: ActionModelPresenter

    @BindView(R.id.sales_list_lbl)
    lateinit var salesListLabel: MVBTextView
    @BindView(R.id.no_results_found_layout)
    lateinit var noresultfoundlayout: LinearLayout
    @BindView(R.id.errorStringResId)
    lateinit var noresultfoundtextview: MVBTextView
    @BindView(R.id.results_count_lbl)
    lateinit var resultsCountLbl: MVBTextView
    @BindView(R.id.sales_rep_list_search)
    lateinit var salesRepListSearchEditText: EditText
    @BindView(R.id.accessory_list_recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.right_button)
    lateinit var rightButton: CustomButtonNew
    @BindView(R.id.left_button)
    lateinit var leftButton: CustomButtonNew

    /**
     * Id from the latest adapter selection callback; updateSalesRepDetails sends a request only
     * when this is non-empty.
     */
    var selectedRepId = ""
    /**
     * Starts at 0, so the check in onRightButtonsClicked passes even before any selection; the
     * selection listener never stores -1 because it rejects that position.
     */
    var repPosition: Int = 0
    /**
     * Rep chosen last; setSelectedInList uses its emailId and fullName to mark it again after the
     * list is replaced by a search or restore.
     */
    var salesRepTemp: SalesRep? =null
    var adapter: SalesRepListAdapter? = null
    /**
     * The list from the first load, restored into the model when the search box is emptied.
     */
    private var originalSalesRepList = ArrayList<SalesRep>()
    @Inject
    lateinit var eventBus: EventBus
    private var isLoading = false
    /**
     * Count label from the first load, shown again when the search is cleared.
     */
    private var resultCountText: String? = ""
    // Debounces the search: runs it once typing has paused
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only message code 1 is used; afterTextChanged posts and cancels it. The text is
            // recorded before searching so the same text does not schedule the search again.
            if (msg.what == 1) {
                previousSearchedString = searchedString
                searchSalesRep(searchedString)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.sales_rep_list_landing_screen_layout
    }

    override fun getTitle(): String? {
        return screenModel!!.screenTitle
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        // On a normal load the list and count label are cached. After an orientation change the
        // model flag is set instead, which keeps empty text from restoring the list until onResume
        // clears it.
        if (screenModel!!.salesRepList != null) {
            if (!orientationFlag) {
                addToCollection(screenModel!!.salesRepList!!, originalSalesRepList)
                resultCountText = screenModel!!.resultsCountLbl
            }
            else{
                screenModel!!.isOrientationFlag = true
            }
        }
        setData()
        BaseLibUtil.reportNewRelicMetrics(SalesRepListLandingScreenFragment::class.java.simpleName)
    }


    /**
     * Non-empty text submits a request to searchInfo.pageLink with userId, a timestamp and the
     * text, and the answer is handled by onSalesRepSearchModelReceived. Empty text restores the
     * original list, marks the selection again and refreshes the adapter, button and label. Any
     * exception, such as a null adapter, is logged and swallowed.
     */
    fun searchSalesRep(searchString: String) {
        try {

            Logger.d(TAG, "Search Sales Rep.")
            if (!TextUtils.isEmpty(searchString)) {
                val params = HashMap<String, String>()
                params["userId"] = screenModel!!.userId
                params["timestamp"] = System.currentTimeMillis().toString()
                params["searchFieldValue"] = searchString
                val searchAction = Action()
                searchAction.resourceUrl = screenModel!!.searchInfo!!.pageLink
                presenter.submitRequest(searchAction, params)
            } else {
                previousSearchedString = ""
                // This copies the same SalesRep objects into the model list, so later isSelected
                // changes also show in originalSalesRepList, while clearing the model list leaves
                // the original intact.
                addToCollection(originalSalesRepList, screenModel!!.salesRepList!!)
                setSelectedInList(screenModel!!.salesRepList!!)
                adapter!!.setSalesRepDateList(screenModel!!.salesRepList!!)
                adapter!!.notifyDataSetChanged()
                enableSubmitButton()
                resultsCountLbl.text = resultCountText        }
        } catch (exception: Exception) {
            Logger.i(TAG, exception.toString())
        }

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        /*Do nothing*/

    }

    /**
     * Example: "ab" cancels any pending search and sends nothing. "abc" schedules a search in 1000
     * ms, and typing "abcd" within that second cancels it and restarts the delay, so only "abcd"
     * is searched. Clearing the box restores the list at once unless an orientation restore is in
     * progress.
     */
    override fun afterTextChanged(s: Editable) {
        searchedString = salesRepListSearchEditText.text.toString()
        val searchStringLength = searchedString.length
        if (searchStringLength < 3) handler.removeMessages(1)
        if (searchStringLength >= 3) {
            if (!previousSearchedString.equals(searchedString, true)) {
                handler.removeMessages(1)
                handler.sendEmptyMessageDelayed(1, 1000L)
            }
        } else if (searchedString.isEmpty() && !screenModel!!.isOrientationFlag) {
            searchSalesRep(searchedString)
        }
    }

    /**
     * Clears the destination and then appends every source element. A null destination skips the
     * clear, but the !! throws as soon as the source has an element.
     */
    fun addToCollection(sourceData: ArrayList<SalesRep>, destinationData: ArrayList<SalesRep>?) {
        destinationData?.clear()
        for (source in sourceData) destinationData!!.add(source)
    }

        override fun loadFragmentArguments() {
        // Reads the model that newInstance stored under the same key; arguments!! throws if the
        // fragment was built without arguments.
        screenModel = arguments!!.getParcelable("extra_params") as SalesRepListLandingScreenModel?
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag here lets later empty text restore the full list again.
        screenModel!!.isOrientationFlag = false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        /*Do nothing*/
    }

    /**
     * An empty list hides the RecyclerView and leaves adapter null, and
     * onSalesRepSearchModelReceived builds the adapter later if results arrive.
     */
    private fun setAdapter(salesRepList: ArrayList<SalesRep>) {
        if (ListUtils.isNotEmpty(salesRepList)) {
            adapter = SalesRepListAdapter(salesRepList,onSalesRepSelectionListener)
            setRecyclerViewProperties(adapter!!)
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    /**
     * Binds the labels and hint and registers this fragment as the text watcher. It then either
     * creates the adapter or attaches the existing one again, for example when the view is
     * recreated, and finally sets the button state.
     */
    fun setData() {
        if (screenModel != null) {
            salesListLabel.text = screenModel!!.srchBoxLbl
            salesRepListSearchEditText.hint = screenModel!!.searchInfo!!.srchByTextLabel
            salesRepListSearchEditText.addTextChangedListener(this)
            resultsCountLbl.text = screenModel!!.resultsCountLbl
            if (ListUtils.isNotEmpty(screenModel!!.salesRepList)) {
                val salesRepList = screenModel!!.salesRepList
                if (salesRepList != null) {
                    if (adapter == null) {
                        setAdapter(salesRepList)
                    } else {
                        setRecyclerViewProperties(adapter!!)
                    }
                }
            }
            enableSubmitButton()
        }
    }

    private fun setRecyclerViewProperties(adapter: SalesRepListAdapter) {
        // The item count changes with each search, so the size is not declared fixed; a new
        // vertical layout manager is attached on every call.
        recyclerView.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @OnClick(R.id.left_button)
    internal fun onLeftButtonClicked() {
        // Left button behaves like the system back press.
        activity!!.onBackPressed()
    }

    @OnClick(R.id.right_button)
    internal fun onRightButtonsClicked(v: View) {
        Logger.d(TAG, "SalesRep Selected")
        // Opens the confirmation dialog for each rep marked "Y", and only when the model has a
        // confirmPopup; otherwise the click does nothing.
        if (repPosition!= -1){
            for (salesRep in screenModel!!.salesRepList!!) {
                if (salesRep.isSelected =="Y") {
                    if (screenModel!!.confirmPopup != null) {
                        showSalesRepConfirmationDialog(screenModel!!.confirmPopup!!, salesRep)

                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, and only its primary button acts here, by calling
     * updateSalesRepDetails; the secondary and close buttons do nothing in this fragment.
     */
    private fun showSalesRepConfirmationDialog(model: CustomDialogModel, salesRep: SalesRep) {
        val dialogFragment = MvbSalesRepDialogFragment.newInstance(model, salesRep)
        dialogFragment.isCancelable = false
        dialogFragment.setOnDismissListener(object : CustomDialogInterface {
            override fun primaryButtonClick() {
                updateSalesRepDetails()
            }

            override fun secondaryButtonClick() {
                /*Do nothing*/

            }

            override fun closeButtonClick() {
                /*Do nothing*/
            }
        })
        dialogFragment.show(activity!!.supportFragmentManager, "CustomDialogSalesRep")
    }

    fun updateSalesRepDetails() {
        Logger.d(TAG, "Continue button is clicked.")
        if (!TextUtils.isEmpty(selectedRepId)) {
            val params = HashMap<String, String>()
            params["userId"] = screenModel!!.userId
            params["timestamp"] = System.currentTimeMillis().toString()
            params["selectedSalesRepId"] = selectedRepId

            val primarybutton = screenModel!!.confirmPopup!!.primaryButton
            presenter.submitRequest(primarybutton, params)
        }
    }
    /**
     * method contains implementation for enable disable submit button
     */
    private fun enableSubmitButton() {
        if (!ListUtils.isEmpty(screenModel?.salesRepList)) {
            // Enabled only if some rep has isSelected "Y" and selectLbl "N". Example: one rep with
            // Y and N enables the button, while one rep with Y and Y leaves it disabled; a null or
            // empty list disables it.
            rightButton.isEnabled = screenModel!!.salesRepList!!.any {it.isSelected == "Y" && it.selectLbl == "N"}
        } else {
            rightButton.isEnabled = false
        }
    }
    /**
     * event handles the sales rep selected by user
     *
     */
    private val onSalesRepSelectionListener = object : SalesRepListAdapter.OnCheckboxClicked{
        override fun onSalesRepSelected(position: Int,salesRepId: String) {
            // Positions of -1 or outside the list are ignored. All flags are reset to "N", then
            // the tapped rep is set to "Y" whether it was "N" or "Y", so tapping it again keeps it
            // selected. A rep with any other value stays "N". Example: tapping index 1 of three
            // reps gives N, Y, N.
            if (position != -1 && position < screenModel!!.salesRepList!!.size) {
                selectedRepId = salesRepId
                repPosition = position
                salesRepTemp = screenModel?.salesRepList?.get(position)
                val checkStatus = screenModel?.salesRepList?.get(position)?.isSelected
                screenModel?.salesRepList!!.forEach {
                    it!!.isSelected = "N"
                }
                when(checkStatus)
                {
                    "N" -> {
                        screenModel?.salesRepList?.get(position)?.isSelected = "Y"
                    }
                    "Y" -> {
                        screenModel?.salesRepList?.get(position)?.isSelected = "Y"
                    }
                }
                adapter!!.setSalesRepDateList(screenModel!!.salesRepList!!)
                adapter!!.notifyDataSetChanged()
                enableSubmitButton()

            }

        }
    }
    /*
    * method to switch screen after the sales rep update
    * Parameter ShopCheckoutReviewCartLandingModel
    * */
    @Subscribe(sticky = true)
    fun onSalesRepUpdateSuccessShopCheckoutResponse(shopCheckoutOrderSummaryModel: ShopCheckoutReviewCartLandingModel?) {
        if (shopCheckoutOrderSummaryModel != null) {
            // The sticky event is removed so it is not delivered again on the next registration;
            // the inclusive pop (flag 1) also removes the entry named "salesRepListScreen", and
            // executePendingTransactions applies it at once.
            eventBus.removeStickyEvent(ShopCheckoutReviewCartLandingModel::class.java)
            val screenSwitcherEvent = shopCheckoutOrderSummaryModel.buildScreenSwitcherEvent()
            eventBus.post(screenSwitcherEvent!!)
            fragmentManager!!.popBackStack("salesRepListScreen", 1)
            fragmentManager!!.executePendingTransactions()
        }
    }
    /*
   * method to switch screen after the sales rep update
   * Parameter XUPOrderSummaryScreenFragmentModel
   * */
    @Subscribe(sticky = true)
    fun onSalesRepUpdateSuccessXupOrderSummaryResponse(model: XUPOrderSummaryScreenFragmentModel?) {
        Logger.d(TAG,"Xup order Summary screen fragment model received.")
        if (model != null) {
            eventBus.removeStickyEvent(XUPOrderSummaryScreenFragmentModel::class.java)
            // The pre-order popup model is cleared before the screen switch event is built from
            // this model.
            model.setPreOrderPopUpScreenModel(null)
            val screenSwitcherEvent = model.buildScreenSwitcherEvent()
            eventBus.post(screenSwitcherEvent!!)
            fragmentManager!!.popBackStack("salesRepListScreen", 1)
            fragmentManager!!.executePendingTransactions()
        }
    }
    /*
    * method to update the sales rep landing screen
    * Parameter SalesRepListSearchModel
    * */
    @Subscribe(sticky = true)
    fun onSalesRepSearchModelReceived(salesRepListSearchModel: SalesRepListSearchModel) {
        eventBus?.removeStickyEvent(SalesRepListSearchModel::class.java)
        // The old list is cleared before it is replaced; because the model list is a separate
        // ArrayList from originalSalesRepList, the cached original is not emptied.
        screenModel!!.salesRepList!!.clear()
        screenModel!!.salesRepList = salesRepListSearchModel.salesRepList
        screenModel!!.resultsCountLbl = salesRepListSearchModel.resultsCountLbl
        // The label changes only when the response has a count label: an empty result list shows
        // noResultsLbl, and otherwise it shows the count.
        if (StringUtils.isNotEmpty(salesRepListSearchModel.resultsCountLbl)) {
            screenModel!!.resultsCountLbl = salesRepListSearchModel.resultsCountLbl
            if (salesRepListSearchModel.salesRepList!! != null && salesRepListSearchModel.salesRepList!!.size == 0) {
                resultsCountLbl.text = salesRepListSearchModel.noResultsLbl
            } else {
                resultsCountLbl.text = salesRepListSearchModel.resultsCountLbl
            }
        }
        // Marks the earlier choice again, so it stays selected if the new results contain it.
        setSelectedInList(screenModel!!.salesRepList!!)
        if (adapter == null) {
            setAdapter(screenModel!!.salesRepList!!)
        } else {
            adapter!!.setSalesRepDateList(screenModel!!.salesRepList!!)
            adapter!!.notifyDataSetChanged()
        }
        enableSubmitButton()
        isLoading = false
        BaseLibUtil.reportNewRelicMetrics("${SalesRepListLandingScreenFragment::class.java.simpleName} Partial Search:")
    }
    /*
     * method to update the error popup dialog
     * Parameter ErrorModel error model
     * */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(errorModel: ErrorModel) {
        // Errors are handed on as a screen switch event built from the error model.
        isLoading = false
        eventBus.removeStickyEvent(ErrorModel::class.java)
        eventBus.post(errorModel.buildScreenSwitcherEvent())
        BaseLibUtil.reportNewRelicMetrics("${SalesRepListLandingScreenFragment::class.java.simpleName} ErrorModel:")
    }

    override fun onStart() {
        super.onStart()
        // Sticky events posted while this fragment is stopped are delivered when it registers
        // again here, and each handler removes its own sticky event.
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
    /**
     * sets the selected sales rep in the list
     */
    fun setSelectedInList(salesRepList: java.util.ArrayList<SalesRep>){
        // Does nothing until a rep has been chosen. Reps matching salesRepTemp by emailId or
        // fullName get "Y" and all others get "N"; any exception is logged and swallowed.
        try {
            if (salesRepTemp != null) {
                if (!ListUtils.isEmpty(salesRepList)) {
                    for (rep in salesRepList) {
                        if (rep.emailId == salesRepTemp!!.emailId || rep.fullName == salesRepTemp!!.fullName) {
                            rep.isSelected = ("Y")
                        } else {
                            rep.isSelected = ("N")
                        }
                    }
                }
            }
        }catch (exception:Exception){
            Logger.i(TAG,exception.toString())
        }
    }
    companion object {
        /**
         * Stores the model under "extra_params", which loadFragmentArguments casts to
         * SalesRepListLandingScreenModel, so a model of another type ends in a cast failure.
         */
        fun newInstance(baseModel: BaseModel): SalesRepListLandingScreenFragment {
            val args = Bundle()
            val fragment = SalesRepListLandingScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

}
