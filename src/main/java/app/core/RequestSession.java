/*
 * Opens a session with a random UUID as its id and an empty pending map, with open set to true.
 * The constructor stores the id as a NameKey8 in the entries of the client's registry, under a key
 * built from NameKey8.class.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class RequestSession implements SessionHandle {

    public final cc7 config;
    public final SessionClient client;
    public boolean open;
    public final LinkedHashMap pending;
    public final String sessionId;

    public RequestSession(cc7 config, SessionClient innerClient) {
        this.config = config;
        this.client = innerClient;
        this.open = true;
        this.pending = new LinkedHashMap();
        // A new random UUID for each instance, so each session gets its own id.
        String sessionId = UUID.randomUUID().toString();
        this.sessionId = sessionId;
        AttributeRegistry registry = innerClient.registry();
        TypedValue3 key = new TypedValue3(NameKey8.class);
        NameKey8 idKey = new NameKey8(sessionId);
        registry.entries.put(key, idKey);
    }
}
