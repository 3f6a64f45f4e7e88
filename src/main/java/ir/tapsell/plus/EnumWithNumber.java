/*
 * Lets an enum-like type expose its numeric code.
 */
package ir.tapsell.plus;

public interface EnumWithNumber {
    int getNumber();
}
