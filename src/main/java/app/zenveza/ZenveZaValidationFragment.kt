/*
 * Shows a validation screen whose title, header and footer come from a parcelled model in the
 * fragment arguments. loadFragmentArguments reads the model, and initialiseView passes it to
 * setHeaderFooter and reports a metric. The fragment stays registered on the event bus between
 * onStart and onStop.
 */
package app.zenveza

import android.os.Bundle
import android.view.View
import analytics.BaseLibUtil
import app.action.ActionDispatcher
import app.screen3.SimpleErrorScreenModel
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Logger
import javax.inject.Inject

class ZenveZaValidationFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var eventBus: org.greenrobot.eventbus.EventBus
    private val logTag = this.javaClass.simpleName

    /**
     * Stays null when no arguments are present, and getTitle then gives an empty string.
     */
    private var model: SimpleErrorScreenModel? = null

    @Inject lateinit var presenter: ActionDispatcher

    override fun loadFragmentArguments() {
        val bundle = arguments
        if (bundle != null) {
            model = bundle.getParcelable("extra_params")
        }
    }

    override fun getTitle(): String {
        return model?.screenTitle ?: ""
    }

    override fun getLayout(): Int {
        return R.layout.bill_comparison_validation_screen
    }

    override fun initialiseView(view: View?) {
        setupHeader(view)
    }


    private fun setupHeader(view: View?) {
        if (view != null) {
            setHeaderFooter(model)
        }
        // The metric is reported even when the view is null.
        val simpleFragmentName = javaClass.simpleName
        BaseLibUtil.reportNewRelicMetrics(simpleFragmentName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep register and unregister from running twice for this
        // fragment.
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

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        Logger.d(logTag, "Page Resumed")
        super.onResume()
    }


    companion object {


        /**
         * Writes the model under the same key that loadFragmentArguments reads.
         */
        fun newInstance(model: BaseModel): ZenveZaValidationFragment {

            val args = Bundle()

            val fragment = ZenveZaValidationFragment()
            args.putParcelable("extra_params", model)
            fragment.arguments = args
            return fragment
        }
    }


}
