/*
 * Passes each getLogger call, with its arguments unchanged, to the matching
 * WNLoggerFactory.getLogger overload. The class holds no state, and its private constructor
 * prevents instantiation.
 */
package com.wn.log.liblogger;

import com.wn.log.WNLogger;
import com.wn.log.WNLoggerFactory;

public final class WNLibLoggerFactory {

	private WNLibLoggerFactory() {
		super();
		// prevent instantiation
	}

	public static final WNLogger getLogger(String loggerName) {
		return WNLoggerFactory.getLogger(loggerName);
	}

	public static final WNLogger getLogger(String loggerBaseName, String loggerSpecificName) {
		return WNLoggerFactory.getLogger(loggerBaseName, loggerSpecificName);
	}

}
