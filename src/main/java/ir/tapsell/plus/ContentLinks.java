package ir.tapsell.plus;

import android.webkit.URLUtil;

import java.util.regex.Pattern;

/**
 * Tests on the names and links that content lines carry.
 */
public final class ContentLinks {
    private static final Pattern APARAT_LINK = Pattern.compile("^https?://(www\\.)?aparat\\.com/", Pattern.CASE_INSENSITIVE);

    private ContentLinks() {
    }

    /**
     * Whether the text is a web address (http or https) rather than the name of a file shipped with
     * the app.
     */
    public static boolean isWebAddress(String text) {
        return URLUtil.isNetworkUrl(text.trim());
    }

    /**
     * Whether the link is an aparat.com page.
     */
    public static boolean isAparatLink(String link) {
        return APARAT_LINK.matcher(link.trim()).find();
    }

    /**
     * The arrange key of an article ("1", "1-2", "1-2-3" ...): its levels up to the first unset
     * one (read back as 0), joined with '-'. Its icon is the mipmap found for this key.
     */
    public static String arrangeOf(Article article) {
        StringBuilder arrange = new StringBuilder(String.valueOf(article.level1));
        int[] deeper = {article.level2, article.level3, article.level4};
        for (int level : deeper) {
            if (level == 0) {
                break;
            }
            arrange.append('-').append(level);
        }
        return arrange.toString();
    }
}
