/*
 * Reads a properties resource that names a log4j 1.x configuration resource and a class path. The
 * static initializer builds a WNLoggerClassLoader from that path and configures log4j through it,
 * resolving every log4j class and method by reflection rather than referencing them directly.
 * getLogger hands out FunctionalWNLogger instances, cached by name, each wrapping a reflected
 * log4j Logger and calling its isEnabledFor, log and setPriority methods with the Level objects
 * captured during initialization. If any initialization step fails, a shared flag makes every
 * getLogger call return a no-op logger. The first logger created also triggers a one-time dump of
 * JVM, OS, memory and environment details at INFO.
 */
package com.wn.log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Holds only static state and is not instantiable. All initialization happens once in the static
 * block below, before any getLogger call can run.
 */
public final class WNLoggerFactory {

  /**
   * Fallback printed by logSystemInfo for any system property that is not set.
   */
  private static final String UNKNOWN = "unknown";
  
  /**
   * A JVM system property with this name overrides the resource name used to find the WN logger
   * configuration; without it, the default on the next line is used.
   */
  static final String WNLOGGER_CONFIGURATION_SYSTEM_PROPERTY_NAME = "wnlogger.configuration";
  static final String DEFAULT_WN_LOGGER_PROPERTIES_FILE_NAME = "wn-logger.properties";
  /**
   * Read through Boolean.parseBoolean, so only the value "true" in any letter case turns internal
   * debug output on; any other value turns it off.
   */
  static final String WNLOGGER_DEBUG_CONFIG_PROPERTY_NAME = "wnlogger.debug";
  /**
   * Its value is a list of directories separated by commas, semicolons or colons, normalized in
   * loadConfiguration before being handed to WNLoggerClassLoader.
   */
  static final String WNLOGGER_CLASSPATH_CONFIG_PROPERTY_NAME = "wnlogger.classpath";
  /**
   * When this property is absent, the WN logger configuration resource is also used as the log4j
   * configuration resource.
   */
  static final String WNLOGGER_LOG4J_CONFIG_PROPERTY_NAME = "wnlogger.log4j.config";
  
  // data loaded from wn-logger properties file
  static volatile String loggerConfigurationFileName;
  /**
   * Resource name passed to log4j's PropertyConfigurator; set by loadConfiguration(InputStream)
   * and read by loadAndConfigureLog4j, so the loading order in the static block matters.
   */
  private static volatile String log4jConfigurationRessource;
  /**
   * Normalized path string given to the WNLoggerClassLoader constructor; defaults to "." when not
   * configured.
   */
  private static volatile String classPathDir;
  
  /**
   * Resolved through the log class loader once configuration succeeds and used by getLogger to
   * find the static getLogger(String) method; null while initialization has not succeeded.
   */
  private static volatile Class<?> log4jLoggerClass;
  /**
   * Used as the parameter type in the reflected signatures of isEnabledFor, setPriority and log,
   * which is why Level instances can be passed as arguments.
   */
  private static volatile Class<?> log4jPriorityClass; // Level is subclass of Priority!
  
  /**
   * Once true, both getLogger methods return nonFunctionalLogger. It is set when a configuration
   * resource is missing or when anything thrown in the static block is caught.
   */
  private static volatile boolean loggingInitializationFailed = false;
  
  /**
   * Maps a logger name to its wrapper so repeated calls with the same name return the same
   * instance. It is guarded by synchronizing on the map itself and entries are never removed.
   */
  private static final HashMap<String, WNLogger> cachedLoggers = new HashMap<String, WNLogger>();
  
  /**
   * These six fields hold the log4j Level constants read by reflection. They stay null if
   * initialization fails, and levelAsLowerCaseString compares against them by identity.
   */
  private static volatile Object TRACE;
  private static volatile Object DEBUG;
  private static volatile Object INFO;
  private static volatile Object WARN;
  private static volatile Object ERROR;
  private static volatile Object FATAL;

  /**
   * Cleared after the first call to logSystemInfo whether or not that call actually wrote
   * anything, so the system dump is attempted at most once.
   */
  private static volatile boolean initialSystemInfoNotWrittenYet = true;
  
  /**
   * Placeholder returned by the trace cut methods of both logger implementations when TRACE output
   * is off.
   */
  private static final String ENABLE_TRACE_LOG_LEVEL_MSG = "<enable TRACE log level>";

  /**
   * Prevents instantiation; everything is reached through the static methods.
   */
  private WNLoggerFactory() {
    
  }
  
  static {
    // Configuration must be loaded first because it sets classPathDir and
    // log4jConfigurationRessource; the log class loader is only built when the configuration
    // resource was found.
    try {
      loadConfiguration();
      if (!loggingInitializationFailed) {
        WNLoggerClassLoader logClassLoader = new WNLoggerClassLoader(classPathDir);

        // The thread context class loader is swapped only while log4j is configured and is
        // restored in the finally block even if configuration throws, so the calling thread is not
        // left with the log loader.
        logClassLoader.replaceThreadContextClassLoader();
        try {
          loadAndConfigureLog4j(logClassLoader);
        } finally {
          logClassLoader.restoreThreadContextClassLoader();
        }
      }
    } catch (Throwable t) {
      // Any Throwable, including linkage errors from loading log4j reflectively, disables logging
      // instead of failing class initialization, which would otherwise make this class unusable
      // for the rest of the JVM's life.
      loggingInitializationFailed = true;
      InternalLogging.logWarning("could not initialize WN logger configuration due to the following exception:");
      InternalLogging.logWarning(t);
      InternalLogging.logWarning("WN logging will be disabled");
    }
  }
  
