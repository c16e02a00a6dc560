/*
 * Ignores the response text and returns a new EmptyResponseConverterModel on every call, whatever
 * the input.
 */
package app.chatbot2;

import com.fenlato.data.chatbot.EmptyResponseConverterModel;
import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;

public class EmptyResponseConverter extends AbstractModelMapper {
    
    @Override
    public BaseModel parseModel(String data) {
        return new EmptyResponseConverterModel();
    }
}
