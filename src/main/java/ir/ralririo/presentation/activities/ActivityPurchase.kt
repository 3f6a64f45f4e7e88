/*
 * Runs an in-app purchase screen that unlocks either one item or everything through a store
 * billing provider chosen by the app's distributor. onCreate reads the title and arrange extras,
 * and initIab picks a provider and key, stores the provider in BillingHolder.provider and starts
 * it. On success, initPurchaseScreen queries inventory, processInventory matches the products,
 * initPurchaseViews shows the buy buttons, and goForPurchase runs a purchase whose callback
 * records the unlock and plays confetti. Each step reads fields set by the one before (skuCurrent,
 * currentProduct, premiumProduct, currentTypeToPurchase), so the steps must run in this order.
 */
package ir.ralririo.presentation.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import ir.ralririo.App
import ir.ralririo.R
import ir.ralririo.base.BaseActivity
import ir.ralririo.databinding.ActivityPurchaseBinding
import ir.ralririo.libs.billing.cafebazaar.CafeBazaarBillingProvider
import ir.tapsell.plus.AppConfig
import ir.tapsell.plus.AppStore
import ir.tapsell.plus.BillingHolder
import ir.tapsell.plus.Preferences
import ir.tapsell.plus.UiHelper
import ir.tapsell.plus.go0
import ir.tapsell.plus.l02
import ir.tapsell.plus.lb
import ir.tapsell.plus.mp0
import ir.tapsell.plus.n9
import ir.tapsell.plus.nd1
import ir.tapsell.plus.t9
import ir.tapsell.plus.v71
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.PartySystem
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

class ActivityPurchase : BaseActivity() {
    /**
     * Alias for this, passed as the activity argument to the provider and v71 calls.
     */
    private val activityPurchase = this

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later view
     * access goes through this same instance.
     */
    private val binding by lazy { inflateBinding(this) }

    /**
     * Computed on first use, in initPurchaseViews. When the purchase-all sku is empty only the current item
     * can be bought; otherwise the "pref_iab_purchase_all_required" flag chooses between all-only
     * and both.
     */
    private val purchaseType by lazy {
        val app = App.a
        val selledProducts = Preferences.getInstance().iabPurchaseAllSku
        if (selledProducts.isEmpty()) {
            mp0.PURCHASE_CURRENT_ONLY
        } else {
            val prefs = Preferences.getInstance().preferenceHelper
            val pref = AppConfig.a
            val purchaseAll = prefs.sharedPreferences.getBoolean("pref_iab_purchase_all_required", false)
            if (purchaseAll) {
                mp0.PURCHASE_ALL_ONLY
            } else {
                mp0.PURCHASE_BOTH
            }
        }
    }

    private val logTag = l02.r(-10486916969476L)

    var title: String? = null
    private var arrange: String? = null

    private var deactivateBack = false
    private var currentUserVisibleBuyNameToPurchase: String? = null
    private var currentProduct: go0? = null
    private var premiumProduct: go0? = null
    /**
     * Keeps this default unless initPurchaseScreen finds an entry whose a equals arrange.
     */
    private var skuCurrent = l02.r(-10559931413508L)
    /**
     * Set in goForPurchase and read in the purchase callback to choose between saveOnePurchase and
     * saveAllPurchase.
     */
    private var currentTypeToPurchase = l02.r(-10564226380804L)
    private var intentHappen = false

    /**
     * One specific input maps straight to a fixed string. Any other input is parsed as an Int and
     * formatted, and a non-numeric input such as "12a" throws inside toInt and returns the
     * fallback string.
     */
    private fun getFormattedPrice(pricex2: String): String {
        return when (pricex2) {
            l02.r(-11938615915524L) -> l02.r(-11942910882820L)
            else -> try {
                val pricex100 = pricex2.toInt()
                String.format(l02.r(-11947205850116L), pricex100)
            } catch (e: Exception) {
                l02.r(-12015925326852L)
            }
        }
    }

