/*
 * Holds a four-character code packed into an int and prints it as four characters, one per byte,
 * starting from the highest byte, so the code fits in the int's 32 bits.
 */
package ir.tapsell.plus;

public abstract class FourCcValue {
    public final int fourCc;

    public FourCcValue(int i) {
        this.fourCc = i;
    }

    public static int topByte(int i) {
        return (i >> 24) & 255;
    }

    public static String fourCcToString(int i) {
        StringBuilder sb = new StringBuilder(4);
        sb.append((char) topByte(i));
        sb.append((char) ((i >> 16) & 255));
        sb.append((char) ((i >> 8) & 255));
        sb.append((char) (i & 255));
        return sb.toString();
    }

    @Override
    public String toString() {
        return fourCcToString(this.fourCc);
    }
}
