/*
 * Sends log calls either to Firebase Crashlytics or, for a forwarding tree, to every tree in
 * LogTreeRegistry.entries, with the mode fixed in the constructor. Each public level method either
 * loops over the registry or calls log. log builds one text from the message, the format args and
 * the stack trace, then sets Crashlytics custom keys, writes log lines or records exceptions
 * according to priority. A tag set through setTag goes to every registered tree for the current
 * thread. The next log or logEvent call on that thread reads and removes it, so the tag must be
 * set just before the message it labels.
 */
package app.core;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.spotify.s4p.fileutils.exceptions.FileUtilsException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * A mode-0 tree reports to Crashlytics. A mode-1 tree forwards to every tree in LogTreeRegistry.entries.
 * The per-thread tag applies to one message only.
 */
public final class CrashlyticsLogTree {

    /**
     * Holds a tag for the calling thread only. setTag fills it on every registered tree, and log
     * and logEvent remove it after reading, so each tag labels at most one message.
     */
    public final ThreadLocal threadTag;
    // 0 reports to Crashlytics, 1 forwards every call to the registered trees
    public final int mode;

    public CrashlyticsLogTree(int mode) {
        this.mode = mode;
        var threadLocal = new ThreadLocal();
        this.threadTag = threadLocal;
    }

