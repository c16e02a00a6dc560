/*
 * Shows a business account's service info screen from a parcelable model. `newInstance` stores the
 * model under "extra_params", and `loadFragmentArguments` reads it back. `initialiseView` then
 * fills the labels, header and footer, the admin info list and an optional timed banner from that
 * model. The right button sends the model's identifiers, plus a timestamp, to the presenter's
 * `submitAccountPreview` together with the model's `primaryButton`. While started, the fragment is
 * registered on the event bus.
 */
package com.fenlato.ui.buss

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.BaseLibUtil

import butterknife.BindView
import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.buss.BussManageServiceInfoModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility

import app.action.handlers.AccountActionHandler
import app.business.account.BussAdminInfoItem

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList
import java.util.HashMap

class BussManageServiceInfoFragment: AppHeaderFooterFragment() {

    /**
     * `eventBus` and `presenter` are not assigned in this class. They must be set before `onStart`
     * and before the button click, or Kotlin throws `UninitializedPropertyAccessException`.
     */
    lateinit var eventBus: EventBus
    lateinit var presenter: AccountActionHandler

    @BindView(R.id.accountNo) lateinit var accountNo: MVBTextView
    @BindView(R.id.accountNoLbl) lateinit var accountNoLbl: MVBTextView
    @BindView(R.id.serviceInfoLbl) lateinit var serviceInfoLbl: MVBTextView
    @BindView(R.id.recyclerView) lateinit var recyclerView: RecyclerView
    @BindView(R.id.rightButton) lateinit var rightButton: CustomButtonNew
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Stays null until `loadFragmentArguments` runs. `getTitle` and `setDataOnUi` dereference it
     * with `!!`, so they fail on a fragment created without a model.
     */
    private var screenModel: BussManageServiceInfoModel? = null
    lateinit var bannerView: View
    private var TAG = BussManageServiceInfoFragment::class.java.simpleName

    companion object {
        fun newInstance(baseModel: BaseModel): BussManageServiceInfoFragment {
            val bundle = Bundle()
            val bussManageServiceInfoFragment = BussManageServiceInfoFragment()
            // The key must match the one read in `loadFragmentArguments`. A mismatch leaves
            // `screenModel` null.
            bundle.putParcelable("extra_params", baseModel)
            bussManageServiceInfoFragment.arguments = bundle
            return bussManageServiceInfoFragment
        }
    }

    override fun loadFragmentArguments() {
        // `arguments!!` throws if the fragment was built without `newInstance`. A missing key
        // yields null here rather than an exception.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        // Makes the root view focusable in touch mode and gives it focus after the keyboard is
        // hidden.
        v.isFocusableInTouchMode = true
        v.requestFocus()
        BaseLibUtil.reportNewRelicMetrics(BussManageServiceInfoFragment::class.java.simpleName)
    }

    override fun getLayout(): Int = R.layout.buss_manage_service_info_layout

    override fun getTitle(): String {
        return screenModel!!.screenTitle
    }

    /**
     * Only the five model fields below and the timestamp reach `submitAccountPreview`. Any field
     * that is null is put into the map as null.
     */
    @OnClick(R.id.rightButton)
    fun onChangeserviceAddressButton() {
        Logger.d(TAG, "list item is clicked.")
        if(screenModel!=null){
            val mapKeyValue: MutableMap<String, String?> = HashMap()
            mapKeyValue["userId"] = screenModel!!.userId
            mapKeyValue["accountNo"] = screenModel!!.accountNo
            mapKeyValue["productId"] = screenModel!!.productId
            mapKeyValue["itemId"] = screenModel!!.itemId
            mapKeyValue["purchaseLineItemID"] = screenModel!!.purchaseLineItemID
            // Current time as epoch milliseconds in decimal text. Each click therefore sends a
            // different value.
            mapKeyValue["timestamp"] = System.currentTimeMillis().toString()

            presenter.submitAccountPreview(screenModel!!.primaryButton, mapKeyValue as Map<String, String>)
        } else{
            Logger.d(TAG, "screen option list item obj is null")
        }
    }

    private fun showAndHideBanner() {
        try{
            // `activity!!` throws when the fragment is detached. That exception, like any other in
            // this block, is only logged.
            bannerView = activity!!.findViewById(R.id.bannerContainer)
            bannerView.visibility = View.VISIBLE
            // Hides the banner after `Constants.errorBannerDuration` milliseconds on the main
            // thread. The delayed hide still runs if the fragment is gone by then.
            Handler(Looper.getMainLooper()).postDelayed({ bannerView.visibility = View.GONE }, Constants.errorBannerDuration)
        } catch (e: Exception) {
            Logger.i("Show Banner Error", "banner view is null : $e")
        }
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onStart() {
        super.onStart()
        // register runs only when isRegistered(this) is false and unregister only when it is true; keep these checks mirrored
        // between onStart and onStop.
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
     * Needs views bound and `screenModel` set, since every access uses `!!`.
     */
    fun setDataOnUi(){
        accountNo.text = screenModel!!.accountNo
        accountNoLbl.text = screenModel!!.accountNoLbl
        serviceInfoLbl.text = screenModel!!.serviceInfoLbl

        setHeaderFooter(screenModel)

        // A null list leaves the RecyclerView without an adapter, so it shows no rows.
        if(screenModel!!.adminInfoList != null){
            setAdapter(screenModel!!.adminInfoList!!)
        }

        // Only the banner's presence is tested. Its contents are not read here.
        if (screenModel!!.banner != null) {
            showAndHideBanner()
        }

    }

    private fun setAdapter(list: ArrayList<BussAdminInfoItem>) {
        recyclerView.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        linearLayoutManager.setAutoMeasureEnabled(false)
        recyclerView.layoutManager = linearLayoutManager
        // Each call builds a new adapter over the model's own list instance.
        adapter = BussManageServiceInfoAdapter(list)
        recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
