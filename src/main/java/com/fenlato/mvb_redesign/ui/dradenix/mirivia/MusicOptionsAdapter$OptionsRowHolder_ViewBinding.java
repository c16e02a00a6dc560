/*
 * Binds the five views of a MusicOptionsAdapter row holder. The constructor looks each view up by
 * id in the inflated row and casts it to its widget type, and unbind clears the same fields again.
 */
package com.fenlato.mvb_redesign.ui.dradenix.mirivia;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class MusicOptionsAdapter$OptionsRowHolder_ViewBinding implements Unbinder {
    private MusicOptionsAdapter.OptionsRowHolder target;

    /**
     * Each lookup is required: a missing id or a view of another type makes the constructor throw,
     * naming the quoted field in the message.
     */
    public MusicOptionsAdapter$OptionsRowHolder_ViewBinding(MusicOptionsAdapter.OptionsRowHolder target, View source) {
        this.target = target;

        target.radioButtonLineList = Utils.findRequiredViewAsType(source, ViewIds.radioButtonLineList, "field 'radioButtonLineList'", RadioButton.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tvHeader, "field 'tvHeader'", MVBTextView.class);
        target.buttonUpload = Utils.findRequiredViewAsType(source, ViewIds.buttonUpload, "field 'buttonUpload'", CustomButtonNew.class);
        target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvSubHeader, "field 'tvSubHeader'", MVBTextView.class);
        target.fileName = Utils.findRequiredViewAsType(source, ViewIds.fileName, "field 'fileName'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        MusicOptionsAdapter.OptionsRowHolder target = this.target;
        // A second unbind throws because the first one nulls target; the local copy keeps the
        // holder reachable so its fields can still be cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButtonLineList = null;
        target.tvHeader = null;
        target.buttonUpload = null;
        target.tvSubHeader = null;
        target.fileName = null;
    }
}
