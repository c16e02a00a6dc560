/*
 * Shows an E911 address card with an optional edit link and a radio list of addresses, all taken
 * from a DradeNixValidateAddressModel read from the fragment arguments. The list adapter reports
 * each selection through setPosition, which stores it in screenModel.selectedPosition and enables
 * or disables the right button. Submitting reads that stored index to add an addressId to the
 * request sent by fetchAllowance. The edit link sends the item's editLink through fetchGeneric.
 * While the fragment is started it listens on the EventBus for a sticky AddressFormModel, which
 * pops the edit flow off the back stack and posts that model's screen-switch event.
 */
package com.fenlato.ui.accessories.dradenix_nse

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.attrs.ViewIds
import app.transactions.routing.TransactionResultPresenter
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.accessories.dradenix_nse.DradeNixValidateAddressModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import java.util.HashMap
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import screens.models.AddressFormModel
import util.ListUtils

/**
 * this class will be responsible in show address,edit address validate
 */
class DradeNixValidateAddressFragment : AppHeaderFooterFragment(), DradeNixAddressListAdapter.AddressPosition {
    /**
     * This is the only store of the selected index. setPosition writes it and buttonClick reads
     * it, so the submitted addressId always matches the last row the adapter reported.
     */
    private var screenModel: DradeNixValidateAddressModel? = null
    /**
     * These are assigned in initialiseView before setDataOnUi builds the adapter. This order
     * matters because the adapter's first bind calls setPosition, which sets
     * rightButton.isEnabled.
     */
    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew

    @Inject
    lateinit var transactionsPresenter: TransactionResultPresenter

    private var selectAddressAdapter: DradeNixAddressListAdapter? = null


    override fun getLayout(): Int =
        R.layout.dradenix_address_validation_screen

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Returns an empty title when the model is missing or its screenTitle is empty.
     */
    override fun getTitle(): String {
        if (screenModel != null) {
            if (!TextUtils.isEmpty(screenModel!!.screenTitle)) {
                return screenModel!!.screenTitle
            }
        }
        return ""
    }

    /**
     * The buttons must be found before setDataOnUi, because building the list can lead to
     * setPosition touching rightButton.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)
        leftButton = v.findViewById(R.id.leftButton)
        setDataOnUi()
        setListeners()
        BaseLibUtil.reportNewRelicMetrics(DradeNixValidateAddressFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Reads the same "extra_params" key that newInstance writes. The !! throws if the fragment
        // was created without an arguments bundle.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    companion object {
        /**
         * Wraps the model in a Parcelable bundle so the screen can be rebuilt from its arguments.
         */
        fun newInstance(baseModel: BaseModel): DradeNixValidateAddressFragment {
            val bundle = Bundle()
            val fragment = DradeNixValidateAddressFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    @OnClick
    fun onClickCancel() {
        activity!!.supportFragmentManager.popBackStack()
    }

    /**
     * this method will submit the data to the API
     */
    @OnClick
    fun buttonClick() {


        var requestMap: MutableMap<String, Any> = emptyMap<String, Any>().toMutableMap()


        // The !! throws if the model or its primaryButton is null. When requestInfo exists, that
        // map is used and the entries below are added to it.
        if (screenModel?.primaryButton!!.requestInfo != null) {
            requestMap = screenModel?.primaryButton!!.requestInfo!!
        }
        requestMap["timestamp"] = System.currentTimeMillis().toString()
        requestMap["userId"] = screenModel?.userId ?: ""

        // A null selectedPosition also passes this check, because null != -1, and then leaves id
        // as "". For example, selectedPosition 2 sends address911List[2].addressId, and a null
        // list sends "".
        if (screenModel?.selectedPosition != -1) {

            var id = ""
            if (screenModel?.selectedPosition != null) {
                val list = screenModel?.address911List
                val selectedPosition = screenModel?.selectedPosition
                val shippingAddress = list?.get(selectedPosition!!)
                id = shippingAddress?.addressId ?: ""

            }

            requestMap["addressId"] = id
        }
        // The primary button itself is passed along with the assembled map.
        transactionsPresenter.fetchAllowance(screenModel?.primaryButton, requestMap)

    }


    override fun onStart() {
        super.onStart()
        // Registration is checked first so a repeated onStart does not register twice. Because the
        // subscriber is sticky, a model posted while the fragment was stopped is delivered as soon
        // as it registers.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this))
            eventBus.unregister(this)
    }

    /**
     * this method will setup the data on the UI
     */
    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        setDetails()
    }

    /**
     * cuurentlt used to set the data to the screen
     */
    private fun setDetails() {
        setEditAddressButtonData()
        setAddress911ListDataToRecyclerView()
    }

