/*
 * One selectable security image with a name, caption, URL and category; SecurityImagesResponse
 * groups lists of these under string keys.
 */
package app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityImage {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("category")
    @Expose
    private String category;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }
}
