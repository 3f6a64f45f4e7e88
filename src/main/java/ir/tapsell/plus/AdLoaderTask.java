package ir.tapsell.plus;

import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.i$a;
import com.adivery.sdk.j$a;
import com.adivery.sdk.q1$b;

import org.json.JSONException;

public final class AdLoaderTask implements com.adivery.sdk.k6, com.adivery.sdk.h6 {
    public final int mode;
    public final Context invoke;
    public final Object source;
    public final Object payload;
    public final Object callback;
    public final Object extra;

    public AdLoaderTask(Object obj, AdiveryCallback adiveryCallback, com.adivery.sdk.i1 loader, Context context, String s, int i) {
        this.mode = i;
        this.source = obj;
        this.payload = adiveryCallback;
        this.callback = loader;
        this.invoke = context;
        this.extra = s;
    }

    public AdLoaderTask(Context context, com.adivery.sdk.q1 owner, BannerSize bannerSize, AdiveryBannerCallback adiveryBannerCallback, Long l) {
        this.mode = 2;
        this.invoke = context;
        this.source = owner;
        this.payload = bannerSize;
        this.callback = adiveryBannerCallback;
        this.extra = l;
    }

    @Override
    public void a(Object obj) {
        com.adivery.sdk.q1 owner = (com.adivery.sdk.q1) this.source;
        BannerSize bannerSize = (BannerSize) this.payload;
        AdiveryBannerCallback adiveryBannerCallback = (AdiveryBannerCallback) this.callback;
        Long l = (Long) this.extra;
        com.adivery.sdk.o1 response = (com.adivery.sdk.o1) obj;
        q1$b.a(this.invoke, owner, bannerSize, adiveryBannerCallback, l, response);
    }

    @Override
    public Object get() throws InterruptedException, JSONException {
        switch (this.mode) {
            case 0:
                com.adivery.sdk.i owner = (com.adivery.sdk.i) this.source;
                AdiveryCallback adiveryCallback = (AdiveryCallback) this.payload;
                i$a loader = (i$a) this.callback;
                String s = (String) this.extra;
                return i$a.a(owner, adiveryCallback, loader, this.invoke, s);
            default:
                com.adivery.sdk.j owner2 = (com.adivery.sdk.j) this.source;
                AdiveryCallback adiveryCallback2 = (AdiveryCallback) this.payload;
                j$a loader2 = (j$a) this.callback;
                String s2 = (String) this.extra;
                return j$a.a(owner2, adiveryCallback2, loader2, this.invoke, s2);
        }
    }
}
