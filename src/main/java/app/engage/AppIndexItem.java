/*
 * Holds one app-index entry and converts it to and from a JSONObject. toJson writes the same keys
 * that fromJson reads, with the keyword array stored as one comma-joined string.
 */
package app.engage;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class AppIndexItem {

    public String indexId;
    public String smartLinkUrl;
    public String title;
    public String description;
    public String keywords[];
    public String imageUrl;
    public String contentUrl;

    /**
     * id, smartLinkUrl, title and description are required. If any is missing, getString throws,
     * the error is logged and null is returned instead of a partly filled item.
     */
    public static AppIndexItem fromJson(JSONObject json) {
        AppIndexItem item = new AppIndexItem();
        try {
            item.indexId = json.getString("id");
            item.smartLinkUrl = json.getString("smartLinkUrl");
            item.title = json.getString("title");
            item.description = json.getString("description");
            if (json.has("keywords")) {
                String keywords = json.getString("keywords");
                // The keyword string is split on bare commas without trimming, so "a, b," gives
                // ["a", " b"]; Java's split drops the trailing empty entry.
                item.keywords = keywords.split(",");
            }
            // optString returns an empty string for an absent key instead of throwing, so these
            // two fields never fail a parse.
            item.imageUrl = json.optString("imageUrl");
            item.contentUrl = json.optString("contentUrl");
            return item;
        } catch (Exception e) {
            Log.e("ENGAGE-AppIndexItem", "Error parsing App Index Item", e);
            return null;
        }
    }

    /**
     * An exception while filling is only logged; whatever was put so far is still returned.
     */
    public JSONObject toJson() {
        JSONObject itemJson = new JSONObject();
        try {
            itemJson.put("id", indexId);
            itemJson.put("smartLinkUrl", smartLinkUrl);
            itemJson.put("title", title);
            itemJson.put("description", description);
            // A null or empty keyword array writes no keywords key, and fromJson then leaves
            // keywords null.
            if (keywords != null && keywords.length > 0) {
                itemJson.put("keywords", TextUtils.join(",", keywords));
            }
            itemJson.put("imageUrl", imageUrl);
            itemJson.put("contentUrl", contentUrl);
        }
        catch (Exception e) {
            Log.e("ENGAGE-AppIndexItem", "Error populating App Index item", e);
        }
        return itemJson;
    }

    public String getIndexId() { return indexId; }

    public String getSmartLinkUrl() { return smartLinkUrl; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String[] getKeywords() { return keywords; }

    public String getImageUrl() { return imageUrl; }

    public String getContentUrl() { return contentUrl; }
}
