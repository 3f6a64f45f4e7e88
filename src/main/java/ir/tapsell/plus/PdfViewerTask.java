package ir.tapsell.plus;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import ir.ralririo.presentation.activities.ActivityPDF;

import java.io.IOException;

public final class PdfViewerTask implements Runnable {
    public final int mode;
    public final MessageDao holder;

    public PdfViewerTask(MessageDao messageDao, String str, String str2) {
        this.mode = 0;
        this.holder = messageDao;
    }

    @Override
    public final void run() {
        int i = this.mode;
        MessageDao messageDao = this.holder;
        switch (i) {
            case 0:
                ActivityPDF activityPDF = (ActivityPDF) ((ActivityHolder) messageDao.target).activity;
                activityPDF.pdfViewPager = new PDFViewPager(activityPDF.activityPdf, activityPDF.getPdfPath());
                activityPDF.pdfPagerAdapter = new PDFPagerAdapter(activityPDF.activityPdf, activityPDF.getPdfPath());
                PDFViewPager pDFViewPager = activityPDF.pdfViewPager;
                if (pDFViewPager != null) {
                    pDFViewPager.setAdapter(activityPDF.pdfPagerAdapter);
                    activityPDF.restoreState(pDFViewPager);
                }
                activityPDF.getBinding().pdfLayout.addView(activityPDF.pdfViewPager, -1, -1);
                activityPDF.getBinding().progress.setVisibility(8);
                break;
            default:
                ActivityPDF failedActivity = (ActivityPDF) ((ActivityHolder) messageDao.target).activity;
                failedActivity.showError(new PdfActivityAction(failedActivity, 7));
                break;
        }
    }

    public PdfViewerTask(MessageDao messageDao, IOException iOException) {
        this.mode = 1;
        this.holder = messageDao;
    }
}
