/*
 * Interface for objects that turn a ProcessorState into a result, with a shared default
 * ProcessorHolder built once from ColorPairValue.DEFAULT.
 */
package app.core;

public interface StateProcessor {
    ProcessorHolder defaultProcessor = createProcessor();

    static ProcessorHolder createProcessor() {
        ColorPairValue defaultArgs = ColorPairValue.DEFAULT;
        return new ProcessorHolder(defaultArgs);
    }

    Object process(ProcessorState currentState);
}
