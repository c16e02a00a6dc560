package app.bravano;

/**
 * 
 * The Class StoreLocatorErrorConverter.
 */
public class StoreLocatorErrorConverter extends StoreLocatorErrorScreenConverter {

}
