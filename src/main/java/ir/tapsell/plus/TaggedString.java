/*
 * Holds a string and reports a fixed size constant, whatever the string contains.
 */
package ir.tapsell.plus;

public final class TaggedString implements SizedItem {
    public final String value;

    public TaggedString(String str) {
        this.value = str;
    }

    @Override
    public final int size() {
        return 1852994675;
    }
}
