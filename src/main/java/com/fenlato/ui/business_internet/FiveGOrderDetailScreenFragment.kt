/*
 * Shows a 5G order detail screen built from a FiveGOrderDetailScreenModel that arrives in the
 * arguments under "extra_params". loadFragmentArguments stores the model. initialiseView then
 * wires the two buttons and, when the model is present, fills the order and section lists. Each
 * button sends its model Action with that Action's requestInfo through the presenter. A row tap
 * builds a new Action from the row's pageLink and sends it with the model's
 * packageDetailsRequestInfo plus userId and timestamp. EventBus registration follows onStart and
 * onStop.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import attrs.ViewIds
import app.presenter.LandingPresenter
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGOrderDetailScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import util.ListUtils

class FiveGOrderDetailScreenFragment : AppHeaderFooterFragment(), FiveGOrderDetailScreenAdapter.OnItemClick  {
    /**
     * This stays null until loadFragmentArguments runs, and getTitle returns null until then.
     */
    private var screenModel: FiveGOrderDetailScreenModel? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter: LandingPresenter

    /**
     * These are assigned in setLength, so reading them before initialiseView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var leftButton: CustomButtonNew

    lateinit var rightButton: CustomButtonNew

    override fun getLayout(): Int {
        return R.layout.five_g_order_details_scrceen_fragment
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * The left button sends the secondary action and the right button sends the primary action.
     */
    private fun leftButtonClick() {
        val actButton: Action? = screenModel?.secondaryButton
        // The button's own request map is passed on, not a copy
        val mapRequest: MutableMap<String?, Any?>? = actButton?.requestInfo as MutableMap<String?, Any?>?
        if (actButton != null && mapRequest != null) {
            // A tap does nothing unless both the action and its request map exist.
            presenter.sendMapRequest(actButton, mapRequest)
        }
    }

    private fun rightButtonClick() {
        val actButton: Action? = screenModel?.primaryButton
        // The button's own request map is passed on, not a copy
        val mapRequest: MutableMap<String?, Any?>? = actButton?.requestInfo as MutableMap<String?, Any?>?
        if (actButton != null && mapRequest != null) {
            presenter.sendMapRequest(actButton, mapRequest)
        }
    }

    /**
     * This binds the two buttons as well as hiding the keyboard, so it must run before either
     * button field is read.
     */
    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener {
            rightButtonClick()
        }
        leftButton = view.findViewById(R.id.leftButton)
        leftButton.setOnClickListener {
            leftButtonClick()
        }
    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)


        // The model must carry a non-null orderDetailsList; the !! throws NullPointerException
        // otherwise, while an empty list only skips this block.
        if (ListUtils.isNotEmpty(screenModel?.orderDetailsList!!)) {
            val llm = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            // Auto-measure together with setHasFixedSize(false) lets the list take the height of
            // its content.
            llm.isAutoMeasureEnabled = true
            requireView().findViewById<RecyclerView>(ViewIds.rvOrderDetails).setHasFixedSize(false)
            requireView().findViewById<RecyclerView>(ViewIds.rvOrderDetails).layoutManager = llm
            // Taps on this list are looked up in orderDetailsList; the section list reports to
            // onItemSelected.
            val boldHdrNormalSubWithSubAdapter = FiveGOrderDetailScreenAdapter(screenModel?.orderDetailsList!!,
                    object : FiveGOrderDetailScreenAdapter.OnItemClick {
                        override fun onItemSelected(position: Int) {
                            // -1 is RecyclerView.NO_POSITION, which the adapter's position can be
                            // once a row has been removed.
                            if (position != -1) {
                                val action = Action()
                                // The !! holds because the adapter reports only rows whose
                                // pageLink is non-empty.
                                action.resourceUrl = screenModel?.orderDetailsList?.get(position)?.pageLink!!
                                sendPageLinkRequest(action)
                            }
                        }
                    })
            requireView().findViewById<RecyclerView>(ViewIds.rvOrderDetails).adapter = boldHdrNormalSubWithSubAdapter
        }

        // sectionDetails must also be non-null; an empty list leaves the section list unset.
        if (ListUtils.isNotEmpty(screenModel?.sectionDetails!!)) {
            val llm = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            llm.isAutoMeasureEnabled = true
            requireView().findViewById<RecyclerView>(ViewIds.rvSectionDetails).setHasFixedSize(false)
            requireView().findViewById<RecyclerView>(ViewIds.rvSectionDetails).layoutManager = llm
            // This fragment itself is the listener, which is why onItemSelected reads
            // sectionDetails.
            val boldHdrNormalSubWithSubAdapter = FiveGOrderDetailScreenAdapter(screenModel?.sectionDetails!!,
                    this)
            requireView().findViewById<RecyclerView>(ViewIds.rvSectionDetails).adapter = boldHdrNormalSubWithSubAdapter
        }
    }

    override fun onItemSelected(position: Int) {

        if (position != -1) {
            // Only the section list reports here, so the link is looked up in sectionDetails.
            if (ListUtils.isNotEmpty(screenModel?.sectionDetails!!)) {
                val action = Action()
                action.resourceUrl = screenModel?.sectionDetails?.get(position)?.pageLink!!
                sendPageLinkRequest(action)
            }
        }
    }

    /**
     * This builds the request map and sends the action through the same presenter call the buttons
     * use.
     */
    private fun sendPageLinkRequest(action: Action) {
        // A fresh map is used only when the model has no packageDetailsRequestInfo.
        var mapReqInfo: MutableMap<String?, Any?> = HashMap()
        // The model's own map is used, so the entries below are added to it
        if (screenModel?.packageDetailsRequestInfo != null)
            mapReqInfo = (screenModel?.packageDetailsRequestInfo as MutableMap<String?, Any?>?)!!

        // Repeated taps overwrite these two keys, so the map holds the latest userId and the
        // current millisecond count as a decimal string.
        mapReqInfo["userId"] = screenModel?.userId
        mapReqInfo["timestamp"] = System.currentTimeMillis().toString()
        presenter.sendMapRequest(action, mapReqInfo)
    }

    /**
     * The list setup runs only for a non-null model, but the buttons are wired in every case.
     */
    override fun initialiseView(v: View) {
        setLength(v)
        if (screenModel != null) {
            setDataOnUi()
        }
        // A metric named after this class is reported each time the view is initialised.
        BaseLibUtil.reportNewRelicMetrics(FiveGOrderDetailScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }


    override fun loadFragmentArguments() {

        // The arguments must have been set as newInstance does, and the key must match the one
        // used there.
        screenModel = arguments!!.getParcelable<FiveGOrderDetailScreenModel>("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // The check prevents unregistering a subscriber that was never registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * fragmentModel should be a FiveGOrderDetailScreenModel, because loadFragmentArguments
         * reads the parcelable back as that type.
         */
        fun newInstance(fragmentModel: BaseModel): FiveGOrderDetailScreenFragment {
            val bundle = Bundle()
            val objFragment =
                FiveGOrderDetailScreenFragment()
            bundle.putParcelable("extra_params", fragmentModel)
            objFragment.arguments = bundle
            return objFragment
        }
    }
}
