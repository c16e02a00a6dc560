/*
 * Converter map that registers three shared response keys, each with the mapper class that parses
 * that response.
 */
package app.converter;

import app.error.GlobalErrorScreenConverter;
import app.converter.launcher.AppPropertiesConverter;
import transactions.success.SuccessScreenBuilder;

public class CommonResponseConverterMap extends ResponseConverterMap {

    public CommonResponseConverterMap() {
        registerConverters();
    }

    /**
     * Each key maps to a class, not an instance, so ResponseConverterMap.getConverter builds a
     * fresh mapper for every conversion.
     */
    protected void registerConverters() {
        registerConverter("txnSuccessScreen", SuccessScreenBuilder.class);
        registerConverter("getAppProperties", AppPropertiesConverter.class);
        registerConverter("globalErrorScreen", GlobalErrorScreenConverter.class);
    }
}
