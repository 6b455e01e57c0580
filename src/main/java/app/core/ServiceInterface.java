package app.core;

/**
 * The remote service's interface type, as its binder proxy implements it; it declares no members.
 */
public interface ServiceInterface {
}
