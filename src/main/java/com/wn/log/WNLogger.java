package com.wn.log;

public interface WNLogger {

	// GENERAL
	
	
	/**
	 * Get name of this logger.
	 * @return name of this logger
	 */
	public String getName();

	// TRACE
	
	/**
	 * try to activate all trace levels - this is not always supported by the logging framework !
	 * This leads only to the change of the logging level - not to the change of the output of the record (fields)
	 *
	 */
	public void enableTrace();
	
	/**
	 * Checks if trace-level is enabled.
	 * @return true if trace-level is enabled
	 */
	public boolean isTraceEnabled();

	
	/**
	 * log a message with trace-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg message pattern for MessageFormat.<br/>
	 *        automatically checks if trace-level is enabled and skips message
	 *        preparation and logging if it is not enabled.
	 */
	public void trace(String msg);
	
	/**
	 * log a message with trace-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg message pattern for MessageFormat.<br/>
	 *        automatically checks if trace-level is enabled and skips message
	 *        preparation and logging if it is not enabled.
	 */
	public void trace(CharSequence msg);

	/**
	 * log a message with trace-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if trace-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void trace(String msg, Object firstArg);
	
	/**
	 * log a message with trace-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if trace-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void trace(CharSequence msg, Object firstArg);

	/**
	 * log a message with trace-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg       message pattern for MessageFormat.<br/>
	 *                  automatically checks if trace-level is enabled and skips
	 *                  message preparation and logging if it is not enabled.
	 * @param params    arguments for message pattern
	 */
	public void trace(String msg, Object... params);

	/**
	 * log a message with trace-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg       message pattern for MessageFormat.<br/>
	 *                  automatically checks if trace-level is enabled and skips
	 *                  message preparation and logging if it is not enabled.
	 * @param params    arguments for message pattern
	 */
	public void trace(CharSequence msg, Object... params);
	
	/**
	 * log a message with trace-level
	 * 
	 * @param msg a message<br/>
	 *        automatically checks if trace-level is enabled and skips message
	 *        preparation and logging if it is not enabled.
	 * @param t a Throwable
	 */
	public void trace(String msg, Throwable t);

	/**
	 * log a message with trace-level
	 * 
	 * @param msg a message<br/>
	 *        automatically checks if trace-level is enabled and skips message
	 *        preparation and logging if it is not enabled.
	 * @param t a Throwable
	 */
	public void trace(CharSequence msg, Throwable t);

	/**
	 * log entry to a method with trace-level
	 * 
	 * @param msg      a message (creates a "entering method ..." message)<br/>
	 *        automatically checks if trace-level is enabled and skips
	 *        message preparation and logging if it is not enabled.
	 * @param traceArgs arguments of the method / function call
	 */
	public void traceCall(String msg, Object... traceArgs);

	/**
	 * log entry to a method with trace-level
	 * 
	 * @param msg      a message (creates a "entering method ..." message)<br/>
	 *        automatically checks if trace-level is enabled and skips
	 *        message preparation and logging if it is not enabled.
	 * @param traceArgs arguments of the method / function call
	 */
	public void traceCall(CharSequence msg, Object... traceArgs);
	
	/**
	 * log exit of a method with trace-level
	 * 
	 * @param msg a message (creates a "exiting method ..." message)<br/>
	 *        automatically checks if trace-level is enabled and skips message
	 *        preparation and logging if it is not enabled.
	 */
	public void traceReturn(String msg);

	/**
	 * log exit of a method with trace-level
	 * 
	 * @param msg a message (creates a "exiting method ..." message)<br/>
	 *        automatically checks if trace-level is enabled and skips message
	 *        preparation and logging if it is not enabled.
	 */
	public void traceReturn(CharSequence msg);

	/**
	 * log return value and exit of a method with trace-level
	 * 
	 * @param msg         a message (creates a "exiting method ..." message)<br/>
	 *        automatically checks if trace-level is enabled and skips
	 *        message preparation and logging if it is not enabled.
	 * @param returnValue return value
	 *
	 * @return returns returnValue (to be able to use this method in return clause)
	 */
	public <T> T traceReturnValue(String msg, T returnValue);
	
	/**
	 * log return value and exit of a method with trace-level
	 * 
	 * @param msg         a message (creates a "exiting method ..." message)<br/>
	 *        automatically checks if trace-level is enabled and skips
	 *        message preparation and logging if it is not enabled.
	 * @param returnValue return value
	 *
	 * @return returns returnValue (to be able to use this method in return clause)
	 */
	public <T> T traceReturnValue(CharSequence msg, T returnValue);
	

	/**
	 * get a cut version of parameter for output
	 * @param  object  object to be cutted
	 * @param  maxLen  maximum length of String to output
	 *
	 * @return  the cutted version
	 */
	public CharSequence cut(Object object, int maxLen);
    

	/**
	 * get a cut version of parameter for trace output
	 * @param object object to be cutted
	 * @param maxLen maximum length of String to output
	 *
	 * @return  the cutted version
	 */
	public CharSequence cutOnTrace(Object object, int maxLen);
    

