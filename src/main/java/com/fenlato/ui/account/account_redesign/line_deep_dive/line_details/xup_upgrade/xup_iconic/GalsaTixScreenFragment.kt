/*
 * Shows a warning screen built from a parcelable model passed in the fragment arguments.
 * newInstance stores the model under "extra_params", and loadFragmentArguments reads it back from
 * that key. When a model is present, initialiseView makes the right button pop the back stack and
 * fills the warning, info and link labels. The activity's action bar is hidden on resume and shown
 * again on stop, and the injected event bus is registered in onStart and unregistered in onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import analytics.BaseLibUtil

import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.GalsaTixScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger

import ids.ViewIds

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class GalsaTixScreenFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var eventBus: EventBus

    lateinit var rightButton: CustomButtonNew

    private var screenModel: GalsaTixScreenModel? = null

    /**
     * Returns to the screen below this one; if the fragment is detached, fragmentManager is null
     * and nothing happens.
     */
    private fun rightButtonClick() {
        fragmentManager?.popBackStack()
    }

    companion object {
        fun newInstance(baseModel: BaseModel): GalsaTixScreenFragment {
            val args = Bundle()
            val fragment = GalsaTixScreenFragment()
            // The model is stored as a BaseModel but read back as a GalsaTixScreenModel, under
            // this same key.
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle()= screenModel?.screenTitle

    override fun initialiseView(v: View) {
        // Without a model, the button and labels are left as they are, but the metric below is
        // still reported.
        if(screenModel!=null) {
            rightButton = v.findViewById(R.id.rightButton)
            rightButton.setOnClickListener {
                rightButtonClick()
            }
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(GalsaTixScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without an arguments bundle.
        screenModel = arguments!!.getParcelable<GalsaTixScreenModel>(
                "extra_params")
    }

    @OnClick(R.id.link_text)
    fun onCaPropLinkTextClick(){
        try {
           screenModel?.linkText?.let {
               // An empty link opens nothing, and any exception from startActivity is caught and
               // logged.
               if (!TextUtils.isEmpty(screenModel?.linkText)) {
                   startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(screenModel?.linkText)))
               }
           }
        } catch (e: Exception) {
            Logger.d("CAProp",e.toString())
        }

    }

    override fun onResume() {
        super.onResume()
        // Hides the bar while this screen is showing; onStop shows it again, so these two steps
        // must stay paired.
        if (activity is ContainerBaseActivity) {
            (activity as ContainerBaseActivity).supportActionBar?.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        // The check keeps the fragment from being registered twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        if (activity is ContainerBaseActivity) {
            (activity as ContainerBaseActivity).supportActionBar?.show()
        }
    }

    fun setDataOnUi(){
        setHeaderFooter(screenModel)
        if(!TextUtils.isEmpty(screenModel?.warningLbl)){
            // Adds a colon, so "Warning" becomes "Warning:"; an empty label is left untouched.
            view?.findViewById<MVBTextView>(ViewIds.warningLbl)!!.text = screenModel?.warningLbl +":"
        }
        // The !! throws if the view or id is missing; this text is set even when the model value
        // is null.
        view?.findViewById<MVBTextView>(ViewIds.warningText)!!.text = screenModel?.warningText
        view?.findViewById<MVBTextView>(ViewIds.moreInfoText)!!.text = screenModel?.moreInfoText
        if(!TextUtils.isEmpty(screenModel?.linkLbl)){
            val ed_link=view?.findViewById<MVBTextView>(ViewIds.linkLbl)!!
            ed_link.text = screenModel?.linkLbl
            // ORs the underline flag onto the existing flags, so the other paint flags are kept.
            view?.findViewById<MVBTextView>(ViewIds.linkLbl)!!.paintFlags = view?.findViewById<MVBTextView>(ViewIds.linkLbl)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun getLayout(): Int {
        return R.layout.ca_prop_warning_screen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
