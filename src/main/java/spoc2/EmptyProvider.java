/*
 * Ignores its input and returns null for any string.
 */
package spoc2;

import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;

public class EmptyProvider extends AbstractModelMapper {

    @Override
    public BaseModel parseModel(String input) {
        return null;
    }
}