  /**
   * Resets and configures log4j from the resource, then captures the Logger and Priority classes
   * and the six Level constants. The configuration resource is opened through WNLogger's loader
   * while the log4j classes come from logClassLoader. If the resource is missing, nothing is
   * configured, the failure flag is set and the level fields stay null.
   */
  private static void loadAndConfigureLog4j(WNLoggerClassLoader logClassLoader) throws Exception {
    InputStream configInputStream = null;
    try {
      // the configuration resource is looked up via the class loader of WNLogger, not the log class loader
      configInputStream = WNLogger.class.getClassLoader().getResourceAsStream(log4jConfigurationRessource);
      if (configInputStream == null) {
        InternalLogging.logError("could not load configuration file as resource " + log4jConfigurationRessource);
        InternalLogging.logError("logging disabled!");
        loggingInitializationFailed = true;
        
      } else {
        
        // log4j's LogManager.resetConfiguration clears existing appenders and levels, so the
        // settings from the resource replace earlier log4j state in that loader instead of being
        // added to it.
        Class<?> logManager = logClassLoader.getClass("org.apache.log4j.LogManager");
        Method resetConfigurationMethod = logManager.getMethod("resetConfiguration");
  
        InternalLogging.logDebug("going to reset log4j configuration...");
        
        // resetConfiguration is static, so the target object passed to invoke is ignored.
        resetConfigurationMethod.invoke(logManager);
  
        Class<?> propertyConfigurator = logClassLoader.getClass("org.apache.log4j.PropertyConfigurator");
        Method configureMethod = propertyConfigurator.getMethod("configure", InputStream.class);
  
        InternalLogging.logDebug("going to configure log4j using resource '%s'", log4jConfigurationRessource);
        
        // PropertyConfigurator.configure(InputStream) reads the stream during this call, which is
        // why it is closed only in the finally block afterwards.
        configureMethod.invoke(propertyConfigurator, configInputStream);
  
        log4jLoggerClass = logClassLoader.getClass("org.apache.log4j.Logger");
        log4jPriorityClass = logClassLoader.getClass("org.apache.log4j.Priority");
  
        // The constants are static fields, hence get(null). Level is fetched separately from
        // Priority because the fields are declared on Level.
        Class<?> log4jLevelClass = logClassLoader.getClass("org.apache.log4j.Level");
        TRACE = log4jLevelClass.getDeclaredField("TRACE").get(null);
        DEBUG = log4jLevelClass.getDeclaredField("DEBUG").get(null);
        INFO = log4jLevelClass.getDeclaredField("INFO").get(null);
        WARN = log4jLevelClass.getDeclaredField("WARN").get(null);
        ERROR = log4jLevelClass.getDeclaredField("ERROR").get(null);
        FATAL = log4jLevelClass.getDeclaredField("FATAL").get(null);
      }
    } finally {
      try{
        // The stream is null when the resource was not found, so close is skipped in that case. A
        // failed close is only reported at debug level and does not affect initialization.
        if (configInputStream != null) {
          configInputStream.close();
        }
      } catch (IOException ioe) {
        InternalLogging.logDebug("resource '%s' could not be closed due to error %s", log4jConfigurationRessource, ioe.getMessage());
      }
    }
  }
  
  
  
  /**
   * Picks the configuration resource name from the system property or the default. It loads that
   * resource through WNLogger's class loader and parses it, or sets the failure flag when the
   * resource cannot be found.
   */
  private static void loadConfiguration() throws IOException {

    loggerConfigurationFileName = System.getProperty(WNLOGGER_CONFIGURATION_SYSTEM_PROPERTY_NAME);
    if (loggerConfigurationFileName == null) {
      loggerConfigurationFileName = DEFAULT_WN_LOGGER_PROPERTIES_FILE_NAME;
    }
    
    // The name is treated as a class path resource, so a plain name such as "wn-logger.properties"
    // is looked up at the root of the loader's class path, not in the file system.
    InputStream configInputStream = WNLogger.class.getClassLoader().getResourceAsStream(loggerConfigurationFileName);
    if (configInputStream == null) {
      InternalLogging.logError("could not load configuration file as resource " + loggerConfigurationFileName);
      InternalLogging.logError("logging disabled!");
      loggingInitializationFailed = true;
    } else {
      
      try {
        loadConfiguration(configInputStream);
      } finally {
        try{
          // Closed in a finally block so a parse failure in loadConfiguration(InputStream) still
          // releases the stream; the IOException from parsing itself propagates to the static
          // block.
          configInputStream.close();
        } catch (IOException ioe) {
          InternalLogging.logDebug("resource '%s' could not be closed due to %s", loggerConfigurationFileName, ioe.getMessage());
        }
      }
    }
  }

  /**
   * Parses the properties and fills the debug flag, log4j resource name and class path. Missing
   * entries fall back to defaults rather than failing: the log4j resource becomes the WN logger
   * resource itself and the class path becomes ".".
   */
  private static void loadConfiguration(InputStream config) throws IOException {
    
    Properties prop = new Properties();
    prop.load(config);
    String debugOnConfig = prop.getProperty(WNLOGGER_DEBUG_CONFIG_PROPERTY_NAME);
    if (debugOnConfig != null) {
      // Set before the following debug messages so they are already printed when the property is
      // "true".
      InternalLogging.debugOn = Boolean.parseBoolean(debugOnConfig);
      InternalLogging.logDebug("activated debugging for WNLogger (property '%s')", WNLOGGER_DEBUG_CONFIG_PROPERTY_NAME);
      InternalLogging.logDebug("configuration will be loaded from resource '%s'.", loggerConfigurationFileName);
    }
    
    log4jConfigurationRessource = prop.getProperty(WNLOGGER_LOG4J_CONFIG_PROPERTY_NAME);
    if (log4jConfigurationRessource == null) {
      InternalLogging.logDebug("configuration property '%s' not found at WN logger configuration resource '%s'",
                                WNLOGGER_LOG4J_CONFIG_PROPERTY_NAME, loggerConfigurationFileName);
      InternalLogging.logDebug("\tuse  WN logger configuration resource '%s' as default", loggerConfigurationFileName);
      log4jConfigurationRessource = loggerConfigurationFileName;
    }
    InternalLogging.logDebug("'%s' is used as log4j configuration resource", log4jConfigurationRessource);  
    
    classPathDir = prop.getProperty(WNLOGGER_CLASSPATH_CONFIG_PROPERTY_NAME);
    
    if (classPathDir == null) {
      classPathDir = ".";
      InternalLogging.logWarning("configuration property 'wnlogger.classpath' not configrued at resource '" + loggerConfigurationFileName + "'." );
    }
    // Each of the three separators is mapped to the platform separator. For example, "lib,ext"
    // becomes "lib:ext" on Unix and "lib;ext" on Windows.
    classPathDir = classPathDir.replaceAll("(,|;|:)", File.pathSeparator);
    if (System.getProperty("os.name").startsWith("Windows")) {
      // On Windows the replacement above also turned drive-letter colons into semicolons, and
      // these two patterns put them back. For example, "C:\a;D:\b" became "C;\a;D;\b", the first
      // pattern gives "C:\a;D;\b" and the second gives "C:\a;D:\b".
      classPathDir = classPathDir.replaceAll("^([a-zA-Z]);", "$1:");
      classPathDir = classPathDir.replaceAll(";([a-zA-Z]);", ";$1:");
    }
    InternalLogging.logDebug("classPathDir is '%s'", classPathDir);  

  }

