package ir.tapsell.plus;

import ir.ralririo.presentation.activities.ActivityPDF;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps modes 0 to 6 onto ActivityPDF.reload, provideBinding, provideIsOnline, providePdfUrl,
 * providePdfPath, provideParentId and providePdfId, in that order, and returns the helper's result.
 * Any other mode loads the offline PDF and returns Unit.
 */
public final class PdfActivityAction implements Function0<Object> {

    public final int mode;
    public final ActivityPDF pdf;

    public PdfActivityAction(ActivityPDF activityPDF, int i) {
        this.mode = i;
        this.pdf = activityPDF;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ActivityPDF.reload(this.pdf);
            case 1:
                return ActivityPDF.provideBinding(this.pdf);
            case 2:
                return ActivityPDF.provideIsOnline(this.pdf);
            case 3:
                return ActivityPDF.providePdfUrl(this.pdf);
            case 4:
                return ActivityPDF.providePdfPath(this.pdf);
            case 5:
                return ActivityPDF.provideParentId(this.pdf);
            case 6:
                return ActivityPDF.providePdfId(this.pdf);
            default:
                this.pdf.loadOfflinePdf();
                return Unit.INSTANCE;
        }
    }
}
