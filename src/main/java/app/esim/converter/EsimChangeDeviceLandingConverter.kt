/*
 * Turns the eSIM change-device landing JSON into an EsimChangeDeviceLandingModel, returning null
 * when the response or its uiContainer is absent. toModel reads the page labels and defaults each
 * missing one to "". It builds a nested help screen from the content under otherWaysFindList, and
 * a shared-cart popup from popUpMap. It then adds the cart icon, user id and session id, and
 * finally header and buttons to the stored landingModel. The private list helpers each copy one
 * list from the help container, dropping null (or blank) entries and returning an empty list
 * rather than null.
 */
package app.esim.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.esim.EsimChangeDeviceHelpContent
import app.esim.EsimChangeDeviceHelpContentUiContainer
import app.esim.EsimHelpDescTextObj
import app.feature.DeepDiveTab
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceIdHelpScreenModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceLandingHelpScreenModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceLandingModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceSimIdHelpScreenModel
import com.fenlato.data.transactions.esim_change_device.EsimOtherWaysDeviceIdHelpModel
import com.fenlato.net.tos.common.BasePageResponse
import esim.change.EsimChangeDeviceLandingResponse
import strings.StringUtils
import model.HelpDescText
import util.ListUtils

class EsimChangeDeviceLandingConverter : AbstractModelMapper<ScreenBaseModel?>() {

  private var landingModel: EsimChangeDeviceLandingModel? = null

  override fun <T : BaseModel> parseModel(json: String): T {
    // The result is cast without a check to whatever T the caller asks for, and a null model
    // passes through unchanged.
    return toModel(GsonUtils.fromJson(EsimChangeDeviceLandingResponse::class.java, json)) as T
  }

  private fun toModel(response: EsimChangeDeviceLandingResponse?): EsimChangeDeviceLandingModel? {
    if (response == null) {
      return null
    }
    val uiContainer = response.uiContainer
    if (uiContainer == null) {
      return null
    }
    val pageTitle =
      if (TextUtils.isEmpty(response.headerInfo.title)) "" else response.headerInfo.title
    // From here on, each missing string label falls back to "", so the model never receives null
    // for these fields.
    val subtitle = response.subTitle ?: ""
    val deviceTypes = uiContainer.deviceTypes ?: ""
    val otherWaysDeviceIdTitle =
      uiContainer.otherWaysFindTitleLabel ?: ""
    val srSimIdTypes = uiContainer.simIdTypeLabel ?: ""
    val srFindIdLabel = uiContainer.findOtherWayLabel ?: ""
    val deviceTypeMdnPlaceHolder =
      uiContainer.deviceTypePlaceholder ?: ""
    val srSimPlatform = uiContainer.simPlatforms ?: ""
    val deviceTypes2 = uiContainer.devicePlatforms ?: ""
    val helpScreen = buildHelpScreen(
      pageTitle,
      subtitle,
      uiContainer.otherWaysFindList
    )
    val shareEsimPopUp =
      buildSharedCartPopup(response)
    // Three constructor arguments are always passed as null, "" and "". The rest are the values
    // defaulted above, in constructor order.
    landingModel = EsimChangeDeviceLandingModel(
      pageTitle,
      subtitle,
      deviceTypes,
      otherWaysDeviceIdTitle,
      srSimIdTypes,
      srFindIdLabel,
      deviceTypeMdnPlaceHolder,
      helpScreen,
      null,
      "",
      "",
      shareEsimPopUp,
      srSimPlatform,
      deviceTypes2
    )
    // landingModel was assigned just above, so the !! calls below cannot fail. A missing session
    // id or userId2 is stored as "".
    applyCartIcon(response.headerInfo?.cart, landingModel)
    landingModel!!.userId = uiContainer.userId2 ?: ""
    landingModel!!.setjSession(uiContainer.jsessionId ?: "")
    applyHeader(uiContainer, landingModel)
    applyButtons(uiContainer, landingModel)
    return landingModel
  }

  /**
   * Example: otherWaysFindList [a, null, b] gives [a, b], and a null or empty list gives [].
   */
  private fun toNonNullDeviceList(response: EsimChangeDeviceHelpContentUiContainer): List<HelpDescText> {
    val deviceList: MutableList<HelpDescText> = ArrayList()
    if (ListUtils.isNotEmpty(response.otherWaysFindList)) {
      for (item in response.otherWaysFindList!!) {
        if (item != null) {
          deviceList.add(item)
        }
      }
    }
    return deviceList
  }

  /**
   * This helper fills the help screen's SIM list from devicePlatforms, keeping the non-null
   * entries.
   */
  private fun toNonNullSimList(response: EsimChangeDeviceHelpContentUiContainer): List<EsimHelpDescTextObj> {
    val simList: MutableList<EsimHelpDescTextObj> = ArrayList()
    if (ListUtils.isNotEmpty(response.devicePlatforms)) {
      for (item in response.devicePlatforms!!) {
        if (item != null) {
          simList.add(item)
        }
      }
    }
    return simList
  }

