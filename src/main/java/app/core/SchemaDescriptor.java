/*
 * Describes a message schema: its name, its fields by index and name, nested types, options, a
 * registry, and packed, extendable and required flags.
 */
package app.core;

import java.util.List;

public interface SchemaDescriptor {
    List getOptionsFor(int i);

    KeyedBase getRegistry();

    SchemaDescriptor getNestedType(int i);

    List getFieldList();

    String getFieldName(int i);

    int indexOfField(String str);

    int getFieldCount();

    boolean isPacked();

    boolean isExtendable();

    boolean isRequired(int i);

    String getName();
}
