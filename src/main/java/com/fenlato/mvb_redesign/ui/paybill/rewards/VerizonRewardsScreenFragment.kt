/*
 * Shows a rewards screen built from a RewardsScreenModel that is passed in the fragment arguments.
 * newInstance puts the model in a Bundle, and loadFragmentArguments reads it back. initialiseView
 * then renders the HTML header and calls setDataOnUi, which shows or hides each section (FAQ link,
 * action buttons, card label and description, external link, recent activity list) depending on
 * which parts of the model are present. Clicks on the buttons, the FAQ link and the list rows go
 * to presenter.sendHelpAction with a request map that carries a timestamp and a userId. The
 * visitFNBOLink click instead opens a view intent directly. The EventBus registration lasts only
 * while the fragment is started.
 */
package com.fenlato.mvb_redesign.ui.paybill.rewards

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import analytics.BaseLibUtil
import app.action.ActionDispatcher
import app.attrs.ViewIds
import screen.faq.RewardsScreenModel
import faq.RewardsAdapter
import eventbus.EventBus
import util.ListUtils
import text.StringUtils
import javax.inject.Inject

/**
 * Fills the shared header/footer layout of the base fragment and receives list row clicks from
 * RewardsAdapter through onItemClicked.
 */
class VerizonRewardsScreenFragment : AppHeaderFooterFragment(), RewardsAdapter.OnItemClickListener {
    @Inject lateinit var eventBus: EventBus
    @Inject
    lateinit var presenter: ActionDispatcher
    /**
     * Stays null until loadFragmentArguments runs; most methods use !! on it, so they assume it
     * has been loaded.
     */
    private var screenModel: RewardsScreenModel? = null

    override fun getLayout(): Int {
        return R.layout.verizon_rewards_screen
    }

    override fun injectForDI() {
        getApplicationComponent().showVerizonRewardsScreen(this)
    }

    /**
     * Reads the model under the same "extra_params" key that newInstance writes; a fragment
     * created without arguments throws at the !!.
     */
    override fun loadFragmentArguments() {
        val args = arguments
        screenModel = args!!.getParcelable("extra_params")
    }

    /**
     * Throws if the model was not loaded or is null, so the title must not be requested before
     * loadFragmentArguments.
     */
    override fun getTitle(): String {
        return screenModel!!.screenTitle
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        if (screenModel != null) {
            setHeaderFooter(screenModel!!)
            if (StringUtils.isNotEmpty(screenModel!!.header)) {
                // From API 24 the overload with a flag is used; FROM_HTML_MODE_LEGACY keeps the
                // same rendering as the one-argument call used on older levels.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    header.text = Html.fromHtml(screenModel!!.header, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    header.text = Html.fromHtml(screenModel!!.header)
                }
            }
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(VerizonRewardsScreenFragment::class.java.simpleName)
    }

    /**
     * Starts from an empty map, or from the action's requestInfo when it has one, then writes
     * "timestamp" and "userId" into it, replacing any values already under those keys.
     */
    private fun buildRequestInfo(action: Action?): Map<String, Any>? {
        var requestInfo: MutableMap<String, Any>? = HashMap()

        if (action != null && action.requestInfo != null) {
            requestInfo = action.requestInfo
        }

        // Epoch milliseconds sent as text, so a clock reading of 12345 goes out as "12345".
        requestInfo!!["timestamp"] = System.currentTimeMillis().toString()
        if (screenModel != null) {
            requestInfo["userId"] = Utility.getValue(screenModel!!.userId)
        }

        return requestInfo
    }

    private fun bindActionButtons() {
        updateButtonVisibility(screenModel!!.primaryButton, view?.findViewById<CustomButtonNew>(ViewIds.primaryButton))
        updateButtonVisibility(screenModel!!.secondaryButton, view?.findViewById<CustomButtonNew>(ViewIds.secondaryButton))
    }

    /**
     * A missing action uses INVISIBLE rather than GONE, so the button keeps its place in the
     * layout and the other button does not shift.
     */
    private fun updateButtonVisibility(action: Action?, view: View?) {
        if (action == null) {
            view?.visibility = View.INVISIBLE
        } else {
            view?.visibility = View.VISIBLE
        }
    }

