/*
 * Formats a Properties set as a bannered text block with one key per line, padding keys to a fixed
 * width so their values line up.
 */
package app.mqtt.util;

import java.util.Enumeration;
import java.util.Properties;

import app.mqtt.internal.ClientCore;
import app.mqtt.logging.LoggerFactory;
import app.mqtt.logging.MessageLogger;

public class Diagnostics {
	private static final String CLASS_NAME = ClientCore.class.getName();
	private static final MessageLogger logger = LoggerFactory.getLogger("org.eclipse.paho.client.mqttv3.internal.nls.logcat", CLASS_NAME);

	/** Platform specific line separator */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator","\n");

	/**
	 * Each key is padded to 28 characters before ":  " and its value, so "port" is followed by 24
	 * spaces; longer keys print unpadded and push their value right.
	 */
	public static String dumpProperties(Properties props, String banner) {
		StringBuffer buff = new StringBuffer();
		Enumeration<?> iter = props.propertyNames();

		buff.append(LINE_SEPARATOR + "==============" + " " + banner + " " + "==============" + LINE_SEPARATOR);

		while (iter.hasMoreElements()) {
			String key = (String) iter.nextElement();
			buff.append(padRight(key,28,' ') + ":  " + props.get(key) + LINE_SEPARATOR);
		}
		buff.append("==========================================" + LINE_SEPARATOR);
		return buff.toString();
	}

	/**
	 * Returns the value unchanged when it is already at least length long, so it never truncates;
	 * otherwise it appends ch until length is reached, e.g. "abc" to 5 with '.' gives "abc..".
	 */
	public static String padRight(String value, int length, char ch) {
		if (value.length() >= length) {
			return value;
		}

		StringBuffer buf = new StringBuffer(length);
		buf.append(value);

		int count = length - value.length();
		// Pre-decrementing runs the loop exactly length minus value length times.
		while (--count >= 0) {
			buf.append(ch);
		}
		return buf.toString();
	}
}
