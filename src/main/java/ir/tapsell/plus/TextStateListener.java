/*
 * Declares a text size change callback and methods to read and change an int array state.
 */
package ir.tapsell.plus;

public interface TextStateListener {
    void onTextSizeChange();

    int[] getState();

    boolean onStateChange(int[] iArray);
}
