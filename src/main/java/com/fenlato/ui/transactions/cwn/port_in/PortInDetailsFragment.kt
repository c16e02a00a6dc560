/*
 * Shows a port-in details form built from a PortInDetailsScreenModel, which comes either from the
 * "extra_params" argument or from a sticky EventBus event that replaces it and redraws the form.
 * setDataOnUi fills the user info, company info and customer details sections, and hides any
 * section or field whose label is empty. Text watchers and the company-level spinner recompute
 * whether the right button is enabled after each change. buttonClick gathers the entered values
 * into a UserProfile2 and passes it, with address and line package ids in a request map, to
 * TransactionResultPresenter. The email error state is saved into the screen model on pause and
 * shown again on resume.
 */
package com.fenlato.ui.transactions.cwn.port_in

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import analytics.BaseLibUtil
import butterknife.OnClick
import collection.ListUtils
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.cwn.port_in.PortInDetailsScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Validations
import javax.inject.Inject
import kotlinx.android.synthetic.main.port_in_details_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import portin.CompanyInfoDetails
import portin.StructureLevel
import app.transactions.routing.TransactionResultPresenter
import app.request.account.UserProfile2
import util.StringUtils

class PortInDetailsFragment : AppHeaderFooterFragment(), TextWatcher {
    
    /**
     * Spinner position of the chosen company level. buttonClick reads the named levels of
     * subStructure at this same index, and it survives setCompanyAdapter calls so a re-render
     * keeps the previous choice.
     */
    private var selectedIndex:Int=0
    /**
     * Registered in onStart and unregistered in onStop, so sticky port-in events reach
     * onPortInDetailsReceived only while the fragment is started.
     */
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var transactionsPresenter: TransactionResultPresenter
    /**
     * Assigned in initialiseView. The text watchers, the spinner listener and the email focus
     * listener all set its enabled state, so none of them may fire before initialiseView runs.
     */
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew
    /**
     * Null until loadFragmentArguments or a sticky event sets it. The render and validation paths
     * use !! on it, so drawing the form needs a non-null model.
     */
    private var screenModel: PortInDetailsScreenModel? = null
    /**
     * Holds only the non-empty level names, in subStructure order, so spinner positions match the
     * filtered list that buttonClick indexes with selectedIndex.
     */
    private var companyLevelList : MutableList<String>? = ArrayList()

    override fun getTitle(): String {
        // Falls back to an empty title when there is no model or its title is empty.
        return if (screenModel == null || TextUtils.isEmpty(screenModel?.screenTitle)) ""
        else screenModel?.screenTitle!!
    }


    override fun loadFragmentArguments() {
        arguments?.let {
            // The key must match the one newInstance writes.
            screenModel = it.getParcelable("extra_params")
        }
    }

    override fun initialiseView(v: View) {
        rightButton = v.findViewById(R.id.rightButton)
        leftButton = v.findViewById(R.id.leftButton)
        // The views are found first because setDataOnUi and the listeners use them. The text
        // watchers are attached only after the fields have their labels.
        setDataOnUi()
        setListeners()
        BaseLibUtil.reportNewRelicMetrics(PortInDetailsFragment::class.java.simpleName)
    }

