/*
 * A single class implements many unrelated callback interfaces, and the int mode fixed at
 * construction picks what some methods do. createDelegate and onEvent switch on mode, while the
 * rest ignore it. Those cover lifecycle listeners, colour interpolation, map supply, parsing
 * purchase JSON, executor lookup, and serializing an ad request and response to JSON.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.internal.ads.zzbbf;
import com.google.android.gms.internal.ads.zzbmm;
import com.google.android.gms.internal.ads.zzbue;
import com.google.android.gms.internal.ads.zzdyd;
import com.google.android.gms.internal.ads.zzdyr;
import com.google.android.gms.internal.ads.zzggu;
import com.google.android.gms.internal.ads.zzgsj;
import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.android.gms.internal.base.zam;
import com.google.android.gms.internal.location.zzbj;
import com.google.android.gms.internal.location.zzk;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler implements ExtractorHook, HandlerHook, Lifecycle, ValueSupplier2, RequestManagerTreeNode, EventSink, ResultProvider, LayoutSource, ConfigReader, EventHandler, zam, zzgsj,
        zzbb, zzbmm, zzh, zzggu, zzbj {
    /**
     * Lazily created mode-0 instance, built by getInstance.
     */
    public static MultiTypeHandler instance;
    public final int mode;

    /**
     * Shared instances for the two modes that onEvent routes to onPrimary and onSecondary.
     */
    public static final MultiTypeHandler modeOne = new MultiTypeHandler(1);
    public static final MultiTypeHandler modeTwo = new MultiTypeHandler(2);

    public MultiTypeHandler(int i) {
        mode = i;
    }

    /**
     * Ignores its argument and only fixes mode 20; the next constructor likewise fixes mode 7.
     */
    public MultiTypeHandler(zzk source) {
        mode = 20;
    }

    public MultiTypeHandler(com.bumptech.glide.manager.d retriever, FragmentManager fragmentManager) {
        mode = 7;
    }

    public static MultiTypeHandler getInstance() {
        // The second check inside the lock stops a thread that waited on the lock from replacing
        // an instance another thread has just created.
        if (instance == null) {
            // To make thread safe
            synchronized (MultiTypeHandler.class) {
                // check again as multiple threads
                // can reach above step
                if (instance == null)
                    instance = new MultiTypeHandler(0);
            }
        }
        return instance;
    }

    @Override
    public void addListener(LifecycleListener lifecycleListener) {
        // Starts each listener as soon as it is added; no listener is kept, so removal has nothing
        // to undo.
        lifecycleListener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener lifecycleListener) {
    }

    @Override
    public EventHandler createDelegate(Context context) {
        // Every mode but 10, including the shared instance's 0, yields a CommandHandler.
        switch (mode) {
            default:
                return new CommandHandler(context, 0);
            case 10:
                return new PrefsAccessor(context, 7);
        }
    }

    @Override
    public void onEvent(AdConfigBase adConfig) {
        switch (mode) {
            case 1:
                onPrimary(adConfig);
                break;
            case 2:
                onSecondary(adConfig);
                break;
        }
    }

    private void onPrimary(AdConfigBase adConfig) {
    }

    private void onSecondary(AdConfigBase adConfig) {
    }

    @Override
    public ColorValue createColor(float percentage, float start, float end) {
        // The components get mirrored endpoints from ColorMath.interpolate, 255 and 0 for the
        // first and 0 and 255 for the second, with the same start, end and percentage.
        return new ColorValue(
                ColorMath.interpolate(start, 255, 0, end, percentage),
                ColorMath.interpolate(start, 0, 255, end, percentage),
                false);
    }

    @Override
    public Object supply() {
        // Each call returns a new, empty map that keeps insertion order.
        return new LinkedHashMap<>();
    }

    /**
     * Builds a PurchaseRecord from purchase JSON plus its signature, keeping both raw strings.
     * Missing keys become "" or 0 through optString, optInt and optLong. Malformed JSON surfaces
     * as the original JSONException, undeclared, through sneakyThrow.
     */
    public static PurchaseRecord parsePurchase(String purchaseData, String dataSignature) {
        try {
            Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
            Intrinsics.checkNotNullParameter(dataSignature, "dataSignature");
            JSONObject json = new JSONObject(purchaseData);
            String orderId = json.optString("orderId");
            Intrinsics.checkNotNullExpressionValue(orderId, "optString(RawJson.ORDER_ID)");
            String purchaseToken = json.optString("purchaseToken");
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "optString(RawJson.PURCHASE_TOKEN)");
            String developerPayload = json.optString("developerPayload");
            Intrinsics.checkNotNullExpressionValue(developerPayload, "optString(RawJson.DEVELOPER_PAYLOAD)");
            String packageName = json.optString("packageName");
            Intrinsics.checkNotNullExpressionValue(packageName, "optString(RawJson.PACKAGE_NAME)");
            // A missing purchaseState also counts as PURCHASED, since optInt falls back to 0; any
            // other value means REFUNDED.
            PurchaseState purchaseState = json.optInt("purchaseState") == 0 ? PurchaseState.PURCHASED : PurchaseState.REFUNDED;
            long purchaseTime = json.optLong("purchaseTime");
            String productId = json.optString("productId");
            Intrinsics.checkNotNullExpressionValue(productId, "optString(RawJson.PRODUCT_ID)");
            return new PurchaseRecord(orderId, purchaseToken, developerPayload, packageName, purchaseState, purchaseTime, productId, purchaseData, dataSignature);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the outer throw only lets the catch block end in a throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates
        // unwrapped.
        throw (T) thrown;
    }

    @Override
    public Object provideExecutor(DependencyRegistry container) {
        // Fetches the Executor registered under BackgroundQualifier; a registry entry of another
        // type fails the cast.
        Object value = container.get(new InterfaceKey(BackgroundQualifier.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return ClassResolver.wrapExecutor((Executor) value);
    }

    /**
     * Produces {request, response, flags}. The request holds base_url and signals, plus the ad
     * request URL and post body only when the value read for zzbbf.S7 is true. The response holds
     * body, headers, response_code and latency, and any failed put throws JSONException.
     */
    @Override
    public JSONObject toJsonBody(Object object) throws JSONException {
        zzdyd result = (zzdyd) object;
        JSONObject json = new JSONObject();
        JSONObject requestJson = new JSONObject();
        JSONObject responseJson = new JSONObject();
        if (((Boolean) zzba.zzc().a(zzbbf.S7)).booleanValue()) {
            requestJson.put("ad_request_url", result.c.f);
            requestJson.put("ad_request_post_body", result.c.c);
        }
        zzbue requestInfo = result.c;
        zzdyr responseInfo = result.a;
        requestJson.put("base_url", requestInfo.b);
        requestJson.put("signals", result.b);
        responseJson.put("body", responseInfo.c);
        responseJson.put("headers", zzay.zzb().j(responseInfo.b));
        responseJson.put("response_code", responseInfo.a);
        responseJson.put("latency", responseInfo.d);
        json.put("request", requestJson);
        json.put("response", responseJson);
        json.put("flags", result.c.h);
        return json;
    }
}
