package com.fenlato.ui.buss

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R

/**
 * Looks up each view BussManageLandingScreenFragment binds in the screen and assigns it to the matching field.
 */
class BussManageLandingScreenFragment_ViewBinding(target: BussManageLandingScreenFragment, source: View) : Unbinder {
    private var target: BussManageLandingScreenFragment? = target

    init {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.recyclerView = null
    }
}
