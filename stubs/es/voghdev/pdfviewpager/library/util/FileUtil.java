// Stand-in for es.voghdev.pdfviewpager.library.util.FileUtil of PdfViewPager, which no registry
// serves. Written from the project's callers: ActivityPDF names the cached copy of a remote PDF
// with bl.m(url) (this extractFileNameFromURL), and RemotePDFViewPager saves the download in the
// cache directory under the same name.
package es.voghdev.pdfviewpager.library.util;

public final class FileUtil {
    private FileUtil() {
    }

    /** The last path segment of the URL, without query or fragment: ".../doc.pdf?x=1" gives "doc.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url;
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        path = path.substring(0, end);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