  /**
   * Returns the cached wrapper for the name or creates one around log4j's Logger.getLogger(name),
   * caching it under the map's lock. It returns nonFunctionalLogger when initialization failed or
   * when the reflective lookup throws.
   */
  public final static WNLogger getLogger(String name) {
    
    if (loggingInitializationFailed) {
      return nonFunctionalLogger;
    }
    
    try{
      
      WNLogger wnlogger;
      
      synchronized (cachedLoggers) {
        
        // A cache hit returns here, before the system-info check, so only a newly created logger
        // can trigger the one-time dump.
        if (cachedLoggers.containsKey(name)) {
          return cachedLoggers.get(name);
        } else {

          // Logger.getLogger is static; passing the class object as target is harmless because
          // invoke ignores the target for static methods.
          Method getLoggerMethod = log4jLoggerClass.getMethod("getLogger", String.class);
          Object log4jLogger = getLoggerMethod.invoke(log4jLoggerClass, name);

          wnlogger = new FunctionalWNLogger(name, log4jLogger);
          
          cachedLoggers.put(name, wnlogger);
        }
      }
      
      // Checked outside the map lock to avoid taking the class lock on every creation.
      // logSystemInfo checks the flag again under its own lock, so concurrent first calls dump at
      // most once.
      if (initialSystemInfoNotWrittenYet) {
        logSystemInfo(wnlogger);
      }
      
      return wnlogger;

    } catch (Exception e) {
      // Reflection failures are reported and the caller gets the no-op logger below instead of an
      // exception.
      InternalLogging.logError("can not instantiate WNLogger due to " + e);
    }
    
    return nonFunctionalLogger;
  }

  /**
   * Builds a multi-line report of JVM properties, class and library path entries, OS and user
   * details, memory figures and all environment variables, and logs it once at INFO through the
   * given logger. The flag is cleared even when INFO is disabled for that logger, so in that case
   * no report is ever written.
   */
  private final synchronized static void logSystemInfo(WNLogger wnlogger) {

    if (initialSystemInfoNotWrittenYet && wnlogger.isInfoEnabled()) {
      long lNumTotal = Runtime.getRuntime().totalMemory();
      long lNumFree = Runtime.getRuntime().freeMemory();

      // Each path is split on the platform separator into one entry per line; when the property is
      // unset, the single entry is "unknown".
      String[] clPathEntries = System.getProperty("java.class.path", UNKNOWN).split(File.pathSeparator);
      String[] nPathEntries = System.getProperty("java.library.path", UNKNOWN).split(File.pathSeparator);
      
      StringBuilder systemInfo = new StringBuilder();
      systemInfo.append("\n\n")
      .append(String.format("JavaVM name    : %s%n", System.getProperty("java.vm.name", UNKNOWN)))
      .append(String.format("JavaVM vendor  : %s%n", System.getProperty("java.vm.vendor", UNKNOWN)))
      .append(String.format("JavaVM version : %s%n", System.getProperty("java.vm.version", UNKNOWN)))
      .append(String.format("JavaVM info    : %s%n", System.getProperty("java.vm.info", UNKNOWN)))

      .append(String.format("Java   version : %s%n", System.getProperty("java.version", UNKNOWN)))
      .append(String.format("Java   home    : %s%n", System.getProperty("java.home", UNKNOWN)))
      .append(String.format("Java   temp dir: %s%n", System.getProperty("java.io.tmpdir", UNKNOWN)))
      
      .append("\n");
      
      systemInfo.append("Java class path (from java.class.path JVM property):\n");
      for (String clPathEntry : clPathEntries) {
        systemInfo.append(String.format("\t%s%n", clPathEntry));
      }
      systemInfo.append("\n");

      systemInfo.append("Java native library path (from java.library.path JVM property):\n");
      for (String nativePathEntry : nPathEntries) {
        systemInfo.append(String.format("\t%s%n", nativePathEntry));
      }
      systemInfo.append("\n");

      // Memory figures are bytes divided by 1000 and printed with a leading space, grouping and
      // width 8. For example, a total of 268435456 bytes becomes 268435 and prints as " 268,435
      // kB".
      systemInfo.append(String.format("OS              : %s%n", System.getProperty("os.name", UNKNOWN)))
      .append(String.format("OS version      : %s%n", System.getProperty("os.version", UNKNOWN)))
      .append(String.format("OS architecture : %s%n", System.getProperty("os.arch", UNKNOWN)))
      .append(String.format("User name       : %s%n", System.getProperty("user.name", UNKNOWN)))
      .append(String.format("User language   : %s%n", System.getProperty("user.language", UNKNOWN)))
      .append(String.format("User region     : %s%n", System.getProperty("user.region", UNKNOWN)))
      .append(String.format("Current dir.    : %s%n", System.getProperty("user.dir", UNKNOWN)))
      .append(String.format("Total memory    : % ,8d kB%n", lNumTotal/1000))
      .append(String.format("Free  memory    : % ,8d kB%n", lNumFree/1000))
      .append(String.format("Used  memory    : % ,8d kB%n", (lNumTotal - lNumFree)/1000))
      .append("\n");
      
      // Every environment variable name and value is appended in the map's iteration order.
      systemInfo.append("OS environment variables:\n");
      Map<String,String> env = System.getenv();
      for (String envName : env.keySet()) {
        systemInfo.append(String.format("\t%s=%s%n", envName, env.get(envName)));
      }
      systemInfo.append("\n");

      wnlogger.info(systemInfo);
    }
    initialSystemInfoNotWrittenYet = false;
  }
  
