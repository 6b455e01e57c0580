package app.core;

/** Empty base of the file entries: they hold all state. */
public abstract class FileBase {
}
