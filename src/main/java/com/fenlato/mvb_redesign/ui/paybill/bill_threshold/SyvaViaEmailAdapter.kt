/*
 * Shows a list of GalsaLorBillEmailObject items as editable email rows in a RecyclerView.
 * onCreateViewHolder inflates a row, and ListItemHolder binds its views through ButterKnife.
 * onBindViewHolder fills the row from the item at that position: a numbered label, the stored
 * email, the error state, the delete icon and the add link. Row events go to EmailActionListener
 * first. Text changes report the trimmed text, and delete reports the position and then redraws.
 * Add reports the position and then appends a blank entry, with a fresh id, to emailList.
 */
package com.fenlato.mvb_redesign.ui.paybill.bill_threshold

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnFocusChange
import butterknife.OnTextChanged
import com.fenlato.R
import com.fenlato.data.transactions.change_memo_bill.GalsaLorBillEmailObject
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Validations

/**
 * activity must be non-null whenever focus handling or error styling runs, since both dereference
 * it with !!.
 */
class SyvaViaEmailAdapter(
    private val activity: FragmentActivity?,
    private var emailList: ArrayList<GalsaLorBillEmailObject>,
    private val listener: EmailActionListener?,
    private val isEnabledByUser: Boolean,
    private val canAddEmails: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface EmailActionListener {
        /**
         * Receives the clicked row's adapter position as viewAdvance.
         */
        fun onDeleteEmailClick(viewAdvance: Int)
        fun onAddAnotherEmailClick(maxEmailListDuplicatePosition: Int)
        /**
         * This adapter always passes 0 as viewAdvance and the row's position as
         * maxEmailListDuplicatePosition.
         */
        fun onEmailChanged(
            viewAdvance: Int,
            maxEmailListDuplicatePosition: Int,
            emailArg: String?
        )
    }

    /**
     * Declared inner so the handlers can reach emailList, activity and notifyDataSetChanged.
     */
    inner class ListItemHolder constructor(v: View, private val listener: EmailActionListener?) :
        RecyclerView.ViewHolder(v) {

        init {
            // Fills the lateinit view fields and attaches the annotated handlers; none of the
            // fields may be read before this runs.
            ButterKnife.bind(this, v)
        }

        @BindView(R.id.email_lbl)
        lateinit var emailLbl: TextView

        @BindView(R.id.email_error_field)
        lateinit var emailErrorField: TextView

        @BindView(R.id.emailEditText)
        lateinit var emailEditText: EditText

        @BindView(R.id.deleteIconLbl)
        lateinit var deleteIconLbl: ImageView

        @BindView(R.id.root_layout)
        lateinit var rootLayout: LinearLayout

        @BindView(R.id.addAnotherEmail)
        lateinit var addAnotherEmail: LinearLayout

        @BindView(R.id.addAnotherEmailLink)
        lateinit var addAnotherEmailLink: MVBTextView

        @OnClick(R.id.addAnotherEmail)
        internal fun onAnotherEmailClicked() {
            // adapterPosition is -1 when the holder has no current position, and every handler
            // ignores the event then.
            if (adapterPosition > -1) {
                listener!!.onAddAnotherEmailClick(adapterPosition)
                // Read before the add so the new id is above all existing ids, e.g. ids 1, 2, 5
                // give 6.
                val uniqueId = emailListItemId
                // The blank entry copies the clicked row's labels, error text and maxNumber with
                // an empty email, and it goes to the end of the list.
                emailList[adapterPosition].let { currentEmail ->
                    val blankEmail = GalsaLorBillEmailObject(
                        uniqueId,
                        currentEmail.emailLabel,
                        currentEmail.inLineError,
                        currentEmail.addLabel,
                        "",
                        currentEmail.maxNumber,
                        true
                    )
                    emailList.add(blankEmail)
                }
                // A full redraw lets the former last row hide its add link and the new last row
                // show it.
                notifyDataSetChanged()
            }
        }

        @OnFocusChange(R.id.emailEditText)
        internal fun onFocusChangedEvent() {
            // The keyboard is shown when the field gains focus and hidden when it loses focus.
            val imm: InputMethodManager =
                activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (emailEditText.hasFocus()) {
                emailEditText.setBackgroundResource(R.drawable.edittext_focused_blue)
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            } else {
                emailEditText.setBackgroundResource(R.drawable.edittext_botom_border)
                imm.hideSoftInputFromWindow(itemView.windowToken, 0)
            }
            // Validation runs on both focus gain and focus loss. Empty text is never flagged, and
            // " a@b " is checked as "a@b".
            var email: String = emailEditText.text!!.toString()
            if (!TextUtils.isEmpty(email)) {
                email = email.trim()
            }
            if (adapterPosition > -1) {
                if (!TextUtils.isEmpty(email) && !Validations.isValidEmailText(email)) {
                    // A valid or empty entry leaves isValid unchanged here.
                    emailList[adapterPosition].isValid = false
                    invalidEmailValidation(emailList[adapterPosition].inLineError, emailErrorField, emailEditText, false)
                }
            }
        }

        @OnTextChanged(R.id.emailEditText)
        internal fun onTextChangedEvent() {
            if (adapterPosition > -1) {
                val email: String = emailEditText.text!!.toString()
                if (!TextUtils.isEmpty(email)) {
                    val rtrmEmail: String = email.trim()
                    // Any non-empty text clears the error display without re-running the email
                    // check.
                    listener!!.onEmailChanged(0, adapterPosition, rtrmEmail)
                    invalidEmailValidation(
                        emailList[adapterPosition].inLineError, emailErrorField,
                        emailEditText, true
                    )
                } else {
                    // Empty text is reported as "" and the error display is left as it is.
                    listener!!.onEmailChanged(0, adapterPosition, "")
                }
            }
        }

        @OnClick(R.id.deleteIconLbl)
        internal fun onDeleteIconClicked() {
            if (adapterPosition > -1) {
                // This handler only notifies and redraws; any change to the list is up to the
                // listener.
                listener!!.onDeleteEmailClick(adapterPosition)
                notifyDataSetChanged()
            }
        }
    }

    // One above the highest id currently in the list.
    val emailListItemId: Int
        get() {
            // An empty list gives 1; ids 3 and 7 give 8.
            var maxNumberID = 0
            emailList.forEachIndexed { index, _ ->
                if (emailList[index].id > maxNumberID) {
                    maxNumberID = emailList[index].id
                }
            }
            maxNumberID++
            return maxNumberID
        }

    override fun getItemCount(): Int = emailList.size

    fun invalidEmailValidation(
        errorMsg: String?,
        errorField: TextView,
        emailEditText: EditText,
        isValid: Boolean
    ) {
        // true hides and clears the error and sets the focused background; false shows errorMsg
        // with the error border.
        if (isValid) {
            errorField.visibility = View.GONE
            errorField.text = ""
            emailEditText.background = activity!!.getDrawable(R.drawable.edittext_focused_blue)
        } else {
            errorField.visibility = View.VISIBLE
            errorField.text = errorMsg
            errorField.setTextColor(Color.parseColor("#000000"))
            emailEditText.background = activity!!.getDrawable(R.drawable.edittext_botton_error_border)
        }
    }

    /**
     * Rows are recycled, so every visual state is set in both directions here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, adapterPosition: Int) {
        val listViewHolder = holder as ListItemHolder
        listViewHolder.rootLayout.visibility = View.VISIBLE
        val emailLbl = emailList[adapterPosition].emailLabel
        // The label must be non-null. An empty label hides it; otherwise "Email" at position 1
        // shows as "Email 2".
        if (emailLbl!!.length == 0) {
            listViewHolder.emailLbl.visibility = View.GONE
        } else {
            listViewHolder.emailLbl.visibility = View.VISIBLE
            val lblText = emailList[adapterPosition].emailLabel +
                    " " + (adapterPosition + 1)
            listViewHolder.emailLbl.text = lblText
        }

        // setText fires the row's text watcher, so binding can report the stored email through
        // onEmailChanged and restyle the field.
        listViewHolder.emailEditText.setText(emailList[adapterPosition].email)
        listViewHolder.emailEditText.setBackgroundResource(R.drawable.edittext_botom_border)
        // Done clears focus, which runs onFocusChangedEvent to hide the keyboard and validate.
        listViewHolder.emailEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listViewHolder.emailEditText.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // isValid is kept on the item so an error reappears after the row is recycled and rebound.
        if (!emailList[adapterPosition].isValid) {
            invalidEmailValidation(emailList[adapterPosition].inLineError, listViewHolder.emailErrorField,
                listViewHolder.emailEditText, false)
        } else {
            listViewHolder.emailErrorField.text = ""
            listViewHolder.emailErrorField.visibility = View.GONE
        }

        // The delete icon is INVISIBLE on the first row (keeping its space), so the first entry
        // cannot be deleted.
        updateDeleteIcon(listViewHolder, adapterPosition)
        updateAddAnotherEmail(listViewHolder, adapterPosition)

        // Editing and the add link need both flags; either one false disables the field.
        if (isEnabledByUser && canAddEmails) {
            listViewHolder.emailEditText.isEnabled = true
            listViewHolder.emailEditText.isEnabled = true
            listViewHolder.addAnotherEmailLink.visibility = View.VISIBLE
        } else {
            listViewHolder.emailEditText.isEnabled = false
            listViewHolder.addAnotherEmailLink.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.bill_threshold_email_adapter, parent, false)
        return ListItemHolder(v, listener)
    }

    private fun updateDeleteIcon(emailHolder: ListItemHolder, position: Int) {
        if (position == 0) {
            emailHolder.deleteIconLbl.visibility = View.INVISIBLE
        } else {
            emailHolder.deleteIconLbl.visibility = View.VISIBLE
        }
    }

    private fun updateAddAnotherEmail(emailHolder: ListItemHolder, position: Int) {
        // The add row shows only on the last row, and only below that item's maxNumber. With
        // maxNumber 3 and three entries, the last row is position 2, 2 < 2 fails, and the add row
        // is hidden.
        if (position < emailList[position].maxNumber - 1) {
            if (position == emailList.size - 1) {
                emailHolder.addAnotherEmail.visibility = View.VISIBLE
                emailHolder.addAnotherEmailLink.text = emailList[position].addLabel
                // OR-ing in the underline keeps the link's other paint flags.
                emailHolder.addAnotherEmailLink.paintFlags =
                    emailHolder.addAnotherEmailLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                emailHolder.addAnotherEmail.visibility = View.GONE
            }
        } else {
            emailHolder.addAnotherEmail.visibility = View.GONE
        }

    }
}
