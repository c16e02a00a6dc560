package app.mqtt.internal;

/**
 * The MQTT client's communication core. Only its name is used, as the name of the logger that
 * app.mqtt.util.Diagnostics writes under; the work is done by Paho's
 * org.eclipse.paho.client.mqttv3.internal.ClientComms.
 */
public final class ClientCore {

    private ClientCore() {
    }
}
