/*
 * Screen model carrying a title, subtitle, labels, a list of GroupDetails plans, popup texts and
 * two actions, which turns itself into a screen-switch event that opens a ManageUsersFragment
 * built from it. As a Parcelable, writeToParcel emits the base screen data and then its own
 * fields. The CREATOR companion reads the base data back through ScreenBaseModel.CREATOR, rebuilds
 * this model from the remaining fields and copies the base properties onto it.
 */
package app.screen.switcher

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.group2.GroupDetails
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import groupselect.ManageUsersFragment

class ScreenSwitchModel(
    private val title: String?,
    private val subtitle: String?,
    val targetLabel: String?,
    val mtn: String?,
    val description: String?,
    val plans: List<GroupDetails>?,
    val popUpHeader: String?,
    val popUpSubHeader: String?,
    val primaryAction: Action?,
    val secondaryAction: Action?
) : ScreenBaseModel(title, subtitle) {

    /**
     * Passes this model both to the fragment factory and to the event itself.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ManageUsersFragment.newInstance(this), this, false)
    }

    /**
     * Writes the base screen data first, then this model's own fields; CREATOR reads them back in
     * the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written again after the base data so that createFromParcel can pass them straight to the
        // constructor.
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(targetLabel)
        dest.writeString(mtn)
        dest.writeString(description)
        // A null list comes back as null through createTypedArrayList, not as an empty list.
        dest.writeTypedList(plans)
        dest.writeString(popUpHeader)
        dest.writeString(popUpSubHeader)
        dest.writeParcelable(primaryAction, flags)
        dest.writeParcelable(secondaryAction, flags)
    }

    companion object CREATOR : Parcelable.Creator<ScreenSwitchModel> {
        override fun createFromParcel(parcel: Parcel): ScreenSwitchModel {
            // The base screen data comes first; the constructor cannot take it, so it is copied over.
            val base = ScreenBaseModel.CREATOR.createFromParcel(parcel)
            // Both actions are read with Action's class loader, in the same order they were
            // written.
            val loader = Action::class.java.classLoader
            return ScreenSwitchModel(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.createTypedArrayList(GroupDetails.CREATOR),
                parcel.readString(), parcel.readString(),
                parcel.readParcelable(loader), parcel.readParcelable(loader)
            ).apply {
                // Every base property must be copied here; one added to ScreenBaseModel but left
                // out here is lost after a parcel round trip.
                setResourceId(base.getResourceId()); setScreenTitle(base.getScreenTitle())
                setShowCartIcon(base.isShowCartIcon())
                setPageName(base.getPageName()); setChatType(base.getChatType())
                setHeader(base.getHeader()); setSubHeader(base.getSubHeader())
                setSecondaryButton(base.getSecondaryButton()); setPrimaryButton(base.getPrimaryButton())
                setBanner(base.getBanner()); setPopUpDialog(base.getPopUpDialog())
                setjSession(base.getjSession()); setResponseInfo(base.getResponseInfo())
                setOrientationFlag(base.isOrientationFlag()); setUserId(base.getUserId())
                setCartCount(base.getCartCount()); setCartPageLink(base.getCartPageLink())
                setPaginationInfo(base.getPaginationInfo()); setTransType(base.getTransType())
                setOnScreenBanner(base.getOnScreenBanner())
            }
        }

        override fun newArray(size: Int): Array<ScreenSwitchModel?> {
            return arrayOfNulls(size)
        }
    }
}
