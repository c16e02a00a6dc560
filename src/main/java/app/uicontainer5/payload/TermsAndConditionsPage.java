/*
 * Holds the terms-and-conditions page as Gson reads it from JSON: a header, header text and body
 * text, each exposed through a getter.
 */
package app.uicontainer5.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * Page of the terms-and-conditions screen.
 */
public class TermsAndConditionsPage extends BasePageResponse {

    @SerializedName("header")
    @Expose
    private String header;

    /**
     * Its key is separate from header, so the two strings can differ; each stays null when its key
     * is absent.
     */
    @SerializedName("headerText")
    @Expose
    private String headerText;

    @SerializedName("bodyText")
    @Expose
    private String bodyText;

    public String getHeader() {
        return header;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getBodyText() {
        return bodyText;
    }
}
