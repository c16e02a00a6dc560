/*
 * A grid of radio buttons that acts as a single-choice group. Every child added gets the grid as
 * its click listener. A click unchecks all children, checks the clicked one and passes its id to
 * the registered listener. Every child must be a RadioButton, since each scan casts all children.
 */
package com.fenlato.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.RadioButton

class CustomGridLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var selectedRadioButtonId: Int? = null
    /**
     * Returns the first checked child in index order, or null when none is checked or the grid is
     * empty.
     */
    private fun getSelectedRadioButton(): RadioButton? {
        val count = childCount
        var last: RadioButton
        for (i in 0 until count) {
            val view = getChildAt(i)
            last = view as RadioButton
            if (last.isChecked) {
                return last;
            }
        }
        return null;
    }

    private var mCheckedId = View.NO_ID
    /**
     * The listener is told on every click, even when the same button is clicked again.
     */
    private fun setCheckedId(id: Int) {
        mCheckedId = id

        mOnCheckedChangeListener?.onCheckedChanged(this, mCheckedId)
    }

    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * ViewGroup's other addView overloads pass through this one. Children added by XML inflation
     * or by code therefore all get the grid as click listener, replacing any listener they had.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        child?.setOnClickListener(this)
    }

    fun getSelectedRadioButtonId(): Int? {
        val rb = getSelectedRadioButton();
        return rb?.id
    }


    override fun onClick(v: View) {
        // Only the clicked child stays checked
        val count = childCount
        for (i in 0 until count) {
            val view = getChildAt(i)
            (view as RadioButton).isChecked = false
        }
        (v as RadioButton).isChecked = true
        setCheckedId(v.id)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        mOnCheckedChangeListener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(gridLayout: CustomGridLayout, checkedId: Int)
    }
}