	// DEBUG
	
	/**
	 * try to activate all debug levels - this is not always supported by the logging framework !
	 * This leads only to the change of the logging level - not to the change of the output of the record (fields)
	 *
	 */
	public void enableDebug();
	
	/**
	 * Checks if debug-level is enabled.
	 * @return true if debug-level is enabled
	 */
	public boolean isDebugEnabled();
	
	/**
	 * log a message with debug-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if debug-level is enabled and skips
	 *            message preparation and logging if it is not enabled.
	 */
	public void debug(String msg);

	/**
	 * log a message with debug-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if debug-level is enabled and skips
	 *            message preparation and logging if it is not enabled.
	 */
	public void debug(CharSequence msg);

	
	/**
	 * log a message with debug-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if debug-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void debug(String msg, Object firstArg);
	
	/**
	 * log a message with debug-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if debug-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void debug(CharSequence msg, Object firstArg);

	/**
	 * log a message with debug-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if debug-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void debug(String msg, Object... params);

	/**
	 * log a message with debug-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if debug-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void debug(CharSequence msg, Object... params);
	

	/**
	 * log a message with debug-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if debug-level is enabled and skips
	 *            message preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void debug(String msg, Throwable t);

	/**
	 * log a message with debug-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if debug-level is enabled and skips
	 *            message preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void debug(CharSequence msg, Throwable t);

	
	/**
	 * log entry to a method with debug-level
	 * 
	 * @param msg         a message (creates a "entering method ..." message)<br/>
	 *                    automatically checks if debug-level is enabled and skips
	 *                    message preparation and logging if it is not enabled.
	 * @param traceArgs arguments of the method / function call
	 */
	public void debugCall(String msg, Object... traceArgs);
	
	/**
	 * log entry to a method with debug-level
	 * 
	 * @param msg         a message (creates a "entering method ..." message)<br/>
	 *                    automatically checks if debug-level is enabled and skips
	 *                    message preparation and logging if it is not enabled.
	 * @param traceArgs arguments of the method / function call
	 */
	public void debugCall(CharSequence msg, Object... traceArgs);

	/**
	 * log exit of a method with debug-level
	 * 
	 * @param msg a message (creates a "exiting method ..." message)<br/>
	 *        automatically checks if debug-level is enabled and skips message
	 *        preparation and logging if it is not enabled.
	 */
	public void debugReturn(String msg);

	/**
	 * log exit of a method with debug-level
	 * 
	 * @param msg a message (creates a "exiting method ..." message)<br/>
	 *        automatically checks if debug-level is enabled and skips message
	 *        preparation and logging if it is not enabled.
	 */
	public void debugReturn(CharSequence msg);
	
	/**
	 * log return value and exit of a method with debug-level
	 * 
	 * @param msg         a message (creates a "exiting method ..." message)<br/>
	 *                    automatically checks if debug-level is enabled and skips
	 *                    message preparation and logging if it is not enabled.
	 * @param returnValue return value
	 *
	 * @return returns returnValue (to be able to use this method in return clause)
	 */
	public <T> T debugReturnValue(String msg, T returnValue);

	/**
	 * log return value and exit of a method with debug-level
	 * 
	 * @param msg         a message (creates a "exiting method ..." message)<br/>
	 *                    automatically checks if debug-level is enabled and skips
	 *                    message preparation and logging if it is not enabled.
	 * @param returnValue return value
	 *
	 * @return returns returnValue (to be able to use this method in return clause)
	 */
	public <T> T debugReturnValue(CharSequence msg, T returnValue);


	/**
	 * get a cut version of parameter for debug output
	 * @param object object to be cutted
	 * @param maxLen maximum length of String to output
	 *
	 * @return  the cutted version
	 */
	public CharSequence cutOnDebug(Object object, int maxLen);
    
	
	
	// INFO

	/**
	 * try to activate all info levels - this is not always supported by the logging framework !
	 * This leads only to the change of the logging level - not to the change of the output of the record (fields)
	 *
	 */
	public void enableInfo();
	
	/**
	 * Checks if info-level is enabled.
	 * @return true if info-level is enabled
	 */
	public boolean isInfoEnabled();

	
	/**
	 * log a message with info-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if info-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 */
	public void info(String msg);

	/**
	 * log a message with info-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if info-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 */
	public void info(CharSequence msg);
	
	/**
	 * log a message with info-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if info-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void info(String msg, Object firstArg);

	/**
	 * log a message with info-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if info-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void info(CharSequence msg, Object firstArg);

	/**
	 * log a message with info-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if info-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void info(String msg, Object... params);

	/**
	 * log a message with info-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if info-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void info(CharSequence msg, Object... params);
	

	/**
	 * log a message with info-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if info-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void info(String msg, Throwable t);

	/**
	 * log a message with info-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if info-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void info(CharSequence msg, Throwable t);

	/**
	 * get a cut version of parameter for info output
	 *
	 * @param object  object to be cutted
	 * @param maxLen maximum length of String to output
	 * 
	 * @return  the cutted version
	 */
	public CharSequence cutOnInfo(Object object, int maxLen);
    
	
	// WARN
	
