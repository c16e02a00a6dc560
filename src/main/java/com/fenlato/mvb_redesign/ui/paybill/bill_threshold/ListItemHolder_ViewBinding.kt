/*
 * Connects a ListItemHolder to the views of one email row. The init block finds each required view
 * by id, casts it, stores it on the holder, and attaches focus, text-change and click listeners
 * that call the holder's handlers. The views that carry listeners, and the text watcher, are kept
 * in fields so that unbind can remove exactly those listeners. unbind works once: it nulls target
 * first, so a second call throws.
 */
package com.fenlato.mvb_redesign.ui.paybill.bill_threshold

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

// Named after the holder's binary class name, which is how ButterKnife finds this binding.
class `SyvaViaEmailAdapter$ListItemHolder_ViewBinding`(
    target: SyvaViaEmailAdapter.ListItemHolder,
    view: View
) : Unbinder {

    /**
     * Non-null until unbind runs; the null check in unbind relies on it.
     */
    private var target: SyvaViaEmailAdapter.ListItemHolder? = target
    /**
     * These references exist only so unbind can detach the listeners added in init.
     */
    private var emailEditTextView: View? = null
    private var emailTextWatcher: TextWatcher? = null
    private var deleteIconView: View? = null
    private var addAnotherEmailView: View? = null

    init {
        // findRequiredViewAsType fails with the given description if the id is missing or the view
        // has another type, so the row layout must contain every id looked up here.
        target.emailLbl = Utils.findRequiredViewAsType(view, R.id.email_lbl, "field 'emailLbl'", TextView::class.java)
        target.emailErrorField =
            Utils.findRequiredViewAsType(view, R.id.email_error_field, "field 'emailErrorField'", TextView::class.java)

        // One lookup serves the field and both handlers, which is why its description names all
        // three.
        val emailEditTextView = Utils.findRequiredView(
            view, R.id.emailEditText,
            "field 'emailEditText', method 'onFocusChangedEvent\$app_playstoreRelease', and method 'onTextChangedEvent\$app_playstoreRelease'"
        )
        target.emailEditText =
            Utils.castView(emailEditTextView, R.id.emailEditText, "field 'emailEditText'", EditText::class.java)
        this.emailEditTextView = emailEditTextView

        // Gaining and losing focus both call the same handler, which checks hasFocus itself.
        emailEditTextView.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                target.onFocusChangedEvent()
            }
        })

        val emailEditTextTextWatcher: TextWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Only this callback forwards. The holder reads the text from the field, so the
                // arguments are ignored.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    target.onTextChangedEvent()
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        // Kept because removeTextChangedListener needs this same watcher instance.
        emailTextWatcher = emailEditTextTextWatcher
        (emailEditTextView as TextView).addTextChangedListener(emailEditTextTextWatcher)

        val deleteIconView = Utils.findRequiredView(
            view, R.id.deleteIconLbl,
            "field 'deleteIconLbl' and method 'onDeleteIconClicked\$app_playstoreRelease'"
        )
        target.deleteIconLbl =
            Utils.castView(deleteIconView, R.id.deleteIconLbl, "field 'deleteIconLbl'", ImageView::class.java)
        this.deleteIconView = deleteIconView
        // Debounced so that a quick repeat tap does not call the handler twice.
        deleteIconView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onDeleteIconClicked()
            }
        })

        // rootLayout and addAnotherEmailLink are bound as fields only and get no listeners, so
        // unbind has nothing to detach for them.
        target.rootLayout =
            Utils.findRequiredViewAsType(view, R.id.root_layout, "field 'rootLayout'", LinearLayout::class.java)

        val addAnotherEmailView = Utils.findRequiredView(
            view, R.id.addAnotherEmail,
            "field 'addAnotherEmail' and method 'onAnotherEmailClicked\$app_playstoreRelease'"
        )
        target.addAnotherEmail =
            Utils.castView(addAnotherEmailView, R.id.addAnotherEmail, "field 'addAnotherEmail'", LinearLayout::class.java)
        this.addAnotherEmailView = addAnotherEmailView
        addAnotherEmailView.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onAnotherEmailClicked()
            }
        })

        target.addAnotherEmailLink = Utils.findRequiredViewAsType(
            view, R.id.addAnotherEmailLink, "field 'addAnotherEmailLink'",
            MVBTextView::class.java
        )
    }

    override fun unbind() {
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        }
        // The holder's view fields are not reset; only the listeners and this binding's own
        // references are cleared.
        target = null

        // The non-null assertions hold because init set all three views before any unbind.
        emailEditTextView!!.onFocusChangeListener = null
        (emailEditTextView as TextView).removeTextChangedListener(emailTextWatcher)
        emailTextWatcher = null
        emailEditTextView = null

        deleteIconView!!.setOnClickListener(null)
        deleteIconView = null
        addAnotherEmailView!!.setOnClickListener(null)
        addAnotherEmailView = null
    }
}
