package com.fenlato.ui.buss

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R

/**
 * Looks up each view BussCurrentSubscriptionScreenFragment binds in the screen and assigns it to the matching field.
 */
class BussCurrentSubscriptionScreenFragment_ViewBinding(target: BussCurrentSubscriptionScreenFragment, source: View) : Unbinder {
    private var target: BussCurrentSubscriptionScreenFragment? = target

    init {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.recyclerView = null
    }
}
