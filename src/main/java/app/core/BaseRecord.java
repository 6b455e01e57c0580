package app.core;

/** Base of AbstractBaseRecord; no caller reads a member of it. */
public abstract class BaseRecord {
}