  /**
   * Joins base and specific with a dot unless one side already supplies it: ("com.x", "Y") and
   * ("com.x.", "Y") both give "com.x.Y", while ("com.x.", ".Y") gives "com.x..Y". Both arguments
   * must be non-null because endsWith and startsWith are called on them.
   */
  public final static WNLogger getLogger(String base, String specific) {
    
    if (loggingInitializationFailed) {
      return nonFunctionalLogger;
    }
    String loggerNameSeparator = "";
    if (!base.endsWith(".") && !specific.startsWith(".")) {
      loggerNameSeparator = ".";
    }
    
    StringBuilder loggerName = new StringBuilder();
    loggerName.append(base).append(loggerNameSeparator).append(specific);
    
    return getLogger(loggerName.toString());
  }
  
  /**
   * Only loggers built by getLogger on the success path can be passed; nonFunctionalLogger is not
   * a FunctionalWNLogger and the cast throws ClassCastException.
   */
  static Object getUnderlyingLog4JLogger(WNLogger logger) {
    return ((FunctionalWNLogger) logger).underlyingLog4JLogger();
  }

  /**
   * Wraps one log4j Logger held as a plain Object. Each public level method forwards to a small
   * set of private helpers that check the level with isEnabledFor and then call log, both through
   * lazily cached reflected Methods. Every reflective failure is caught and at most reported
   * through InternalLogging, so logging calls never throw to the caller.
   */
  private static class FunctionalWNLogger implements WNLogger {

    private final String loggerName;
    /**
     * The log4j Logger instance returned by Logger.getLogger; typed as Object because the log4j
     * classes are only reachable through the log class loader.
     */
    private final Object logger;

    private FunctionalWNLogger(String name, Object log4jLogger) {
      loggerName = name;
      logger = log4jLogger;
    }

    private Object underlyingLog4JLogger() {
      return logger;
    }
    
    public String getName() {
      return loggerName;
    }
  
    /**
     * Returns the cached Method when present and otherwise looks it up on the logger's runtime
     * class. The caller stores the result back into its volatile field, so a race at worst repeats
     * the lookup.
     */
    private Method getMethodLazily(String methodName, Class<?>[] signature, Method methodVarToBeLazilyInitialized) throws NoSuchMethodException {
      if (methodVarToBeLazilyInitialized == null) {
        return logger.getClass().getMethod(methodName, signature);
      } 
      return methodVarToBeLazilyInitialized;
    }
  
    private void log(Object level, CharSequence msg) {
      log(level, msg, null);
    }
  
    /**
     * Formats only after the level check passes, so disabled levels cost no String.format call. A
     * bad format string or mismatched arguments is reported at FATAL together with the caught
     * exception instead of being thrown.
     */
    private void logFormat(Object level, CharSequence formatMsg, Object... formatArgs) {
      try {
        if (isEnabledFor(level)) {
          log(level, String.format(formatMsg.toString(), formatArgs));
        }
      } catch (Exception e) {
        if (isEnabledFor(FATAL)) {
          log(FATAL, "LOGGING ERROR: format string seems to be wrong: "+formatMsg);
          log(FATAL, "LOGGING ERROR: catched exception: ", e);
        }
      }
    }
  
    /**
     * Cache for log4j's Logger.log(String, Priority, Object, Throwable), filled on the first log
     * call.
     */
    private volatile Method logMethod = null;
    /**
     * Central write path; every level method ends here. A null throwable is passed through
     * unchanged for plain messages.
     */
    private void log(Object level, CharSequence msg, Throwable throwable) {
      try {
        logMethod = getMethodLazily("log", new Class[] { String.class, log4jPriorityClass, Object.class, Throwable.class}, logMethod);
        // log4j uses the first argument, this wrapper's class name, as the boundary when computing
        // the caller's location, so location info points at the code that called the wrapper
        // rather than at this class.
        logMethod.invoke(logger, FunctionalWNLogger.class.getName(), level, msg.toString(), throwable);
        
      } catch (Exception e) {
        if (InternalLogging.debugOn) {
          InternalLogging.logDebug("call to %s() failed due to %s", levelAsLowerCaseString(level), e );
        }
      }
    }
  
    /**
     * Cache for Logger.isEnabledFor(Priority), shared by all level checks of this wrapper.
     */
    private volatile Method isEnabledForMethod = null;

    /**
     * Returns log4j's answer for the level, and false whenever the reflective call fails or does
     * not yield a Boolean, so a broken setup suppresses output instead of throwing.
     */
    private boolean isEnabledFor(Object level) {
      try {
        isEnabledForMethod = getMethodLazily("isEnabledFor", new Class[] { log4jPriorityClass }, isEnabledForMethod);
        Object result = isEnabledForMethod.invoke(logger, level);
        if ( (result != null) && (result instanceof Boolean) ) {
          return (Boolean) result;
        }
        InternalLogging.logDebug("call to org.apache.log4j.Logger.isEnabledFor() did not return a boolean object - return false");
        
      } catch (Exception e) {
        if (InternalLogging.debugOn) {
          InternalLogging.logDebug("call to is%sEnabled() failed due to %s", levelAsLowerCaseString(level), e );
        }
      } 
      
      return false;
    }
  
    /**
     * Maps a level object to its lower-case name for internal debug messages; anything not
     * identical to one of the six captured constants gets the unknown text.
     */
    private String levelAsLowerCaseString(Object level) {
      if (level == TRACE) {
        return "trace";
      } else if (level == DEBUG) {
        return "debug";
      } else if (level == INFO) {
        return "info";
      } else if (level == WARN) {
        return "warn";
      } else if (level == ERROR) {
        return "error";
      } else if (level == FATAL) {
        return "fatal";
      }
      return "<unknown trace level>";
    }
  
