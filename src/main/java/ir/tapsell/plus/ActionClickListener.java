package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JsPromptResult;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbqq;
import com.seldanix.sdk.activities.PopupDialogActivity;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=com.google.android.gms"));
                try {
                    ((Context) this.target).startActivity(intent);
                    return;
                } catch (Exception e) {
                    Log2.error("Google-Play-Service is missing. No market app is installed on this device to launch it for installing Google-Play-Service.", e);
                    Log.e("SeldaNix", "Google-Play-Service is missing. No market app is installed on this device to launch it for installing Google-Play-Service.\nPlease install/update it manually.");
                    return;
                }
            case 1:
                Activity activity = ((PopupDialogBuilder) this.target).dialogActivity;
                boolean shown = PopupDialogActivity.h;
                activity.finish();
                PopupDialogActivity.h = false;
                return;
            case 2:
                zzt.zzp();
                zzs.zzP(((AlertDialogRunnable) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            case 3:
                ((zzbqq) this.target).b("User canceled the download.");
                return;
            default:
                ((JsPromptResult) this.target).cancel();
                return;
        }
    }
}
