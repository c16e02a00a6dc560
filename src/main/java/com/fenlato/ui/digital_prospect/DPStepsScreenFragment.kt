/*
 * Shows a steps screen driven by a DPStepsScreenModel stored as a parcelable under "extra_params".
 * newInstance writes the model and loadFragmentArguments reads it back. initialiseView then uses
 * it to set the header, footer and step list, and wires the right button to the model's primary
 * action. The fragment stays registered on the event bus only between onStart and onStop.
 */
package com.fenlato.ui.digital_prospect

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resources.ViewIds
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.digital_prospect.DPStepsScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import actions.ActionPresenter
import java.util.HashMap
import javax.inject.Inject
import app.order2.StepCard
import analytics.BaseLibUtil
import eventbus.EventBus

class DPStepsScreenFragment : AppHeaderFooterFragment() {
    /**
     * This is assigned in initialiseView, so reading it earlier throws.
     */
    lateinit var rightButton: CustomButtonNew

    private var adapter: RecyclerView.Adapter<*>? = null
    private var screenModel: DPStepsScreenModel? = null

    @Inject
    lateinit var presenter: ActionPresenter

    @Inject
    lateinit var eventBus: EventBus

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)
        // Without a model, the header, footer and list stay unset, but the button listener is
        // still attached.
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(DPStepsScreenFragment::class.java.simpleName)
        rightButton.setOnClickListener(View.OnClickListener { rightButtonClicked() })
    }

    private fun rightButtonClicked() {
        // Nothing happens when the model or its primary button is missing, or when the resource
        // URL is empty.
        if (screenModel != null && screenModel!!.primaryButton != null) {
            if (!TextUtils.isEmpty(screenModel!!.primaryButton.resourceUrl)) {
                val pageAttribs: HashMap<String?, String?> = HashMap<String?, String?>()
                // The only page attribute sent is the click time in epoch milliseconds, as a
                // string.
                pageAttribs["timestamp"] = System.currentTimeMillis().toString()
                presenter.performAction(screenModel!!.primaryButton, pageAttribs)
            }
        }
    }

    private fun setAdapter(list: List<StepCard?>?) {
        // requireView throws when the fragment has no view, so this must run after the view
        // exists.
        val recyclerview = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        // Fixed size tells RecyclerView that adapter content changes do not alter its own
        // dimensions. Together with auto-measure turned off, the list does not resize itself to
        // fit its rows.
        recyclerview.setHasFixedSize(true)
        val layoutManger = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManger.isAutoMeasureEnabled = false
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = layoutManger
        // Each call creates a new adapter, replacing any previous one.
        adapter = DPStepsScreenAdapter(list)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
    }

    override fun loadFragmentArguments() {
        // arguments!! throws when the fragment has no arguments Bundle. A missing key leaves
        // screenModel null, which the rest of the class tolerates.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun getLayout(): Int {
        return R.layout.digital_prospect_landing_steps_fragment
    }

    override fun onStart() {
        super.onStart()
        // These checks prevent a second registration and prevent unregistering when not
        // registered.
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

    fun setDataOnUi() {
        // The header and footer are set even when the step list is null.
        setHeaderFooter(screenModel)
        // The adapter is built only for a non-null list, because DPStepsScreenAdapter.getItemCount
        // dereferences it.
        if ((if (screenModel != null) screenModel!!.stepList else null) != null) {
            setAdapter(if (screenModel != null) screenModel!!.stepList else null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showCart(): Boolean {
        return false
    }

    override fun isPreLogin(): Boolean {
        // Defaults to false when no model is loaded.
        return if (screenModel != null) screenModel!!.preLogin else false
    }

    override fun getTitle(): String? {
        return if (screenModel != null) screenModel!!.screenTitle else null
    }

    companion object {
        /**
         * The model is stored under the same "extra_params" key that loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): DPStepsScreenFragment {
            val args = Bundle()
            val fragment = DPStepsScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
