/*
 * Runs one of two jobs chosen by mode. Mode 0 streams a URL into a file on the calling thread and
 * posts progress, failure or completion runnables to the owner's handler. Any other mode hands two
 * strings to the owner's listener, cast as a RemotePDFViewPager, as a success. Completion is
 * itself a mode 1 DownloadTask posted to the handler, so success is reported on the handler's
 * thread.
 */
package ir.tapsell.plus;

import android.os.Handler;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads a file and reports progress, failure and success through the owner's handler.
 */
public final class DownloadTask implements Runnable {
    public final String url;
    public final String filePath;
    public final CollectionDatabase owner;
    public final int mode;

    public DownloadTask(CollectionDatabase owner, String filePath, String url, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.filePath = filePath;
        this.url = url;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    String fileUrl = url;
                    String fileName = filePath;
                    CollectionDatabase collectionDatabase = owner;
                    try {
                        File file = new File(fileName);
                        FileOutputStream stream = io.sentry.config.a.j(new FileOutputStream(file), file);
                        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(fileUrl).openConnection();
                        // This is -1 when the server sends no length, and it is only passed along
                        // with the progress reports.
                        int contentLength = httpURLConnection.getContentLength();
                        byte[] bArr = new byte[1024];
                        InputStream bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                        int total = 0;
                        int sinceLastReport = 0;
                        while (true) {
                            int read = bufferedInputStream.read(bArr);
                            // The -1 returned at end of stream ends the loop, which closes the
                            // connection and the file before completion is posted.
                            if (read <= 0) {
                                httpURLConnection.disconnect();
                                stream.close();
                                ((Handler) collectionDatabase.handler).post(new DownloadTask(collectionDatabase, fileUrl, fileName, 1));
                                return;
                            }
                            stream.write(bArr, 0, read);
                            total += read;
                            // sinceLastReport resets after each report while total keeps the
                            // running count. With full 1024-byte reads the strict test first
                            // passes after 151 reads, at 154624 bytes.
                            sinceLastReport += read;
                            Object obj = collectionDatabase.listener;
                            // Report progress after every 150 KB written
                            if (sinceLastReport > 153600) {
                                ((Handler) collectionDatabase.handler).post(new ProgressRunnable(collectionDatabase, total, contentLength, 0));
                                sinceLastReport = 0;
                            }
                        }
                    } catch (MalformedURLException e2) {
                        ((Handler) collectionDatabase.handler).post(new FinishRunnable(collectionDatabase, 1, e2, false));
                    } catch (IOException e3) {
                        ((Handler) collectionDatabase.handler).post(new FinishRunnable(collectionDatabase, 1, e3, false));
                    }
                    // Reached only through the catch blocks, each of which has already posted a
                    // FinishRunnable carrying the exception.
                    return;
                }

            // Any mode other than 0 lands here, and the cast throws if the listener is not a
            // RemotePDFViewPager.
            default:
                ((RemotePDFViewPager) owner.listener).onSuccess(filePath, url);
                return;
        }
    }
}
