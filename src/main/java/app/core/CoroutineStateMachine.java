/*
 * Continuation object for the suspending EntryMapper.mapEntries. Its fields keep that function's
 * maps, iterator and current entry across suspensions. On resume, invokeSuspend stores the result,
 * sets the highest bit of labelState, and calls mapEntries again with this object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.Map;

public final class CoroutineStateMachine extends InterceptedContinuation {
    public final EntryMapper owner;

    public Map outputMap;
    public Map mappedMap;
    public ResultRef resultHolder;
    public Iterator entryIterator;
    public MapEntryValue currentEntry;

    public Object result;
    public int labelState;

    public Object savedValue;

    public CoroutineStateMachine(EntryMapper mapper, Continuation completion) {
        super(completion);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return owner.mapEntries(this);
    }
}
