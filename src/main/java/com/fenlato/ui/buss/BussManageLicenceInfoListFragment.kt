/*
 * Shows a business account's license entries, taken from a parcelable screen model in the fragment
 * arguments, as a vertical list. It also shows an optional underlined learn-more link and a
 * secondary add-license button. loadFragmentArguments must fill screenModel before initialiseView,
 * getTitle or any click handler runs, because each of them dereferences it with !!. Tapping a
 * row's manage button reaches onListItemClickListener through the adapter, which submits an
 * account notice for that row. The add-license button submits account details through the model's
 * secondary button action. The fragment is registered on the event bus only between onStart and
 * onStop.
 */
package com.fenlato.ui.buss

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.buss.BussManageLicenseInfoListModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import app.action.handlers.AccountActionHandler
import app.business.account.InfoItem
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class BussManageLicenceInfoListFragment : AppHeaderFooterFragment() {
    /**
     * Tag passed to Logger for this screen's debug messages.
     */
    private var TAG = BussManageLicenceInfoListFragment::class.java.getSimpleName()

    @Inject
    lateinit var presenter: AccountActionHandler

    @Inject
    lateinit var eventBus: EventBus

    @BindView(R.id.linkText)
    lateinit var linkText: MVBTextView

    @BindView(R.id.rightButton)
    lateinit var leftButton: CustomButtonNew

    @BindView(R.id.maintListRecyclerView)
    lateinit var recyclerView: RecyclerView

    /**
     * Written only by loadFragmentArguments; other classes can read it but not replace it.
     */
    var screenModel: BussManageLicenseInfoListModel? = null
        private set

    override fun getLayout(): Int {
        return R.layout.buss_manage_license_information_list_layout
    }

    override fun loadFragmentArguments() {
        // Reads the key that newInstance writes; if the fragment has no arguments bundle, the !!
        // throws here.
        screenModel = getArguments()!!.getParcelable<BussManageLicenseInfoListModel>("extra_params")
    }

    override fun initialiseView(v: View) {
        // Hides the keyboard before the views are filled, so a keyboard left open by the previous
        // screen doesn't cover the list.
        Utility.hideSoftKeyboard(getActivity())
        setDataOnUi()
        // Makes the root view focusable and gives it focus, so no child field takes focus on
        // entry.
        v.setFocusableInTouchMode(true)
        v.requestFocus()
        // Screen analytics are keyed by the class's simple name, not by the model's title.
        analytics.ScreenTracker.trackScreen(BussManageLicenceInfoListFragment::class.java.getSimpleName())
    }

    public override fun getTitle(): String? {
        // Comes straight from the model, so a missing model throws rather than falling back to an
        // empty title.
        return screenModel!!.getScreenTitle()
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    public override fun onResume() {
        super.onResume()
    }

    private fun learnMoreClick() {
        // Copies the learn-more header, body text and action title into the keys the dialog reads.
        // The !! on learnMoreScreen holds in practice, because setDataOnUi makes the link visible
        // only when learnMoreScreen exists.
        val bundle = Bundle()
        bundle.putString("header", screenModel!!.learnMoreScreen!!.header)
        bundle.putString("message", screenModel!!.learnMoreScreen!!.screenData)
        bundle.putString("btnTitle", screenModel!!.learnMoreScreen!!.action.getTitle())
        val learnMoreInfoDialog = SPOCVerificationPasswordGuidelines()
        learnMoreInfoDialog.setArguments(bundle)
        learnMoreInfoDialog.show(getFragmentManager()!!, "Buss Manage License")
    }

    public override fun onStart() {
        super.onStart()
        // The check stops a second registration when onStart runs again without a matching onStop.
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
    }

    public override fun onStop() {
        super.onStop()
        // Unregisters only if registered, so a stop without a prior registration doesn't throw.
        if (eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    /**
     * Set by setAdapter; stays null when the model has no item list.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    //ItemClickListener comes under this block

    private val onListItemClickListener: BussManageLicenseInfoListAdapter.OnClickedCallback = object : BussManageLicenseInfoListAdapter.OnClickedCallback {
        // Builds the request from the model's user, account and product IDs plus the tapped row's
        // purchase line item ID and item ID. The timestamp is the current epoch time in
        // milliseconds, as a decimal string.
        override fun onItemClicked(position: Int, listItem: InfoItem) {
            Logger.d(TAG, "list item is clicked.")
            val submitMap: MutableMap<String, String?> = HashMap()
            submitMap.put("userId", screenModel!!.getUserId())
            submitMap.put("accountNo", screenModel!!.accountNo)
            submitMap.put("purchaseLineItemID", listItem.purchaseLineItemId)
            submitMap.put("itemId", listItem.itemId)
            submitMap.put("productId", screenModel!!.productId)
            submitMap.put("timestamp", System.currentTimeMillis().toString())
            // A fresh Action carries only the resource URL, which is the model's manage-license
            // page link.
            val action: Action = Action()
            action.setResourceUrl(screenModel!!.manageLicensePageLink)
            presenter.submitAccountNotice(action, submitMap as Map<String, String>)
        }
    }

    //Action Handler/ Click handlers comes under this block
    @OnClick(R.id.addLicence)
    fun onAddLicenceButtonClicked() {
        // Without a model the tap is only logged, and nothing is submitted.
        if (screenModel != null) {
            val submitMap: MutableMap<String, String?> = HashMap()
            submitMap.put("userId", screenModel!!.getUserId())
            submitMap.put("accountNo", screenModel!!.accountNo)
            submitMap.put("viewId", screenModel!!.viewId)
            submitMap.put("productId", screenModel!!.productId)
            submitMap.put("viewParam", screenModel!!.viewParam)
            submitMap.put("ecpdId", screenModel!!.ecpdId)
            submitMap.put("timestamp", System.currentTimeMillis().toString())
            // Sends the account, view and ECPD parameters with the model's secondary button action
            // as given.
            presenter.submitAccountDetails(screenModel!!.getSecondaryButton(), submitMap as Map<String, String>)
        } else {
            Logger.d(TAG, "screen option list item obj is null")
        }
    }

    @OnClick(R.id.linkText)
    fun onButtonLearnMoreClicked() {
        learnMoreClick()
    }


//Set Data on UI comes under this block
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // The link is shown only when learnMoreScreen exists and has a non-empty link title; both
        // other cases hide it and free its space.
        if (screenModel!!.learnMoreScreen != null) {
            if (!TextUtils.isEmpty(screenModel!!.learnMoreScreen!!.linkTitle)) {
                linkText.setVisibility(View.VISIBLE)
                linkText.setText(screenModel!!.learnMoreScreen!!.linkTitle)
                // ORing in the underline flag keeps any paint flags the view already has.
                linkText.setPaintFlags(linkText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            } else {
                linkText.setVisibility(View.GONE)
            }
        } else {
            linkText.setVisibility(View.GONE)
        }
        // With no secondary button, the button keeps the visibility set by the layout.
        if (screenModel!!.getSecondaryButton() != null) {
            leftButton.setVisibility(View.VISIBLE)
            leftButton.setText(screenModel!!.getSecondaryButton().getTitle())
        }

        //set list data
        if (screenModel!!.bussItemList != null) {
            // A null list leaves the RecyclerView without an adapter, so nothing is drawn.
            setAdapter(screenModel!!.bussItemList!!)
        }
    }

    private fun setAdapter(list: ArrayList<InfoItem>) {
        // The list's size doesn't depend on its content, so RecyclerView can skip re-measuring
        // when items change.
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        layoutManager.setAutoMeasureEnabled(false)
        recyclerView.setLayoutManager(layoutManager)
        // Every row's manage button shares the single label from manageButtonLbl, and row taps go
        // back to onListItemClickListener.
        adapter = BussManageLicenseInfoListAdapter(screenModel!!.manageButtonLbl, list, onListItemClickListener)
        recyclerView.setAdapter(adapter)
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the model under the key that loadFragmentArguments reads back as a
         * BussManageLicenseInfoListModel.
         */
        fun newInstance(baseModel: BaseModel): BussManageLicenceInfoListFragment {
            val args = Bundle()
            val fragment = BussManageLicenceInfoListFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
