package ir.tapsell.plus;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Myket billing, which this build does not have: it never connects, and every call answers -2000
 * "Myket billing isn't available!", so nothing is bought.
 */
public final class nd1 implements t9 {
    private static final String UNAVAILABLE = "Myket billing isn't available!";

    @Override
    public Integer a() {
        return null;
    }

    @Override
    public Integer b() {
        return null;
    }

    @Override
    public void c(AppCompatActivity activity, String sku, String payload, Function3<Integer, Boolean, String, Unit> callback) {
        callback.invoke(-2000, Boolean.FALSE, UNAVAILABLE);
    }

    @Override
    public void d(ArrayList skuIds, Function4<Integer, Boolean, String, List<go0>, Unit> callback) {
        callback.invoke(-2000, Boolean.FALSE, UNAVAILABLE, CollectionsKt.emptyList());
    }

    @Override
    public void e(Context context, String publicKey, Function3<Integer, Boolean, String, Unit> callback) {
        callback.invoke(-2000, Boolean.FALSE, UNAVAILABLE);
    }

    @Override
    public void dispose() {
        Log.i("BillingManager", UNAVAILABLE);
    }
}
