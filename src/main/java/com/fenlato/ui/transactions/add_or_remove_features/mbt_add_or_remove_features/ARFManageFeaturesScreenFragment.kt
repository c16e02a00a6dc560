/*
 * Shows a review list of current features and, when the model reports VzCloud availability, a
 * terms section whose checkbox gates the continue button. The screen model is read from the
 * "extra_params" parcelable that newInstance stores. Pressing the footer button builds a request
 * map from the primary button's requestInfo plus timestamp, user and account fields, and hands it
 * to the presenter's submitEsimRequest. While the fragment is started, it is registered on the
 * injected event bus for EsimChangeDeviceReviewModel events, which pop the back stack and post a
 * screen switcher event.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attrs.ViewIds
import app.presenter.arf.ArfPresenter
import analytics.BaseLibUtil
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFManageFeaturesScreenModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFReviewCurrentFeaturesList
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceReviewModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ARFManageFeaturesScreenFragment : AppHeaderFooterFragment() {
    private var screenModel: ARFManageFeaturesScreenModel? = null

    private var adapter: RecyclerView.Adapter<*>? = null

    @BindView(R.id.recyclerViewList)
    lateinit var recyclerViewList: RecyclerView

    /**
     * Mirrors the VzCloud checkbox. It starts false, so the continue button is disabled until the
     * box is checked.
     */
    private var vzCloudCheckedValue = false

    @Inject
    lateinit var presenter: ArfPresenter

    @Inject
    lateinit var eventBus: eventbus.EventBus

    private var TAG = ARFManageFeaturesScreenFragment::class.java.simpleName

    lateinit var rightButton: CustomButtonNew

    override fun getLayout(): Int {
        return R.layout.arf_manage_features_screen
    }

    override fun initialiseView(v: View) {
        // rightButton is assigned before setTnc runs, because setTnc disables it when the box is
        // unchecked.
        rightButton = v.findViewById(R.id.rightButton)
        setHeaderFooter(screenModel)
        setAdapter(screenModel!!.reviewFeaturesList!!)
        if (screenModel != null) {
            setTnc(screenModel!!)
        }
        BaseLibUtil.reportNewRelicMetrics(ARFManageFeaturesScreenFragment::class.java.simpleName)
    }

    private fun setAdapter(list: ArrayList<ARFReviewCurrentFeaturesList>) {
        recyclerViewList!!.setHasFixedSize(true)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Together with setHasFixedSize(true), this tells RecyclerView that its own size does not
        // depend on the adapter contents.
        layoutManager.setAutoMeasureEnabled(false)
        recyclerViewList!!.layoutManager = layoutManager
        adapter = ARFManageFeaturesAdapter(list)
        recyclerViewList!!.adapter = adapter
    }

    private fun setTnc(model: ARFManageFeaturesScreenModel) {
        if (model.isVzCloudAvbl) {
            view!!.findViewById<LinearLayout>(ViewIds.tnc_layout).visibility = View.VISIBLE
            (view!!
                .findViewById<View>(ViewIds.vzCloud_cb) as CheckBox).isChecked = vzCloudCheckedValue
            // The listener is attached after the checked state is restored above, so the restore
            // does not call it.
            setVzCloudCBListener()
            if (!vzCloudCheckedValue) {
                rightButton!!.isEnabled = false
            }
            MVBUtil.setKnowMore(
                model.vzCloudTAndCModel,
                eventBus, "", view!!
                    .findViewById<MVBTextView>(ViewIds.tnc_desc), true
            )
        } else {
            view!!.findViewById<LinearLayout>(ViewIds.tnc_layout).visibility = View.GONE
        }
    }

    /**
     * Each change stores the value, so setTnc can restore it on a new view, and enables the
     * continue button only while the box is checked.
     */
    private fun setVzCloudCBListener() {
        (view!!.findViewById<View>(ViewIds.vzCloud_cb) as CheckBox).setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            vzCloudCheckedValue = isChecked
            rightButton!!.isEnabled = isChecked
        }
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this@ARFManageFeaturesScreenFragment)
    }

    override fun getTitle(): String =
        screenModel?.screenTitle ?: ""

    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }

    @OnClick
    fun onCancelClicked() {
        fragmentManager!!.popBackStack()
    }

    @Subscribe(sticky = true)
    fun onESimReviewScreenModelReceived(eSimReview: EsimChangeDeviceReviewModel?) {
        // A null review model is ignored. The fragmentManager calls run before the screen switcher
        // event built from eSimReview is passed to eventBus.post.
        if (eSimReview != null) {
            eventBus!!.removeStickyEvent(EsimChangeDeviceReviewModel::class.java)
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
            // "changeDeviceNewReviewScreen" entry is popped along with every entry above it.
            fragmentManager!!.popBackStack("changeDeviceNewReviewScreen", 1)
            // Applies the queued pop immediately, so the back stack is already reduced when the
            // screen switcher event is posted.
            fragmentManager!!.executePendingTransactions()
            eventBus!!.post(eSimReview.buildScreenSwitcherEvent())
        }
    }

    @OnClick
    internal fun onFooterButtonsClicked(v: View) {
        Logger.d(TAG, "Continue button is clicked.")
        // Nothing is sent unless a primary button with a non-empty resourceUrl exists.
        if (screenModel!!.primaryButton != null) {
            if (!TextUtils.isEmpty(screenModel!!.primaryButton!!.resourceUrl)) {
                var reqInfoMap =
                    java.util.HashMap<String, Any>()
                // requestInfo is copied into a new HashMap, so the keys added below leave the
                // model's own map unchanged. Without requestInfo, the map starts empty.
                if (screenModel!!.primaryButton!!.requestInfo != null) reqInfoMap =
                    java.util.HashMap(
                        screenModel!!.primaryButton!!.requestInfo
                    )
                // timestamp is the current epoch milliseconds as a string. userId falls back to
                // empty, while accountNo and mtn are added only when non-empty.
                reqInfoMap["timestamp"] = System.currentTimeMillis().toString()
                reqInfoMap["userId"] = screenModel!!.getUserId() ?: ""
                if (!TextUtils.isEmpty(screenModel!!.accountNo)) reqInfoMap["accountNo"] =
                    screenModel!!.accountNo ?: ""
                if (!TextUtils.isEmpty(screenModel!!.mtn)) reqInfoMap["mtn"] =
                    screenModel!!.mtn ?: ""
                Logger.d(TAG, "request info :::$reqInfoMap")
                presenter!!.submitEsimRequest(screenModel!!.primaryButton!!, reqInfoMap)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop. The isRegistered guards skip the
        // call when the fragment is already in the wanted state.
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The model is stored under "extra_params", the same key that loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): ARFManageFeaturesScreenFragment {
            val args = Bundle()
            val fragment = ARFManageFeaturesScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
