package app.core;

/**
 * Adds no members. It only gives Firebase's ObjectEncoder (encode(value, context)) a distinct type.
 */
public interface SessionCallback extends com.google.firebase.encoders.ObjectEncoder {
}
