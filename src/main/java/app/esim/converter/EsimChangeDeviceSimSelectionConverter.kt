/*
 * Converts the SIM-selection JSON into an EsimChangeDeviceSimSelectionModel, or null when the
 * response or its uiContainer is missing. toModel reads labels with "" defaults and copies the
 * contract terms and plan preferences into fresh objects. It takes the know-more popup from the
 * oblaVik block, builds the NSO popup from popUpMap, and keeps the non-null general links. After
 * construction it adds the cart icon, ids, header, buttons and banner to the stored model, in that
 * order. Finally it forces both banner display flags to false.
 */
package app.esim.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.esim.EsimChangeDeviceSimSelectionUiContainer
import app.esim.EsimContractTermObj
import app.esim.EsimOblaVikListObject
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceSimSelectionModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction
import esim.change.EsimChangeDeviceSimSelectionResponse
import util.ListUtils
import util.MapUtils

class EsimChangeDeviceSimSelectionConverter : AbstractModelMapper<ScreenBaseModel?>() {

  private var simSelectionModel: EsimChangeDeviceSimSelectionModel? = null

  override fun <T : BaseModel> parseModel(json: String): T {
    return toModel(
      GsonUtils.fromJson(
        EsimChangeDeviceSimSelectionResponse::class.java,
        json
      )
    ) as T
  }

  private fun toModel(response: EsimChangeDeviceSimSelectionResponse?): EsimChangeDeviceSimSelectionModel? {
    if (response == null) {
      return null
    }
    val uiContainer = response.uiContainer
    if (uiContainer == null) {
      return null
    }
    // A missing headerInfo or an empty title gives "".
    val pageTitle =
      if (response.headerInfo != null && !TextUtils.isEmpty(response.headerInfo.title)) response.headerInfo.title else ""
    val pageSubtitle = response.subTitle ?: ""
    val srMdnLabel = uiContainer.deviceIdLbl ?: ""
    val findMdnLink = uiContainer.findDeviceIdLbl ?: ""
    val nickname = uiContainer.deviceNameLbl ?: ""
    val nicknameLabel = uiContainer.deviceName ?: ""
    val planDetailsLabel = uiContainer.contractTermLbl ?: ""
    // The copied contract terms are never null: an absent or empty list yields an empty list.
    val contractTerms = copyInfoItems(uiContainer)
    var knowMoreTitle = ""
    var knowMoreLinkTitle = ""
    var knowMorePopup: KnowMoreModel? = null
    // Assigned on both branches. Without oblaVik, the know-more title and link stay "", the
    // popup stays null and the preference list is empty.
    val planPreferences: MutableList<EsimOblaVikListObject>
    if (uiContainer.oblaVik != null) {
      knowMoreTitle = uiContainer.oblaVik.title ?: ""
      knowMoreLinkTitle = uiContainer.oblaVik.description ?: ""
      planPreferences = copyPlanItems(uiContainer.oblaVik.oblaVikList)
      // The know-more popup is built only from a non-empty linkedUI map, using its "knowMore"
      // entry. Otherwise it stays null.
      if (MapUtils.isNotEmpty(uiContainer.oblaVik.linkedUI)) {
        val knowMoreAction = uiContainer.oblaVik.linkedUI
        knowMorePopup = toKnowMoreModel(knowMoreAction?.get("knowMore"))
      }
    } else {
      planPreferences = ArrayList()
    }
    val smidLabel = uiContainer.simIdLbl ?: ""

    val latestGenSimLabel = uiContainer.orderNewSim?.psimLbl ?: ""
    val simInstructions = uiContainer.orderSimTxt ?: ""
    val simIdError = uiContainer.simValidationErrorTxt ?: ""
    val orderSimTitle = uiContainer.orderNewSim?.orderSimLbl ?: ""
    val orderPsimTitle = uiContainer.orderNewSim?.pageLink ?: ""

    val eSimActivationTxt = uiContainer.eSimActivationTxt ?: ""
    //sim id validation link
    val simIdUrl = uiContainer.deviceValidationPageLink ?: ""
    // These two values stay strings, so a missing flag or length arrives as "" rather than false
    // or 0.
    val isNewSimOptionEnable = uiContainer.orderNewSim?.newSimOption ?: ""
    val maxSimLength = uiContainer.maxSimLength ?: ""
    val newSimOfferLabel = uiContainer.deviceBackupLbl ?: ""

    //create nso Popup message model
    val nsoPopUpMsgModel: CustomDialogModel? =buildNsoPopup(response)

    // getNonNullFeatureList already skips null links and never returns null, so filterNotNull only
    // narrows the element type.
    val featuresList =  getNonNullFeatureList(uiContainer)?.filterNotNull()

    // pageTitle!! cannot throw. A null title makes TextUtils.isEmpty true, so the branch above
    // yields "". The literal false is a fixed positional argument.
    simSelectionModel = EsimChangeDeviceSimSelectionModel(
      pageTitle!!,
      pageSubtitle,
      srMdnLabel,
      findMdnLink,
      nickname,
      nicknameLabel,
      planDetailsLabel,
      contractTerms,
      knowMoreTitle,
      knowMoreLinkTitle,
      planPreferences,
      knowMorePopup,
      newSimOfferLabel,
      featuresList,
      smidLabel,
      latestGenSimLabel,
      simInstructions,
      simIdError,
      orderSimTitle,
      orderPsimTitle,
      false,
      eSimActivationTxt,
      simIdUrl,
      isNewSimOptionEnable,
      maxSimLength,
      nsoPopUpMsgModel
    )
    // Missing session and user ids are stored as "". The helpers then run on the stored model in
    // this order, with applyBanner last.
    applyCartIcon(response.headerInfo?.cart, simSelectionModel);
    simSelectionModel?.userId = uiContainer.userId ?: ""
    simSelectionModel?.setjSession(uiContainer.jSessionIdMobileApp ?: "")
    applyHeader(uiContainer, simSelectionModel);
    applyButtons(uiContainer, simSelectionModel);
    applyBanner(response, simSelectionModel);
    val banner = simSelectionModel?.banner
    // If a banner was attached, both display flags are set to false after applyBanner, overriding
    // any value it set.
    banner?.apply {
      isDefaultShow = false
      isOneTimeShown = false
    }
    return simSelectionModel
  }

