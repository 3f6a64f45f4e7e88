/*
 * An InputStreamReader that only passes its stream to the superclass.
 */
package io.sentry.instrumentation.file;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class h extends InputStreamReader {

    public h(InputStream inputStream) {
        super(inputStream);
    }
}
