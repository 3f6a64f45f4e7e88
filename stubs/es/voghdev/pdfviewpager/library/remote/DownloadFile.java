// Stand-in for es.voghdev.pdfviewpager.library.remote.DownloadFile of PdfViewPager, which no
// registry serves. Written from the project's callers: ActivityPDF implements DownloadFile.Listener
// (dq) and hands itself to RemotePDFViewPager, which reports the download through it.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
