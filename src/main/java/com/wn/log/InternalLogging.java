/*
 * Prints the logging package's own diagnostics: debug lines only while debugOn is set, and
 * warnings to standard out and errors to standard error regardless of any flag. Each message line
 * starts with a fixed-width tag so the messages line up.
 */
package com.wn.log;

final class InternalLogging {
	
	/**
	 * Package-wide switch read by both logDebug overloads; it starts false, so debug output stays
	 * silent until package code sets it.
	 */
	static boolean debugOn = false;
	
	private InternalLogging() {
		// prevent instantiation
	}
	
	
	/**
	 * Uses String.format, so the pattern takes %s-style specifiers rather than MessageFormat
	 * placeholders.
	 */
	static void logDebug(String format, Object... formatArgs) {
		if (debugOn) {
			System.out.print("WN LOGGER:         ");
			System.out.println(String.format(format, formatArgs));
		}
	}
	
	static void logDebug(Throwable t) {
		if (debugOn) {
			t.printStackTrace(System.out);
		}
	}

	
	static void logWarning(String msg) {
		System.out.print("WN LOGGER WARNING: ");
		System.out.println(msg);
	}
	
	static void logWarning(Throwable t) {
		t.printStackTrace(System.out);
	}
	
	
	static void logError(String msg) {
		System.err.print("WN LOGGER ERROR:   ");
		System.err.println(msg);

	}
	
	static void logError(Throwable t) {
		t.printStackTrace(System.err);
	}
	
	
}
