package ir.tapsell.plus;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A market's in-app billing, as ActivityPurchase uses it. Results come back as (code, success,
 * message), and the product query adds the products found.
 */
public interface t9 {
    /**
     * The market's name as a string resource, or null.
     */
    Integer a();

    /**
     * The market's logo as a drawable resource, or null.
     */
    Integer b();

    /**
     * Buys one product.
     */
    void c(AppCompatActivity activity, String sku, String payload, Function3<Integer, Boolean, String, Unit> callback);

    /**
     * Looks up the products and which of them are already bought.
     */
    void d(ArrayList skuIds, Function4<Integer, Boolean, String, List<go0>, Unit> callback);

    /**
     * Connects to the market, checking purchases with the market's RSA public key.
     */
    void e(Context context, String publicKey, Function3<Integer, Boolean, String, Unit> callback);

    void dispose();
}
