/*
 * Gson model for a card's icon details; of its five bound fields, only imageId has a getter.
 */
package app.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardIconInfo {

    @Expose
    @SerializedName("imageId")
    private String imageId;
    @Expose
    @SerializedName("imageType")
    private String imageType;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    /**
     * This is a primitive boolean, so a missing disable key reads as false.
     */
    @Expose
    @SerializedName("disable")
    private boolean disable;
    @Expose
    @SerializedName("bgColor")
    private String bgColor;

    public String getImageId() {
        return imageId;
    }
}
