/*
 * Shows a list of trade-in credit options and a terms checkbox that must be ticked before the
 * continue button works, all driven by a LearnMoreScreenModel stored in the arguments bundle.
 * loadFragmentArguments reads that model and initialiseView builds the list, header, buttons and
 * checkbox from it; with a null model, no buttons or checkbox get listeners. Picking an option and
 * ticking the box both write back into the shared model (items' isSelected and the expanded flag),
 * so a rebuilt view restores the checkbox and button state from it. Continue sends the primary
 * button action through the presenter, and back pops the back stack.
 */
package app.injection3

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.device.TradeInCreditOption
import app.parcel2.LandingListAdapter
import app.parcel2.OnOptionSelectedListener
import app.screen6.LearnMoreScreenModel
import app.store2.TradeInPresenter
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import eventbus.EventBus

/**
 * Trade-in credit fragment code
 */
class TradeInCreditFragment : AppHeaderFooterFragment() {

    lateinit var presenter: TradeInPresenter
    lateinit var eventBus: EventBus

    /**
     * Set by the option listener and from the pre-marked item in the arguments; in this class it
     * is only logged.
     */
    private var selectedOption: TradeInCreditOption? = null
    private var model: LearnMoreScreenModel? = null

    private var termsAccepted = false
    /**
     * Assigned only when the model is non-null; the checkbox listener that reads it is attached
     * later in that same branch.
     */
    lateinit var continueBtn: CustomButtonNew

    private val optionListener = object : OnOptionSelectedListener {
        override fun onOptionSelected(option: TradeInCreditOption) {
            selectedOption = option
            model?.items?.forEach {
                // An item is marked "Y" only when its value equals the chosen option's value, and
                // a null item value gives "N". Example: choosing value "A" over items "A", "B"
                // gives "Y", "N".
                it.isSelected = if (it.value?.equals(option.value) == true) "Y" else "N"
            }
            Logger.d(TAG, selectedOption.toString())
            Logger.d(TAG, model?.items?.toString())
        }
    }

    //region UI setup
    override fun getLayout(): Int = R.layout.tradein_credit_fragment

    override fun getTitle(): String {
        return model?.screenTitle ?: ""
    }

    override fun initialiseView(inflatedView: View?) {
        inflatedView?.let {
            setupRecyclerView(it)
            setHeaderFooter(model)
            val m = model
            if (m != null) {
                // Right button
                continueBtn = it.findViewById<CustomButtonNew>(R.id.rightButton).apply {
                    this.isEnabled = false
                    this.setOnClickListener { view ->  submitTermsAndContinue(m, view) }
                }

                // Left button
                it.findViewById<CustomButtonNew>(R.id.leftButton).setOnClickListener { view -> onLeftButtonClick(view) }
                // Overrides the disabled state set above, so a model that arrives with expanded
                // true starts with continue enabled.
                continueBtn.isEnabled = m.expanded
                val title = m.title
                // Without both a title and a learn-more screen, neither the link nor the checkbox
                // listener is set up, so continue keeps the state taken from expanded.
                if (title != null && m.learnMoreScreen != null) {
                    val tcLink = it.findViewById<MVBTextView>(R.id.tc_link)
                    MVBUtil.setKnowMore(m.learnMoreScreen, eventBus, title, tcLink, true)
                    it.findViewById<CheckBox>(R.id.check_box)
                        .apply {
                            // Set before the listener is attached, so restoring the saved state
                            // does not call onTermsCheckedChanged.
                            this.isChecked = m.expanded
                            this.setOnCheckedChangeListener { button, isChecked ->
                                onTermsCheckedChanged(m, button, isChecked)
                            }
                        }

                }
            }
        }
        BaseLibUtil.reportNewRelicMetrics(TradeInCreditFragment::class.java.simpleName)
    }

    /**
     * Set up the options list
     */
    private fun setupRecyclerView(inflatedView: View) {
        val m = model
        if (m != null) {
            inflatedView.findViewById<RecyclerView>(R.id.scroll_container).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = LandingListAdapter(m).apply {
                    this.listener = optionListener
                }
            }
        }
    }

    private fun submitTermsAndContinue(learnMoreModel: LearnMoreScreenModel, view: View) {
        val params = mutableMapOf<String?, String?>().apply {
            put("termsAndConditions", "Y")
            // The terms flag is always sent as "Y", and a null userId becomes an empty string; if
            // primaryButton is null, nothing is sent.
            put("userId", learnMoreModel.userId.orEmpty())
        }
        learnMoreModel.primaryButton?.let { presenter.executeActionWithMap(it, params) }

    }

    private fun onLeftButtonClick(view: View) {
        // Pops every entry down to and including the one named "tradeInValueScreen"; the !! throws
        // if the fragment has no manager.
        fragmentManager!!.popBackStack("tradeInValueScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun onTermsCheckedChanged(learnMoreModel: LearnMoreScreenModel, button: CompoundButton, isChecked: Boolean) {
        termsAccepted = isChecked
        continueBtn.isEnabled = isChecked
        // Stored in the model so the checked state and button state come back when the view is
        // rebuilt from the same model.
        learnMoreModel.expanded = isChecked
        Logger.d(TAG, "T&C checkbox is checked (model): ${learnMoreModel.expanded})")
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        arguments?.run {
            // A missing key leaves the model null, which leaves the list, buttons and title empty.
            model = getParcelable("extra_params") as LearnMoreScreenModel?
            model?.let {
                it.items?.forEach { item ->
                    if (item.isSelected == "Y") selectedOption = item
                }

            }
        }
    }

    //region EventBus methods and UI-related callback
    override fun onStart() {
        super.onStart()
        // The check keeps a repeated onStart from registering the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "on stop.")
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Create an instance of the fragment.
         */
        fun newInstance(model: BaseModel?): Fragment{
            // Stores the model under "extra_params", the key loadFragmentArguments reads it back
            // from.
            return TradeInCreditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_params", model)
                }
            }
        }

        private val TAG = TradeInCreditFragment::class.java.simpleName
    }

}
