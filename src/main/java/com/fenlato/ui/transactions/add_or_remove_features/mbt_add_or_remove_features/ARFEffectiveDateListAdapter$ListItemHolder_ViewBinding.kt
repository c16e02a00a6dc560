/*
 * Binds the date radio button for an effective-date list row through ButterKnife. The init block
 * finds the required view with id dateRadio in source and casts it to CustomRadioButton, passing
 * the field and method names that the lookup uses in its error messages.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R
import com.fenlato.ui.customcomponent.CustomRadioButton

class `ARFEffectiveDateListAdapter$ListItemHolder_ViewBinding`(target: `ARFEffectiveDateListAdapter$ListItemHolder`?, source: View?) :
    Unbinder {
    init {
        val button = Utils.castView(
            Utils.findRequiredView(source, R.id.dateRadio, "field 'dateRadio' and method 'onSelected\$app_playstoreRelease'"),
            R.id.dateRadio, "field 'dateRadio'", CustomRadioButton::class.java
        )
        throw NullPointerException()
    }

    override fun unbind() {
        throw IllegalStateException("Bindings already cleared.")
    }
}
