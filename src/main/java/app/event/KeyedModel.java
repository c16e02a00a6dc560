/*
 * Groups a model with a string key and an integer index, all fixed at construction; the model is
 * stored as T but getModel returns it typed as BaseModel, so callers needing T must cast.
 */
package app.event;

import com.fenlato.data.common.BaseModel;

public class KeyedModel<T extends BaseModel> {

    private T model;
    private String key;
    private int index;


    public  KeyedModel(String key, int index, T model) {
        this.key   = key;
        this.index = index;
        this.model = model;
    }

    public int getIndex() {
        return index;
    }

    public BaseModel getModel() {
        return model;
    }

    public String getKey() {
        return key;
    }
}
