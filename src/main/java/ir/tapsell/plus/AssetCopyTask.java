package ir.tapsell.plus;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the asset named source to the file target, off the main thread, then posts a
 * PdfViewerTask to the copier's handler: the success one with both names, or the failure one with
 * the IOException.
 */
public final class AssetCopyTask implements Runnable {
    public final AssetCopier copier;
    public final String source;
    public final String target;

    public AssetCopyTask(AssetCopier copier, String source, String target) {
        this.copier = copier;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            File targetFile = new File(target);
            File parent = targetFile.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            AssetManager assets = copier.d.getAssets();
            try (InputStream in = assets.open(source); OutputStream out = new FileOutputStream(targetFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            copier.b.post(new PdfViewerTask(copier, source, target));
        } catch (IOException e) {
            copier.b.post(new PdfViewerTask(copier, e));
        }
    }
}
