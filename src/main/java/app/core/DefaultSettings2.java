package app.core;

public interface DefaultSettings2 {
    /**
     * Exposes ProcessorHub.FACTORY_SINGLETON as the interface constant DEFAULT.
     */
    ProcessorHub DEFAULT = ProcessorHub.FACTORY_SINGLETON;
}
