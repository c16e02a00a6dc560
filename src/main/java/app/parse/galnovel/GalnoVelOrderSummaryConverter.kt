/*
 * Turns a JSON order summary response into a GalnoVelOrderSummaryModel. buildModel copies the
 * container's order, product and threeDSecure fields, takes the title from headerInfo and
 * resourceId1 from pageType, and builds up to three pop-ups through buildShopPopUpModel. It then
 * applies the cart icon, may store a view-cart Action in the shared AccountsMaintCache, and calls
 * the inherited applyHeader and applyButtons. The model stays in summaryModel until the next
 * parse.
 */
package app.parse.galnovel

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.transactions.reaplce_sim.GalnoVelOrderSummaryModel
import com.fenlato.net.tos.common.PromoAction
import util.StringUtils
import app.action2.UiBlockWrapper
import obdavik.GalnoVelOrderSummaryResponse

class GalnoVelOrderSummaryConverter : AbstractModelMapper<ScreenBaseModel>() {
  private var summaryModel: GalnoVelOrderSummaryModel? = null

  override fun <T : BaseModel?> parseModel(response: String?): T? {
    val r: GalnoVelOrderSummaryResponse = GsonUtils
      .fromJson(GalnoVelOrderSummaryResponse::class.java, response)!!
    return buildModel(r) as T?
  }

  private fun buildModel(mainObject: GalnoVelOrderSummaryResponse): GalnoVelOrderSummaryModel? {
    val container = mainObject.uiContainer
    if (container == null) {
      return null
    }
    var title = ""
    val cartIcon = mainObject.headerInfo
    // The title stays empty unless headerInfo exists and its title is non-empty.
    if (cartIcon != null && StringUtils.isNotEmpty(cartIcon.title)) {
      title = cartIcon.title
    }
    // pageType becomes resourceId1, or an empty string when it is null or empty.
    val status: String =
      if (TextUtils.isEmpty(mainObject.pageType)) "" else mainObject.pageType
    this.summaryModel = GalnoVelOrderSummaryModel(
      title = title,
      resourceId1 = status,
      editOrderDetails = container.editOrderDetails,
      productInfo = container.productInfo,
      startOverLbl = container.startOverLbl,
      emptyCartModel = buildShopPopUpModel(mainObject.emptyCartPopup),
      emptyCartSalesChatPopup = buildShopPopUpModel(mainObject.emptyCartSalesChatPopup),
      backChevronSalesChatPopup = buildShopPopUpModel(mainObject.backChevronSalesChatPopup),
      threeDSecureJwtToken = container.threeDSecureJwtToken ?: "",
      threeDSecureEnabled = container.threeDSecureEnabled ?: false,
      threeDSecureReferenceId = container.threeDSecureReferenceId ?: ""
    )
    summaryModel!!.userId = container.userId

    // The let block ends in an if, so it yields Unit rather than null. applyCartIcon therefore
    // runs once: with headerInfo.cart, or with null only when headerInfo is absent.
    cartIcon?.let {
      this.applyCartIcon(it.cart, summaryModel)
      // The view-cart Action is written to the shared cache only when linelink is non-empty;
      // otherwise this call leaves the cache untouched.
      if (!TextUtils.isEmpty(it.cart?.linelink)) {
        val a = Action()
        a.resourceUrl = it.cart?.linelink
        AccountsMaintCache.getAccountsMaintCacheInstance().setViewCartAction(a)
      }

    } ?: applyCartIcon(null, summaryModel)
    this.applyHeader(container, summaryModel)
    this.applyButtons(container, summaryModel)

    return summaryModel
  }

  private fun buildShopPopUpModel(emptyCartPopup: UiBlockWrapper?): ShopPopUpScreenModel? {
    // A missing wrapper or uiBlock yields no pop-up at all.
    val uiBlock = if (emptyCartPopup == null) null else emptyCartPopup.uiBlock
    if (uiBlock == null) {
      return null
    }
    val primary = Action()
    val secondary = Action()
    val basePopUp = ShopPopUpScreenModel()
    basePopUp.header = uiBlock.uiTitle
    basePopUp.subHeader = uiBlock.uiSubTitle

    if (!TextUtils.isEmpty(uiBlock.primaryKey)) {
      // The cast throws ClassCastException if the entry under primaryKey has another type. A
      // missing entry leaves primaryButton unset.
      val pa = uiBlock.actionMap[uiBlock.primaryKey] as PromoAction?
      if (pa != null) {
        primary.title = pa.title
        primary.resourceUrl = pa.pageLink
        // Both buttons are built the same way: INACTIVE, with a JSON content type, and not a root
        // action.
        primary.buttonType = Action.ButtonType.INACTIVE
        primary.requestInfo = pa.requestInfo
        primary.contentType = "application/json"
        primary.setIsRootAction(false)
        basePopUp.primaryButton = primary
      }
    }
    if (!TextUtils.isEmpty(uiBlock.secondaryKey)) {
      val sa = uiBlock.actionMap[uiBlock.secondaryKey] as PromoAction?
      if (sa != null) {
        secondary.title = sa.title
        secondary.resourceUrl = sa.pageLink
        secondary.buttonType = Action.ButtonType.INACTIVE
        secondary.requestInfo = sa.requestInfo
        secondary.contentType = "application/json"
        secondary.setIsRootAction(false)
        basePopUp.secondaryButton = secondary
      }
    }

    // Without showPopUpClose, the flag keeps ShopPopUpScreenModel's default.
    if (uiBlock.showPopUpClose != null) {
      basePopUp.isShowPopUpClose = uiBlock.showPopUpClose!!
    }

    return basePopUp
  }

  companion object
}
