/*
 * Thirteen value categories, from containers and objects to scalar kinds such as Integer and
 * DateTime.
 */
package app.core;

public enum ValueType {
    Array,
    Collection,
    Map,
    POJO,
    Untyped,
    Integer,
    Float,
    Boolean,
    Enum,
    Textual,
    Binary,
    DateTime,
    OtherScalar;

    ValueType() {
    }
}