    private fun goForPurchase(sku: String, type: String) {
        // Only the premium marker, the value that buyPremiumOnClick and the premium branch of
        // processInventory pass, selects the unlock-all title. Every other type uses the activity
        // title as the name shown after success.
        currentUserVisibleBuyNameToPurchase = if (type == l02.r(-11122572129284L)) {
            currentTypeToPurchase = l02.r(-11139751998468L)
            activityPurchase.resources.getString(R.string.unlock_all_title)
        } else {
            currentTypeToPurchase = l02.r(-11156931867652L)
            title
        }

        // Both buy buttons and the caption are hidden while the purchase is pending, so a second
        // purchase cannot be started from this screen until the callback restores a button.
        binding.progress.visibility = View.VISIBLE
        binding.buyCurrentButton.visibility = View.GONE
        binding.buyPremiumButton.visibility = View.GONE
        binding.buyPremiumCaption.visibility = View.GONE

        val activityPurchase = this.activityPurchase
        val payload = lb.a
        // The callback ignores the numeric code and acts only on success and message.
        val consumePurchaseCallback: (Int, Boolean, String) -> Unit = { _, success, message ->
            // The market result is shown after a short delay on the main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.progress.visibility = View.GONE
                binding.buyCurrentButton.visibility = View.VISIBLE
                // On failure the current button becomes a retry that calls initPurchaseViews. That
                // rebuilds the buttons from the products already loaded and does not query the
                // inventory again.
                if (!success) {
                    Log.d(logTag, l02.r(-13416084665348L) + message)
                    val errorMessage = String.format(
                        getString(R.string.unlock_error),
                        BillingHolder.provider?.a()
                            ?.let {
                                getString(it)
                            }
                    )
                    showMarketError(errorMessage)
                    binding.buyCurrentButton.setText(R.string.retry)
                    binding.buyCurrentButton.setOnClickListener { reloadViewsOnClick() }
                    return@postDelayed
                }
                // Compares against the same value assigned for non-premium purchases, so
                // single-item purchases go to saveOnePurchase and all others go to
                // saveAllPurchase.
                if (currentTypeToPurchase == l02.r(-11156931867652L)) {
                    saveOnePurchase()
                } else {
                    saveAllPurchase()
                }

                // Confetti burst on a successful purchase
                val colors = listOf(16572810, 16740973, 16003181, 11832815)
                val timeUnit = TimeUnit.MILLISECONDS
                val emitterConfig = EmitterConfig(Emitter(100L, timeUnit))
                // Converting milliseconds to milliseconds keeps 100, so amountPerMs = 100 / 100 /
                // 1000f = 0.001.
                emitterConfig.emittingTime = timeUnit.convert(100L, timeUnit)
                emitterConfig.amountPerMs = emitterConfig.emittingTime / 100 / 1000.0f
                val position = Position.Relative(0.5, 0.3)
                val shapes = listOf(Shape.Square, Shape.Circle, Shape.Rectangle(0.2f))
                val sizes = listOf<Size>(Size.LARGE, Size.SMALL)
                val rotation = Rotation()
                val konfettiView = binding.konfettiView
                // Adding a new PartySystem to the view's active list and then invalidating the
                // view starts the burst.
                val systems = konfettiView.getActiveSystems() as MutableList<PartySystem>
                // Positional konfetti arguments: angle 0, spread 360, speed 0 to max 30, damping
                // 0.9, then sizes, colors and shapes, a 2000 ms lifetime with fade-out, the
                // relative position (centred, 30% down), no delay, default rotation and the
                // emitter.
                val party = Party(
                    0, 360, 0.0f, 30.0f, 0.9f,
                    sizes.map { it }, colors, shapes,
                    2000L, true, position, 0, rotation, emitterConfig
                )
                // System display density, used by PartySystem to scale particle sizes to pixels.
                val density = Resources.getSystem().displayMetrics.density
                systems.add(PartySystem(party, pixelDensity = density))
                konfettiView.invalidate()

                binding.progress.visibility = View.GONE
                binding.captionText.text = String.format(
                    getString(R.string.unlocked_message),
                    currentUserVisibleBuyNameToPurchase
                )
                // After success the same button closes the screen through finishOnClick.
                binding.buyCurrentButton.setText(R.string.back)
                binding.buyCurrentButton.setOnClickListener { finishOnClick() }
            }, 1000L)
        }

        val billingProvider = BillingHolder.provider
        // With no provider stored the purchase call is skipped and the callback never runs.
        billingProvider?.c(activityPurchase, sku, payload, consumePurchaseCallback)
    }

    /**
     * The default message is used from onCreate, before any provider is stored in
     * BillingHolder.provider. A null provider skips the a() lookup entirely.
     */
    private fun showMarketError(
        message: String = String.format(
            getString(R.string.intent_not_found),
            BillingHolder.provider?.a()
                ?.let {
                    getString(it)
                }
        )
    ) {
        // Only the progress bar and caption change here; the buy buttons keep whatever visibility
        // they had.
        binding.progress.visibility = View.GONE
        binding.captionText.visibility = View.VISIBLE
        binding.captionText.setTextColor(ContextCompat.getColor(this, R.color.error))
        binding.captionText.text = message
    }

    private fun initIab() {
        val app = App.a
        // Only Cafebazaar and Myket get a provider; any other distributor ends in the
        // unknown-error dialog further down.
        val billingProvider: t9? = when (Preferences.getInstance().distributor) {
            AppStore.Cafebazaar -> CafeBazaarBillingProvider()
            AppStore.Myket -> nd1()
            else -> null
        }
        // The else value here never reaches e(), because the same distributor check leaves
        // billingProvider null.
        val publicKey = when (Preferences.getInstance().distributor) {
            // The key comes from preferences, with an AppConfig constant as the fallback.
            AppStore.Cafebazaar -> Preferences.getInstance().preferenceHelper.getString("pref_cafebazaar_rsa", AppConfig.C)
            AppStore.Myket -> Preferences.getInstance().preferenceHelper.getString("pref_myket_rsa", AppConfig.G)
            else -> l02.r(-10705960301572L)
        }

        if (billingProvider != null) {
            // When b() returns a non-null value it is used as the image resource for the market
            // logo.
            val logo = billingProvider.b()
            if (logo != null) {
                binding.marketLogo.setImageResource(logo)
            }
            val activityPurchase = this.activityPurchase
            // Back is re-enabled on any result. Codes -2000 and -1008 go to UiHelper.showErrorDialog; all other codes
            // show the message with the code appended.
            val onInitIab: (Int, Boolean, String) -> Unit = { code, success, message ->
                deactivateBack = false
                if (success) {
                    Log.i(logTag, l02.r(-12213493822468L))
                    initPurchaseScreen()
                } else {
                    Log.d(logTag, l02.r(-12265033430020L) + message + l02.r(-12484076762116L) + code)
                    when (code) {
                        -2000 -> UiHelper.showErrorDialog(R.string.iab_service_inaccessible)
                        -1008 -> UiHelper.showErrorDialog(R.string.iab_error_unknown)
                        else -> showMarketError(message + l02.r(-12496961664004L) + code)
                    }
                }
            }
            // Stored before e() is called, so initPurchaseScreen, goForPurchase and onDestroy all
            // reach the same provider through BillingHolder.provider.
            BillingHolder.provider = billingProvider
            billingProvider.e(activityPurchase, publicKey, onInitIab)
        } else {
            UiHelper.showErrorDialog(R.string.iab_error_unknown)
        }
    }

    private fun initPurchaseScreen() {
        // v71.g() is split into entries, trimmed, and blank entries are dropped. Each remaining
        // entry is split again and destructured into title and sku, so it needs at least two
        // parts, and any extra parts are ignored.
        val skusEntireRaw = v71.g()
            .split(l02.r(-3949976744964L))
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        val skus = skusEntireRaw.map { line ->
            val (title: String, sku) = line.split(l02.r(-3962861646852L))
            n9(title, sku)
        }

        // The first entry whose a equals arrange wins. If none matches, skuCurrent keeps its
        // default.
        skus
            .firstOrNull { it.a == arrange }
            ?.let {
                skuCurrent = it.b
            }

        val skusx = skus.map { it.b }
        // The inventory query asks for every listed sku plus the purchase-all sku. The copy leaves
        // skusx untouched.
        val skusbx2 = ArrayList(skusx).apply {
            val app = App.a
            add(Preferences.getInstance().iabPurchaseAllSku)
        }

        // If the matched current product's d is true, a single-item purchase starts at once. The
        // premium product's d is checked only when no current product matched.
        val processInventory: (Int, Boolean, String, List<go0>) -> Unit = { code, success, message, products ->
            if (success && products.isNotEmpty()) {
                currentProduct = products.firstOrNull { it.a == skuCurrent }
                premiumProduct = products.firstOrNull {
                    val app = App.a
                    it.a == Preferences.getInstance().iabPurchaseAllSku
                }
                initPurchaseViews()
                val current = currentProduct
                if (current != null) {
                    if (current.d) {
                        goForPurchase(skuCurrent, l02.r(-12582861009924L))
                    }
                } else {
                    val premium = premiumProduct
                    if (premium != null && premium.d) {
                        val app = App.a
                        goForPurchase(Preferences.getInstance().iabPurchaseAllSku, l02.r(-11122572129284L))
                    }
                }
            } else {
                val flavor = l02.r(-12617220748292L)
                val market = l02.r(-12651580486660L).lowercase()
                // Both values come from l02.r, and the second is lowercased before the comparison.
                // Only this pairing with code 6 leads to the retry-by-recreate button and the
                // intent aimed at the Cafebazaar package; every other failure just shows the
                // message.
                if (flavor == market && code == 6) {
                    showMarketError(l02.r(-12771839570948L))
                    val buyCurrentButton = binding.buyCurrentButton
                    buyCurrentButton.setText(R.string.retry)
                    buyCurrentButton.setOnClickListener { recreateOnClick() }
                    val intent = Intent(l02.r(-13089667150852L))
                    intent.data = Uri.parse(l02.r(-13205631267844L))
                    intent.setPackage(AppStore.Cafebazaar.applicationId)
                    startActivity(intent)
                } else {
                    showMarketError(message)
                }
            }
        }

        val billingProvider = BillingHolder.provider
        billingProvider?.d(skusbx2, processInventory)
    }

    private fun initPurchaseViews() {
        // Fails only when the products the purchase type needs are all missing. For example,
        // PURCHASE_BOTH with only the premium product found passes, and only the premium button is
        // shown.
        if ((
                purchaseType == mp0.PURCHASE_ALL_ONLY &&
                    premiumProduct == null
                ) ||
            (
                    purchaseType == mp0.PURCHASE_CURRENT_ONLY &&
                        currentProduct == null
                    ) ||
            (
                    purchaseType == mp0.PURCHASE_BOTH &&
                        currentProduct == null &&
                        premiumProduct == null
                    )
        ) {
            val message = getString(R.string.error_product_not_found)
            showMarketError(message = message)
            return
        }

        binding.captionText.setText(R.string.payment_required)
        binding.captionText.setTextColor(ContextCompat.getColor(this, R.color.text))
        binding.captionText.setText(R.string.payment_required)

        // The product's b is formatted into the button label, and each button is shown only for a
        // product that was found.
        currentProduct?.let {
            val text = String.format(
                getString(R.string.purchase_current),
                it.b
            )
            binding.buyCurrentButton.text = text
            binding.buyCurrentButton.setOnClickListener { buyCurrentOnClick() }
            binding.buyCurrentButton.visibility = View.VISIBLE
        }
        premiumProduct?.let {
            val text = String.format(
                getString(R.string.purchase_premium),
                it.b
            )
            binding.buyPremiumButton.text = text
            binding.buyPremiumButton.setOnClickListener { buyPremiumOnClick() }
            binding.buyPremiumButton.visibility = View.VISIBLE
        }

        binding.buyPremiumCaption.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
    }

    /**
     * Looks up the package named by packageName and returns its enabled flag, or false when the
     * package manager does not know it.
     */
    private fun isPackageInstalled(): Boolean {
        return try {
            activityPurchase.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun saveAllPurchase() {
        Log.d(logTag, l02.r(-11719572583428L))
        // Passes the activity and two fixed values to v71.p, unlike saveOnePurchase, whose key
        // includes arrange.
        v71.p(
            activityPurchase,
            l02.r(-11796881994756L),
            l02.r(-11895666242564L)
        )
    }

    private fun saveOnePurchase() {
        // Re-reads the same source as initPurchaseScreen but splits it with its own separators and
        // keeps only the first part of each entry, without filtering blanks.
        val payloadRaw = v71.g()
        Log.d(logTag, l02.r(-11487644349444L))
        payloadRaw.split(l02.r(-11564953760772L)).map {
            val (product: String) = it.split(l02.r(-11577838662660L))
            product
        }.forEach {
            // Trims characters up to a space before comparing with arrange. Several matching
            // entries call v71.p again with the same arguments.
            if (it.trim { c -> c <= ' ' } == arrange) {
                v71.p(
                    activityPurchase,
                    l02.r(-11590723564548L) + arrange,
                    l02.r(-11676622910468L)
                )
            }
        }
    }

    /**
     * Buys skuCurrent, which is either the sku matched to arrange or its default.
     */
    private fun buyCurrentOnClick() {
        goForPurchase(
            sku = skuCurrent,
            type = l02.r(-13270055777284L)
        )
    }

    private fun buyPremiumOnClick() {
        val app = App.a
        goForPurchase(
            sku = Preferences.getInstance().iabPurchaseAllSku,
            type = l02.r(-11122572129284L)
        )
    }

    /**
     * Rebuilds the views from the cached products after a failed purchase.
     */
    private fun reloadViewsOnClick() {
        initPurchaseViews()
    }

    private fun finishOnClick() {
        val app = App.a
        finish()
    }

    private fun recreateOnClick() {
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val activityPurchase = this.activityPurchase
        // Back stays marked deactivated until initIab's callback or the missing-package branch
        // clears it.
        v71.m(activityPurchase, window, 0, null, 28)
        deactivateBack = true

        // title names the toolbar and the item in the success message; arrange chooses which sku
        // counts as current.
        title = intent.getStringExtra(l02.r(-10645830759428L))
        arrange = intent.getStringExtra(l02.r(-10671600563204L))

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (isPackageInstalled()) {
            initIab()
        } else {
            deactivateBack = false
            // Uses the default message, which formats the intent_not_found string with the
            // provider name from a() if a provider is already stored.
            showMarketError()
        }
    }

    /**
     * Only dispose() is called here; BillingHolder.provider still references the provider
     * afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        val billingProvider = BillingHolder.provider
        billingProvider?.dispose()
    }

    /**
     * The toolbar up arrow goes through the back dispatcher, so it behaves exactly like the back
     * key, and it always reports the event as handled.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressedDispatcher.onBackPressed() }

    companion object {
        /**
         * Used by the lazy binding property to inflate the layout with this activity's
         * layoutInflater.
         */
        @JvmStatic
        fun inflateBinding(activity: ActivityPurchase): ActivityPurchaseBinding =
            ActivityPurchaseBinding.inflate(activity.layoutInflater)
    }
}
