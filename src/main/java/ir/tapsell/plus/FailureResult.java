/*
 * Result type whose only behaviour is printing itself as "Failed".
 */
package ir.tapsell.plus;

public class FailureResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
