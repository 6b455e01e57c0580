/*
 * Plain failure marker; its only behavior is printing as "Failed".
 */
package app.core;

public class Failure {
    @Override
    public String toString() {
        return "Failed";
    }
}
