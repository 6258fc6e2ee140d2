/*
 * Points the configuration at a missing resource and checks that the logger reports its levels
 * off, still gives cut placeholders and return values, and prints nothing.
 */
package com.wn.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * A configuration resource that does not exist gives the non-functional logger.
 */
public class DisabledLoggingTest {

  static void assertNonFunctional(WNLogger log) {
    assertEquals("<non functional logger>", log.getName());
    assertFalse(log.isFatalEnabled());
  }

  @Test
  public void missingConfigurationGivesNonFunctionalLogger() {
    System.setProperty("wnlogger.configuration", "missing/wn-logger.properties");
    WNLogger log = WNLoggerFactory.getLogger("missing");
    assertNonFunctional(log);
    assertFalse(log.isTraceEnabled());
    assertEquals("<enable TRACE log level>", log.cut("abc", 5));
    assertEquals("<enable INFO log level>", log.cutOnInfo("abc", 5));
    // Methods that return a value pass their argument through even when nothing is logged.
    assertEquals("v", log.debugReturnValue("get", "v"));

    PrintStream out = System.out;
    ByteArrayOutputStream written = new ByteArrayOutputStream();
    // Standard output is captured here and restored in finally, so the empty check shows that the
    // logger printed nothing there.
    System.setOut(new PrintStream(written));
    try {
      log.fatal("not written");
      log.debugCall("notWritten");
    } finally {
      System.setOut(out);
    }
    assertEquals("", written.toString());
  }
}
