/*
 * Mutable container for one BaseModel, supplied at construction or set later; the no-argument
 * constructor leaves the model null until setModel is called.
 */
package app.event;

import com.fenlato.data.common.BaseModel;

public final class BaseModelHolder {
    BaseModel model;

    public BaseModelHolder(){}
    public BaseModelHolder(BaseModel model) {
        this.model = model;
    }

    public BaseModel getModel(){
        return model;
    }

    public void setModel(BaseModel model){
        this.model = model;
    }
}
