package ir.tapsell.plus;

/**
 * The listener ActivityPDF gives AssetCopier: it only holds the activity, which PdfViewerTask shows
 * the copied PDF in, or the error dialog when the copy failed.
 */
public final class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
