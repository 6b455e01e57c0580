package app.core;

/** The terms-of-service actions (TosUpdateAction). */
public interface TosAction {
}