    /**
     * Builds a format with one "%s" per argument after the method name. For 2 it returns "%s(%s,
     * %s) called.", and for 0 it returns "%s() called.".
     */
    private static String createFormatStringWithArgCount(int argCount) {
      StringBuilder formatBuf = new StringBuilder("%s(");
      for (int i = 0; i<argCount; i++) {
        if (i>0) {
          formatBuf.append(", ");
        }
        formatBuf.append("%s");
      }
      formatBuf.append(") called.");
      return formatBuf.toString();
    }
  
    /**
     * Formats for zero to nine arguments are built once when the class loads so common calls reuse
     * them.
     */
    private static final String format0Arg = createFormatStringWithArgCount(0);
    private static final String format1Arg = createFormatStringWithArgCount(1);
    private static final String format2Arg = createFormatStringWithArgCount(2);
    private static final String format3Arg = createFormatStringWithArgCount(3);
    private static final String format4Arg = createFormatStringWithArgCount(4);
    private static final String format5Arg = createFormatStringWithArgCount(5);
    private static final String format6Arg = createFormatStringWithArgCount(6);
    private static final String format7Arg = createFormatStringWithArgCount(7);
    private static final String format8Arg = createFormatStringWithArgCount(8);
    private static final String format9Arg = createFormatStringWithArgCount(9);
        
    /**
     * Returns the prebuilt format for 0 to 9 arguments and builds a new one for larger counts.
     */
    private static String callFormat(int argCount) {
      switch (argCount) {
      case 0:
        return format0Arg;
      case 1:
        return format1Arg;
      case 2:
        return format2Arg;
      case 3:
        return format3Arg;
      case 4:
        return format4Arg;
      case 5:
        return format5Arg;
      case 6:
        return format6Arg;
      case 7:
        return format7Arg;
      case 8:
        return format8Arg;
      case 9:
        return format9Arg;
      default: // not precomputed for larger argument counts
        return createFormatStringWithArgCount(argCount);
      }
    }
    
    /**
     * Puts the method name in front of the arguments to match the format from callFormat. For
     * example, ("run", 1, 2) becomes ["run", 1, 2], which formats as "run(1, 2) called.".
     */
    private static Object[] callFormatArgs(String methodName, Object... arguments) {
      Object[] formatArgs = new Object[ 1 + arguments.length ];
      formatArgs[0] = methodName;
      System.arraycopy(arguments, 0, formatArgs, 1, arguments.length);
      return formatArgs;
    }
  
    private void logCall(Object level, CharSequence methodName, Object... arguments) {
      // if not enabled - no string concatenation is done here
      try {
        if (isEnabledFor(level)) {
          // Argument values are rendered with %s, so null arguments print as "null".
          log(level, String.format( callFormat(arguments.length), callFormatArgs(methodName.toString(), arguments) ) );
        }
      } catch (Exception e) {
        if (InternalLogging.debugOn) {
          InternalLogging.logDebug("call to %sCall() failed due to %s", levelAsLowerCaseString(level), e );
        }
      }
    }
  
    private void logReturn(Object level, CharSequence methodName) {
      try {
        if (isEnabledFor(level)) {
          log(level, String.format("%s() returns.", methodName.toString()));
        }
      } catch (Exception e) {
        if (InternalLogging.debugOn) {
          InternalLogging.logDebug("call to %sReturn() failed due to %s", levelAsLowerCaseString(level), e );
        }
      }
    }
  
    /**
     * Logs the value through String.valueOf, so null prints as "null", and returns it unchanged
     * whether or not logging is enabled, so calls can wrap a return expression.
     */
    private <T> T logReturnValue(Object level, CharSequence methodName, T returnValue) {
      try {
        if (isEnabledFor(level)) {
          log(level, String.format("%s() returns '%s'.", methodName.toString(), String.valueOf(returnValue)));
        }
      } catch (Exception e) {
        if (InternalLogging.debugOn) {
          InternalLogging.logDebug("call to %sReturnValue() failed due to %s", levelAsLowerCaseString(level), e );
        }
      }
      return returnValue;  
    }
  
    /**
     * Cache for Logger.setPriority(Priority), filled on the first enable call.
     */
    private volatile Method setLevelMethod = null;
    
    /**
     * Sets this log4j logger's own threshold to the given level; failures are only reported at
     * internal debug level.
     */
    private void enableLoggingFor(Object level) {
      try {
        setLevelMethod = getMethodLazily("setPriority", new Class[] { log4jPriorityClass }, setLevelMethod);
        setLevelMethod.invoke(logger, level);
        
      } catch (Exception e) {
        if (InternalLogging.debugOn) {
          InternalLogging.logDebug("call to org.apache.log4j.Logger.setPriority(%s) failed due to %s", levelAsLowerCaseString(level).toUpperCase(), e );
        }
      } 
    }
  
    /**
     * Backs the cutOnX methods. It returns a placeholder when logLevel is off and "null" for a
     * null argument. The full string comes back when the next lower level is also enabled;
     * otherwise the string is cut to maxLength. For example, cutOnDebug with DEBUG on, TRACE off
     * and maxLength 10 turns "abcdefghijklmno" into "abcdefgh..".
     */
    private CharSequence cutArgumentStringIfLowerLogLevelNotEnabled(Object lowerLogLevel, Object logLevel, Object logArgument, int maxLength) {
      
      if (!isEnabledFor(logLevel)) {
        return "<enable appropriate log level>";  
      }
      if (logArgument == null) {
        return "null";
      }
      if (isEnabledFor(lowerLogLevel)) {
        return logArgument.toString();
      }
      String logArgumentStrRep = logArgument.toString();
      // Strings no longer than maxLength, and any maxLength of 2 or less, are returned whole, so
      // the cut never yields only the ellipsis.
      if ((logArgumentStrRep.length()>maxLength) && (maxLength>2)) {
        return cutArgumentString(logArgumentStrRep, maxLength);
      } else {
        return logArgumentStrRep;
      }
    }
  
