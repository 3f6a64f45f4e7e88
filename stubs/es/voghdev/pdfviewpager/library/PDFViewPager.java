// Stand-in for es.voghdev.pdfviewpager.library.PDFViewPager of PdfViewPager, which no registry
// serves. Written from the project's callers (ActivityPDF.java, ir/tapsell/plus/PdfViewerTask.java):
// a ViewPager created for a PDF path, to which the caller then gives a PDFPagerAdapter.
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {
    protected final String pdfPath;

    public PDFViewPager(Context context, String pdfPath) {
        super(context);
        this.pdfPath = pdfPath;
    }
}
