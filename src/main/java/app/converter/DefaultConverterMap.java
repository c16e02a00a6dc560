package app.converter;

/**
 * The base library's converters: the shared keys of CommonResponseConverterMap (success screen,
 * app properties, global error). MVBApplication asks it after the app's ScreenRegistry.
 */
public class DefaultConverterMap extends CommonResponseConverterMap {
}