    override fun getLayout(): Int {
        return R.layout.port_in_details_fragment
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }
    /**
     * Each section method shows or hides its own layout, so calling this again after a model
     * change redraws every section.
     */
    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        setUserInfo()
        setCompanyInfo()
        setUserDetails()
        setFilters()
    }

    private fun setFilters() {
        firstName.removeHtml()
        lastName.removeHtml()
        email.removeHtml()
        CostCenterLbl?.removeHtml()
        UserId?.removeHtml()
    }

    /**
     * Hides the whole customer block when userDetails is null. Otherwise the address and link
     * lines are each hidden when their text is empty. Setting paintFlags to UNDERLINE_TEXT_FLAG
     * replaces any other paint flags on the link.
     */
    private fun setUserDetails() {
        if (screenModel!!.userDetails != null) {
            customerDetailsLayout.visibility = View.VISIBLE
            val userDetails =
                screenModel!!.userDetails
            CustomerDetailsTitle.text = userDetails!!.title ?: ""
            if (StringUtils.isNotEmpty(userDetails.addressInfo)) {
                addressInfo.visibility = View.VISIBLE
                addressInfo.text = userDetails.addressInfo
            } else addressInfo.visibility = View.GONE

            if (StringUtils.isNotEmpty(userDetails.linkTitle)) {
                linkTitle.visibility = View.VISIBLE
                linkTitle.text = userDetails.linkTitle
                linkTitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            } else linkTitle.visibility = View.GONE
        } else customerDetailsLayout.visibility = View.GONE
    }

    /**
     * The cost center and user id fields are drawn whenever companyInfo exists. The level text and
     * the spinner are filled only when companyInfoLabel is non-empty, which is also the condition
     * buttonClick uses to attach a StructureLevel.
     */
    private fun setCompanyInfo() {
        if (screenModel!!.companyInfo != null) {
            companyInfoLayout.visibility = View.VISIBLE
            val companyInfo = screenModel!!.companyInfo
            CompanyTitle.text = companyInfo?.title ?: ""
            setCostCenterLblData(companyInfo!!)
            setUserIdData(companyInfo)
            if (StringUtils.isNotEmpty(companyInfo.companyInfoLabel)) {
                setCompanyInfoData(companyInfo)
                setCompanyAdapter(companyInfo.companyInfo?.subStructure as List<StructureLevel>?)
            } else
                companyInfoData.visibility = View.GONE
        } else companyInfoLayout.visibility = View.GONE
    }

    /**
     * On a null or empty list the name list is cleared, but the spinner keeps its old adapter and
     * listener. Levels named A, "" and C give the list [A, C], so choosing C sets selectedIndex to
     * 1.
     */
    private fun setCompanyAdapter(s: List<StructureLevel>?) {
        companyLevelList?.clear()
        if (ListUtils.isNotEmpty(s) && s != null) {
            for (b in s) {
                if (StringUtils.isNotEmpty(b.levelName)) {
                    companyLevelList?.add(b.levelName!!)
                }
            }


            val applicationAdapter =
                SpinnerNewDesignWithoutHintText(context, companyLevelList)

            companyLevelSpinner.adapter = applicationAdapter
            // Restores the position chosen before a redraw, since selectedIndex is not reset here.
            companyLevelSpinner.setSelection(selectedIndex)
            companyLevelSpinner?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        arg0: AdapterView<*>?,
                        arg1: View?,
                        index: Int,
                        arg3: Long
                    ) {
                        selectedIndex = index
                        // Choosing a level only recomputes the button state; the choice itself is
                        // read later in buttonClick.
                        rightButton.isEnabled = submitButtonEnable()
                    }

                    override fun onNothingSelected(arg0: AdapterView<*>?) {}
                }
        }
    }

    /**
     * Joins the label and the current level name with a space, then makes the text from the
     * label's end onward bold and black. For the label "Company:" (8 chars) and the level "Sales",
     * s is "Company: Sales" (14 chars), and the spans cover positions 8 to 14, which is " Sales".
     */
    private fun setCompanyInfoData(a: CompanyInfoDetails) {
        companyInfoData.visibility = View.VISIBLE
        val s =  a.companyInfoLabel + " " +  a.companyInfo?.levelName
        val ss = SpannableStringBuilder(s)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val colorSpan = ForegroundColorSpan(Color.BLACK) // will change the color

        ss.setSpan(boldSpan, a.companyInfoLabel?.length ?: 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(colorSpan, a.companyInfoLabel?.length ?: 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        Logger.d("Test", a.companyInfoLabel?.length?.toString())

        tvCompanyInfoData.setText(ss)
    }

    /**
     * When the field is mandatory it shows the bare label; otherwise it shows the label plus " "
     * plus optionalLabel, passed as both arguments. costCenterMandatory is read with !!, so it
     * must be set whenever costCenterLabel is non-empty.
     */
    private fun setCostCenterLblData(a: CompanyInfoDetails) {
        if (StringUtils.isNotEmpty(a.costCenterLabel)) {
            CostCenterLbl.visibility = View.VISIBLE
            if (a.costCenterMandatory!!) {
                CostCenterLbl.setValuestoLayout(a.costCenterLabel, a.costCenterLabel)
            } else {
                CostCenterLbl.setValuestoLayout(
                    a.costCenterLabel + " " + a.optionalLabel,
                    a.costCenterLabel+ " " + a.optionalLabel
                )
            }
        } else CostCenterLbl.visibility = View.GONE
    }

    /**
     * Same rule as the cost center field, driven by userIdLabel, userIdMandatory and
     * optionalLabel.
     */
    private fun setUserIdData(a: CompanyInfoDetails) {
        if (StringUtils.isNotEmpty(a.userIdLabel)) {
            UserId.visibility = View.VISIBLE
            if (a.userIdMandatory!!) {
                UserId.setValuestoLayout(a.userIdLabel, a.userIdLabel)
            } else {
                UserId.setValuestoLayout(
                    a.userIdLabel + " " + a.optionalLabel,
                    a.userIdLabel + " " + a.optionalLabel
                )
            }
        } else UserId.visibility = View.GONE
    }



    /**
     * Each name and email field is shown with its label, or hidden when the label is empty. The
     * validation code skips hidden fields.
     */
    private fun setUserInfo() {
        if (screenModel!!.userInfo != null) {
            userInfoLayout.visibility = View.VISIBLE
            val userInfo =
                screenModel!!.userInfo
            userInfoTitle.text = userInfo!!.title ?: ""
            if (StringUtils.isNotEmpty(userInfo.firstNameLabel)) {
                firstName.visibility = View.VISIBLE
                firstName.setValuestoLayout(userInfo.firstNameLabel, userInfo.firstNameLabel)
            } else firstName.visibility = View.GONE

            if (StringUtils.isNotEmpty(userInfo.lastNameLabel)) {
                lastName.visibility = View.VISIBLE
                lastName.setValuestoLayout(userInfo.lastNameLabel, userInfo.lastNameLabel)
            } else lastName.visibility = View.GONE

            if (StringUtils.isNotEmpty(userInfo.emailLabel)) {
                email.visibility = View.VISIBLE
                email.setValuestoLayout(userInfo.emailLabel, userInfo.emailLabel)
            } else email.visibility = View.GONE

        } else userInfoLayout.visibility = View.GONE
    }

    @Suppress("unused")
    @OnClick
    fun buttonClick() {
        // Uses the primary action's requestInfo when present, otherwise a new HashMap. Inside run,
        // this refers to that map, so the map is what dismissMapB receives.
        val action = screenModel?.primaryButton
        val map = action?.requestInfo ?: HashMap()
        map.run {
            put("timestamp", System.currentTimeMillis().toString())
            val userProfile2 : UserProfile2 = UserProfile2(firstName.editTextValue, lastName.editTextValue, email.editTextValue)
            // Cost center and user id are set only when something was typed, so empty optional
            // fields stay unset on the profile.
            if (StringUtils.isNotEmpty(CostCenterLbl.editTextValue)) {
                userProfile2.costCenter = CostCenterLbl.editTextValue
            }
            if (StringUtils.isNotEmpty(UserId.editTextValue)) {
                userProfile2.userId = UserId.editTextValue
            }
            if(StringUtils.isNotEmpty(screenModel?.companyInfo?.companyInfoLabel)){
                val companyInfo = StructureLevel()
                // Reads the same named levels the spinner lists. A null or empty subStructure, or
                // no entry at selectedIndex, leaves the fields null.
                val selectedLevel = screenModel?.companyInfo?.companyInfo?.subStructure
                    ?.filter { StringUtils.isNotEmpty(it?.levelName) }?.getOrNull(selectedIndex)
                companyInfo.levelName = selectedLevel?.levelName
                companyInfo.levelPath = selectedLevel?.levelPath
                companyInfo.level = selectedLevel?.level
                userProfile2.companyInfo = companyInfo
            }
            put("userInfo", userProfile2)
            // screenModel!! throws if no model is loaded. A missing address id is sent as "",
            // while linePackageId is sent as it is.
            put("portInAddressId", screenModel!!.userDetails?.portInAddressId ?: "")
            put("linePackageId", screenModel!!.linePackageId)
            transactionsPresenter.dismissMapB(screenModel?.primaryButton,this)
        }
    }

    @Suppress("unused")
    @OnClick
    fun onClickCancel() {
        // Cancel simply pops the fragment back stack; no request is sent.
        activity!!.supportFragmentManager.popBackStack()
    }

    @Suppress("unused")
    @OnClick
    fun selectAddress() {
        // Writes only the timestamp and the two ids into the primary action's map. It then sends
        // that map with a new Action whose resourceUrl is the customer details pageLink, so the
        // navigation goes to that link rather than to the primary action.
        val action = screenModel?.primaryButton
        val map = action?.requestInfo ?: HashMap()
        map.run {
            put("timestamp", System.currentTimeMillis().toString())
            put("portInAddressId", screenModel!!.userDetails?.portInAddressId ?: "")
            put("linePackageId", screenModel?.linePackageId?:"")
        }
        transactionsPresenter.dismissMapB(Action().also { it.resourceUrl = screenModel?.userDetails?.pageLink },map)
    }
    /**
     * For each of first name, last name and email, a non-empty label means the field is shown and
     * its entered value must be non-empty. Fields with empty labels pass. Email format is checked
     * separately in submitButtonEnable.
     */
    private fun userInfoValidation(): Boolean {
        if (!StringUtils.isEmpty(screenModel?.userInfo?.firstNameLabel)) {
            if (!StringUtils.isNotEmpty(screenModel?.userInfo?.firstNameLabel))
                return false
            if (!StringUtils.isNotEmpty(firstName?.editTextValue))
                return false
        }
        if (!StringUtils.isEmpty(screenModel?.userInfo?.lastNameLabel)) {
            if (!StringUtils.isNotEmpty(screenModel?.userInfo?.lastNameLabel))
                return false
            if (!StringUtils.isNotEmpty(lastName?.editTextValue))
                return false
        }
        if (!StringUtils.isEmpty(screenModel?.userInfo?.emailLabel)) {
            if (!StringUtils.isNotEmpty(screenModel?.userInfo?.emailLabel))
                return false
            if (!StringUtils.isNotEmpty(email?.editTextValue))
                return false
        }

        return true
    }
    /**
     * Cost center and user id are required only when their label is non-empty and their mandatory
     * flag is true. The flag is read with !!, so it must be present whenever its label is.
     */
    private fun companyInfoValidation():Boolean{
        if(!StringUtils.isEmpty(screenModel?.companyInfo?.costCenterLabel)){
            if(StringUtils.isNotEmpty(screenModel?.companyInfo?.costCenterLabel)){
                if(screenModel?.companyInfo?.costCenterMandatory!!){
                    if(!StringUtils.isNotEmpty(CostCenterLbl?.editTextValue)){
                        return false
                    }
                }
            }else{
                return false
            }
        }
        if(!StringUtils.isEmpty(screenModel?.companyInfo?.userIdLabel)){
            if(StringUtils.isNotEmpty(screenModel?.companyInfo?.userIdLabel)){
                if(screenModel?.companyInfo?.userIdMandatory!!){
                    if(!StringUtils.isNotEmpty(UserId?.editTextValue)){
                        return false
                    }
                }
            }else{
                return false
            }
        }

        return  true
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids registering the same subscriber twice across repeated
        // starts.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    override fun setListeners() {
        // The fragment is the single watcher for all five fields, so any keystroke clears the
        // email error and recomputes the button state.
        firstName?.addTextChangedListener(this)
        lastName?.addTextChangedListener(this)
        email?.addTextChangedListener(this)
        CostCenterLbl?.addTextChangedListener(this)
        UserId?.addTextChangedListener(this)
    }

    /**
     * Submit needs every shown user field filled, mandatory company fields filled, and, when the
     * email field is shown, text in it that passes Validations.isValidEmailText.
     */
    private fun submitButtonEnable(): Boolean {
        if (userInfoValidation() && companyInfoValidation()) {
            // Example: emailLabel non-empty, all required fields filled, and an email that fails
            // isValidEmailText gives false here.
            if (StringUtils.isNotEmpty(screenModel?.userInfo?.emailLabel) && !Validations.isValidEmailText(email.editTextValue)) {
                return false
            } else
                return true
        }
        return false
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        email.disableError()
    }
    override fun afterTextChanged(s: Editable?) {
        rightButton.isEnabled = submitButtonEnable()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onPause() {
        super.onPause()
        // Saves whether an email error is showing into the model, so onResume can show it again
        // after the field is redrawn. The focus listener is removed while paused and set again in
        // onResume.
        val hasEmailError = StringUtils.isNotEmpty(email?.errorText)
        screenModel?.run {
            showError = hasEmailError
        }

        email?.onFocusChangeListener = null
    }


    /**
     * When the email field loses focus with text that fails isValidEmailText, it shows
     * emailErrorInfo (or "") and disables submit. Gaining focus clears the error. The button is
     * enabled again on the next text change through afterTextChanged.
     */
    private val emailFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if(email != null){
            if(!hasFocus){
                if(!Validations.isValidEmailText(email.editTextValue)) {
                    email.setErrorInfo(screenModel?.emailErrorInfo?:"")
                    rightButton.isEnabled= false
                }
            }else{
                email.disableError()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        email?.onFocusChangeListener = emailFocusChangeListener
        // showError is read with !!, so the model must carry a value for it by the time the
        // fragment resumes.
        if(screenModel?.showError!!) email?.setErrorInfo(screenModel?.emailErrorInfo)
    }
    /**
     * The sticky event is removed first so that a later re-registration in onStart does not
     * deliver it again. A non-null model replaces the current one, the sections are redrawn with
     * the spinner choice kept, and the button state is recomputed.
     */
    @Subscribe(sticky = true)
    fun onPortInDetailsReceived(s: PortInDetailsScreenModel?) {
        ///for sticky events
        eventBus.removeStickyEvent(s)
        if (s != null) {
            screenModel = s
            setDataOnUi()
            rightButton.isEnabled = submitButtonEnable()
            BaseLibUtil.reportNewRelicMetrics(PortInDetailsFragment::class.java.simpleName)
        }
    }
    



    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the model under "extra_params", which loadFragmentArguments reads back as a
         * PortInDetailsScreenModel.
         */
        fun newInstance(screenModel: BaseModel?): PortInDetailsFragment {
            val fragment = PortInDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", screenModel)
            fragment.arguments = bundle
            return fragment
        }

        private val TAG = PortInDetailsFragment::class.java.simpleName
    }
}