	/**
	 * try to activate all warn levels - this is not always supported by the logging framework !
	 * This leads only to the change of the logging level - not to the change of the output of the record (fields)
	 *
	 */
	public void enableWarn();
	
	/**
	 * Checks if warn-level is enabled.
	 * @return true if warn-level is enabled
	 */
	public boolean isWarnEnabled();

	
	/**
	 * log a message with warn-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if warn-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 */
	public void warn(String msg);

	/**
	 * log a message with warn-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if warn-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 */
	public void warn(CharSequence msg);
	
	/**
	 * log a message with warn-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if warn-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void warn(String msg, Object firstArg);

	/**
	 * log a message with warn-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if warn-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void warn(CharSequence msg, Object firstArg);
	
	/**
	 * log a message with warn-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if warn-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void warn(String msg, Object... params);

	/**
	 * log a message with warn-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if warn-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void warn(CharSequence msg, Object... params);
	

	/**
	 * log a message with warn-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if warn-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void warn(String msg, Throwable t);

	/**
	 * log a message with warn-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if warn-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void warn(CharSequence msg, Throwable t);
	
	
	/**
	 * get a cut version of parameter for warn output
	 *
	 * @param object  object to be cutted
	 * @param maxLen maximum length of String to output
	 *
	 * @return  the cutted version
	 */
	public CharSequence cutOnWarn(Object object, int maxLen);
    

	// ERROR
	
	/**
	 * try to activate all error levels - this is not always supported by the logging framework !
	 * This leads only to the change of the logging level - not to the change of the output of the record (fields)
	 *
	 */
	public void enableError();
	
	/**
	 * Checks if error-level is enabled.
	 * @return true if error-level is enabled
	 */
	public boolean isErrorEnabled();

	
	/**
	 * log a message with error-level<br/>
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if error-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 */
	public void error(String msg);

	/**
	 * log a message with error-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if error-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 */
	public void error(CharSequence msg);
	
	/**
	 * log a message with error-level<br/>
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if error-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void error(String msg, Object firstArg);
	
	/**
	 * log a message with error-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if error-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void error(CharSequence msg, Object firstArg);

	/**
	 * log a message with error-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if error-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void error(String msg, Object... params);

	/**
	 * log a message with error-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if error-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void error(CharSequence msg, Object... params);


	/**
	 * log a message with error-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if error-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void error(String msg, Throwable t);

	/**
	 * log a message with error-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if error-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void error(CharSequence msg, Throwable t);

	/**
	 * get a cut version of parameter for error output
	 *
	 * @param object  object to be cutted
	 * @param maxLen  maximum length of String to output
	 *
	 * @return  the cutted version
	 */
	public CharSequence cutOnError(Object object, int maxLen);
    

	// FATAL
	
	/**
	 * try to activate all fatal levels - this is not always supported by the logging framework !
	 * This leads only to the change of the logging level - not to the change of the output of the record (fields)
	 *
	 */
	public void enableFatal();
	
	/**
	 * Checks if fatal-level is enabled.
	 * @return true if fatal-level is enabled
	 */
	public boolean isFatalEnabled();


	/**
	 * log a message with fatal-level<br/>
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if fatal-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 */
	public void fatal(String msg);
	
	/**
	 * log a message with fatal-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if fatal-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 */
	public void fatal(CharSequence msg);

	/**
	 * log a message with fatal-level<br/>
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if fatal-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void fatal(String msg, Object firstArg);
	
	/**
	 * log a message with fatal-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg      message pattern for MessageFormat.<br/>
	 *                 automatically checks if fatal-level is enabled and skips
	 *                 message preparation and logging if it is not enabled.
	 * @param firstArg first argument for message pattern
	 */
	public void fatal(CharSequence msg, Object firstArg);

	/**
	 * log a message with fatal-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if fatal-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void fatal(String msg, Object... params);

	/**
	 * log a message with fatal-level
	 * 
	 * uses {0} {1} {2} ... to replace objects given at params position (standard feature of MessageFormat).
	 * 
	 * @param msg    message pattern for MessageFormat.<br/>
	 *               automatically checks if fatal-level is enabled and skips
	 *               message preparation and logging if it is not enabled.
	 * @param params arguments for message pattern
	 */
	public void fatal(CharSequence msg, Object... params);


	/**
	 * log a message with fatal-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if fatal-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void fatal(String msg, Throwable t);
	
	/**
	 * log a message with fatal-level
	 * 
	 * @param msg message<br/>
	 *            automatically checks if fatal-level is enabled and skips message
	 *            preparation and logging if it is not enabled.
	 * @param t   a Throwable
	 */
	public void fatal(CharSequence msg, Throwable t);

	/**
	 * get a cut version of parameter for fatal output
	 *
	 * @param object  object to be cutted
	 * @param maxLen  maximum length of String to output
	 *
	 * @return  the cutted version
	 */
	public CharSequence cutOnFatal(Object object, int maxLen);
    

	
}
