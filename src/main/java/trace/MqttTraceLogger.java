package trace;

import com.fenlato.ui.util.Logger;

import org.eclipse.paho.android.service.MqttTraceHandler;

/**
 * Trace callback of the live chat MQTT client: writes the client's trace lines to the app log.
 */
public class MqttTraceLogger implements MqttTraceHandler {

    @Override
    public void traceDebug(String tag, String message) {
        Logger.d(tag, message);
    }

    @Override
    public void traceError(String tag, String message) {
        Logger.e(tag, message);
    }

    @Override
    public void traceException(String tag, String message, Exception e) {
        Logger.e(tag, message + " : " + e);
    }
}
