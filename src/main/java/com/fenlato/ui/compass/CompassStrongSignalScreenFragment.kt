/*
 * Shows a strong-signal result screen of the compass flow: an image loaded from the model's
 * imageLink, and two buttons driven by a parcelled CompassStrongSignalScreenModel. Each button
 * sends its own button action to the presenter, with userId and a timestamp, when that button has
 * a resourceUrl, and goes back otherwise. The fragment is registered on the EventBus only between
 * onStart and onStop.
 */
package com.fenlato.ui.compass

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import analytics.BaseLibUtil
import attrs.ViewIds
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.compass.CompassStrongSignalScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import org.greenrobot.eventbus.EventBus
import presenters.CompassAntennaPresenter
import imageloader.ImageLoader

class CompassStrongSignalScreenFragment : AppHeaderFooterFragment() {

    /**
     * Null until loadFragmentArguments runs; getTitle returns an empty string in that case.
     */
    private var screenModel: CompassStrongSignalScreenModel? = null
    lateinit var presenter: CompassAntennaPresenter
    lateinit var eventBus: EventBus
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew


    companion object {
        private val TAG = CompassStrongSignalScreenFragment::class.java.simpleName
        /**
         * Stores the model under "extra_params", the same key loadFragmentArguments reads; a model
         * of another non-null type makes that cast throw.
         */
        fun newInstance(baseModel: BaseModel): CompassStrongSignalScreenFragment {
            val bundle = Bundle()
            val fragment = CompassStrongSignalScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.compass_strong_signal_fragment
    }


    override fun getTitle(): String {
        return screenModel?.screenTitle ?: ""
    }

    /**
     * Buttons are always wired, but the header, footer and image are set only when a model was
     * loaded.
     */
    override fun initialiseView(v: View) {
        setLength(v)
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(CompassStrongSignalScreenFragment::class.java.simpleName)
    }

    /**
     * Hides the soft keyboard and attaches both button listeners.
     */
    private fun setLength(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
        leftButton = v.findViewById(R.id.leftButton)
        leftButton.setOnClickListener { leftButtonClick() }
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        val intent = arguments!!
        screenModel =
            intent.getParcelable("extra_params") as CompassStrongSignalScreenModel?
    }


    /**
     * A non-empty resourceUrl implies the model and its secondary button exist, so the !! holds
     * there. For example, a missing model, missing button or empty URL all lead to a back press.
     */
    private fun leftButtonClick() {
        Logger.d(TAG, "Left button click.")
        if (!TextUtils.isEmpty(screenModel?.secondaryButton?.resourceUrl)) {
            val params = HashMap<String, Any?>()
            params["userId"] = screenModel?.userId
            params["timestamp"] = System.currentTimeMillis().toString()
            presenter.handleAction(screenModel?.secondaryButton!!, params)
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Unlike the left button, a missing model or primary button makes this do nothing rather than
     * go back.
     */
    private fun rightButtonClick() {
        if (screenModel != null && screenModel?.primaryButton != null) {
            if (!TextUtils.isEmpty(screenModel?.primaryButton?.resourceUrl)) {
                val params = HashMap<String, Any?>()
                params["userId"] = screenModel?.userId
                params["timestamp"] = System.currentTimeMillis().toString()
                presenter.handleAction(screenModel?.primaryButton!!, params)
            } else {
                activity?.onBackPressed()
            }
        }
    }


    /**
     * This method sets data on UI. */
    fun setDataOnUi() {
        // Shows trouble_loading_img as the placeholder for the screen image.
        setHeaderFooter(screenModel)
        ImageLoader.with(activity).load(screenModel?.imageLink)
            .placeholder(R.drawable.trouble_loading_img)
            .into(requireView().findViewById<ImageView>(ViewIds.screenImage))
    }

    override fun onStart() {
        super.onStart()
        // The registration check keeps a repeated onStart from registering twice; onStop
        // unregisters to match.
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


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
