/*
 * Base KSerializer that decodes a structure into an accumulating state. collect, which deserialize
 * uses, creates a fresh state and opens the structure. It then feeds each decoded element index to
 * accumulate, closes the structure and returns the result of finishState. Subclasses supply the
 * state operations.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import java.util.Iterator;

public abstract class StateAccumulator implements KSerializer {

    public abstract Object createState();

    public abstract int stateSize(Object state);

    public abstract Iterator iterateState(Object state);

    public abstract int stateCount(Object objectState);

    public abstract void accumulate(CompositeDecoder compositeDecoder, int index, Object objectState);

    public abstract Object copyState(Object objectState);

    public abstract Object finishState(Object obj);

    // Implements deserialization by calling collect
    @Override
    public Object deserialize(Decoder decoder) {
        return collect(decoder);
    }

    // Aggregates state using the decoder
    public final Object collect(Decoder decoder) {
        Object state = createState();
        // Indexes are offset by the fresh state's size. A size of 0 passes indexes 0, 1, 2
        // unchanged, while a size of 3 turns them into 3, 4, 5.
        int startIndex = stateSize(state);

        CompositeDecoder compositeDecoder = decoder.beginStructure(getDescriptor());
        compositeDecoder.beginDecoding();

        while (true) {
            int index = compositeDecoder.decodeElementIndex(getDescriptor());
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            if (index == -1) break;

            accumulate(compositeDecoder, startIndex + index, state);
        }

        // The structure is closed before finishState runs, so finishState works only on the
        // accumulated state.
        compositeDecoder.endStructure(getDescriptor());
        return finishState(state);
    }
}
