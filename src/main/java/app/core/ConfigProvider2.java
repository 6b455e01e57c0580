/*
 * Provider interface exposing the shared SingletonHolder3 instance as DEFAULT.
 */
package app.core;

public interface ConfigProvider2 extends ProviderHolder {
    SingletonHolder3 DEFAULT = SingletonHolder3.INSTANCE;
}
