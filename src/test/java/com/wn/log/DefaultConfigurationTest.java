/*
 * Each test logs to the one shared file and then reads the whole file back, so every assertion
 * looks for text that only that test writes. The class setup makes the first two logger creations
 * race at the system-info lock, and one test then counts that the system info was written only
 * once.
 */
package com.wn.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import com.wn.log.liblogger.WNLibLoggerFactory;

/**
 * wn-logger.properties found by default, with the log4j settings inside it: root at INFO, the
 * logger "tracing" at TRACE, all written to target/wn-default.log.
 */
public class DefaultConfigurationTest {

  /**
   * Reads the entire log, which also holds the output of tests that ran earlier.
   */
  static String written() throws Exception {
    return new String(Files.readAllBytes(Paths.get("target/wn-default.log")), "UTF-8");
  }

  /**
   * The first two loggers are created by two threads that both pass the system-info flag check
   * while this thread holds the lock of logSystemInfo.
   */
  @BeforeClass
  public static void createFirstLoggersConcurrently() throws Exception {
    // Initializing the factory first keeps its static setup out of the race, so the threads below
    // stop at the lock itself.
    Class.forName(WNLoggerFactory.class.getName());
    Thread first = new Thread(() -> WNLoggerFactory.getLogger("levels"));
    Thread second = new Thread(() -> WNLoggerFactory.getLogger("levels.other"));
    synchronized (WNLoggerFactory.class) {
      first.start();
      second.start();
      // Polls every 5 ms until both threads wait for the monitor held here; only then is the lock
      // released.
      while (first.getState() != Thread.State.BLOCKED || second.getState() != Thread.State.BLOCKED) {
        Thread.sleep(5);
      }
    }
    // Joining makes sure both loggers exist before any test runs.
    first.join();
    second.join();
  }

  @Test
  public void sameNameGivesSameLoggerAndNamesJoinWithOneDot() {
    WNLogger db = WNLoggerFactory.getLogger("com.wn.Db");
    assertSame(db, WNLoggerFactory.getLogger("com.wn.Db"));
    // The joins "com.wn"+"Db", "com.wn."+"Db" and "com.wn"+".Db" all give com.wn.Db, with neither
    // a doubled nor a missing dot.
    assertSame(db, WNLoggerFactory.getLogger("com.wn", "Db"));
    assertSame(db, WNLoggerFactory.getLogger("com.wn.", "Db"));
    assertSame(db, WNLoggerFactory.getLogger("com.wn", ".Db"));
    // The library factory returns the same cached instance.
    assertSame(db, WNLibLoggerFactory.getLogger("com.wn.Db"));
    assertSame(db, WNLibLoggerFactory.getLogger("com.wn", "Db"));
    assertEquals("com.wn.Db", db.getName());
  }

  @Test
  public void enabledLevelsAreWrittenWithStackTracesAndSystemInfoOnce() throws Exception {
    WNLogger log = WNLoggerFactory.getLogger("levels");
    WNLoggerFactory.getLogger("levels.other").info("second logger");
    log.info("info shown");
    log.debug("debug hidden");
    log.error("failed", new IllegalStateException("broken state"));
    String written = written();
    assertTrue(written.contains("INFO levels - info shown"));
    assertFalse(written.contains("debug hidden"));
    assertTrue(written.contains("ERROR levels - failed"));
    assertTrue(written.contains("java.lang.IllegalStateException: broken state"));
    assertTrue(written.contains("\tat com.wn.log.DefaultConfigurationTest."));
    // Splitting on the marker gives one more part than there are occurrences, so 1 means the two
    // racing threads wrote the system info only once.
    assertEquals(1, written.split("JavaVM name").length - 1);
  }

  @Test
  public void formattedMessages() throws Exception {
    WNLogger log = WNLoggerFactory.getLogger("format");
    log.info("%s and %s", "salt", "pepper");
    // The cast passes the array as one single argument, and the logger still spreads it into the
    // two %s slots.
    log.warn("%s-%s", (Object) new Object[] { "spread", "out" });
    // %d cannot format a String, so the logger writes a FATAL line that shows the raw format
    // string.
    log.info("%d rows", "many");
    String written = written();
    assertTrue(written.contains("INFO format - salt and pepper"));
    assertTrue(written.contains("WARN format - spread-out"));
    assertTrue(written.contains("FATAL format - LOGGING ERROR: format string seems to be wrong: %d rows"));
  }

  @Test
  public void callTracing() throws Exception {
    WNLogger log = WNLoggerFactory.getLogger("tracing");
    log.traceCall("open", "a", 2);
    log.traceReturn("open");
    assertEquals("v", log.traceReturnValue("close", "v"));
    String written = written();
    assertTrue(written.contains("TRACE tracing - open(a, 2) called."));
    assertTrue(written.contains("TRACE tracing - open() returns."));
    assertTrue(written.contains("TRACE tracing - close() returns 'v'."));
  }

  @Test
  public void enableTraceOnInfoLogger() throws Exception {
    // This logger inherits INFO, and enableTrace lowers it to TRACE while the program runs.
    WNLogger log = WNLoggerFactory.getLogger("enable");
    log.trace("trace before");
    assertFalse(log.isTraceEnabled());
    log.enableTrace();
    log.trace("trace after");
    assertTrue(log.isTraceEnabled());
    String written = written();
    assertFalse(written.contains("trace before"));
    assertTrue(written.contains("TRACE enable - trace after"));
  }

  @Test
  public void cutRules() {
    WNLogger info = WNLoggerFactory.getLogger("cut");
    // On an INFO logger, levels below INFO give placeholders instead of text, and cutOnDebug words
    // its placeholder differently from cut.
    assertEquals("<enable appropriate log level>", info.cutOnDebug("abcdefgh", 5).toString());
    assertEquals("<enable TRACE log level>", info.cut("abcdefgh", 5).toString());
    assertEquals("null", info.cutOnInfo(null, 5).toString());
    assertEquals("abcdefgh", info.cutOnWarn("abcdefgh", 5).toString());
    // At an enabled level, 8 characters over a limit of 5 keep 3 characters plus "..", five in
    // all; a limit of 2 is too small and leaves the text whole.
    assertEquals("abc..", info.cutOnInfo("abcdefgh", 5).toString());
    assertEquals("abcdefgh", info.cutOnInfo("abcdefgh", 2).toString());
    WNLogger trace = WNLoggerFactory.getLogger("tracing");
    assertEquals("ab..", trace.cut("abcdefgh", 4).toString());
    assertEquals("abcdefgh", trace.cut("abcdefgh", 2).toString());
  }
}
