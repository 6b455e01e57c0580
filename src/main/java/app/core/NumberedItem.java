/*
 * Contract for items that report an int number through getNumber.
 */
package app.core;

public interface NumberedItem {
   int getNumber();
}
