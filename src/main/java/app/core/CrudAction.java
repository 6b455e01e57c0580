/*
 * Enumerates three actions, VIEW, CREATE and DELETE, with an empty constructor.
 */
package app.core;

public enum CrudAction {
    VIEW,
    CREATE,
    DELETE;

    CrudAction() {
    }
}
