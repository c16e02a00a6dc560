/*
 * Converts a JSON response, read as a PaymentContainerModel, into a DPReviewScreenModel for the
 * review screen. Besides copying titles and lists, buildModel builds two flattened lists for
 * display. The first holds the contact entries. In the second, each info section becomes an
 * InfoCardModel followed by that section's detail entries. It also builds a pop-up from the
 * response's userId2 map under the creditCheckStatusPopUp key, then sets the user id, header and
 * buttons.
 */
package app.prospect.convert

import app.base3.AbstractModelMapper
import app.contact.info.InfoCardModel
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPReviewScreenModel
import com.fenlato.data.digital_prospect.PopUpModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox
import ui.model.PaymentContainerModel
import util.ListUtils

class ReviewScreenConverter : AbstractModelMapper<ScreenBaseModel>() {

  private var screenModel: DPReviewScreenModel? = null

  private fun buildModel(response: PaymentContainerModel?): DPReviewScreenModel? {
    if (response == null) return null

    val ui = response.uiContainer ?: return null

    val screenTitle = if (response.headerInfo != null) response.headerInfo!!.title else ""
    val title = ui.getTitle() ?: ""
    val preLogin = ui.preLogin
    val contactMessage = ui.contactMessage
    val contactList = ui.contactList
    val schedule = ui.scheduleDetails
    val infoList = ui.infoList

    // Holds only the contact entries, and stays empty when contactList is null.
    val combined = ArrayList<Any>()
    combined.clear()
    if (contactList != null) combined.addAll(contactList)

    val mappedInfo = ArrayList<Any>()
    mappedInfo.clear()
    // Example: sections A with two details and B with one give [card A, A1, A2, card B, B1]. Each
    // section's infoDetail must be non-null here.
    if (ListUtils.isNotEmpty(infoList)) {
      for (section in infoList!!) {
        val infoCard = InfoCardModel()
        infoCard.infoTitle = section.infoTitle
        infoCard.infoSubTitle = section.infoSubTitle
        infoCard.editLbl = section.editLbl
        infoCard.pageLink = section.pageLink
        infoCard.requestInfo = section.requestInfo
        mappedInfo.add(infoCard)
        mappedInfo.addAll(section.infoDetail!!)
      }
    }
    val popUpModel = buildPopUp(response.userId2, "creditCheckStatusPopUp")

    screenModel = DPReviewScreenModel(
      screenTitle,
      response.pageType,
      title,
      preLogin,
      contactMessage,
      contactList?.toMutableList(),
      schedule,
      infoList?.toMutableList(),
      combined,
      mappedInfo,
      popUpModel
    )

    screenModel!!.setUserId(ui.getUserId())

    applyHeader(ui, screenModel)
    applyButtons(ui, screenModel)

    return screenModel
  }

  /**
   * Returns an empty PopUpModel when the key is absent. Buttons are filled only when the entry has
   * an action map, using the entry's primary and secondary keys.
   */
  private fun buildPopUp(popUpMap: HashMap<String, TermsCheckbox>, modelKey: String): PopUpModel {
    val popUpModel = PopUpModel()
    // The map entry is cast to BasePageResponse so its titles and action map can be read.
    val popUp = popUpMap[modelKey] as BasePageResponse?
    if (popUp != null) {
      popUpModel.headerPopUp = popUp.uiTitle
      popUpModel.subHeaderPopUp = popUp.uiSubTitle
      if (popUp.getActionMap() != null) {
        popUpModel.primaryButtonPopUp = findAction(popUp, popUp.getPrimaryKey())
        popUpModel.secondaryButtonPopUp = findAction(popUp, popUp.getSecondaryKey())
      }
    }
    return popUpModel
  }

  override fun <T : BaseModel> parseModel(json: String): T {
    val container = GsonUtils.fromJson(PaymentContainerModel::class.java, json)
    return buildModel(container!!) as T
    }

  companion object {
    @JvmField
    var screenName: String = "prospectReviewScreen"
  }
}
