/*
 * Exposes a shared ItemComparator2 constant, computed once when the interface is initialized.
 */
package app.core;

public interface ProviderHolder {

    ItemComparator2 instance = createInstance();

    static ItemComparator2 createInstance() {
        ConfigProvider2.DEFAULT.getClass();
        return SingletonHolder3.DEFAULT_STATE;
    }
}