    /**
     * The isRegistered check keeps repeated onStart calls from registering the same instance
     * twice.
     */
    override fun onStart() {
        super.onStart()
        if (eventBus != null) {
            if (!eventBus!!.isRegistered(this)) {
                eventBus!!.register(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Undoes the onStart registration, so no events reach the fragment while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        if (eventBus != null) {
            if (eventBus!!.isRegistered(this)) {
                eventBus!!.unregister(this)
            }
        }
    }

    /**
     * Dispatches only when the button's action has a non-empty resourceUrl; otherwise the click
     * does nothing.
     */
    @OnClick
    fun primaryButtonClicked() {
        if (screenModel != null && screenModel!!.primaryButton != null) {
            val primaryButton = screenModel!!.primaryButton

            if (StringUtils.isNotEmpty(primaryButton!!.resourceUrl)) {
                val requestParams = buildRequestInfo(screenModel!!.primaryButton)
                presenter.sendHelpAction(screenModel!!.primaryButton, requestParams)
            }
        }
    }

    @OnClick
    fun secondaryButtonClicked() {
        if (screenModel != null && screenModel!!.secondaryButton != null) {
            val secondaryButton = screenModel!!.secondaryButton

            if (StringUtils.isNotEmpty(secondaryButton!!.resourceUrl)) {
                val requestParams = buildRequestInfo(screenModel!!.secondaryButton)
                presenter.sendHelpAction(screenModel?.secondaryButton, requestParams)
            }
        }
    }

    /**
     * Uses requireView, so it must run after the layout exists, as it does from initialiseView.
     * The caller must also ensure screenModel is non-null.
     */
    fun setDataOnUi() {
        //Visit FAQ link
        if (screenModel!!.visitFaqLink != null) {
            val visitFAQView = requireView().findViewById<MVBTextView>(ViewIds.visitFaqLink)
            visitFAQView.visibility = View.VISIBLE
            visitFAQView.text = if (screenModel?.visitFaqLink?.title != null) screenModel?.visitFaqLink?.title else ""
            // OR-ing in the underline flag keeps the paint flags that are already set.
            visitFAQView.paintFlags = visitFAQView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.visitFaqLink).visibility = View.GONE
        }

        //Action buttons
        bindActionButtons()

        //Label and description
        if (screenModel!!.vzBizCard != null) {
            requireView().findViewById<LinearLayout>(ViewIds.labelContainer).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.divider).visibility = View.VISIBLE

            val label = requireView().findViewById<MVBTextView>(ViewIds.label)
            label.text = if (screenModel?.vzBizCard?.label != null) screenModel?.vzBizCard?.label else ""

            val description = requireView().findViewById<MVBTextView>(ViewIds.description)
            description.text = if (screenModel?.vzBizCard?.description != null) screenModel?.vzBizCard?.description else ""

            //visit Fnbo container
            if (screenModel!!.visitFNBOLink != null && StringUtils.isNotEmpty(screenModel!!.visitFNBOLink!!.title)) {
                requireView().findViewById<LinearLayout>(ViewIds.visitFnboContainer).visibility = View.VISIBLE
                val fNBOLink = requireView().findViewById<MVBTextView>(ViewIds.visitFnboLink)
                fNBOLink.text = screenModel!!.visitFNBOLink!!.title
                fNBOLink.paintFlags = fNBOLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                requireView().findViewById<LinearLayout>(ViewIds.visitFnboContainer).visibility = View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.labelContainer).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.divider).visibility = View.GONE
        }

        //Recent activity
        val recentActivity = requireView().findViewById<MVBTextView>(ViewIds.recentActivity)
        recentActivity.text = if (screenModel!!.recentActivity != null) screenModel!!.recentActivity else ""

        //Recyclerview
        if (ListUtils.isNotEmpty(screenModel!!.recentActivityList)) {
            val recentActivityList = requireView().findViewById<RecyclerView>(ViewIds.recentActivityList)
            recentActivityList.visibility = View.VISIBLE
            recentActivityList.setHasFixedSize(true)

            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            layoutManager.isAutoMeasureEnabled = false
            recentActivityList.layoutManager = layoutManager

            val mediaAdapter = RewardsAdapter(screenModel!!.recentActivityList, this)
            recentActivityList.adapter = mediaAdapter
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.recentActivityList).visibility = View.GONE
        }
    }

    @OnClick
    fun visitFAQClicked() {
        // Same dispatch path as the buttons, guarded by a non-empty resourceUrl.
        if (screenModel != null && StringUtils.isNotEmpty(screenModel!!.visitFaqLink!!.resourceUrl)) {
            val requestParams = buildRequestInfo(screenModel!!.visitFaqLink)
            presenter.sendHelpAction(screenModel!!.visitFaqLink, requestParams)
        }
    }

    @OnClick
    fun visitFNBOClick() {
        // This link bypasses the presenter and is handed straight to the system as an ACTION_VIEW
        // intent.
        if (screenModel!!.visitFNBOLink != null
                && StringUtils.isNotEmpty(screenModel!!.visitFNBOLink!!.resourceUrl)) {
            try {
                var url = screenModel!!.visitFNBOLink!!.resourceUrl
                // Links without a scheme are opened as http
                if (!url.startsWith("http://")
                        && !url.startsWith("https://")) {
                    url = "http://$url"
                }
                // If no installed app handles the intent, startActivity throws
                // ActivityNotFoundException; it is logged, and the click has no visible effect.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Logger.i("VerizonRewardsScreenFragment", "Browser - Activity Not found Exception")
            }

        }
    }

    /**
     * The position from RewardsAdapter indexes recentActivityList. A fresh Action whose only value
     * is that row's pageLink as resourceUrl is dispatched. The parameters use the same keys as
     * buildRequestInfo, but a null userId becomes "".
     */
    override fun onItemClicked(position: Int) {
        val action = Action()
        val requestParams = HashMap<String, Any>()
        requestParams["timestamp"] = System.currentTimeMillis().toString()
        requestParams["userId"] = screenModel?.userId ?: ""
        if (screenModel != null &&
                ListUtils.isNotEmpty(screenModel!!.recentActivityList) &&
                StringUtils.isNotEmpty(screenModel?.recentActivityList!![position].pageLink)) {
            action.resourceUrl = screenModel?.recentActivityList!![position].pageLink
            presenter.sendHelpAction(action, requestParams)
        }
    }

    companion object Factory {
        /**
         * The "extra_params" key must match the one read in loadFragmentArguments; the arguments
         * are set before the fragment is returned, so they are in place before it is attached.
         */
        fun newInstance(baseModel: BaseModel): VerizonRewardsScreenFragment {
            val args = Bundle()
            val fragment = VerizonRewardsScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
