/*
 * Converts a JSON screen response into a same-day delivery screen model. parseModel deserializes
 * the JSON with Gson and hands the result to buildScreenModel. That method copies the labels with
 * empty-string fallbacks, pairs the time slots through groupTimeSlots, and then passes the model
 * to applyHeader and applyButtons. Each successful build also replaces the screenModel field.
 */
package app.mapper.checkout

import app.action2.TimeSlot
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response6.ScreenResponse
import com.fenlato.data.accessories.checkout.SameDayDeliveryMethodScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.ListUtils
import util.StringUtils

class SameDayDeliveryMethodParser: AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Keeps the last model built; a parse that returns null early leaves it unchanged.
     */
    private var screenModel: SameDayDeliveryMethodScreenModel? = null

    private fun buildScreenModel(response: ScreenResponse?) : SameDayDeliveryMethodScreenModel?{
        if (response == null)
            return null
        val deliveryMethod = response.sameDayDeliveryMethod ?: return null
        // The title falls back to an empty string when the header is missing or its title is
        // empty.
        val title = if (response.headerInfo != null && StringUtils.isNotEmpty(response.headerInfo!!.title)) response.headerInfo!!.title else ""
        val subtitle = response.subtitle ?: ""
        val chooseSlotLabel = deliveryMethod.selectSlotLbl ?: ""
        val chooseApocLabel = deliveryMethod.selectApocLbl ?: ""
        val disclaimerLabel = deliveryMethod.spocDisclaimerTxt ?: ""
        val termsConditionLabel = deliveryMethod.disclaimersLbl ?: ""
        val termsConditionText = deliveryMethod.disclaimerTxt ?: ""
        val sessionId = deliveryMethod.jSessionIdMobileApp ?: ""
        val userid = deliveryMethod.userId ?: ""
        val listOfAddress = deliveryMethod.pocList ?: ArrayList<String>()
        val slotList = deliveryMethod.timeSlotList ?: ArrayList<TimeSlot>()
        screenModel = SameDayDeliveryMethodScreenModel(title,subtitle,chooseSlotLabel,chooseApocLabel,disclaimerLabel,termsConditionLabel,termsConditionText,sessionId,listOfAddress)
        if(ListUtils.isNotEmpty(slotList)){
            val groupedSlots = groupTimeSlots(slotList)
            screenModel?.timeSlotMapList?.addAll(groupedSlots)
        }
        screenModel!!.userId = userid

        // A missing transaction type is stored as "NA".
        screenModel!!.transType = deliveryMethod.transType ?: "NA"
        applyHeader(deliveryMethod,screenModel)
        applyButtons(deliveryMethod,screenModel)
        return screenModel
    }

    // Groups the slots into maps of two entries each, keyed 0 and 1
    private fun groupTimeSlots(list:List<TimeSlot?>): List<HashMap<Int, TimeSlot>> {
        val mList = ArrayList<HashMap<Int, TimeSlot>>()
        var map = HashMap<Int, TimeSlot>()
        if (ListUtils.isNotEmpty(list)){
            // counter is 1 or 2, and counter-1 gives the key. For example, slots a,b,c,d,e give
            // {0:a,1:b}, {0:c,1:d}, {0:e}.
            var counter = 1
            for (i in 0 until list.size){
                // Null slots are skipped without advancing counter, so [a,null,b] still gives
                // {0:a,1:b}.
                list[i]?.run {
                    val model = TimeSlot()
                    map[counter-1] = this
                    if (counter%2==0) {
                        mList.add(map)
                        counter=1
                        map = HashMap<Int, TimeSlot>()
                    }else {
                        counter++
                    }
                }
            }
            // Adds the last one-entry map left by an odd slot count.
            if (!map.isNullOrEmpty()) mList.add(map)
        }
        return mList
    }

    override fun <T : BaseModel> parseModel(json: String): T {
         return buildScreenModel(GsonUtils.fromJson<ScreenResponse>(ScreenResponse::class.java, json)) as T
    }

    companion object
}
