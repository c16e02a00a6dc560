/*
 * Shows a review list of feature changes taken from the screen model and sends the request when a
 * footer button is clicked. loadFragmentArguments must run before getTitle and initialiseView,
 * because both dereference screenModel. Clicking the footer builds a request map of identifiers
 * and passes it, with the primary button, to ArfPresenter.sendArfRequest. The fragment registers
 * with EventBus only while started.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctReviewFeaturesScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFReviewCurrentFeaturesList
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFManageFeaturesAdapter
import com.fenlato.ui.util.Logger
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.presenter.arf.ArfPresenter

class ARFAcctReveiwFeaturesScreenFragment : AppHeaderFooterFragment() {
    private val TAG = ARFAcctReveiwFeaturesScreenFragment::class.java.simpleName

    companion object {
        /**
         * The model is stored under "extra_params", which loadFragmentArguments reads back as an
         * ARFAcctReviewFeaturesScreenModel.
         */
        fun newInstance(baseModel: BaseModel): ARFAcctReveiwFeaturesScreenFragment {

            val args = Bundle()
            val fragment = ARFAcctReveiwFeaturesScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    private var screenModel: ARFAcctReviewFeaturesScreenModel? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    @BindView
    lateinit var recyclerViewList: RecyclerView

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter: ArfPresenter


    override fun getLayout(): Int {

        return R.layout.arf_manage_features_screen
    }

    /**
     * This method is used to get Title for screen.
     */
    override fun getTitle(): String? {
        return screenModel!!.screenTitle
    }

    private fun setAdapter(reviewFeaturesList: ArrayList<ARFReviewCurrentFeaturesList>) {
        // The list declares a fixed size and turns auto-measure off, so the layout manager does
        // not measure the list by its content.
        recyclerViewList.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.setAutoMeasureEnabled(false)
        recyclerViewList.layoutManager = linearLayoutManager
        adapter = ARFManageFeaturesAdapter(reviewFeaturesList)
        recyclerViewList.adapter = adapter
    }

    /**
     * This method is used to initialize view components.
     */
    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        // Throws if the model has no reviewFeaturesList, so the screen needs a non-null list,
        // though an empty one is allowed.
        val reviewFeaturesList = screenModel!!.reviewFeaturesList!!
        setAdapter(reviewFeaturesList)
        BaseLibUtil.reportNewRelicMetrics(ARFAcctReveiwFeaturesScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * This method is used to load base model
     */
    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }


    @OnClick
    internal fun onFooterButtonsClicked(v: View) {
        Logger.d(TAG, "Continue button is clicked.")
        // The request is sent only when the primary button has a non-empty resourceUrl; otherwise
        // the click does nothing.
        if (screenModel!!.primaryButton != null &&
            !TextUtils.isEmpty(screenModel!!.primaryButton.resourceUrl)) {
            val info = HashMap<String?, String?>()
            info["timestamp"] = System.currentTimeMillis().toString() + ""
            // "userId" is always present, as an empty string when missing.
            info["userId"] = if (screenModel!!.userId == null) "" else screenModel!!.userId
            // "accountNo" and "mtn" are added only when non-empty. For example, an mtn of ""
            // leaves the "mtn" key out of the map entirely.
            if (!TextUtils.isEmpty(screenModel!!.accountNo)) {
                info["accountNo"] = if (screenModel!!.accountNo == null) "" else screenModel!!.accountNo
            }
            if (!TextUtils.isEmpty(screenModel!!.mtn)) {
                info["mtn"] = if (screenModel!!.mtn == null) "" else screenModel!!.mtn
            }
            Logger.d(TAG, "request info :::$info")
            // The map logged just above is the one sent, with the primary button that supplied the
            // resourceUrl.
            presenter!!.sendArfRequest(screenModel!!.primaryButton, info)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration runs between onStart and onStop, and the isRegistered checks keep repeated
        // lifecycle calls from registering or unregistering twice.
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
}