    /**
     * Keeps the first maxLength-2 characters and adds "..", so the result is exactly maxLength
     * long; callers guarantee a length above maxLength and maxLength above 2.
     */
    private CharSequence cutArgumentString(CharSequence logArgument, int maxLength) {
      CharSequence cutArgument = logArgument.subSequence(0, maxLength-2);
      StringBuilder cutArgumentWithEllipse = new StringBuilder(cutArgument);
      return cutArgumentWithEllipse.append("..");
    }
    
    
    /**
     * The TRACE group; the DEBUG, INFO, WARN, ERROR and FATAL groups below repeat the same pattern
     * with their own level object.
     */
    public final void enableTrace() {
      enableLoggingFor(TRACE);
    } 
    public final boolean isTraceEnabled() {
      return isEnabledFor(TRACE);
    }
    public final void trace(String msg) {
      log(TRACE, msg);
    }
    public final void trace(CharSequence msg) {
      log(TRACE, msg);
    }
    /**
     * An Object[] passed as the single argument is spread into separate format arguments; any
     * other value becomes the only argument.
     */
    public final void trace(String format, Object obj) {
      if (obj instanceof Object[]) {
        logFormat(TRACE, format, (Object[]) obj);
      } else {
        logFormat(TRACE, format, obj);
      }
    }
    public final void trace(CharSequence format, Object obj) {
      if(obj instanceof Object[]) {
        logFormat(TRACE, format, (Object[]) obj);
      } else {
        logFormat(TRACE, format, obj);
      }
    }
    /**
     * Varargs overload; the array is passed to logFormat as the argument list.
     */
    public final void trace(String format, Object... objects) {
      logFormat(TRACE, format, objects);
    }
    public final void trace(CharSequence format, Object... objects) {
      logFormat(TRACE, format, objects);
    }
    public final void trace(String msg, Throwable t) {
      log(TRACE, msg, t);
    }
    public final void trace(CharSequence msg, Throwable t) {
      log(TRACE, msg, t);
    }
    
    /**
     * Logs "name(args) called." at TRACE; nothing is formatted unless TRACE is enabled.
     */
    public void traceCall(String methodName, Object... arguments) {
      logCall(TRACE, methodName, arguments);
    }
    public void traceCall(CharSequence methodName, Object... arguments) {
      logCall(TRACE, methodName, arguments);
    }
    public void traceReturn(String methodName) {
      logReturn(TRACE, methodName);
    }
    public void traceReturn(CharSequence methodName) {
      logReturn(TRACE, methodName);
    }
    public <T> T traceReturnValue(String methodName, T returnValue) {
      return logReturnValue(TRACE, methodName, returnValue);
    }
    public <T> T traceReturnValue(CharSequence methodName, T returnValue) {
      return logReturnValue(TRACE, methodName, returnValue);
    }
    
    /**
     * With TRACE enabled, always truncates strings longer than maxLength, since there is no lower
     * level that would show the full value.
     */
    public CharSequence cut(Object logArgument, int maxLength) {
  
      if (!isEnabledFor(TRACE)) {
        return ENABLE_TRACE_LOG_LEVEL_MSG;
      }
      if (logArgument == null) {
        return "null";
      }
      String logArgumentStrRep = logArgument.toString();
      if ((logArgumentStrRep.length()>maxLength) && (maxLength>2)) {
        return cutArgumentString(logArgumentStrRep, maxLength);
      } else {
        return logArgumentStrRep;
      }
    }
    /**
     * Same result as cut; provided so TRACE has a cutOnX method like the other levels.
     */
    public CharSequence cutOnTrace(Object logArgument, int maxLength) {
      return cut(logArgument, maxLength);
    }
  
    
    
    /**
     * The DEBUG group follows the same structure as the TRACE group above.
     */
    public final void enableDebug() {
      enableLoggingFor(DEBUG);
    } 
    public final boolean isDebugEnabled() {
      return isEnabledFor(DEBUG);
    }
    public final void debug(String msg) {
      log(DEBUG, msg);
    }
    public final void debug(CharSequence msg) {
      log(DEBUG, msg);
    }
    public final void debug(String format, Object obj) {
      if (obj instanceof Object[]) {
        logFormat(DEBUG, format, (Object[]) obj);
      } else {
        logFormat(DEBUG, format, obj);
      }
    }
    public final void debug(CharSequence format, Object obj) {
      if(obj instanceof Object[]) {
        logFormat(DEBUG, format, (Object[]) obj);
      } else {
        logFormat(DEBUG, format, obj);
      }
    }
    public final void debug(String format, Object... objects) {
      logFormat(DEBUG, format, objects);
    }
    public final void debug(CharSequence format, Object... objects) {
      logFormat(DEBUG, format, objects);
    }
    public final void debug(String msg, Throwable t) {
      log(DEBUG, msg, t);
    }
    public final void debug(CharSequence msg, Throwable t) {
      log(DEBUG, msg, t);
    }
    
    public void debugCall(String methodName, Object... arguments) {
      logCall(DEBUG, methodName, arguments);
    }
    public void debugCall(CharSequence methodName, Object... arguments) {
      logCall(DEBUG, methodName, arguments);
    }
    public void debugReturn(String methodName) {
      logReturn(DEBUG, methodName);
    }
    public void debugReturn(CharSequence methodName) {
      logReturn(DEBUG, methodName);
    }
    public <T> T debugReturnValue(String methodName, T returnValue) {
      return logReturnValue(DEBUG, methodName, returnValue);
    }
    public <T> T debugReturnValue(CharSequence methodName, T returnValue) {
      return logReturnValue(DEBUG, methodName, returnValue);
    }
    
    /**
     * Shows the full value only when TRACE is also enabled; with only DEBUG enabled the string is
     * truncated.
     */
    public CharSequence cutOnDebug(Object logArgument, int maxLength) {
      return cutArgumentStringIfLowerLogLevelNotEnabled(TRACE, DEBUG, logArgument, maxLength);
    }
    
    
    
