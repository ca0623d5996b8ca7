/*
 * Logs to android.util.Log under one tag with a context prefix. The constructor builds the prefix,
 * rejects tags over 23 characters and asks Log.isLoggable once for the lowest enabled level;
 * verbose and debug then check that cached level, while warning and error always log.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/** Logger that prefixes messages with a bracketed context list and honours the tag's loggable level. */
public final class Logger2 {

    public final String prefix;
    public final String tag;
    public final int level;

    public Logger2(String tag, String... context) {
        String result = "";
        if (context.length > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (String contextValue : context) {
                // A comma goes in only once something follows the opening bracket; e.g. context
                // "a", "b" gives "[a,b] ", and no context at all gives an empty prefix.
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(contextValue);
            }
            builder.append("] ");
            result = builder.toString();
        }
        prefix = result;
        this.tag = tag;
        if (tag.length() > 23) {
            throw new IllegalArgumentException(
                    String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));
        }
        int level = Log.VERBOSE;
        // Scans from VERBOSE upward and stops at the first accepted level; if none is accepted,
        // level ends one past ASSERT and verbose and debug stay silent.
        while (level <= Log.ASSERT && !Log.isLoggable(this.tag, level)) {
            level++;
        }
        this.level = level;
    }

    public final void verbose(String message, Object... args) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, formatMessage(message, args));
        }
    }

    public final void debug(String message, Object... args) {
        if (level <= Log.DEBUG) {
            Log.d(tag, formatMessage(message, args));
        }
    }

    public final void warning(String message, Object... args) {
        Log.w(tag, formatMessage(message, args));
    }

    public final void error(String message, Object... args) {
        Log.e(tag, formatMessage(message, args));
    }

    public final void errorWithCause(String message, Exception cause, Object... args) {
        Log.e(tag, formatMessage(message, args), cause);
    }

    public final String formatMessage(String message, Object... args) {
        // Without arguments the message is not formatted, so a literal percent sign passes through
        // unchanged.
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return prefix.concat(message);
    }
}
