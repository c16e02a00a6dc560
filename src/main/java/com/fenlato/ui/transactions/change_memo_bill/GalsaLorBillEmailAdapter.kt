/*
 * Shows an editable list of e-mail rows, one per GalsaLorBillEmailObject in emailList, which the
 * adapter both reads and changes. onBindViewHolder fills each row's numbered label, text and error
 * state, then decides whether the delete icon and the "add another" link appear. ListItemHolder
 * handles taps, focus changes and typing. It reports them through OnClickedCallback, appends new
 * rows itself, and writes isValid back into the list so the next bind shows the error again.
 * invalidEmailValidation is the shared step that switches a row between its error look and its
 * focused look.
 */
package com.fenlato.ui.transactions.change_memo_bill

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
 * context and listener are nullable but are dereferenced with !! on focus changes, taps and
 * validation, so both must be set before rows become interactive.
 */
class GalsaLorBillEmailAdapter(private val context: FragmentActivity?, private val emailList: ArrayList<GalsaLorBillEmailObject>,
    private val listener: OnClickedCallback?):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Positions are the holder's adapterPosition at the time of the event; this adapter only ever
     * passes 0 as the type of onEmailChanged.
     */
    interface OnClickedCallback {
        fun onAddAnotherEmailClick(position:Int)
        fun onDeleteEmailClick(position: Int)
        fun onEmailChanged(type:Int,position: Int,email:String)
    }

    override fun getItemCount(): Int { return emailList.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.change_memo_bill_email_screen_adapter, parent, false)
        return ListItemHolder(v,listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ListItemHolder?
        if (emailList[position] != null) {
            holder!!.rootLayout.visibility = View.VISIBLE
            // Rows are numbered from 1, so the row at position 2 shows emailLabel followed by "
            // 3".
            holder.emailLbl.text = emailList[position].emailLabel+" "+(position+1)
            // setText fires the row's TextWatcher, which runs onTextChangedEvent and resets the
            // field to the focused, error-free look; the background reset and the isValid check
            // below must come after it.
            holder.emailEditText.setText(emailList[position].email)
            holder.emailEditText.setBackgroundResource(R.drawable.edittext_botom_border)
            // Done clears focus, which runs onFocusChangedEvent to validate the text and hide the
            // keyboard; returning true consumes the action.
            holder.emailEditText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) { holder.emailEditText.clearFocus(); return@setOnEditorActionListener true }
                false }

            // A stored isValid of false shows the row's inLineError again, so an error survives
            // recycling and rebinds.
            if(!emailList[position].isValid) invalidEmailValidation(emailList[position].inLineError,holder.emailErrorField,holder.emailEditText,false)
            else { holder.emailErrorField.text =""; holder.emailErrorField.visibility = View.GONE; }

            handleDeleteBtn(holder,position); handleEmailBtnLayout(holder,position)
        } else { holder!!.rootLayout.visibility = View.GONE }
    }

    // The "add another" link shows only on the last row, with the number of e-mails still allowed
    private fun handleEmailBtnLayout(holder: ListItemHolder, position: Int) {
        // Uses this row's maxNumber: with maxNumber 5 and three rows, position 2 is last and 2 <
        // 4, so the link shows "(2)"; a fifth row at position 4 fails 4 < 4 and hides it.
        if(position < emailList[position].maxNumber-1 && (position == emailList.size-1)) {
            holder.addAnotherEmail.visibility = View.VISIBLE
            holder.addAnotherEmailLink.text = emailList[position].addLabel
            val remCnt = "("+(emailList[position].maxNumber-(position+1))+")"
            holder.addAnotherEmailLinkCount.text = remCnt
            holder.addAnotherEmailLink.paintFlags = holder.addAnotherEmailLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }  else { holder.addAnotherEmail.visibility = View.GONE }
    }

    private fun handleDeleteBtn(holder: ListItemHolder, position: Int) {
        // The first row can never be deleted; INVISIBLE rather than GONE keeps its space so the
        // rows line up.
        if(position == 0) holder.deleteIconLbl.visibility = View.INVISIBLE
        else holder.deleteIconLbl.visibility = View.VISIBLE
    }

    /**
     * Declared inner so it can reach emailList, context and the adapter's notify and validation
     * methods.
     */
    inner class ListItemHolder(v: View, private val customListener: OnClickedCallback?) : RecyclerView.ViewHolder(v) {

        init { ButterKnife.bind(this, v) }

        private val view: View? = v

        @BindView(R.id.email_lbl)
        lateinit var emailLbl: TextView

        @BindView(R.id.email_error_field)
        lateinit var emailErrorField: TextView

        @BindView(R.id.emailEditText)
        lateinit var emailEditText: EditText

        @BindView(R.id.addAnotherEmail)
        lateinit var addAnotherEmail: LinearLayout

        @BindView(R.id.addAnotherEmailLink)
        lateinit var addAnotherEmailLink: MVBTextView

        @BindView(R.id.addAnotherEmailLinkCount)
        lateinit var addAnotherEmailLinkCount: MVBTextView

        @OnClick(R.id.addAnotherEmail)
        internal fun onAnotherEmailClicked() {
            // adapterPosition is -1 while the row has no current position, for example during a
            // pending update, and the tap is then ignored.
            if (adapterPosition > -1) {customListener!!.onAddAnotherEmailClick(adapterPosition)

                // The new row copies the labels, error text and maxNumber of the tapped row,
                // starts with an empty address and isValid true, and takes the next free id.
                val newElement = GalsaLorBillEmailObject(getEmailListItemId(), emailList[adapterPosition].emailLabel, emailList[adapterPosition].inLineError, emailList[adapterPosition].addLabel, "", emailList[adapterPosition].maxNumber,true)
                emailList.add(newElement)
                // A full rebind moves the link to the new last row, updates its remaining count
                // and renumbers the labels.
                notifyDataSetChanged()
            }
        }

        @BindView(R.id.deleteIconLbl)
        lateinit var deleteIconLbl: ImageView

        @OnClick(R.id.deleteIconLbl)
        internal fun onDeleteIconClicked() {
            // Nothing is removed from emailList here; the position is only reported, and then
            // every row is rebound.
            if (adapterPosition > -1) { customListener!!.onDeleteEmailClick(adapterPosition); notifyDataSetChanged()}
        }

        @BindView(R.id.root_layout)
        lateinit var rootLayout: LinearLayout

        @OnFocusChange(R.id.emailEditText)
        internal fun onFocusChangedEvent() {
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Gaining focus shows the blue background and forces the keyboard; losing focus
            // restores the bottom border and hides the keyboard.
            if (emailEditText.hasFocus()) { emailEditText.setBackgroundResource(R.drawable.edittext_focused_blue); imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY) }
            else{ emailEditText.setBackgroundResource(R.drawable.edittext_botom_border); imm.hideSoftInputFromWindow(view!!.windowToken, 0) }

            val enteredEmail = emailEditText.text!!.toString(); val email = if (!TextUtils.isEmpty(enteredEmail)) enteredEmail.trim().toString() else enteredEmail
            // Empty text counts as valid. Non-empty text rejected by Validations.isValidEmailText
            // sets isValid false and shows the error. That flag is what onBindViewHolder reads
            // later.
            if(adapterPosition > -1){ if(!TextUtils.isEmpty(email) && !Validations.isValidEmailText(email)) { emailList[adapterPosition].isValid=false; invalidEmailValidation(emailList[adapterPosition].inLineError,emailErrorField,emailEditText,false)  } else { emailList[adapterPosition].isValid=true } } }

        /**
         * Runs on every text change. It reports the trimmed text with type 0 and clears the error
         * look, so an error shown on focus loss disappears once the user types, while isValid
         * stays unchanged until the next focus change.
         */
        @OnTextChanged(value = [R.id.emailEditText], callback = OnTextChanged.Callback.TEXT_CHANGED)
        internal fun onTextChangedEvent() { if (adapterPosition > -1) { val enteredString = emailEditText.text!!.toString(); val string = if (!TextUtils.isEmpty(enteredString)) enteredString.trim().toString() else enteredString; customListener!!.onEmailChanged(0,adapterPosition, string); invalidEmailValidation(emailList[adapterPosition].inLineError,emailErrorField,emailEditText,true) } }

    }

    /**
     * Returns the largest id plus one, so ids 1, 4 and 2 give 5. An empty list, or ids all 0 or
     * below, gives 1.
     */
    fun getEmailListItemId():Int{ var i = 0; for (k in emailList.indices){if(emailList[k].id > i) i = emailList[k].id; }; return ++i }

    /**
     * true hides the message and sets the focused-blue border; false shows errorMsg in black with
     * the error border.
     */
    fun invalidEmailValidation(errorMsg: String?, errorField: TextView, emailEditText: EditText, isValid:Boolean){
        if(isValid){ errorField.visibility = View.GONE; errorField.text =""; emailEditText.background = context!!.getDrawable(R.drawable.edittext_focused_blue) }
        else { errorField.visibility = View.VISIBLE; errorField.text = errorMsg; errorField.setTextColor(Color.parseColor("#000000")); emailEditText.background = context!!.getDrawable(R.drawable.edittext_botton_error_border) }
    }
}
