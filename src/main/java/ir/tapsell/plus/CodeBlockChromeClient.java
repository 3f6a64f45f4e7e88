package ir.tapsell.plus;

import android.webkit.WebChromeClient;

/**
 * Chrome client of a code block: the default behaviour, so the highlighter's script runs with a
 * chrome client set.
 */
public final class CodeBlockChromeClient extends WebChromeClient {
}
