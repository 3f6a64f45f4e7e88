package ir.tapsell.plus;

import ir.ralririo.presentation.activities.ActivityPDF;

/**
 * Maps modes 0 to 6 onto ActivityPDF.p, q, h, n, k, o and j, in that order, and returns the
 * helper's result. Any other mode loads the offline PDF and returns Unit.
 */
public final class PdfActivityAction implements Supplier2 {

    public final int mode;
    public final ActivityPDF pdf;

    public PdfActivityAction(ActivityPDF activityPDF, int i) {
        this.mode = i;
        this.pdf = activityPDF;
    }

    @Override // ir.tapsell.plus.Supplier2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ActivityPDF.p(this.pdf);
            case 1:
                return ActivityPDF.q(this.pdf);
            case 2:
                return ActivityPDF.h(this.pdf);
            case 3:
                return ActivityPDF.n(this.pdf);
            case 4:
                return ActivityPDF.k(this.pdf);
            case 5:
                return ActivityPDF.o(this.pdf);
            case 6:
                return ActivityPDF.j(this.pdf);
            default:
                this.pdf.loadOfflinePdf();
                return Unit.INSTANCE;
        }
    }
}
