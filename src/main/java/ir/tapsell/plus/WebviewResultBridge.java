/*
 * Receives a result string from JavaScript, stores it with extra fields through SendManager, and
 * closes the activity.
 */
package ir.tapsell.plus;

import android.webkit.JavascriptInterface;

import com.seldanix.sdk.Constants;
import com.seldanix.sdk.activities.WebviewActivity;

public final class WebviewResultBridge {
    public final WebviewActivity activity;
    public final WebviewActivity parentActivity;

    public WebviewResultBridge(WebviewActivity webviewActivity, WebviewActivity webviewActivity2) {
        this.activity = webviewActivity;
        this.parentActivity = webviewActivity2;
    }

    @JavascriptInterface
    public void sendResult(String str) {
        Log2.debug(ConfigFormatter.concat("", str));
        // The first and last characters are dropped. A string shorter than two characters throws
        // StringIndexOutOfBoundsException, and a null argument throws NullPointerException.
        String strSubstring = str.substring(1, str.length() - 1);
        ConfigSource configSource = new ConfigSource();
        if (strSubstring.contains("")) {
            String[] strArrSplit = strSubstring.split("");
            // The first two pieces of the split each lose their outer characters and become one
            // key and value. If the split yields fewer than two pieces, this throws.
            configSource.put(strArrSplit[0].substring(1, strArrSplit[0].length() - 1), strArrSplit[1].substring(1, strArrSplit[1].length() - 1));
        }
        WebviewActivity webviewActivity = this.activity;
        // Adds the activity's field b and the current time in milliseconds, each under a key from
        // Constants.a.
        configSource.put(Constants.a(""), webviewActivity.b);
        configSource.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));
        SendManager.getInstance(this.parentActivity).saveString(Constants.a(""), configSource.toJson().toString());
        // The activity is finished only after the JSON has been saved.
        webviewActivity.finish();
    }
}
