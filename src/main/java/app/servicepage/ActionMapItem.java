/*
 * Service response that carries an account number, a map from string keys to PromoAction objects
 * and a PricePlanDetail, all filled by Gson from the keys named in the annotations.
 */
package app.servicepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.HashMap;

import app.base2.ServiceResponse;
import billresponse.PricePlanDetail;

  public class ActionMapItem  extends ServiceResponse {

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    /**
     * Each member of the "ActionMap" JSON object becomes one entry, with its value parsed as a
     * PromoAction; the map is null when the key is absent.
     */
    @SerializedName("ActionMap")
    @Expose
    private HashMap<String, PromoAction> actionMap;


      @SerializedName("pricePlanDetailVO")
      @Expose
      private PricePlanDetail pricePlanDetail;




    public String getAccountNo() {
        return accountNo;
    }



    public HashMap<String,PromoAction> getActionMap2(){
        return actionMap;
    }



      public PricePlanDetail getPricePlanDetail() {
          return pricePlanDetail;
      }
}
