/*
 * A parcelable model for a reset sign-in info screen that carries two token strings, an optional
 * fingerprint reset pop-up and the menu items to list. It builds the screen switch event that
 * opens the landing fragment.
 */
package com.fenlato.data.menu_setting.reset_user_credentials

import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.menu_setting.MenuSettingItemVO
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentResetSignInInfoLandingScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResetSignInInfoModel(
    var title:String?,
    var resourceId1:String?,
    var clearToken:String?,
    var newMToken:String?,
    var resetFingerprintPopup: ShopPopUpScreenModel?,
    var resetCredentialsList: ArrayList<MenuSettingItemVO>?
) : ScreenBaseModel(title, resourceId1),
    Parcelable {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(FragmentResetSignInInfoLandingScreen.newInstance(this), this, false)
    }
}
