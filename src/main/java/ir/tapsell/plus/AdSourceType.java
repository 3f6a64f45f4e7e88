/*
 * Lists four ad source kinds, each fixed to an integer code from 0 to 3.
 */
package ir.tapsell.plus;

public enum AdSourceType {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    AdSourceType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
