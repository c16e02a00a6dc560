/*
 * Screen that lists the string values of an ArrayScreenModel passed in its arguments, with a
 * header and footer set from the same model. newInstance stores the model under a key that
 * loadFragmentArguments reads back. initialiseView then finds the list and the right button, wires
 * the button to go back, and attaches NbsDetailsAdapter. The event bus is registered while the
 * fragment is started and unregistered when it stops.
 */
package app.nbs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action.ActionDispatcher
import app.paybill.model.ArrayScreenModel
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import eventbus.EventBus

class NbsDetailsFragment : AppHeaderFooterFragment() {

    lateinit var viewModel: ActionDispatcher

    lateinit var eventBus : EventBus

    /**
     * Null until loadFragmentArguments runs, or when no arguments were given; the title and the
     * list fall back to empty in that case.
     */
    private var params: ArrayScreenModel? = null
    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var scrollContainer: RecyclerView

    companion object Factory {
        /**
         * Takes any BaseModel, but loadFragmentArguments reads it back as ArrayScreenModel, so
         * callers must pass that type.
         */
        fun newInstance(baseModel: BaseModel) = NbsDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable("extra_params", baseModel) }
        }
    }

    private val  tag: String = NbsDetailsFragment::class.java.simpleName

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        arguments?.let { bundle ->
            params = bundle.getParcelable("extra_params")
        }
    }

    override fun getLayout(): Int {
        return R.layout.nbs_details_screen
    }

    override fun getTitle(): String {
        return params?.screenTitle ?: ""
    }

    override fun initialiseView(view: View?) {
        view?.let {
            // Assigned before setupRecyclerView runs, because that method reads it.
            scrollContainer = it.findViewById(R.id.scroll_container)
            it.findViewById<CustomButtonNew>(R.id.rightButton)
                .apply {
                    Logger.d(this@NbsDetailsFragment.tag, "Right button clicked.")
                    // A tap runs the activity's back handling, which leaves this screen.
                    setOnClickListener {
                       onRightButtonClicked(this@NbsDetailsFragment, it)
                    }
                }
            setHeaderFooter(params)
            setupRecyclerView(it)
        }
        BaseLibUtil.reportNewRelicMetrics(NbsDetailsFragment::class.java.simpleName)
    }

    private fun onRightButtonClicked(view: NbsDetailsFragment, it: View?) {
        Logger.d(tag, "Right button clicked...")
        view.activity?.onBackPressed()
    }

    private fun setupRecyclerView(view: View) {
        // With no values the list gets no layout manager or adapter and stays empty, and the
        // adapter field stays unset.
        if (params?.values != null) {
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            layoutManager.setAutoMeasureEnabled(false)
            scrollContainer.layoutManager = layoutManager
            adapter = NbsDetailsAdapter(params?.values)
            scrollContainer.adapter = adapter
        }
    }

    override fun onStart() {
        super.onStart()
        // The check stops a repeated onStart from registering twice; eventBus is lateinit and must
        // be assigned before this runs.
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
