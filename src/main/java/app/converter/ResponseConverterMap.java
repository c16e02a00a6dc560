/*
 * Maps a response key to the ModelMapper class that turns that response's JSON into a BaseModel.
 * convert looks up the mapper, has it parse the model, parses the same JSON again as a
 * ServiceResponse, and lets applyCommon combine the two. Subclasses fill the table by calling
 * registerConverter.
 */
package app.converter;

import app.base2.ServiceResponse;
import app.base3.ResponseModelMapper;
import app.base3.ModelMapper;

import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class ResponseConverterMap {

    /**
     * One class per key, held in an unsynchronized HashMap.
     */
    private Map<String, Class<? extends ModelMapper>> converters = new HashMap<>();

    /**
     * Registering the same key again replaces the earlier class.
     */
    public void registerConverter(String key, Class<? extends ModelMapper> converterClass) {
        converters.put(key, converterClass);
    }

    /**
     * The JSON is parsed twice, once by the mapper and once as ServiceResponse. The result is cast
     * to T without a check, so the caller's expected type must match what applyCommon returns.
     */
    public <T extends BaseModel> T convert(String json, String key) {
        ModelMapper converter = getConverter(key);
        BaseModel model = converter.parseModel(json);
        return converter.applyCommon(GsonUtil.fromJson(ServiceResponse.class, json), model);
    }

    // Falls back to the default converter when no class is registered or it cannot be instantiated
    public ModelMapper getConverter(String key) {
        if (converters.containsKey(key)) {
            try {
                return converters.get(key).newInstance();
            } catch (InstantiationException e) {
                Logger.e("ResponseConverterMap", e.toString());
            } catch (IllegalAccessException e) {
                Logger.e("ResponseConverterMap", e.toString());
            }
        }
        return new ResponseModelMapper();
    }

    /**
     * Reports only explicit registration, while getConverter still returns the default mapper for
     * unregistered keys.
     */
    public boolean hasConverter(String key) {
        return converters.containsKey(key);
    }
}
