/*
 * Shows an editable list of email addresses taken from a parcelable model, checks them, and
 * submits them through the injected presenter. newInstance stores the model in the arguments,
 * loadFragmentArguments reads it back, and initialiseView renders the headers and hands the
 * model's emailList straight to the adapter. Adapter callbacks edit or remove entries, then re-run
 * validateEmailAddress and enableDisableBtn, which compares the list against backupEmailList to
 * decide whether the submit button is enabled. The right button builds a request map from the
 * trimmed, non-blank addresses. EventBus registration lasts only from onStart to onStop.
 */
package com.fenlato.ui.transactions.change_memo_bill

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.change_memo_bill.GalsaLorBillEmailModel
import com.fenlato.data.transactions.change_memo_bill.GalsaLorBillEmailObject
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Validations
import analytics.BaseLibUtil
import app.transactions.routing.SharedPrefsPresenter
import validation.DuplicateChecker
import org.greenrobot.eventbus.EventBus
import util.ListUtils
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class GalsaLorBillEmailFragment : AppHeaderFooterFragment() {
    @BindView(R.id.featurePlanLbl)
    lateinit var featurePlanLbl: MVBTextView

    @BindView(R.id.recyclerViewList)
    lateinit var recyclerViewList: RecyclerView

    @BindView(R.id.leftButton)
    lateinit var leftButton: CustomButtonNew

    @BindView(R.id.rightButton)
    lateinit var rightButton: CustomButtonNew

    /**
     * Dereferences screenModel with !!, so it throws unless loadFragmentArguments has already
     * stored the model.
     */
    public override fun getTitle(): String
        {
            return screenModel!!.getScreenTitle()
        }

    @Inject
    lateinit var presenter: SharedPrefsPresenter

    @Inject
    lateinit var eventBus: EventBus

    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Assigned only in loadFragmentArguments; emailList holds the rows being edited and
     * backupEmailList is the baseline that isUserMadeAnyChange compares against.
     */
    var screenModel: GalsaLorBillEmailModel? = null
        private set

    @BindView(R.id.additionalSubHeader)
    lateinit var additionalSubHeader: MVBTextView

    override fun getLayout(): Int {
        return R.layout.change_memo_bill_email_screen
    }

    override fun loadFragmentArguments() {
        // The key must match the one written in newInstance; a missing arguments bundle throws on
        // !!, and a non-null model of another BaseModel type makes the cast throw.
        screenModel = arguments!!.getParcelable<BaseModel>("extra_params") as GalsaLorBillEmailModel?
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        // A plain prefix followed by the value in bold markup; the version check uses the flags
        // overload from API 24 and the single-argument form on older releases.
        val uiSubTitle = screenModel!!.getSubHeader() + "<B>" + screenModel!!.uiSubTitleValue + "</B>"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            subHeader.setText(Html.fromHtml(uiSubTitle, Html.FROM_HTML_MODE_LEGACY))
        } else {
            subHeader.setText(Html.fromHtml(uiSubTitle))
        }

        val additionalSubTitle = screenModel!!.uiSubTitle1 + "<B>" + screenModel!!.uiSubTitle1Value + "</B>"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            additionalSubHeader.setText(Html.fromHtml(additionalSubTitle, Html.FROM_HTML_MODE_LEGACY))
        } else {
            additionalSubHeader.setText(Html.fromHtml(additionalSubTitle))
        }
        // Made visible unconditionally, even when both uiSubTitle1 parts are empty.
        additionalSubHeader.setVisibility(View.VISIBLE)

        featurePlanLbl.text = screenModel!!.memoeBillTitle
        // The model's own list is passed to the adapter, so the callbacks below read and write the
        // same entries by position.
        val infoItems = screenModel!!.emailList!!
        setAdapter(infoItems)
        BaseLibUtil.reportNewRelicMetrics(GalsaLorBillEmailFragment::class.java.getSimpleName())
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    private val onEmailListItemClickListener: GalsaLorBillEmailAdapter.OnClickedCallback = object : GalsaLorBillEmailAdapter.OnClickedCallback {
        override fun onAddAnotherEmailClick(pos: Int) {
            Logger.d(TAG, "Add another email clicked." + pos)
            // Adding a row changes nothing here; only the submit button state is re-evaluated.
            enableDisableBtn(true)
        }

        override fun onDeleteEmailClick(pos: Int) {
            Logger.d(TAG, "Delete email clicked." + pos)
            // pos is not range-checked, so an out-of-range position throws; validation runs next
            // so the remaining rows get fresh isValid flags.
            screenModel!!.emailList!!.removeAt(pos)
            validateEmailAddress()
            enableDisableBtn(true)
        }

        override fun onEmailChanged(size: Int, pos: Int, email: String) {
            Logger.d(TAG, "Updated email :" + pos + "  - emails:" + email)
            // Positions outside the list are ignored, so a stale callback cannot write past the
            // end; the size argument is not used.
            if (pos > -1) {
                if (pos < screenModel!!.emailList!!.size) {
                    screenModel!!.emailList!!.get(pos).email = email
                    enableDisableBtn(true)
                }
            }
        }
    }

    private fun setAdapter(adapterItems: ArrayList<GalsaLorBillEmailObject>) {
        recyclerViewList.setHasFixedSize(true)

        val padap: RecyclerView.LayoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        (padap as LinearLayoutManager).setAutoMeasureEnabled(false)
        recyclerViewList.setLayoutManager(padap)

        adapter = GalsaLorBillEmailAdapter(activity, adapterItems, onEmailListItemClickListener)
        recyclerViewList.setAdapter(adapter)
    }

    @OnClick(R.id.leftButton, R.id.rightButton)
    internal fun onFooterButtonsClicked(v: View) {
        when (v.getId()) {
            R.id.leftButton -> {
                // Going back discards edits without validating or submitting.
                fragmentManager!!.popBackStack()
            }

            R.id.rightButton -> {
                Logger.d(TAG, "right btn is clicked.")
                // Validation runs again at submit time, which also refreshes every row's isValid
                // flag.
                val valid = validateEmailAddress()
                if (valid) {
                    Logger.d(TAG, "Continue submit req.")

                    if (screenModel != null) {
                        if (screenModel!!.getPrimaryButton() != null) {
                            // Without a resource URL on the primary button the click does nothing,
                            // with no message.
                            if (!TextUtils.isEmpty(screenModel!!.getPrimaryButton().getResourceUrl())) {
                                val emailList: ArrayList<String> = ArrayList<String>()
                                var index = 0
                                while (index < screenModel!!.emailList!!.size) {
                                    addEmails(emailList, index)
                                    index++
                                }

                                val map: HashMap<String, Any> = HashMap<String, Any>()
                                setRequestInfo(map, emailList)
                                Logger.d(TAG, "request info :::" + map)
                                presenter.submitRequest(screenModel!!.getPrimaryButton(), map)
                            }
                        }
                    }
                } else {
                    if (adapter != null) {
                        // On failure the whole list is redrawn so rows can show the isValid flags
                        // just set.
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }

            else -> {}
        }
    }

    private fun addEmails(emails: ArrayList<String>, index: Int) {
        val email = screenModel!!.emailList!!.get(index).email!!
        if (!TextUtils.isEmpty(email.trim())) {
            emails.add(screenModel!!.emailList!!.get(index).email!!.trim())
        }
    }

    private fun setRequestInfo(reqMap: HashMap<String, Any>, emails: ArrayList<String>) {
        // The timestamp is the current epoch milliseconds as a string; a null userId is sent as an
        // empty string.
        reqMap.put("timestamp", "" + System.currentTimeMillis())
        reqMap.put("userId", screenModel!!.getUserId() ?: "")
        if (!TextUtils.isEmpty(screenModel!!.accountNo)) {
            reqMap.put("accountNo", screenModel!!.accountNo ?: "")
        }
        if (!TextUtils.isEmpty(screenModel!!.mtn)) {
            reqMap.put("mtn", screenModel!!.mtn ?: "")
        }
        // The key is left out for an empty list, though the submit path only gets here after
        // validation has required at least one address.
        if (emails.isNotEmpty()) {
            reqMap.put("emailList", emails)
        }
    }

    fun validateEmailAddress(): Boolean {
        var isEmailEdittextValid = ListUtils.isNotEmpty(screenModel!!.emailList)
        var hasEmailsEntered = false

        var emails: MutableList<String> = ArrayList<String>()
        for (index in screenModel!!.emailList!!.indices) {
            val email = screenModel!!.emailList!!.get(index).email!!.trim()
            if (!TextUtils.isEmpty(email)) {
                hasEmailsEntered = true
                emails.add(email)
            }

            // A lone blank row fails validation but keeps its previous isValid flag.
            if (screenModel!!.emailList!!.size == 1 && TextUtils.isEmpty(email)) {
                isEmailEdittextValid = false
            } else if (TextUtils.isEmpty(email) || Validations.isValidEmailText(email)) {
                screenModel!!.emailList!!.get(index).isValid = true
            } else {
                isEmailEdittextValid = false
                screenModel!!.emailList!!.get(index).isValid = false
            }
        }

        // Only non-blank trimmed addresses are compared, so several blank rows never count as
        // duplicates.
        val isDuplicateEmails = DuplicateChecker.hasDuplicates(emails)
        Logger.d(TAG, "validate email address")
        Logger.d(TAG, "duplicate email address found?:$isDuplicateEmails")

        return isEmailEdittextValid && hasEmailsEntered && !isDuplicateEmails
    }

    internal fun enableDisableBtn(enable: Boolean) {
        // The button is enabled only when the list differs from the backup and is valid; every
        // caller shown passes true.
        if (isUserMadeAnyChange() && validateEmailAddress()) {
            Logger.d(TAG, "enabled submit button :$enable")
            rightButton.setEnabled(enable)
        } else {
            rightButton.setEnabled(false)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d(TAG, "on resume called.")
        if (getActivity() == null) {
            return
        }
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
            }
        }, 1000)
    }

    /**
     * Compares rows by position with the backup. Backup [a,b] with current [a,c] returns true at
     * index 1. Current [a] returns true because the list shrank. Current [a,b,""] returns false,
     * since a trailing blank row has no backup entry to differ from. Current [a,b,d] returns true.
     */
    private fun isUserMadeAnyChange(): Boolean {
        var isUserMadeAnyChanges = false
        for (index in screenModel!!.emailList!!.indices) {
            var screenEmail: String? = null
            val newEmail = screenModel!!.emailList!!.get(index).email!!.trim()
            if (index < screenModel!!.backupEmailList!!.size) {
                screenEmail = screenModel!!.backupEmailList!!.get(index).email!!.trim()
            }

            // Takes the branch when the list is no shorter than the backup and the row is blank or
            // has a backup counterpart; any other row, such as a new non-blank one or any row of a
            // shrunken list, counts as a change.
            if ((TextUtils.isEmpty(newEmail) || index < screenModel!!.backupEmailList!!.size) && screenModel!!.emailList!!.size >= screenModel!!.backupEmailList!!.size) {
                if (screenEmail != null) {
                    if (newEmail != screenEmail) {
                        Logger.d(TAG, "email address changed .")
                        return true
                    }
                }
            } else {
                Logger.d(TAG, "email address object changed .")
                isUserMadeAnyChanges = true
            }
        }

        return isUserMadeAnyChanges
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard keeps repeated onStart calls from registering twice.
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG: String? = GalsaLorBillEmailFragment::class.java.getSimpleName()

        /**
         * Stores the model under the key that loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): GalsaLorBillEmailFragment {
            val fragment: GalsaLorBillEmailFragment = GalsaLorBillEmailFragment()
            val args = Bundle()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }
    }
}
