/*
 * Maps a JSON response onto a FiveGSelectInstallationDateTimeModel. parseModel deserializes it
 * with GsonUtils, and the !! throws on a null result. buildModel copies uiContainer's fields, sets
 * userId, then calls the inherited applyHeader and applyButtons with container and model. The
 * built model stays in the model field until the next parse.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.FiveGSelectInstallationDateTimeResponse
import com.fenlato.data.business_internet.FiveGSelectInstallationDateTimeModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel

/**
 * Builds the installation date and time selection screen model from its JSON response.
 */
class FiveGSelectInstallationDateTimeConverter : AbstractModelMapper<ScreenBaseModel>() {
  private var model: FiveGSelectInstallationDateTimeModel? = null

  override fun <T : BaseModel> parseModel(json: String): T {
    val model: FiveGSelectInstallationDateTimeResponse = GsonUtils
      .fromJson(FiveGSelectInstallationDateTimeResponse::class.java, json)!!
    return buildModel(model) as T
  }

  private fun buildModel(
    response: FiveGSelectInstallationDateTimeResponse?,
  ): FiveGSelectInstallationDateTimeModel? {
    if (response == null) {
      return null
    }

    // Without uiContainer, null is returned. Text fields fall back to empty strings, except
    // notesLbl and appointmentList, which pass through as they are, nulls included.
    response.uiContainer?.let {
      this.model = FiveGSelectInstallationDateTimeModel(
        if (response.cartPromo != null) response.cartPromo.title else "",
        response.resourceId,
        it.title ?: "",
        it.selectLbl ?: "",
        it.selectedDatePlaceholder ?: "",
        it.selectedDate ?: "",
        it.timeSlotTitle ?: "",
        it.installationTimeLbl ?: "",
        it.notesLbl,
        it.optionalLbl ?: "",
        it.charLengthLbl ?: "",
        it.appointmentList,
        it.planType ?: "",
        it.planBillingCode ?: "",
        it.accountType ?: "",
        it.rescheduleLabel ?: "",
        it.reschedulePageLink ?: ""
      )
      this.model?.apply {
        // Here userId comes from jSessionIdMobileApp, not sessionId, with an empty string when
        // absent.
        userId = it.jSessionIdMobileApp ?: ""
      }
      applyHeader(it, this.model)
      applyButtons( it,this.model)
      return this.model
    }
    return null
  }

  companion object {
    var screenName: String = "businessInternetOwnerScheduleInstallation"
  }
}
