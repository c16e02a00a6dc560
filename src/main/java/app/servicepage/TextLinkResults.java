/*
 * Service response carrying a list of LineItem search results and a PromoAction text link, both
 * parsed by Gson from the JSON keys named in the annotations.
 */
package app.servicepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

import app.base2.ServiceResponse;
import billresponse.LineItem;

public class TextLinkResults extends ServiceResponse {



    @SerializedName("searchResults")
    @Expose
    private List<LineItem> searchResults = null;


    @SerializedName("textLink")
    @Expose

    private PromoAction textLink;



    /**
     * Returns the list itself, or null when "searchResults" was missing from the JSON.
     */
    public List<LineItem> getSearchResults() {
        return searchResults;
    }
}
