// Stand-in for es.voghdev.pdfviewpager.library.RemotePDFViewPager of PdfViewPager, which no
// registry serves. Written from the project's callers (ActivityPDF.java, ir/tapsell/plus/
// DownloadTask.java): a ViewPager created with a context, a URL and a DownloadFile.Listener; it
// downloads the PDF into the cache directory under FileUtil.extractFileNameFromURL(url) (the name
// ActivityPDF opens afterwards) and reports progress, failure or success to the listener on the
// main thread. The caller then gives it a PDFPagerAdapter.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemotePDFViewPager extends ViewPager implements DownloadFile.Listener {
    /** Progress is reported after each this many bytes. */
    private static final int PROGRESS_STEP = 64 * 1024;

    protected final DownloadFile.Listener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        this.listener = listener;
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        new Thread(() -> download(pdfUrl, destination), "RemotePDFViewPager").start();
    }

    private void download(String pdfUrl, File destination) {
        // Written to a temporary file first, so an interrupted download never stands under the
        // name that counts as cached.
        File partial = new File(destination.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(pdfUrl).openConnection();
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + pdfUrl);
            }
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                int sinceReport = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    sinceReport += read;
                    if (sinceReport >= PROGRESS_STEP) {
                        sinceReport = 0;
                        final int progress = done;
                        mainHandler.post(() -> onProgressUpdate(progress, total));
                    }
                }
            }
            if (!partial.renameTo(destination)) {
                throw new IOException("Cannot move the download to " + destination);
            }
            mainHandler.post(() -> onSuccess(pdfUrl, destination.getAbsolutePath()));
        } catch (IOException | RuntimeException e) {
            partial.delete();
            mainHandler.post(() -> onFailure(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        if (listener != null) {
            listener.onSuccess(url, destinationPath);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (listener != null) {
            listener.onFailure(e);
        }
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        if (listener != null) {
            listener.onProgressUpdate(progress, total);
        }
    }
}
