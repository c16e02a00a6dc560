/*
 * Converts an AppIndexItem into a Firebase App Indexing Indexable. The id, name, description and
 * URL are always copied from the item. The same-as URL, the image and the keywords are added only
 * when they are present.
 */
package app.engage;

import android.text.TextUtils;

import com.google.firebase.appindexing.Indexable;

public class AppIndexingHelper {

    public static Indexable buildIndexable(AppIndexItem indexItem) {
        Indexable.Builder builder = new Indexable.Builder();
        builder.setId(indexItem.getIndexId())
            .setName(indexItem.getTitle())
            .setDescription(indexItem.getDescription())
            .setUrl(indexItem.getSmartLinkUrl());

        // An empty content URL leaves sameAs unset rather than set to an empty string.
        if (!TextUtils.isEmpty(indexItem.getContentUrl())) {
            builder.setSameAs(indexItem.getContentUrl());
        }

        if (!TextUtils.isEmpty(indexItem.getImageUrl())) {
            builder.setImage(indexItem.getImageUrl());
        }

        String[] keywords = indexItem.getKeywords();
        if (null != keywords && keywords.length > 0) {
            builder.setKeywords(keywords);
        }

        return builder.build();
    }
}
