/*
 * Converts an HTML string to styled text in compact HTML mode.
 */
package ir.tapsell.plus;

import android.text.Html;
import android.text.Spanned;

public abstract class HtmlUtils {
   public static Spanned toSpanned(String text) {
      return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
   }
}