    public final void enableInfo() {
      enableLoggingFor(INFO);
    } 
    public final boolean isInfoEnabled() {
      return isEnabledFor(INFO);
    }
    public final void info(String msg) {
      log(INFO, msg);
    }
    public final void info(CharSequence msg) {
      log(INFO, msg);
    }
    public final void info(String format, Object obj) {
      if (obj instanceof Object[]) {
        logFormat(INFO, format, (Object[]) obj);
      } else {
        logFormat(INFO, format, obj);
      }
    }
    public final void info(CharSequence format, Object obj) {
      if(obj instanceof Object[]) {
        logFormat(INFO, format, (Object[]) obj);
      } else {
        logFormat(INFO, format, obj);
      }
    }
    public final void info(String format, Object... objects) {
      logFormat(INFO, format, objects);
    }
    public final void info(CharSequence format, Object... objects) {
      logFormat(INFO, format, objects);
    }
    public final void info(String msg, Throwable t) {
      log(INFO, msg, t);
    }
    public final void info(CharSequence msg, Throwable t) {
      log(INFO, msg, t);
    }
  
    /**
     * Full value when DEBUG is also enabled, truncated when only INFO is.
     */
    public CharSequence cutOnInfo(Object logArgument, int maxLength) {
      return cutArgumentStringIfLowerLogLevelNotEnabled(DEBUG, INFO, logArgument, maxLength);
    }
    
    public final void enableWarn() {
      enableLoggingFor(WARN);
    } 
    public final boolean isWarnEnabled() {
      return isEnabledFor(WARN);
    }
    public final void warn(String msg) {
      log(WARN, msg);
    }
    public final void warn(CharSequence msg) {
      log(WARN, msg);
    }
    public final void warn(String format, Object obj) {
      if (obj instanceof Object[]) {
        logFormat(WARN, format, (Object[]) obj);
      } else {
        logFormat(WARN, format, obj);
      }
    }
    public final void warn(CharSequence format, Object obj) {
      if(obj instanceof Object[]) {
        logFormat(WARN, format, (Object[]) obj);
      } else {
        logFormat(WARN, format, obj);
      }
    }
    public final void warn(String format, Object... objects) {
      logFormat(WARN, format, objects);
    }
    public final void warn(CharSequence format, Object... objects) {
      logFormat(WARN, format, objects);
    }
    public final void warn(String msg, Throwable t) {
      log(WARN, msg, t);
    }
    public final void warn(CharSequence msg, Throwable t) {
      log(WARN, msg, t);
    }
  
    /**
     * Full value when INFO is also enabled, truncated when only WARN is.
     */
    public CharSequence cutOnWarn(Object logArgument, int maxLength) {
      return cutArgumentStringIfLowerLogLevelNotEnabled(INFO, WARN, logArgument, maxLength);
    }
    
    
    
    public final void enableError() {
      enableLoggingFor(ERROR);
    } 
    public final boolean isErrorEnabled() {
      return isEnabledFor(ERROR);
    }
    public final void error(String msg) {
      log(ERROR, msg);
    }
    public final void error(CharSequence msg) {
      log(ERROR, msg);
    }
    public final void error(String format, Object obj) {
      if (obj instanceof Object[]) {
        logFormat(ERROR, format, (Object[]) obj);
      } else {
        logFormat(ERROR, format, obj);
      }
    }
    public final void error(CharSequence format, Object obj) {
      if(obj instanceof Object[]) {
        logFormat(ERROR, format, (Object[]) obj);
      } else {
        logFormat(ERROR, format, obj);
      }
    }
    public final void error(String format, Object... objects) {
      logFormat(ERROR, format, objects);
    }
    public final void error(CharSequence format, Object... objects) {
      logFormat(ERROR, format, objects);
    }
    public final void error(String msg, Throwable t) {
      log(ERROR, msg, t);
    }
    public final void error(CharSequence msg, Throwable t) {
      log(ERROR, msg, t);
    }
  
    /**
     * Full value when WARN is also enabled, truncated when only ERROR is.
     */
    public CharSequence cutOnError(Object logArgument, int maxLength) {
      return cutArgumentStringIfLowerLogLevelNotEnabled(WARN, ERROR, logArgument, maxLength);
    }
   
    
    
    public final void enableFatal() {
      enableLoggingFor(FATAL);
    } 
    public final boolean isFatalEnabled() {
      return isEnabledFor(FATAL);
    }
    public final void fatal(String msg) {
      log(FATAL, msg);
    }
    public final void fatal(CharSequence msg) {
      log(FATAL, msg);
    }
    public final void fatal(String format, Object obj) {
      if (obj instanceof Object[]) {
        logFormat(FATAL, format, (Object[]) obj);
      } else {
        logFormat(FATAL, format, obj);
      }
    }
    public final void fatal(CharSequence format, Object obj) {
      if(obj instanceof Object[]) {
        logFormat(FATAL, format, (Object[]) obj);
      } else {
        logFormat(FATAL, format, obj);
      }
    }
    public final void fatal(String format, Object... objects) {
      logFormat(FATAL, format, objects);
    }
    public final void fatal(CharSequence format, Object... objects) {
      logFormat(FATAL, format, objects);
    }
    public final void fatal(String msg, Throwable t) {
      log(FATAL, msg, t);
    }
    public final void fatal(CharSequence msg, Throwable t) {
      log(FATAL, msg, t);
    }
  
