/*
 * Screen model for a dialog-style screen that holds texts, PrisaTiaGroupName options, button and
 * confirm labels, a CustomDialogModel and a KnowMoreModel. Title and subtitle also go to
 * ScreenBaseModel. The switch event it builds opens the fragment created from this model.
 */
package app.screen8

import android.annotation.SuppressLint
import app.prisatia.model.PrisaTiaGroupName
import app.event.ScreenSwitcherEvent
import app.dalvomex.DalvoMexNameFragment
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel

/**
 * Suppresses Android lint's ParcelCreator check, which flags Parcelable classes that have no
 * CREATOR field; no such field is declared here.
 */
@SuppressLint("ParcelCreator")
class DialogScreenModel(
    val title: String?,
    val subtitle: String?,
    val message: String?,
    val caption: String?,
    val options: List<PrisaTiaGroupName>?,
    val footer: String?,
    val primaryButton: String?,
    val secondaryButton: String?,
    val dialog: CustomDialogModel?,
    val knowMoreModel: KnowMoreModel?,
    val confirmLabel: String?,
    val cancelLabel: String?
) : ScreenBaseModel(title, subtitle) {

    /**
     * Opens DalvoMexNameFragment built from this model; the event also carries the model
     * itself.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DalvoMexNameFragment.create(this), this, false)
    }
}
