package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;

/**
 * Model class for root response of Store favorite service. It carries the details of the
 * favorite store, if any, and the action to save a favorite store.
 */
public class FavoriteStoreResponse extends BasePageResponse {
    /**
     * This is null when the JSON has no "storeDetail" key, so callers of getStoreDetail must allow
     * for null.
     */
    @SerializedName("storeDetail")
    @Expose
    private Store storeDetail;

    @SerializedName("closeNowTitle")
    @Expose
    private String closeNowTitle;

    /**
     * This is a primitive, so it stays false when the JSON omits "showFavoriteStore".
     */
    @SerializedName("showFavoriteStore")
    @Expose
    private boolean showFavoriteStore;

    /**
     * This is also null when the key is absent, so check it before performing the action.
     */
    @SerializedName("favoriteRequest")
    @Expose
    private PromoAction favoriteRequest;

    /**
     * Gets closed now title.
     *
     * @return closed now title.
     */
    public String getCloseNowTitle() {
        return closeNowTitle;
    }

    /**
     * Gets promo action object which contains action to perform to save a favorite store.
     *
     * @return promo action object which contains action to perform to save a favorite store.
     */
    public PromoAction getFavoriteRequest() {
        return favoriteRequest;
    }

    /**
     * Gets value indicating whether to show the favorite store details.
     *
     * @return true if the favorite store details are to be shown and false otherwise.
     */
    public boolean isShowFavoriteStore() {
        return showFavoriteStore;
    }

    /**
     * Gets store detail which has the store information.
     *
     * @return store detail which has the store information.
     */
    public Store getStoreDetail() {
        return storeDetail;
    }
}
