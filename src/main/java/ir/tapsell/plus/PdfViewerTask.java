/*
 * A Runnable whose mode is fixed by the constructor that built it. Mode 0 builds a PDF pager on
 * the ActivityPDF reached through the copier's field c, cast to ActivityHolder. Mode 1 shows an
 * error on that same activity.
 */
package ir.tapsell.plus;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import ir.ralririo.presentation.activities.ActivityPDF;

import java.io.IOException;

public final class PdfViewerTask implements Runnable {
    public final int mode;
    public final AssetCopier holder;

    /**
     * Both string arguments are ignored: only the copier is kept, and the mode is set to 0.
     */
    public PdfViewerTask(AssetCopier copier, String str, String str2) {
        this.mode = 0;
        this.holder = copier;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AssetCopier copier = this.holder;
        switch (i) {
            case 0:
                ActivityPDF activityPDF = (ActivityPDF) ((ActivityHolder) copier.c).activity;
                activityPDF.pdfViewPager = new PDFViewPager(activityPDF.activityPdf, activityPDF.getPdfPath());
                // The pager and the adapter are each opened on the same PDF path.
                activityPDF.pdfPagerAdapter = new PDFPagerAdapter(activityPDF.activityPdf, activityPDF.getPdfPath());
                PDFViewPager pDFViewPager = activityPDF.pdfViewPager;
                if (pDFViewPager != null) {
                    pDFViewPager.setAdapter(activityPDF.pdfPagerAdapter);
                    // State is restored only after the adapter is set.
                    activityPDF.restoreState(pDFViewPager);
                }
                // -1 for both width and height means MATCH_PARENT, so the pager fills pdfLayout.
                activityPDF.getBinding().pdfLayout.addView(activityPDF.pdfViewPager, -1, -1);
                // 8 is View.GONE, which hides the progress indicator once the pager has been
                // added.
                activityPDF.getBinding().progress.setVisibility(8);
                break;
            default:
                ActivityPDF failedActivity = (ActivityPDF) ((ActivityHolder) copier.c).activity;
                failedActivity.showError(new PdfActivityAction(failedActivity, 7));
                break;
        }
    }

    /**
     * The exception is not kept. Only the copier is stored, and mode 1 selects the error branch.
     */
    public PdfViewerTask(AssetCopier copier, IOException iOException) {
        this.mode = 1;
        this.holder = copier;
    }
}