  /**
   * Returns a dialog only when popUpMap is non-empty and maps "nsoZubieDevicePopUp" to a non-null
   * page. Otherwise it returns null.
   */
  private fun buildNsoPopup(response: EsimChangeDeviceSimSelectionResponse?): CustomDialogModel? {
    return if (MapUtils.isNotEmpty(response?.popUpMap)
      && response?.popUpMap?.containsKey("nsoZubieDevicePopUp") == true
    ) {
      val page = response.popUpMap["nsoZubieDevicePopUp"] as BasePageResponse?
      if (page != null) {
        val msgPopUp = CustomDialogModel()
        // A missing title or subtitle becomes "", not the single space the landing popup uses.
        msgPopUp.header = page.uiTitle ?: ""
        msgPopUp.message = page.uiSubTitle ?: ""
        // The buttons come from the fixed "yesButton" and "noButton" keys, and are set only when
        // the page has an actionMap.
        if (page.actionMap != null) {
          msgPopUp.primaryButton = createAction(page.actionMap, "yesButton")
          msgPopUp.secondaryButton = createAction(page.actionMap, "noButton")
        }
        msgPopUp
      } else null
    } else null
  }

  /**
   * Copies each non-null term into a new EsimContractTermObj, with a null title or term becoming
   * "". The declared type is nullable, but a list is always returned.
   */
  private fun copyInfoItems(response: EsimChangeDeviceSimSelectionUiContainer): List<EsimContractTermObj>? {
    val portalInfo: MutableList<EsimContractTermObj> = ArrayList()
    if (ListUtils.isNotEmpty(response.contractTermList)) {
      for (item in response.contractTermList!!) {
        if (item != null) {
          portalInfo.add(
            EsimContractTermObj(
              item.title ?: "",
              item.contractTerm ?: ""
            )
          )
        }
      }
    }
    return portalInfo
  }

  private fun getNonNullFeatureList(response: EsimChangeDeviceSimSelectionUiContainer): List<PromoAction?>? {
    val generalLinks: MutableList<PromoAction?> = ArrayList()
    if (ListUtils.isNotEmpty(response.generalLinks)) {
      for (item in response.generalLinks!!) {
        if (item != null) {
          generalLinks.add(item)
        }
      }
    }
    return generalLinks
  }

  /**
   * Each non-null item is copied with "" for missing fields, except defaultOption, which falls
   * back to "N". Example: an item with name "A" and no defaultOption becomes ("A", "", "", "", "",
   * "N").
   */
  private fun copyPlanItems(response: ArrayList<EsimOblaVikListObject?>?): ArrayList<EsimOblaVikListObject> {
    val planPreferences = ArrayList<EsimOblaVikListObject>()
    if (ListUtils.isNotEmpty(response)) {
      for (item in response!!) {
        if (item != null) {
          planPreferences.add(
            EsimOblaVikListObject(
              item.name ?: "",
              item.description ?: "",
              item.selected ?: "",
              item.key ?: "",
              item.simOption ?: "",
              item.defaultOption ?: "N"
            )
          )
        }
      }
    }
    return planPreferences
  }
}