  /**
   * Keeps only the entries that pass StringUtils.isNotBlank, and the let also drops null.
   * getNonBlankNotes applies the same filter to simTypes.
   */
  private fun getNonBlankTexts(response: EsimChangeDeviceHelpContentUiContainer): List<String> {
    val deviceArray: MutableList<String> = ArrayList()
    if (ListUtils.isNotEmpty(response.deviceTypes)) {
      for (item in response.deviceTypes!!) {
        if (StringUtils.isNotBlank(item)) {
          item?.let { it1 -> deviceArray.add(it1) }
        }
      }
    }
    return deviceArray
  }

  private fun getNonBlankNotes(response: EsimChangeDeviceHelpContentUiContainer): List<String> {
    val simArray: MutableList<String> = ArrayList()
    if (ListUtils.isNotEmpty(response.simTypes)) {
      for (item in response.simTypes!!) {
        if (StringUtils.isNotBlank(item)) {
          item?.let { it1 -> simArray.add(it1) }
        }
      }
    }
    return simArray
  }

  /**
   * Returns an ArrayList of the non-null tabs, used as the help screen's deep-dive cards.
   */
  private fun getNonNullCards(response: EsimChangeDeviceHelpContentUiContainer): ArrayList<DeepDiveTab> {
    val cardsList = ArrayList<DeepDiveTab>()
    if (ListUtils.isNotEmpty(response.tabs)) {
      for (item in response.tabs!!) {
        if (item != null) {
          cardsList.add(item)
        }
      }
    }
    return cardsList
  }

  /**
   * This helper fills the SIM-ID screen's alternate list from simPlatforms, keeping the non-null
   * entries.
   */
  private fun getAlternateDevices(response: EsimChangeDeviceHelpContentUiContainer): List<HelpDescText> {
    val altDeviceList: MutableList<HelpDescText> = ArrayList()
    if (ListUtils.isNotEmpty(response.simPlatforms)) {
      for (item in response.simPlatforms!!) {
        if (item != null) {
          altDeviceList.add(item)
        }
      }
    }
    return altDeviceList
  }

  /**
   * Returns null when the help content or its uiContainer is missing. Otherwise it builds a
   * device-ID screen and a SIM-ID screen from that container and wraps them with the landing
   * page's title and subtitle. Header and buttons come from the help container, not the landing
   * one.
   */
  private fun buildHelpScreen(
    title: String?,
    subTitle: String?,
    response: EsimChangeDeviceHelpContent?
  ): EsimChangeDeviceLandingHelpScreenModel? {
    response ?: return null
    val uiContainer = response.uiContainer ?: return null
    val deepDiveCards = getNonNullCards(uiContainer)
    val deviceIcon =uiContainer.deviceTypePlaceholder ?: ""
    val deviceArray = getNonBlankTexts(uiContainer)
    val simArray = toNonNullSimList(uiContainer)
    val otherWaysTitle = uiContainer.findOtherWayLabel ?: ""
    val otherWaysDevicesHeader =uiContainer.otherWaysFindTitleLabel ?: ""
    val deviceList = toNonNullDeviceList(uiContainer)
    val otherWaysModel = EsimOtherWaysDeviceIdHelpModel(deviceList)
    otherWaysModel.header = otherWaysDevicesHeader
    // The help container's buttons are applied to the other-ways model here and again to
    // helpScreen below, so both carry the same buttons.
    applyButtons(uiContainer, otherWaysModel)
    val deviceIdScreen = EsimChangeDeviceIdHelpScreenModel(
      deviceIcon, deviceArray, simArray, otherWaysTitle, otherWaysModel
    )
    val simIdTitle = uiContainer.simIdTypeLabel ?: ""
    val notes = getNonBlankNotes(uiContainer)
    val altSimArray = getAlternateDevices(uiContainer)
    val simIdScreen = EsimChangeDeviceSimIdHelpScreenModel(simIdTitle, notes, altSimArray)
    val helpScreen = EsimChangeDeviceLandingHelpScreenModel(
      title, subTitle, deepDiveCards, deviceIdScreen, simIdScreen
    )
    applyHeader(uiContainer, helpScreen)
    applyButtons(uiContainer, helpScreen)
    return helpScreen
  }

  /**
   * Returns null when there is no response, no popUpMap, or no non-null "esimSharedCartPopup"
   * page.
   */
  private fun buildSharedCartPopup(response: EsimChangeDeviceLandingResponse?): CustomDialogModel? {
    if (response == null || response.popUpMap == null) {
      return null
    }
    val sharedCartPopup = CustomDialogModel()
    val popupPage =
      response.popUpMap["esimSharedCartPopup"] as BasePageResponse?
    if (popupPage == null) {
      return null
    }
    // A missing title or subtitle becomes a single space rather than "".
    sharedCartPopup.setHeader(popupPage.uiTitle ?: " ")
    sharedCartPopup.setMessage(popupPage.uiSubTitle ?: " ")
    // Each button is looked up through createAction, using the page's actionMap and the key that
    // the page itself names as primary or secondary.
    sharedCartPopup.setPrimaryButton(createAction(popupPage.actionMap, popupPage.primaryKey))
    sharedCartPopup.setSecondaryButton(
      createAction(popupPage.actionMap, popupPage.secondaryKey)
    )
    return sharedCartPopup
  }
}
