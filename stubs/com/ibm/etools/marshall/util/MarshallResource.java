// Stand-in for the marshalling library's message texts: the one key the records use.
package com.ibm.etools.marshall.util;

import java.text.MessageFormat;
import java.util.Map;

public class MarshallResource {

	private static final MarshallResource INSTANCE = new MarshallResource();

	private static final Map<String, String> MESSAGES = Map.of("IWAA0124E",
			"IWAA0124E The value \"{0}\" is longer than the maximum length {1} of the field {2}.");

	public static MarshallResource instance() {
		return INSTANCE;
	}

	/** The text of the message key, filled with its arguments. */
	public String getString(String key, Object... args) {
		return MessageFormat.format(MESSAGES.getOrDefault(key, key), args);
	}
}
