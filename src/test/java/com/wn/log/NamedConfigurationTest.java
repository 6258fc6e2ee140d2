package com.wn.log;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A configuration resource named by the system property wnlogger.configuration, which names a
 * separate log4j resource and a class path whose first folder holds no log4j.
 */
public class NamedConfigurationTest {

  @BeforeClass
  public static void nameConfiguration() {
    System.setProperty("wnlogger.configuration", "named/wn-logger-named.properties");
  }

  @Test
  public void log4jComesFromTheConfiguredFolderAndResource() throws Exception {
    WNLogger log = WNLoggerFactory.getLogger("named");
    log.info("through the named configuration");
    Object log4jLogger = WNLoggerFactory.getUnderlyingLog4JLogger(log);
    assertTrue(log4jLogger.getClass().getClassLoader() instanceof WNLoggerClassLoader);
    String written = new String(Files.readAllBytes(Paths.get("target/wn-named.log")), "UTF-8");
    assertTrue(written.contains("INFO named - through the named configuration"));
  }
}
