/*
 * Finds the security image and check icon inside one row view and assigns them to the holder's
 * public fields; unbind clears both and throws if it is called a second time.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;

public class AdapterSecurityImage$ViewHolder_ViewBinding implements Unbinder {
    private AdapterSecurityImage.ViewHolder target;

    public AdapterSecurityImage$ViewHolder_ViewBinding(AdapterSecurityImage.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or its view has a different
        // type.
        target.secImg = Utils.findRequiredViewAsType(source, R.id.securityImg, "field 'secImg'", NetworkImageView.class);
        target.checkedIcon = Utils.findRequiredViewAsType(source, R.id.checkedIcon, "field 'checkedIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdapterSecurityImage.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.secImg = null;
        target.checkedIcon = null;
    }
}
