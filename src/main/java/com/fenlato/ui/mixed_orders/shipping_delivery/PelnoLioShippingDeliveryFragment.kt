/*
 * Shows saved shipping addresses and delivery methods from a parcelable screen model and lets the
 * user choose one of each before continuing. newInstance stores the model under "extra_params",
 * loadFragmentArguments reads it back, and setData draws it into two RecyclerViews whose adapters
 * call back into itemClick and radioButtonClick. The choices live in the model itself, as
 * defaultShipAddr "Y"/"N" strings and isDefaultShipping booleans. validatePrimaryButton turns
 * those flags into the two selected positions and enables the primary button only when both are
 * usable. The fragment is registered on the event bus only between onStart and onStop, so the
 * sticky new-address event is handled only while it is started.
 */
package com.fenlato.ui.mixed_orders.shipping_delivery

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.accessories.presenter.CommerceActionPresenter
import app.accessories.presenter.ShopPresenter
import app.attrs.ViewIds
import app.cart3.ShopSaveNewAddressRequest
import app.action2.ShippingOption
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.accessories.checkout.ShopDeliveryNewAddressModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.mixed_orders.ShippingDeliveryListScreenModel
import com.fenlato.ui.accessories.checkout.delivery_address.ShopCheckoutDeliveryMethodAdapter
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import text.StringUtils
import util.ListUtils

/**
 * Serves as the click callback for both list adapters and as the ScreenRefresher that redraws the
 * lists.
 */
