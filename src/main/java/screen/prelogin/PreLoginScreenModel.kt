/*
 * Holds the pre-login screen's text, URLs and flags, and opens AccountAuthorizationFragment for
 * itself. createFromParcel reads the base part into a separate ScreenBaseModel object, builds the
 * new model from this class's own fields, and then copies each base property across through the
 * base setters.
 */
package screen.prelogin

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.authorization.AccountAuthorizationFragment
import com.fenlato.data.common.ScreenBaseModel

class PreLoginScreenModel(private var title: String?,
                          private var resourceId1: String?,
                          private var customId: String?,
                          var preLogin: Boolean?,
                          var loginUrl: String?,
                          var logoutUrl: String?,
                          var helpText: String?,
                          var errorMessage: String?,
                          var footerText: String?,
                          private var text: String?) : ScreenBaseModel(title, resourceId1)
{

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
            ScreenSwitcherEvent(AccountAuthorizationFragment.newInstance(this), this, false)

    /**
     * Writes the base screen data first, then this model's own fields; CREATOR reads them back in
     * the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(resourceId1)
        dest.writeString(customId)
        // writeValue keeps null apart from true and false for the nullable Boolean, and readValue
        // reads it back at the same position.
        dest.writeValue(preLogin)
        dest.writeString(loginUrl)
        dest.writeString(logoutUrl)
        dest.writeString(helpText)
        dest.writeString(errorMessage)
        dest.writeString(footerText)
        dest.writeString(text)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the platform
     * looks up to rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PreLoginScreenModel> {
        override fun createFromParcel(parcel: Parcel): PreLoginScreenModel {
            // The base screen data comes first; the constructor cannot take it, so it is copied over.
            val base = ScreenBaseModel.CREATOR.createFromParcel(parcel)
            // Kotlin evaluates these arguments left to right. That reads title, resourceId1,
            // customId, preLogin, loginUrl, logoutUrl, helpText, errorMessage, footerText and text
            // in the order writeToParcel wrote them.
            return PreLoginScreenModel(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            ).apply {
                // Any base property not copied in this block keeps whatever value the constructor
                // left, so this list must grow along with ScreenBaseModel.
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

        override fun newArray(size: Int): Array<PreLoginScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
