package app.core;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/** Writes values for fields. */
public interface ValueWriter2 {

    /** Write an object instance. */
    public ValueWriter2 writeObject(FieldDescriptor field, Object value) throws IOException;

    /** Write a double value. */
    public ValueWriter2 writeDouble(FieldDescriptor field, double value) throws IOException;

    /** Write an integer value. */
    public ValueWriter2 writeInt(FieldDescriptor field, int value) throws IOException;

    /** Write a boolean value. */
    public ValueWriter2 writeBoolean(FieldDescriptor field, boolean value) throws IOException;

    /** Write a long value. */
    public ValueWriter2 writeLong(FieldDescriptor field, long value) throws IOException;
}
