/*
 * Shows a LivePerson chat web page for a ConfirmationChatNowModel and lets the user leave it with
 * an End Chat link. newInstance stores the model as a Parcelable under "extra_params", and
 * loadFragmentArguments reads it back into screenModel. initialiseView then calls setDataOnUi,
 * which loads the chat URL, sets the titles and wires the close link. While the fragment is
 * started, the window's soft input mode is switched to adjust-resize and the old mode is kept in
 * originalMode until onStop puts it back. MVBWebViewClient reports the end of page loading through
 * onWebViewLoadFinished, which shows the web view.
 */
package com.fenlato.ui.digital_prospect

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.LinearLayout
import analytics.BaseLibUtil
import butterknife.BindView
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.digital_prospect.ConfirmationChatNowModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.liveperson.MVBWebViewClient
import com.fenlato.ui.liveperson.WebViewLoadListener
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.UIUtils
import com.fenlato.ui.util.Utility
import textutils.StringUtils

class DPConfirmationChatNowFragment : AppHeaderFooterFragment(), WebViewLoadListener {

    private var screenModel: ConfirmationChatNowModel? = null

    /**
     * Soft input mode the activity had before onStart changed it. Null means nothing is saved, so
     * onStart saves it only once and onStop restores it only when a value exists, then clears it
     * for the next start.
     */
    private var originalMode: Int? = null

    @BindView
    lateinit var salesChatWebView: WebView

    // End Chat button
    @BindView
    lateinit var endChatBtn: MVBTextView

    // toolbar title
    @BindView
    lateinit var toolbarTitle: MVBTextView

    @BindView
    lateinit var livePersonWebViewLayout: LinearLayout


    companion object {
        /**
         * The key must match the one loadFragmentArguments reads, or screenModel stays null and
         * the screen is left unfilled.
         */
        fun newInstance(baseModel: BaseModel): DPConfirmationChatNowFragment {
            val bundle = Bundle()
            val fragment = DPConfirmationChatNowFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Looks up the End Chat view again by R.id.lp_end_chat and assigns it over the bound field.
     */
    private fun inItView(view: View) {
        endChatBtn = view.findViewById<View>(R.id.lp_end_chat) as MVBTextView
    }

    override fun initialiseView(v: View) {
        // hide soft input key board if opened already
        Utility.hideSoftKeyboard(activity)

        inItView(v)

        // The UI is filled only if the model has already been read from the arguments; with a null
        // model the layout stays as inflated.
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(
            DPConfirmationChatNowFragment::class.java.simpleName
        )
    }

    override fun getLayout(): Int {
        return R.layout.lp_tag_webview
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was built without an arguments bundle, so it should be created
        // through newInstance.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        val currentActivity = activity
        if (currentActivity != null) {
            // Without this guard, a second onStart before onStop would save ADJUST_RESIZE itself
            // as the mode to restore.
            if (originalMode == null) {
                // window soft input mode is switched to adjust resize to keep the LivePerson web view visible
                // while the soft keyboard is open
                originalMode =
                    currentActivity.window.attributes.softInputMode
                currentActivity.window
                    .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val currentActivity = activity
        if (currentActivity != null && originalMode != null) { // restore original window soft input mode upon leaving
            currentActivity.window.setSoftInputMode(originalMode!!)
            originalMode = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reached through the MVBWebViewClient set in setDataOnUi; the status is only logged, and the
     * web view is shown whatever its value.
     */
    override fun onWebViewLoadFinished(webView: WebView?, method: String?, status: String?) {
        Logger.d(
            DPConfirmationChatNowFragment.javaClass.simpleName,
            "LP webview loading finished. status -$status"
        )
        // show the chat web view once loading has finished
        if (salesChatWebView != null) {
            salesChatWebView.visibility = View.VISIBLE
        }
    }

    fun setDataOnUi() {
        livePersonWebViewLayout.visibility = View.VISIBLE

        // Web view setup and loading happen only when a chat action exists; a null resource URL on
        // that action throws at the !! below.
        if (screenModel != null && screenModel!!.chatNowButtonAction != null) {
            UIUtils.setUpWebViewDefaults(salesChatWebView)
            salesChatWebView.webViewClient = MVBWebViewClient(this)
            salesChatWebView.loadUrl(
                UIUtils.constructNetworkUrl(
                    screenModel!!.chatNowButtonAction!!.getResourceUrl()!!
                )
            )

            // Set the live person Title.
            if (StringUtils.isNotEmpty(screenModel!!.chatNowButtonAction!!.getTitle())) {
                // The toolbar title is replaced only when the action title is non-empty.
                toolbarTitle.text = screenModel!!.chatNowButtonAction!!.getTitle()
            }
        }

        // End Chat button title.
        if (screenModel != null) {
            if (screenModel!!.lpTagCloseButton != null) {
                // A null close title gives empty link text.
                endChatBtn.text = screenModel!!.lpTagCloseButton!!.getTitle() ?: ""
            }
        }

        // Applying underlined text
        endChatBtn.paintFlags = endChatBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // End Chat button Click
        endChatBtn.setOnClickListener { onCloseButtonClicked() }
    }

    /**
     * Closes the chat screen through the fragment manager.
     */
    private fun onCloseButtonClicked() {
        // Pops the latest back-stack entry at once; when the fragment is detached the manager is
        // null and the click does nothing.
        if (fragmentManager != null) {
            fragmentManager!!.popBackStackImmediate()
        }
    }
}
