/*
 * Shows an account authorization screen filled from a PreLoginScreenModel passed in the fragment
 * arguments. newInstance stores the model under "extra_params", loadFragmentArguments reads it
 * back, and initialiseView then binds the right button and, if a model exists, fills the header,
 * footer and text views. The fragment registers on the injected EventBus in onStart and
 * unregisters in onStop.
 */
package app.authorization

import android.os.Bundle
import android.view.View
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import analytics.BaseLibUtil
import app.launcher.presenter.LauncherPresenter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import screen.prelogin.PreLoginScreenModel

class AccountAuthorizationFragment : AppHeaderFooterFragment() {
    private var screenParams: PreLoginScreenModel? = null
    @Inject
    lateinit var launcherPresenter: LauncherPresenter
    @Inject
    lateinit var eventBus: EventBus
    override fun getLayout(): Int =
         R.layout.account_authorization_screen_fragment
    lateinit var rightButton: CustomButtonNew

    companion object Factory{
        fun newInstance(baseModel: BaseModel): AccountAuthorizationFragment {
            val bundle = Bundle()
            val fragment = AccountAuthorizationFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun rightButtonClick() {
        if (screenParams?.primaryButton != null) {
            val actionMap: HashMap<String, Any?> = HashMap()
            actionMap["userId"] = screenParams?.userId
            actionMap["timestamp"] = System.currentTimeMillis().toString()
        }
    }

    /**
     * Gives false when there is no model or its preLogin flag is null.
     */
    override fun isPreLogin(): Boolean =
        screenParams?.preLogin?.let { screenParams!!.preLogin!! } ?: false

    override fun showCart(): Boolean = false

    override fun getTitle(): String? = screenParams?.screenTitle

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    /**
     * Binds the lateinit rightButton, so it must run before anything reads that field.
     */
    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)

        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }

    }

    override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments, so instances should come from newInstance.
        val arguments = this.arguments!!
        screenParams = arguments.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        setLength(v)
        // With no model loaded, the text views keep whatever the layout sets.
        screenParams?.let { setDataOnUi() }

        BaseLibUtil.reportNewRelicMetrics(AccountAuthorizationFragment::class.java.simpleName)
    }
    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep a repeated onStart from registering twice, which EventBus
        // rejects with an exception.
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

    fun setDataOnUi() {
        setHeaderFooter(screenParams)
        // requireView throws unless the view exists, so setDataOnUi must only run while the view
        // is created.
        requireView().findViewById<MVBTextView>(R.id.account_authorization_sub_text).text = screenParams?.loginUrl
        // Nullable strings join as text: logoutUrl "a" and helpText null give "a", a newline, then
        // "null".
        requireView().findViewById<MVBTextView>(R.id.account_authorization_other_details).text = screenParams?.logoutUrl + '\n' + screenParams?.helpText
        requireView().findViewById<MVBTextView>(R.id.enter_pin_login).text =screenParams?.errorMessage
        requireView().findViewById<MVBTextView>(R.id.enter_pin_footer).text = screenParams?.footerText

    }


}
