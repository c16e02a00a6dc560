/*
 * Connects a ListItemHolder to its row views in the form ButterKnife expects. The constructor
 * looks up each required view by id, assigns it to the holder's lateinit fields, and attaches
 * listeners that forward to the holder's annotated methods. The e-mail field gets both a focus
 * listener and a TextWatcher, while the delete icon and the "add another" area get debounced click
 * listeners. The views that carry listeners, and the watcher, are kept in fields so unbind can
 * detach exactly those, and unbind may run only once.
 */
package com.fenlato.ui.transactions.change_memo_bill

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class `GalsaLorBillEmailAdapter$ListItemHolder_ViewBinding`(target: GalsaLorBillEmailAdapter.ListItemHolder, view: View): Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private var target: GalsaLorBillEmailAdapter.ListItemHolder? = target
    private var emailEditTextView: View? = null
    private var emailEditTextWatcher: TextWatcher? = null
    private var deleteIconView: View? = null
    private var addAnotherEmailView: View? = null

    init {
        target.emailLbl = Utils.findRequiredViewAsType(view, R.id.email_lbl, "field 'emailLbl'", TextView::class.java)
        target.emailErrorField = Utils.findRequiredViewAsType(view, R.id.email_error_field, "field 'emailErrorField'", TextView::class.java)

        // findRequiredView throws if the id is missing from the inflated layout; the description
        // string names the field and methods for that error message.
        val view1 = Utils.findRequiredView(view, R.id.emailEditText, "field 'emailEditText', method 'onFocusChangedEvent\$app_playstoreRelease', and method 'onTextChangedEvent\$app_playstoreRelease'")
        target.emailEditText = Utils.castView(view1, R.id.emailEditText, "field 'emailEditText'", EditText::class.java)
        emailEditTextView = view1
        val listener = object: View.OnFocusChangeListener{
            // The focus flag is ignored; onFocusChangedEvent reads hasFocus itself.
            override fun onFocusChange(view: View, b: Boolean) { target.onFocusChangedEvent() } }
        view1.onFocusChangeListener = listener
        val view2 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Only onTextChanged forwards, so the holder is called once per text change, including
            // the setText done during binding.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                target.onTextChangedEvent()
            }

            override fun afterTextChanged(s: Editable) {}
        }
        // The same watcher instance is kept so unbind can remove it.
        emailEditTextWatcher = view2
        (view1 as TextView).addTextChangedListener(view2)
        val view3 = Utils.findRequiredView(view, R.id.deleteIconLbl, "field 'deleteIconLbl' and method 'onDeleteIconClicked\$app_playstoreRelease'")
        target.deleteIconLbl = Utils.castView(view3, R.id.deleteIconLbl, "field 'deleteIconLbl'", ImageView::class.java)
        deleteIconView = view3
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap
        // does not add two rows or report a delete twice.
        view3.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) { target.onDeleteIconClicked() }
        })
        // rootLayout is only looked up; it gets no listener.
        target.rootLayout = Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'rootLayout'", LinearLayout::class.java)
        val view4 = Utils.findRequiredView(view, R.id.addAnotherEmail,
            "field 'addAnotherEmail' and method 'onAnotherEmailClicked\$app_playstoreRelease'")
        target.addAnotherEmail = Utils.castView(view4, R.id.addAnotherEmail, "field 'addAnotherEmail'", LinearLayout::class.java)
        addAnotherEmailView = view4
        view4.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View?) {target.onAnotherEmailClicked() } })

        target.addAnotherEmailLink = Utils.findRequiredViewAsType(view, R.id.addAnotherEmailLink, "field 'addAnotherEmailLink'", MVBTextView::class.java)
        target.addAnotherEmailLinkCount = Utils.findRequiredViewAsType(view, R.id.addAnotherEmailLinkCount, "field 'addAnotherEmailLinkCount'", MVBTextView::class.java)
    }

    /**
     * Removes every listener attached in init and drops the references to the views.
     */
    override fun unbind() {
        val target = this.target
        if (target == null) {
            // A second unbind fails here because target was cleared by the first.
            throw IllegalStateException("Bindings already cleared.")
        } else {
            this.target = null
            emailEditTextView!!.onFocusChangeListener = null
            (emailEditTextView as TextView).removeTextChangedListener(emailEditTextWatcher)
            emailEditTextWatcher = null
            emailEditTextView = null
            deleteIconView!!.setOnClickListener(null)
            deleteIconView = null
            addAnotherEmailView!!.setOnClickListener(null)
            addAnotherEmailView = null
        }
    }
}
