/*
 * close passes whatever file is currently in the public field to HeaderUtils.closeQuietly.
 */
package ir.tapsell.plus;

import java.io.RandomAccessFile;

public final class FileCloser implements ResourceCloseable {
    public RandomAccessFile file;

    @Override
    public final void close() {
        HeaderUtils.closeQuietly(this.file);
    }
}
