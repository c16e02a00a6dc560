package app.mqtt.logging;

import org.eclipse.paho.client.mqttv3.logging.Logger;

/**
 * A logger for MQTT client messages, handing on to Paho's logger.
 */
public class MessageLogger {

    private final Logger logger;

    MessageLogger(Logger logger) {
        this.logger = logger;
    }
}