    /**
     * A Crashlytics tree turns the pair into one log line; any mode other than 0 forwards the tag
     * and message unchanged to each registered tree.
     */
    public final void logEvent(String tag, String message) {
        switch (mode) {
            case 0:
                // The component is looked up from the default FirebaseApp on every call, so
                // Firebase must be initialized first; a missing component is reported as
                // NullPointerException.
                FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                if (crashlytics == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                var builder = new StringBuilder();
                var threadLocal = threadTag;
                // This reads the thread tag, not the tag argument, and removes it. With no tag
                // set, StringBuilder writes the word null in its place.
                var str = (String) threadLocal.get();
                if (str != null) {
                    threadLocal.remove();
                }
                // Example: thread tag Net, tag Sync and message done give the line Net: - Sync -
                // done.
                final String str3 = builder.append(str).append(": - ").append(tag).append(" - ").append(message).toString();
                // The library stamps the line with the time since its start, not wall-clock time.
                crashlytics.log(str3);
                return;
            default:
                var values = LogTreeRegistry.entries;
                var size = values.length;
                var i = 0;
                while (i < size) {
                    values[i].logEvent(tag, message);
                    i++;
                }
                break;
        }
    }

    /**
     * Formatting is left to log. On a Crashlytics tree the DEBUG text is still built and the
     * thread tag still removed before log returns at its priority check.
     */
    public void debug(String message, Object... args) {
        switch (mode) {
            case 1:
                var entries = LogTreeRegistry.entries;
                var length = entries.length;
                int i = 0;
                while (i < length) {
                    // Each target gets its own copy of args, so a tree that changes the array
                    // cannot affect the next tree.
                    entries[i].debug(message, Arrays.copyOf(args, args.length));
                    i++;
                }
                break;
            default:
                log(Log.DEBUG, null, message, Arrays.copyOf(args, args.length));
                break;
        }
    }

    public void debug(Throwable t) {
        switch (mode) {
            case 1:
                var entries = LogTreeRegistry.entries;
                var length = entries.length;
                var i = 0;
                while (i < length) {
                   entries[i].debug(t);
                    i++;
                }
                break;
            default:
                // Only the stack trace is logged; a null throwable here makes log return with no
                // output.
                log(Log.DEBUG, t, null);
                break;
        }
    }

    /**
     * The throwable goes through to log, where an ERROR with a non-null throwable is sent to
     * recordException instead of being written as a log line.
     */
    public void error(String message, Throwable t, Object... args) {
        switch (mode) {
            case 1:
                var entries = LogTreeRegistry.entries;
                var length = entries.length;
                int i = 0;
                while (i < length) {
                    entries[i].error(message, t, Arrays.copyOf(args, args.length));
                    i++;
                }
                break;
            default:
                log(Log.ERROR, t, message, Arrays.copyOf(args, args.length));
                break;
        }
    }

    public void error(final Throwable t) {
        switch (mode) {
            case 1:
                var entries = LogTreeRegistry.entries;
                var length = entries.length;
                var i = 0;
                while (i < length) {
                    entries[i].error(t);
                    i++;
                }
                break;
            default:
                log(Log.ERROR, t, null);
                break;
        }
    }

    /**
     * INFO is one of the two priorities that reach crashlytics.log on a Crashlytics tree.
     */
    public void info(String message, Object... args) {
        switch (mode) {
            case 1:
                var entries = LogTreeRegistry.entries;
                var length = entries.length;
                int i = 0;
                while (i < length) {
                    entries[i].info(message, Arrays.copyOf(args, args.length));
                    i++;
                }
                break;
            default:
                log(Log.INFO, null, message, Arrays.copyOf(args, args.length));
                break;
        }
    }

    /**
     * The level methods call this only from their non-forwarding branch. A mode-1 tree calling it
     * directly ends in AssertionError, and so does any mode other than 0 or 1.
     */
    public final void log(int priority, Throwable t, String message, Object... args) {


        var threadLocal = threadTag;

        // The tag is removed before the empty-input return below, so a call with neither a message
        // nor a throwable still uses up the thread tag.
        var tag = (String)(threadLocal.get());
        if (tag != null) {
            threadLocal.remove();
        }
        String trimmed;
        if (message != null && message.length() != 0) {
            // Without args the message is used as is, so a literal % needs no escaping. With args
            // it goes through String.format, which throws on a malformed pattern.
            if (args.length == 0) {
                trimmed = message;
            } else {
                int format = args.length;
                Object[] copy = Arrays.copyOf(args, format);
                trimmed = String.format(message, Arrays.copyOf(copy, copy.length));
            }

            // Example: the message Load failed plus an IOException gives Load failed, a newline,
            // then the full printed stack trace.
            if (t != null) {
                var writer = new StringWriter(256);
                var printWriter = new PrintWriter(writer, false);
                t.printStackTrace(printWriter);
                printWriter.flush();
                trimmed = trimmed + "\n" + writer.toString();
            }
        } else {
            // A null or empty message with no throwable produces nothing.
            if (t == null) {
                return;
            }
            var writer = new StringWriter(256);
            var printWriter = new PrintWriter(writer, false);
            t.printStackTrace(printWriter);
            printWriter.flush();
            trimmed = writer.toString();
        }

        switch (this.mode) {
            case 0:
                if (priority == Log.VERBOSE || priority == Log.DEBUG) return; // Fast exit for DEBUG/VERBOSE priority
                var crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                if (crashlytics == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                String type;
                switch (priority) {
                    case Log.VERBOSE:
                        type = "VERBOSE";
                        break;
                    case Log.DEBUG:
                        type = "DEBUG";
                        break;
                    case Log.INFO:
                        type = "INFO";
                        break;
                    case Log.WARN:
                        type = "WARN";
                        break;
                    case Log.ERROR:
                        type = "ERROR";
                        break;
                    case Log.ASSERT:
                        type = "ASSERT";
                        break;
                    default:
                        type = "UNKNOWN";
                        break;
                }

                // These keys are overwritten on every call that gets this far, so they hold only
                // the values of the most recent call.
                crashlytics.setCustomKey("priority", type);
                crashlytics.setCustomKey("message", trimmed);

                // Log the tag if provided
                if (tag != null) {
                    crashlytics.setCustomKey("tag", tag);
                } else {
                    crashlytics.setCustomKey("tag", "unknown");
                }

                // Trace: INFO and ASSERT fall through to crashlytics.log. WARN and ERROR record
                // the throwable when there is one and never add a log line. Any other value, such
                // as 9, returns with only the keys set.
                if (priority != Log.INFO) {
                    if (priority == Log.WARN || priority == Log.ERROR) {
                        if (t != null) {
                            crashlytics.recordException(t);
                        }
                        return;
                    }
                    if (priority != Log.ASSERT) {
                        return;
                    }
                }
                crashlytics.log(trimmed);
                return;
            case 1:
                throw new AssertionError();
        }

        throw new AssertionError();
    }

    /**
     * Sets the tag for the current thread on every registered tree, and on this tree only if it is
     * itself registered. Each tree's next log or logEvent call on this thread uses it up.
     */
    public void setTag(String tag) {
        for (CrashlyticsLogTree logTree : LogTreeRegistry.entries) {
            logTree.threadTag.set(tag);
        }
    }

    /**
     * The exception is the only content, so on the Crashlytics path its stack trace becomes the
     * message key and the exception itself is recorded.
     */
    public void warn(FileUtilsException t) {
        switch (this.mode) {
            case 1:
                for (CrashlyticsLogTree registry : LogTreeRegistry.entries) {
                    registry.warn(t);
                }
                break;

            default:
                CrashlyticsLogTree.this.log(Log.WARN, t, null);
                break;
        }
    }

    public void warn(String message, Exception t, Object... args) {
        switch (mode) {
            case 1:
                var entries = LogTreeRegistry.entries;
                var length = entries.length;
                int i = 0;
                while (i < length) {
                    entries[i].warn(message, t, Arrays.copyOf(args, args.length));
                    i++;
                }
                break;
            default:
                log(Log.WARN, t, message, Arrays.copyOf(args, args.length));
                break;
        }
    }

    public void warn(String message, Object... args) {
        // The mode is stored in length only for the switch; length is then reused for the array
        // size in the forwarding branch.
        var length = mode;
        int i;
        switch (length) {
            case 1:
                var entries = LogTreeRegistry.entries;
                length = entries.length;
                i = 0;
                while (i < length) {
                    entries[i].warn(message, Arrays.copyOf(args, args.length));
                    i++;
                }
                break;
            default:
                log(Log.WARN, null, message, Arrays.copyOf(args, args.length));
                break;
        }
    }
}
