/*
 * Reads newline-terminated lines from a FileInputStream through an 8192-byte buffer and accepts
 * only IoCharsets.UTF_8. readLine first scans the buffered bytes between pos and end. If no line
 * feed is there, it copies the remainder into a LineBuffer and keeps refilling until a line feed
 * appears. readLine and close both lock on the stream. close sets buffer to null, which is how
 * readLine detects a closed reader. Reaching end of input without a line feed raises EOFException
 * and drops any partial line.
 */
package ir.tapsell.plus;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int end;
    public int pos;
    public final InputStream stream;

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (fileInputStream == null || charset == null) {
            // Throwing null raises a NullPointerException for either missing argument.
            throw null;
        } else if (!charset.equals(IoCharsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.stream = fileInputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // pos at or past end means every buffered byte has been consumed, so the buffer is
            // refilled before scanning.
            if (this.pos >= this.end) {
                int numBytes = this.stream.read(this.buffer, 0, this.buffer.length);
                if (numBytes == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = numBytes;
            }
            // Example: for the bytes "ab\r\ncd" with pos 0, the line feed is at index 3 and the
            // byte before it is 13. lineEnd becomes 2, "ab" is returned, and pos moves to 4,
            // leaving "cd" for the next call.
            for (int index = this.pos; index != this.end; index++) {
                if (this.buffer[index] == 10) {
                    // Drop a carriage return before the line feed
                    int lineEnd;
                    // A line feed right at pos gives an empty line and never looks at the byte
                    // before pos, which may belong to an earlier line.
                    if (index != this.pos) {
                        lineEnd = index - 1;
                        if (this.buffer[lineEnd] != 13) {
                            lineEnd = index;
                        }
                    } else {
                        lineEnd = index;
                    }
                    String result = new String(this.buffer, this.pos, lineEnd - this.pos, this.charset.name());
                    this.pos = index + 1;
                    return result;
                }
            }
            // Sized to the leftover byte count plus 80 spare bytes for the rest of the line.
            LineBuffer out = new LineBuffer(this, (this.end - this.pos) + 80);
            while (true) {
                out.write(this.buffer, this.pos, this.end - this.pos);
                // end is set to -1 before refilling. If read throws or hits end of input, pos >=
                // end then holds, so a later call refills instead of rescanning stale bytes.
                this.end = -1;
                int numBytes = this.stream.read(this.buffer, 0, this.buffer.length);
                if (numBytes == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                // numBytes is reused as the scan index once its count is stored in end. A line
                // feed at index 0 means the line ended exactly at the old buffer boundary, so
                // nothing more is written.
                for (this.end = numBytes, numBytes = 0; numBytes != this.end; numBytes++) {
                    if (this.buffer[numBytes] == 10) {
                        if (numBytes != this.pos) {
                            out.write(this.buffer, this.pos, numBytes - this.pos);
                        }
                        this.pos = numBytes + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
