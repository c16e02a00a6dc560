package app.mqtt.logging;

/**
 * Makes MQTT client loggers; Paho's LoggerFactory finds the logger and its message catalog.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    /**
     * messageCatalogName names the resource bundle of the messages; loggerID names the logger.
     */
    public static MessageLogger getLogger(String messageCatalogName, String loggerID) {
        return new MessageLogger(org.eclipse.paho.client.mqttv3.logging.LoggerFactory.getLogger(messageCatalogName, loggerID));
    }
}
