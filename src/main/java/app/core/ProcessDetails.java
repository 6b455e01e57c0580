package app.core;

/** Details of one app process, as AndroidApplicationInfo holds them; callers compare them only. */
public abstract class ProcessDetails {
}
