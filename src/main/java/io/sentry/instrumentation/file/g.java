/*
 * A FileOutputStream that shares the file descriptor of a wrapped stream and hands each write to a
 * helper b as a task object. The tasks write to the wrapped stream a. The static b method builds
 * the b0 context that the constructors take: it holds the file, an optional "file.write" child
 * span, the wrapped stream and i4.b().d(). close passes the wrapped stream to b.a before closing
 * the superclass.
 */
package io.sentry.instrumentation.file;

import io.sentry.a6;
import io.sentry.android.core.b0;
import io.sentry.i4;
import io.sentry.j1;
import io.sentry.v1;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class g extends FileOutputStream {
    public final b b;
    public final FileOutputStream a;

    public g(b0 context, FileDescriptor descriptor) {
        super(descriptor);
        // The helper is built from the context's span (b), file (a) and d fields.
        b = new b((j1) context.b, (File) context.a, (a6) context.d);
        a = (FileOutputStream) context.c;
    }

    // The descriptor has to be read before the superclass constructor runs.
    private static FileDescriptor descriptorOf(FileOutputStream outputStream) throws FileNotFoundException {
        try {
            return outputStream.getFD();
        } catch (IOException e) {
            throw new FileNotFoundException("No file descriptor");
        }
    }

    @Override
    public final void close() throws IOException {
        // The helper gets the wrapped stream while the shared descriptor is still open.
        b.a(a);
        super.close();
    }

    @Override
    public final void write(int oneByte) throws IOException {
        // The byte goes into an f; f.call later writes it to the wrapped stream a.
        f callable = new f(oneByte, 0, this);
        b.d(callable);
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        v1 task = new v1(12, this, buffer);
        b.d(task);
    }

    @Override
    public final void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        d task = new d(this, buffer, byteOffset, byteCount, 1);
        b.d(task);
    }

    public static b0 b(File file, FileOutputStream stream, boolean flag) {
        j1 parent;
        // The flag io.sentry.util.f.a selects which i4 accessor supplies the parent span.
        if (io.sentry.util.f.a) {
            parent = i4.b().e();
        } else {
            parent = i4.b().c();
        }
        // With no parent the span is null, and the context is still built.
        j1 span = parent != null ? parent.g("file.write") : null;
        return new b0(file, span, stream, i4.b().d());
    }

    public g(b0 context) throws IOException {
        // The descriptor is taken from context.c before the superclass constructor runs. An
        // IOException there becomes a FileNotFoundException.
        this(context, descriptorOf((FileOutputStream) context.c));
    }
}
