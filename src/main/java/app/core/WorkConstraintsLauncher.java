/*
 * Registers a log tag once in the static initializer. listen launches a job running a ListenBlock
 * over the rule set, item and listener, in a coroutine scope built from the sink, and returns that
 * Job.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
public abstract class WorkConstraintsLauncher { public static final int INITIAL_VALUE; static { INITIAL_VALUE = 0; WorkLogger.tagWithPrefix("WorkConstraintsTracker"); } public static final kotlinx.coroutines.Job listen(RuleSet ruleSet, Item item, Sink sink, ConstraintsListener listener) { return ComposeBridge.launchJob(CoroutineScopeKt.CoroutineScope(sink), null, 0, new ListenBlock(ruleSet, item, listener, null), 3); } }
