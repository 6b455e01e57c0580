package common

/** What ScopeCallbackConnector.connect returns; no caller reads a member of it. */
interface ScopeConnection
