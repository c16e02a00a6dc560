/*
 * Lets the user pick a delivery method and continue. loadFragmentArguments reads a
 * DPDeliveryMethodScreenModel from the arguments bundle, and setDataOnUi fills the address labels
 * and the method list from it. Taps in the list come back through onAdapterItemClicked, which
 * leaves only the tapped method flagged isDefaultShipping, stores its index in
 * selectedItemPosition and re-evaluates the Continue button. Continue sends the userId, a
 * timestamp and the chosen method's shippingCode to presenter.performAction along with the model's
 * primaryButton. The fragment is registered with the EventBus only between onStart and onStop.
 */
package com.fenlato.ui.digital_prospect

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import ids.ViewIds
import app.order2.DeliveryMethod
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.digital_prospect.DPDeliveryMethodScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import presentation.ActionPresenter
import java.util.HashMap
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class DPDeliveryMethodScreenFragment : AppHeaderFooterFragment(), OnAdapterItemSelected {

    private var adapter: RecyclerView.Adapter<*>? = null
    @Inject
    lateinit var presenter: ActionPresenter
    lateinit var rightButton: CustomButtonNew
    private var screenModel: DPDeliveryMethodScreenModel?=null
    /**
     * Index into deliveryMethodList that Continue sends. It starts at 0, setDataOnUi moves it
     * to the method already flagged as default, and onAdapterItemClicked changes it.
     */
    private var selectedItemPosition: Int = 0

    @Inject
    lateinit var eventBus: EventBus

    override fun getLayout(): Int {
        return R.layout.digital_prospect_delivery_method_fragment
    }

    override fun initialiseView(v: View) {
        rightButton= v.findViewById(R.id.rightButton)
        Utility.hideSoftKeyboard(activity)
        // The UI is filled only when loadFragmentArguments has already set screenModel; otherwise
        // the screen stays blank.
        if(screenModel!=null){setDataOnUi()}
        BaseLibUtil.reportNewRelicMetrics(DPDeliveryMethodScreenFragment::class.java.simpleName)
        rightButton.setOnClickListener{
            // Taps do nothing until a model with a primaryButton exists. With an empty list the
            // button stays disabled, because enableContinueButton finds no flagged method.
            if(screenModel!=null && screenModel!!.primaryButton!=null){

                val fromScreen = HashMap<String,String?>()
                fromScreen["userId"] = screenModel?.userId
                // Milliseconds since the epoch, sent as a decimal string.
                fromScreen["timestamp"] = System.currentTimeMillis().toString()
                // selectedItemPosition picks the method. For example, if row 2 was tapped last,
                // row 2's shippingCode is sent, even if it is null.
                fromScreen["shippingCode"] = screenModel?.deliveryMethodList?.get(selectedItemPosition)?.shippingCode
                presenter.performAction(screenModel?.primaryButton!!,fromScreen)
            }
        }
    }

    override fun isPreLogin(): Boolean {
        // Falls back to false when no model is loaded.
        return screenModel?.preLogin ?: false
    }

    override fun getTitle(): String? {
       return screenModel?.screenTitle
    }



    private fun setAdapter(deviceList: List<DeliveryMethod>) {

        // Needs the fragment's view to exist, because view!! throws before it is created or after
        // it is destroyed.
        val recyclerView = view!!.findViewById<RecyclerView>(ViewIds.rvDeliveryMethod)
        recyclerView.setHasFixedSize(false)
        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mLayoutManager.setAutoMeasureEnabled(false)
        recyclerView.layoutManager = mLayoutManager
        // The adapter shares the model's list instance, so the flag changes made in
        // onAdapterItemClicked show up on the next bind.
        adapter = DPDeliveryMethodScreenAdapter(deviceList, this)
        recyclerView.adapter = adapter

    }

    override fun onAdapterItemClicked(position: Int) {
        // Drops the NO_POSITION value that the adapter passes when a row has no current position.
        if (position == RecyclerView.NO_POSITION) return
        // only the tapped delivery method stays selected
        screenModel?.deliveryMethodList!!.forEach {
            it.isDefaultShipping = false
        }
        screenModel?.deliveryMethodList?.get(position)?.isDefaultShipping = true
        // Rebinds every row so the previously checked radio button clears. For example, with flags
        // [true,false,false], tapping row 2 gives [false,false,true] and selectedItemPosition 2.
        adapter?.notifyDataSetChanged()
        selectedItemPosition = position
        enableContinueButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // continue is possible once any delivery method is selected
    private fun enableContinueButton() {
        // On an empty list, any returns false and the button is disabled. deliveryMethodList must
        // be non-null.
        val isButtonEnabled = screenModel?.deliveryMethodList!!.any { it.isDefaultShipping }
        rightButton.setEnabled(isButtonEnabled)
    }

    override fun onStart() {
        super.onStart()
        // The check keeps the fragment from being registered twice when onStart runs again.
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


    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        val arguments = arguments
        // The key must match the one newInstance writes. arguments!! throws if the fragment was
        // created without a bundle.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun showCart(): Boolean {
        return false
    }

    companion object {

        /**
         * baseModel should be a DPDeliveryMethodScreenModel, since loadFragmentArguments reads it
         * back as that type.
         */
        fun newInstance(baseModel: BaseModel): DPDeliveryMethodScreenFragment {
            val args = Bundle()
            val fragment = DPDeliveryMethodScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    fun setDataOnUi(){
        setHeaderFooter(screenModel)

        val tvShippingInfo=view!!.findViewById<MVBTextView>(ViewIds.tvShippingInfoLbl)
        tvShippingInfo.text=screenModel?.shippingInfoLbl

        val tvShippingAddressLbl=view!!.findViewById<MVBTextView>(ViewIds.tvShippingAddressLbl)
        tvShippingAddressLbl.text=screenModel?.shippingAddessLbl

        var address=screenModel?.addressLine1
        // Adds the second line only when it is non-empty. For example, "12 High St" and "Flat 3"
        // become "12 High St\nFlat 3".
        if (!TextUtils.isEmpty(screenModel?.addressLine2)) {
            address = address + '\n' + screenModel?.addressLine2
        }
        val tvAddress= view!!.findViewById<MVBTextView>(ViewIds.tvShippingAddress)
        tvAddress.text=address
        val tvTimeLine= view!!.findViewById<MVBTextView>(ViewIds.tvTimeLineDetails)
        tvTimeLine.text=screenModel?.timeLineDetails

        val tvShippingInfoDisclaimer= view!!.findViewById<MVBTextView>(ViewIds.tvShippingDisclaimer)
        tvShippingInfoDisclaimer.text=screenModel?.shippingDisclaimer


        // The list is built only when the model has a method list.
        screenModel?.deliveryMethodList?.let { setAdapter(it) }
        // indexOfFirst returns -1 when nothing is flagged, and takeIf drops that value, so the
        // selection keeps its old value (0 at first). For example, flags [false,true,false] give
        // 1.
        screenModel?.deliveryMethodList?.indexOfFirst { it.isDefaultShipping }?.takeIf { it >= 0 }?.let { selectedItemPosition = it }
        // Enables Continue only if a method is already flagged on arrival.
        enableContinueButton()
    }

}