class PelnoLioShippingDeliveryFragment : AppHeaderFooterFragment(),
    PelnoLioShippingAddressAdapter.AdapterItemInterface,
    ShopCheckoutDeliveryMethodAdapter.RadioButtonClickInterface, ScreenRefresher {

    /**
     * Rebuilt each time setShippingAddressData runs with a non-empty list, and null until then.
     */
    private var shippingAddressAdapter: PelnoLioShippingAddressAdapter? = null
    private var deliveryMethodAdapter: ShopCheckoutDeliveryMethodAdapter? = null
    /**
     * Index into savedAddressList, where -1 means none. Only validatePrimaryButton assigns it,
     * from the first address whose defaultShipAddr is "Y".
     */
    private var selectedAddressPosition = -1
    /**
     * Source of truth for both lists and their selection flags. The adapters are built over its
     * lists, so flag changes show after a notify.
     */
    var screenModel: ShippingDeliveryListScreenModel? = null
        private set

    @Inject
    lateinit var presenter: ShopPresenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    override fun getLayout(): Int =
        R.layout.mixed_orders_shipping_delivery

    override fun loadFragmentArguments() {
        // The !! throws when the fragment was not created through newInstance. A missing
        // parcelable leaves screenModel null, and setData then draws nothing.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        // The header and footer are set up before setData, so the primary button state can be
        // derived once the lists are drawn.
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(PelnoLioShippingDeliveryFragment::class.java.simpleName)
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Index into deliveryMethodList, where -1 means none. Only validatePrimaryButton assigns it,
     * from the method with isDefaultShipping set.
     */
    private var selectedDeliveryMethodPosition = -1

    /**
     * Posts the select-address page link with a millisecond timestamp string and the userId, which
     * is sent as "" when null.
     */
    private fun refreshSamePage() {
        val action = Action()
        action.resourceUrl = screenModel!!.selectAddressPageLink
        val newParams = HashMap<String, Any>()
        newParams["timestamp"] = System.currentTimeMillis().toString()
        newParams["userId"] = screenModel!!.userId ?: ""
        accessoriesPresenter.submitMapGeneric(action, newParams)
    }

    /**
     * Leaves exactly one address marked "Y". For example, three addresses and a click on 1 become
     * N, Y, N, and validatePrimaryButton then sets selectedAddressPosition to 1. Position is
     * checked only against -1, not against the list size.
     */
    override fun itemClick(position: Int) {
        if (position > -1 && screenModel != null) {
            for (addrModel in screenModel!!.savedAddressList) addrModel.defaultShipAddr = "N"
            screenModel!!.savedAddressList[position].defaultShipAddr = "Y"
            deliveryMethodAdapter?.notifyDataSetChanged()
            refreshSamePage()
            validatePrimaryButton()
        }
    }

    override fun radioButtonClick(position: Int) {
        if (screenModel != null && !ListUtils.isEmpty(screenModel!!.deliveryMethodList)) {
            // An ISPU method is not selected directly; the choice waits for the primary button of
            // the ISPU dialog.
            if (screenModel!!.deliveryMethodList[position].shippingCode == "ISPU") {
                showISPUPopUp(position)
            } else {
                selectDeliveryMethod(position)
            }
        }
    }

    /**
     * Clears every method first, so at most one stays default.
     */
    private fun selectDeliveryMethod(position: Int) {
        for (shippingMethodModel in screenModel!!.deliveryMethodList) shippingMethodModel.isDefaultShipping =
            false
        // For an ISPU position every method ends up unselected, so validatePrimaryButton finds no
        // default and disables the primary button.
        if (screenModel!!.deliveryMethodList[position].shippingCode != "ISPU") {
            screenModel!!.deliveryMethodList[position].isDefaultShipping = true
        }
        deliveryMethodAdapter?.notifyDataSetChanged()
        validatePrimaryButton()
    }

    private fun setShippingAddressData() {
        // An empty or missing address list hides its recycler, header and label instead of showing
        // an empty section.
        if (!ListUtils.isNotEmpty(screenModel!!.savedAddressList)) {
            requireView().findViewById<RecyclerView>(ViewIds.shippingAddressRecycler).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.shippingAddressHeader).visibility = View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.shippingAddressLabel).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.shippingAddressRecycler).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.shippingAddressHeader).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.shippingAddressLabel).visibility = View.VISIBLE
            val items = screenModel!!.savedAddressList
            // The adapter wraps the model's own list, not a copy made here, so flags changed in
            // itemClick reach it.
            shippingAddressAdapter = PelnoLioShippingAddressAdapter(items, this)
            requireView().findViewById<RecyclerView>(ViewIds.shippingAddressRecycler).setHasFixedSize(false)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.shippingAddressRecycler).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(ViewIds.shippingAddressRecycler).isNestedScrollingEnabled = false
            requireView().findViewById<RecyclerView>(ViewIds.shippingAddressRecycler).adapter = shippingAddressAdapter
            // Carries the last selection derived by validatePrimaryButton into the new adapter
            // when the list is redrawn.
            if (selectedAddressPosition != -1) {
                shippingAddressAdapter!!.selectedPosition = selectedAddressPosition
            }
            requireView().findViewById<RecyclerView>(ViewIds.shippingAddressRecycler).visibility = View.VISIBLE
        }
    }

    private fun setDeliveryMethodsData() {
        // Same hide-when-empty rule as the address section.
        if (!ListUtils.isNotEmpty(screenModel!!.deliveryMethodList)) {
            requireView().findViewById<RecyclerView>(ViewIds.deliveryMethodRecycler).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.deliveryMethodHeader).visibility = View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.deliveryMethodLabel).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.deliveryMethodRecycler).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.deliveryMethodHeader).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.deliveryMethodLabel).visibility = View.VISIBLE
            val items = screenModel!!.deliveryMethodList
            deliveryMethodAdapter = ShopCheckoutDeliveryMethodAdapter(items, this)
            requireView().findViewById<RecyclerView>(ViewIds.deliveryMethodRecycler).setHasFixedSize(false)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.deliveryMethodRecycler).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(ViewIds.deliveryMethodRecycler).isNestedScrollingEnabled = false
            requireView().findViewById<RecyclerView>(ViewIds.deliveryMethodRecycler).adapter = deliveryMethodAdapter
            requireView().findViewById<RecyclerView>(ViewIds.deliveryMethodRecycler).visibility = View.VISIBLE
        }
    }

    /**
     * Only the type of the passed model is checked; the redraw uses the screenModel field, and the
     * button state is then worked out again.
     */
    override fun refreshScreen(model: BaseModel?) {
        if (model is ShippingDeliveryListScreenModel) {
            Logger.i(TAG, "screen refresher called")
            setHeaderFooter(screenModel)
            setData()
            validatePrimaryButton()
        }
    }

    /**
     * Does nothing while screenModel is null. Labels fall back to "" when their text is missing.
     */
    fun setData() {
        // Check SCREEN MODEL Not Null
        if (screenModel != null) {
            requireView().findViewById<MVBTextView>(ViewIds.shippingAddressLabel).text = screenModel!!.shippingAddressLbl ?: ""
            requireView().findViewById<MVBTextView>(ViewIds.deliveryMethodLabel).text = screenModel!!.shippingMethodLbl ?: ""
            // The add-address link is shown only when its button has a non-empty title. Otherwise
            // its visibility is left as the layout sets it.
            if (screenModel!!.addNewAddressButton != null && StringUtils.isNotEmpty(screenModel!!.addNewAddressButton!!.title)) {
                requireView().findViewById<MVBTextView>(ViewIds.addNewAddress).visibility = View.VISIBLE
                requireView().findViewById<MVBTextView>(ViewIds.addNewAddress).text = screenModel!!.addNewAddressButton?.title ?: ""
                // ORing in the underline flag keeps the view's other paint flags.
                requireView().findViewById<MVBTextView>(ViewIds.addNewAddress).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.addNewAddress).getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
            }
            setShippingAddressData()
            setDeliveryMethodsData()
        }
    }

    @OnClick
    fun onAddNewAddress() {
        // Needs a non-empty resourceUrl on the add-address button. It then sends a
        // ShopSaveNewAddressRequest holding only the userId to that URL.
        val addressButtonModel = screenModel?.addNewAddressButton
        if (addressButtonModel != null && addressButtonModel.resourceUrl?.let { StringUtils.isNotEmpty(it) } == true) {
            val action = Action()
            action.resourceUrl = addressButtonModel.resourceUrl
            val request = ShopSaveNewAddressRequest()
            request.setUserId(screenModel!!.userId ?: "")
            Logger.d(TAG, "add new address request: $request")
            presenter.fetchShopData(action, request)
        }
    }

    @OnClick
    fun onContinueClick() {
        // Submits only when the primary button has a non-empty resourceUrl and both positions have
        // been set by validatePrimaryButton.
        val actionModel = screenModel?.primaryButton
        if (actionModel != null && actionModel.resourceUrl?.let { StringUtils.isNotEmpty(it) } == true) {
            if (selectedAddressPosition != -1 && selectedDeliveryMethodPosition != -1) {
                if (ListUtils.isNotEmpty(screenModel!!.deliveryMethodList)) {
                    val shippingCode = screenModel!!.deliveryMethodList[selectedDeliveryMethodPosition].shippingCode
                    // If the chosen method is ISPU, the dialog is shown and nothing is submitted
                    // here.
                    if (StringUtils.isNotEmpty(shippingCode) && "ISPU" == shippingCode) {
                        showISPUPopUp(selectedDeliveryMethodPosition)
                        return
                    }
                }
                val action = Action()
                action.resourceUrl = actionModel.resourceUrl
                val params = HashMap<String, Any>()
                params["timestamp"] = System.currentTimeMillis().toString()
                params["userId"] = screenModel!!.userId ?: ""
                // Works out both positions again from the model flags just before they pick
                // addressId and shippingCode.
                validatePrimaryButton()
                params["addressId"] = screenModel!!.savedAddressList[selectedAddressPosition].addressId ?: ""
                params["shippingCode"] = screenModel!!.deliveryMethodList[selectedDeliveryMethodPosition].shippingCode ?: ""
                // Sends timestamp, userId, addressId and shippingCode to the primary button's
                // action, with "" for missing ids.
                accessoriesPresenter.submitMapGeneric(actionModel, params)
            }
        }
    }

    /**
     * Receives the sticky new-address event. Removing the sticky copy first keeps a later
     * registration from getting it again and popping the back stack twice.
     */
    @Subscribe(sticky = true)
    fun onAddNewAddress(shopDeliveryNewAddressModel: ShopDeliveryNewAddressModel?) {
        if (shopDeliveryNewAddressModel != null) {
            eventBus.removeStickyEvent(ShopDeliveryNewAddressModel::class.java)
            // Forwards the model's screen-switcher event, then leaves this screen by popping the
            // back stack.
            eventBus.post(shopDeliveryNewAddressModel.buildScreenSwitcherEvent())
            fragmentManager!!.popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps a second register call from being made on a fragment that is already
        // registered, which EventBus rejects.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        // Brings the button state back in line with the model each time the fragment becomes
        // visible.
        validatePrimaryButton()
    }

    override fun onStop() {
        super.onStop()
        // Once stopped, the fragment receives no events, so a sticky event posted meanwhile stays
        // queued until the next onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Show I-SPU POP UP
     */
    private fun showISPUPopUp(position: Int) {
        // Nothing happens when the model has no ISPU popup, so tapping an ISPU method then selects
        // nothing.
        if (screenModel != null && screenModel!!.ispuPopupModel != null) {
            val customDialogModel = CustomDialogModel()
            val ispuPopupModel = screenModel!!.ispuPopupModel
            // Empty header or subHeader text is left off the dialog rather than set as blank.
            if (!TextUtils.isEmpty(ispuPopupModel!!.header)) {
                customDialogModel.setHeader(ispuPopupModel.header)
            }
            if (!TextUtils.isEmpty(ispuPopupModel.subHeader)) {
                customDialogModel.setMessage(ispuPopupModel.subHeader)
            }
            if (ispuPopupModel.primaryButton != null) {
                customDialogModel.setPrimaryButton(ispuPopupModel.primaryButton)
            }
            if (ispuPopupModel.secondaryButton != null) {
                customDialogModel.setSecondaryButton(ispuPopupModel.secondaryButton)
            }
            Utility.showCustomDialogFragment(activity!!.supportFragmentManager, customDialogModel, object : CustomDialogInterface {
                override fun primaryButtonClick() {
                    // Runs selectDeliveryMethod on the ISPU position, which clears every method.
                    // It then sends timestamp, userId and the addressId of the address marked "Y"
                    // to the popup's primary button action.
                    selectDeliveryMethod(position)
                    val newParams = HashMap<String, String>()
                    newParams.clear()
                    newParams["timestamp"] = System.currentTimeMillis().toString()
                    newParams["userId"] = screenModel!!.userId ?: ""
                    if (screenModel != null && ListUtils.isNotEmpty(screenModel!!.savedAddressList)) {
                        val addressModel = screenModel!!.savedAddressList.find { addressModel1 -> addressModel1.defaultShipAddr == "Y" }
                        // With no address marked "Y", the request goes out without addressId.
                        if (addressModel != null) {
                            newParams["addressId"] = addressModel.addressId ?: ""
                        }
                    }
                    if (screenModel != null && screenModel!!.ispuPopupModel != null) {
                        // Uses the String-valued submit call, which is why this map is typed
                        // String to String.
                        accessoriesPresenter.submitStringMapGeneric(screenModel!!.ispuPopupModel!!.primaryButton, newParams)
                    }
                }

                // Closing or taking the secondary button leaves the current selections unchanged.
                override fun closeButtonClick() {}
                override fun secondaryButtonClick() {}
            })
        }
    }

    /**
     * Example: addresses N, Y with the second not disabled, and methods false, true. Both
     * positions become 1 and the button is enabled. If that address has isDisableButton true, or
     * no method is default, the button is disabled. When no flag is found, the stored position
     * keeps its earlier value.
     */
    private fun validatePrimaryButton() {
        var isButtonEnabled = false
        var isAddressSelected = false
        if (screenModel != null && ListUtils.isNotEmpty(screenModel!!.savedAddressList)) {
            val addressModel = screenModel!!.savedAddressList.find { addressModel1 -> addressModel1.defaultShipAddr == "Y" }
            val index = if (addressModel != null) screenModel!!.savedAddressList.indexOf(addressModel) else -1
            if (index >= 0) {
                selectedAddressPosition = index
                // The chosen address is usable only when its own isDisableButton is false.
                isAddressSelected = !screenModel!!.savedAddressList[selectedAddressPosition].isDisableButton
            }
        }
        var methodModel: ShippingOption? = null
        if (screenModel != null && ListUtils.isNotEmpty(screenModel!!.deliveryMethodList)) {
            methodModel = screenModel!!.deliveryMethodList.find { methodModel1 -> methodModel1.isDefaultShipping }
            val index = if (methodModel != null) screenModel!!.deliveryMethodList.indexOf(methodModel) else -1
            if (index >= 0) {
                selectedDeliveryMethodPosition = index
                isButtonEnabled = true
            }
        }
        primaryButton.isEnabled = isButtonEnabled && isAddressSelected
    }

    companion object {
        private val TAG = PelnoLioShippingDeliveryFragment::class.java.simpleName

        /**
         * Packs the model into the arguments under "extra_params", the key that
         * loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): PelnoLioShippingDeliveryFragment {
            val bundle = Bundle()
            val model = PelnoLioShippingDeliveryFragment()
            bundle.putParcelable("extra_params", baseModel)
            model.arguments = bundle
            return model
        }
    }
}