    /**
     * this is used to setup the data under recyclerview
     */
    private fun setAddress911ListDataToRecyclerView() {
        // The container and adapter are set up only when ListUtils.isNotEmpty accepts the list;
        // otherwise the whole section is hidden.
        if (ListUtils.isNotEmpty(screenModel?.address911List)) {
            view!!.findViewById<LinearLayout>(ViewIds.addressListContainer).visibility = View.VISIBLE
            if (screenModel?.indLabel != null) {
                // A missing label is hidden rather than left with layout text.
                view!!.findViewById<MVBTextView>(ViewIds.addressIndLabel).text = screenModel?.indLabel
            } else {
                view!!.findViewById<MVBTextView>(ViewIds.addressIndLabel).visibility = View.GONE
            }
            view!!.findViewById<RecyclerView>(ViewIds.addressRecyclerView).visibility = View.VISIBLE
            val gridListArrayAdapter = screenModel?.address911List
            // A null selectedPosition falls back to 0. This means the first row starts checked,
            // and its first bind reports 0 back through setPosition.
            selectAddressAdapter = DradeNixAddressListAdapter(gridListArrayAdapter, this, screenModel?.selectedPosition
                    ?: 0)
            val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            view!!.findViewById<RecyclerView>(ViewIds.addressRecyclerView).layoutManager = mLayoutManager
            view!!.findViewById<RecyclerView>(ViewIds.addressRecyclerView).adapter = selectAddressAdapter

        } else {
            view!!.findViewById<LinearLayout>(ViewIds.addressListContainer).visibility = View.GONE
        }
    }

    /**
     * Returns false only when selectedPosition is exactly -1. A null model or null position leaves
     * the button enabled.
     */
    private fun submitButtonEnable(): Boolean {
        if (screenModel != null) {
            val selectedPosition = screenModel?.selectedPosition

            return !(selectedPosition != null && selectedPosition == -1)
        }
        return true
    }

    private fun setEditAddressButtonData() {
        // The title and address are each hidden on their own when null. The edit link appears only
        // when both editLabel and editLink exist.
        if (screenModel?.e911AddressItem != null) {
            view!!.findViewById<LinearLayout>(ViewIds.editAddressContainer).visibility = View.VISIBLE
            val e911AddressItem = screenModel?.e911AddressItem
            if (e911AddressItem?.title != null) {
                view!!.findViewById<MVBTextView>(ViewIds.e911AddressTitle).text = e911AddressItem.title
            } else {
                view!!.findViewById<MVBTextView>(ViewIds.e911AddressTitle).visibility = View.GONE
            }
            if (e911AddressItem?.address != null) {
                view!!.findViewById<MVBTextView>(ViewIds.e911AddressText).text = e911AddressItem.address
            } else {
                view!!.findViewById<MVBTextView>(ViewIds.e911AddressText).visibility = View.GONE
            }

            if (e911AddressItem?.editLabel != null && e911AddressItem.editLink != null) {
                view!!.findViewById<MVBTextView>(ViewIds.editAddressLink).visibility = View.VISIBLE
                view!!.findViewById<MVBTextView>(ViewIds.editAddressLink).text = e911AddressItem.editLabel
                // OR-ing adds the underline without clearing the paint flags already set on the
                // view.
                view!!.findViewById<MVBTextView>(ViewIds.editAddressLink).paintFlags = view!!.findViewById<MVBTextView>(ViewIds.editAddressLink).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                view!!.findViewById<MVBTextView>(ViewIds.editAddressLink).visibility = View.GONE
            }
        } else {
            view!!.findViewById<LinearLayout>(ViewIds.editAddressContainer).visibility = View.GONE
        }

    }

    @OnClick
    fun selectAddress() {
        var requestMap: MutableMap<String, Any> = HashMap()
        // The empty map is replaced whenever requestInfo exists, and the timestamp and userId
        // entries are then added to that map.
        requestMap.clear()
        val e911AddressItem = screenModel?.e911AddressItem
        // The !! throws if the model has no e911AddressItem.
        if (e911AddressItem!!.requestInfo != null) {
            requestMap = e911AddressItem.requestInfo!!
        }
        requestMap["timestamp"] = System.currentTimeMillis().toString()
        requestMap["userId"] = screenModel?.userId ?: ""
        val action = Action()
        // The request is sent to editLink through a new Action, not through any action stored on
        // the model.
        action.resourceUrl = e911AddressItem.editLink
        transactionsPresenter.fetchGeneric(action, requestMap)
    }


    /**
     * Pops back past the edit address screen and switches to the screen of the response.
     */
    @Subscribe(sticky = true)
    fun onSuccessResponse(model: AddressFormModel) {

        // Removing the sticky event stops the next onStart registration from delivering the same
        // model again.
        eventBus.removeStickyEvent(AddressFormModel::class.java)
        if (fragmentManager != null) {
            // This pops every entry down to and including the one named "editAddress911Init".
            // executePendingTransactions runs the pop right away, so the screen-switch event
            // posted next acts on the reduced back stack.
            fragmentManager!!.popBackStack("editAddress911Init", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager!!.executePendingTransactions()
        }
        // The !! throws if the model builds no screen-switch event.
        eventBus.post(model.buildScreenSwitcherEvent()!!)

    }


    /**
     * This is called by the adapter on each bind of the selected row and on each tap, so the
     * stored index and the button state follow the list.
     */
    override fun setPosition(position: Int) {
        screenModel?.selectedPosition = position
        rightButton.isEnabled = submitButtonEnable()
    }


}
