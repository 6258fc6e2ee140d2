/*
 * Shows how an application uses the library: two loggers made once per class, format arguments,
 * call tracing, and an exception logged with its cause.
 */
import com.wn.log.WNLogger;
import com.wn.log.WNLoggerFactory;
import com.wn.log.liblogger.WNLibLoggerFactory;

/** What an application does: get loggers, log with format arguments, trace a call, log an exception. */
public class Example {

  private static final WNLogger LOG = WNLoggerFactory.getLogger("example.Example");
  /**
   * The prefix and the name join with one dot, so this logger is example.Database.
   */
  private static final WNLogger DB_LOG = WNLibLoggerFactory.getLogger("example.", "Database");

  public static void main(String[] args) {
    LOG.info("starting with %s argument(s)", args.length);
    int rows = countRows("orders");
    LOG.debug("%s has %s rows", "orders", rows);
    try {
      Integer.parseInt("not a number");
    } catch (NumberFormatException e) {
      DB_LOG.error("could not parse the row count", e);
    }
  }

  private static int countRows(String table) {
    DB_LOG.debugCall("countRows", table);
    // debugReturnValue hands back 42, so the method logs its result and returns it in one step.
    return DB_LOG.debugReturnValue("countRows", 42);
  }
}
