package com.wn.log;

import org.junit.Test;

/**
 * A wnlogger.classpath whose folders hold no log4j gives the non-functional logger.
 */
public class NoLog4jTest {

  @Test
  public void classPathWithoutLog4jGivesNonFunctionalLogger() {
    System.setProperty("wnlogger.configuration", "named/wn-logger-no-log4j.properties");
    DisabledLoggingTest.assertNonFunctional(WNLoggerFactory.getLogger("no.log4j"));
  }
}