    /**
     * Full value when ERROR is also enabled, truncated when only FATAL is.
     */
    public CharSequence cutOnFatal(Object logArgument, int maxLength) {
      return cutArgumentStringIfLowerLogLevelNotEnabled(ERROR, FATAL, logArgument, maxLength);
    }
    
  }
  
  
  /**
   * Shared logger returned when initialization failed or a logger could not be created. Every
   * write method does nothing, every isXEnabled returns false, the return-value methods pass their
   * value through and the cut methods return fixed placeholder texts. It is assigned after the
   * static block runs, but that block never reads it.
   */
  private static final WNLogger nonFunctionalLogger = new WNLogger() {
  
    public String getName() {
      return "<non functional logger>";
    }
  
    public void enableTrace() {
      // do nothing
    }
    public boolean isTraceEnabled(){
      return false;
    }
    public void trace(String msg) {
      // do nothing
    }
    public void trace(CharSequence msg) {
      // do nothing
    }
    public void trace(String format, Object obj) {
      // do nothing
    }
    public void trace(CharSequence format, Object obj) {
      // do nothing
    }
    public void trace(String format, Object... objects) {
      // do nothing
    }
    public void trace(CharSequence format, Object... objects) {
      // do nothing
    }
    public void trace(String msg, Throwable t) {
      // do nothing
    }
    public void trace(CharSequence msg, Throwable t) {
      // do nothing
    }
    
    public void traceCall(String methodName, Object... arguments) {
      // do nothing
    }
    public void traceCall(CharSequence methodName, Object... arguments) {
      // do nothing
    }
    public void traceReturn(String methodName) {
      // do nothing
    }
    public void traceReturn(CharSequence methodName) {
      // do nothing
    }
    
    // Returns the value unchanged so code wrapping return expressions behaves the same with or
    // without working logging.
    public <T> T traceReturnValue(String methodName, T returnValue) {
      return returnValue;
    }
    public <T> T traceReturnValue(CharSequence methodName, T returnValue) {
      return returnValue;
    }
    // Returns the same placeholder as the functional logger does when TRACE is off.
    public CharSequence cut(Object logArgument, int maxLength) {
      return ENABLE_TRACE_LOG_LEVEL_MSG;
    }
    public CharSequence cutOnTrace(Object logArgument, int maxLength) {
      return ENABLE_TRACE_LOG_LEVEL_MSG;
    }
  
    
    
    public void enableDebug() {
      // do nothing
    }
    public boolean isDebugEnabled(){
      return false;
    }
    public void debug(String msg) {
      // do nothing
    }
    public void debug(CharSequence msg) {
      // do nothing
    }
    public void debug(String format, Object obj) {
      // do nothing
    }
    public void debug(CharSequence format, Object obj) {
      // do nothing
    }
    public void debug(String format, Object... objects) {
      // do nothing
    }
    public void debug(CharSequence format, Object... objects) {
      // do nothing
    }
    public void debug(String msg, Throwable t) {
      // do nothing
    }
    public void debug(CharSequence msg, Throwable t) {
      // do nothing
    }
    
    public void debugCall(String methodName, Object... arguments) {
      // do nothing
    }
    public void debugCall(CharSequence methodName, Object... arguments) {
      // do nothing
    }
    public void debugReturn(String methodName) {
      // do nothing
    }
    public void debugReturn(CharSequence methodName) {
      // do nothing
    }
    
    public <T> T debugReturnValue(String methodName, T returnValue) {
      return returnValue;
    }
    public <T> T debugReturnValue(CharSequence methodName, T returnValue) {
      return returnValue;
    }
    // Each level here returns its own fixed placeholder naming that level, without evaluating the
    // argument.
    public CharSequence cutOnDebug(Object logArgument, int maxLength) {
      return "<enable DEBUG log level>";
    }
  
  
    public void enableInfo() {
      // do nothing
    }
    public boolean isInfoEnabled(){
      return false;
    }
    public void info(String msg) {
      // do nothing
    }
    public void info(CharSequence msg) {
      // do nothing
    }
    public void info(String format, Object obj) {
      // do nothing
    }
    public void info(CharSequence format, Object obj) {
      // do nothing
    }
    public void info(String format, Object... objects) {
      // do nothing
    }
    public void info(CharSequence format, Object... objects) {
      // do nothing
    }
    public void info(String msg, Throwable t) {
      // do nothing
    }
    public void info(CharSequence msg, Throwable t) {
      // do nothing
    }
  
    public CharSequence cutOnInfo(Object logArgument, int maxLength) {
      return "<enable INFO log level>";
    }
  
  
    public void enableWarn() {
      // do nothing
    }
    public boolean isWarnEnabled(){
      return false;
    }
    public void warn(String msg) {
      // do nothing
    }
    public void warn(CharSequence msg) {
      // do nothing
    }
    public void warn(String format, Object obj) {
      // do nothing
    }
    public void warn(CharSequence format, Object obj) {
      // do nothing
    }
    public void warn(String format, Object... objects) {
      // do nothing
    }
    public void warn(CharSequence format, Object... objects) {
      // do nothing
    }
    public void warn(String msg, Throwable t) {
      // do nothing
    }
    public void warn(CharSequence msg, Throwable t) {
      // do nothing
    }
  
    public CharSequence cutOnWarn(Object logArgument, int maxLength) {
      return "<enable WARN log level>";
    }
  
  
    public void enableError() {
      // do nothing
    }
    public boolean isErrorEnabled(){
      return false;
    }
    public void error(String msg) {
      // do nothing
    }
    public void error(CharSequence msg) {
      // do nothing
    }
    public void error(String format, Object obj) {
      // do nothing
    }
    public void error(CharSequence format, Object obj) {
      // do nothing
    }
    public void error(String format, Object... objects) {
      // do nothing
    }
    public void error(CharSequence format, Object... objects) {
      // do nothing
    }
    public void error(String msg, Throwable t) {
      // do nothing
    }
    public void error(CharSequence msg, Throwable t) {
      // do nothing
    }
  
    public CharSequence cutOnError(Object logArgument, int maxLength) {
      return "<enable ERROR log level>";
    }
  
  
    public void enableFatal() {
      // do nothing
    }
    public boolean isFatalEnabled(){
      return false;
    }
    public void fatal(String msg) {
      // do nothing
    }
    public void fatal(CharSequence msg) {
      // do nothing
    }
    public void fatal(String format, Object obj) {
      // do nothing
    }
    public void fatal(CharSequence format, Object obj) {
      // do nothing
    }
    public void fatal(String format, Object... objects) {
      // do nothing
    }
    public void fatal(CharSequence format, Object... objects) {
      // do nothing
    }
    public void fatal(String msg, Throwable t) {
      // do nothing
    }
    public void fatal(CharSequence msg, Throwable t) {
      // do nothing
    }
  
    public CharSequence cutOnFatal(Object logArgument, int maxLength) {
      return "<enable FATAL log level>";
    }
  
  };

}
