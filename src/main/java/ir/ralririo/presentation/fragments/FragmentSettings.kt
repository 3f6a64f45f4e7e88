/*
 * Builds a settings screen whose switches, pickers and sliders write each change straight into
 * private SharedPreferences, after onViewCreated has read the stored values back into fields and
 * views. A preference flag can make the display, content and misc sections collapsible; each title
 * then toggles its expandable area and swaps a chevron icon. Push changes go through
 * handlePushNotificationStatus, which may launch a permission activity whose result runs the same
 * handler again with the switch listener detached. Dialog callbacks keep the open sheet in
 * bottomDialog and switch backPressedCallback on or off with it. The cache section can wipe all
 * app data or only cache files and one database.
 */
package ir.ralririo.presentation.fragments

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.seldanix.sdk.SeldaNix
import ir.ralririo.R
import ir.ralririo.databinding.FragmentSettingsBinding
import ir.ralririo.presentation.activities.ActivityPermissions
import ir.tapsell.plus.AdProvider
import ir.tapsell.plus.AppConfig
import ir.tapsell.plus.ContentFont
import ir.tapsell.plus.OnOffState
import ir.tapsell.plus.Preferences
import ir.tapsell.plus.UiHelper
import ir.tapsell.plus.getCacheSize
import ir.tapsell.plus.getMissingPermissions
import ir.tapsell.plus.getResourceId
import ir.tapsell.plus.hasNotificationPermission
import ir.tapsell.plus.kl
import ir.tapsell.plus.l02
import ir.tapsell.plus.ClearMenuIcons
import ir.tapsell.plus.ClearMenuTextStyle
import ir.tapsell.plus.v71
import java.util.LinkedList

/**
 * Fragment for the settings UI; its fields hold the current theme, font and text metrics so that
 * the pickers and sliders can start from them and update them.
 */
class FragmentSettings : Fragment() {
    /**
     * Created once per fragment instance, on first access in onCreateView, and reused for every
     * later view access.
     */
    private val binding by lazy { FragmentSettingsBinding.inflate(layoutInflater) }

    /**
     * Index into themeList, which is also the Int stored in preferences and passed to v71.a; on
     * API 29 and up, 0 is light, 1 dark, 2 auto battery and 3 follow system.
     */
    private var selectedTheme = 0
    /**
     * Only a starting value; onViewCreated overwrites it from v71.e before any view reads it.
     */
    private var selectedFont: ContentFont = Preferences.getInstance().contentFont
    /**
     * Applied through TextView.textSize, so it is in sp; the slider below keeps it between the
     * stored minimum and maximum.
     */
    private var fontSize = 0
    /**
     * Passed as the extra amount to setLineSpacing, so it is in pixels on top of the normal line
     * height.
     */
    private var fontLineSpacing = 0
    /**
     * The bottom sheet currently shown, or null; backPressedCallback dismisses it.
     */
    var bottomDialog: BottomDialog? = null

    /**
     * Runs with the new checked state from the switch listener, and with the current permission
     * state from the permission result. When a tap to ON is forced back to OFF, setting isChecked
     * fires the listener again with false, and only the OFF branch runs, so it does not loop.
     */
    private fun handlePushNotificationStatus(
        button: CompoundButton,
        enabled: Boolean,
        requestPermission: Boolean = true,
    ) {
        if (enabled) {
            // An empty result turns push on at once, without the permission screen.
            val missingPermissions = getMissingPermissions(requireContext())
            if (missingPermissions.isEmpty()) {
                setPushState(button, OnOffState.ON)
            } else {
                // If permissions are still missing, the switch follows hasNotificationPermission
                // rather than the user's tap. The permission screen opens only when
                // requestPermission is true.
                if (hasNotificationPermission(requireContext())) {
                    setPushState(button, OnOffState.ON)
                } else setPushState(button, OnOffState.OFF)
                // The permission result handler passes false, so coming back from the screen
                // cannot open it again.
                if (requestPermission) requestPermissionLauncher.launch(
                    Intent(
                        requireContext(),
                        ActivityPermissions::class.java
                    )
                )
            }
        } else {
            setPushState(button, OnOffState.OFF)
        }
    }

    /**
     * Keeps the switch, the stored boolean and SeldaNix in step; the preference is written before
     * the kl.f check, so it is saved in both cases.
     */
    private fun setPushState(button: CompoundButton, state: OnOffState) {
        val enabled = state == OnOffState.ON
        button.isChecked = enabled
        val ctx = requireContext()
        l02.r(-2811810411524L)
        ctx.getSharedPreferences(l02.r(-1656464208900L), Context.MODE_PRIVATE).edit {
            putBoolean(l02.r(-2846170149892L), enabled)
        }

        // When kl.f is null the preference is still saved, but SeldaNix is not told. The same null
        // check hides the push switch in onViewCreated.
        if (kl.f == null) {
            return
        }
        if (state == OnOffState.ON) {
            SeldaNix.setNotificationOn(ctx)
        } else {
            SeldaNix.setNotificationOff(ctx)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Detached so that changing isChecked here does not run the listener, whose default
            // requestPermission of true would relaunch the permission screen.
            binding.miscLayout.pushSwitch.setOnCheckedChangeListener(null)
            handlePushNotificationStatus(
                binding.miscLayout.pushSwitch,
                hasNotificationPermission(requireContext()),
                false
            )
            // The normal listener is put back only after the switch reflects the real permission
            // state.
            binding.miscLayout.pushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                handlePushNotificationStatus(buttonView, isChecked)
            }
        }

    /**
     * Starts disabled so back navigation works as usual; it is enabled only while a sheet is
     * shown.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Dismissing runs the dialog's dismiss callback, which clears bottomDialog and
            // disables this callback again.
            bottomDialog?.let { bottomDialog?.dismiss() }
        }
    }

    /**
     * Returns the root of the lazily created binding, not a view inflated from the given inflater.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Resets each section's chevron when the screen comes back, using the same a() call the title
     * click handlers negate to toggle the section.
     */
    override fun onResume() {
        super.onResume()
        if (Preferences.getInstance().preferenceHelper.sharedPreferences
                .getBoolean("pref_collapsible_settings", AppConfig.E0)
        ) {
            binding.displayTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_device_mobile,
                0,
                if (binding.displayExpandable.a()) R.drawable.ic_square_rounded_chevron_up else R.drawable.ic_square_rounded_chevron_down,
                0
            )
            binding.fontTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_align_left,
                0,
                if (binding.contentExpandable.a()) R.drawable.ic_square_rounded_chevron_up else R.drawable.ic_square_rounded_chevron_down,
                0
            )
            binding.etcTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_settings_exclamation,
                0, if (binding.miscExpandable.a()) R.drawable.ic_square_rounded_chevron_up else R.drawable.ic_square_rounded_chevron_down,
                0
            )
        }
    }

    /**
     * Fields are loaded first because the theme label, font sample and sliders below read them;
     * the back callback is registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These four values seed the fields used by the pickers and sliders further down.
        selectedTheme = v71.k(requireContext())
        selectedFont = v71.e(requireContext())
        fontSize = v71.f(requireContext())
        fontLineSpacing = v71.h(requireContext())
        // The spacer is shown only when an ad network other than AdProvider.None is set.
        binding.footerSpace.visibility =
            if (Preferences.getInstance().adNetwork != AdProvider.None) View.VISIBLE else View.GONE
        binding.displayLayout.themeView.visibility =
            if (Preferences.getInstance().preferenceHelper.sharedPreferences
                    .getBoolean("pref_change_theme_settings", AppConfig.F0)
            ) View.VISIBLE else View.GONE
        // Hidden if push is disabled, the SeldaNix token is empty, changing push settings is not
        // allowed, or kl.f is null.
        binding.miscLayout.pushSwitch.visibility =
            if (!Preferences.getInstance().preferenceHelper.sharedPreferences
                    .getBoolean("pref_push_enabled", AppConfig.pushEnabledDefault)
                || Preferences.getInstance().preferenceHelper
                    .getString("pref_push_pole_token", AppConfig.pushKeyPrefix).isEmpty()
                || !Preferences.getInstance().preferenceHelper.sharedPreferences
                    .getBoolean("pref_change_push_notification_settings", AppConfig.G0)
                || kl.f == null
            ) View.GONE else View.VISIBLE
        if (Preferences.getInstance().preferenceHelper.sharedPreferences
                .getBoolean("pref_collapsible_settings", AppConfig.E0)
        ) {
            // The listener maps state 0 to the down chevron and any other state to the up chevron.
            binding.displayExpandable.setOnExpansionUpdateListener { _, state ->
                val icon =
                    if (state == 0) R.drawable.ic_square_rounded_chevron_down else R.drawable.ic_square_rounded_chevron_up
                binding.displayTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_device_mobile,
                    0,
                    icon,
                    0
                )
            }
            // Tapping the title flips the expanded state; the listener above then updates the
            // icon.
            binding.displayTitle.setOnClickListener {
                binding.displayExpandable.setExpanded(binding.displayExpandable.a().not())
            }

            binding.contentExpandable.setOnExpansionUpdateListener { _, state ->
                val icon =
                    if (state == 0) R.drawable.ic_square_rounded_chevron_down else R.drawable.ic_square_rounded_chevron_up
                binding.fontTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_align_left,
                    0,
                    icon,
                    0
                )
            }
            binding.fontTitle.setOnClickListener {
                binding.contentExpandable.setExpanded(binding.contentExpandable.a().not())
            }

            binding.miscExpandable.setOnExpansionUpdateListener { _, state ->
                val icon =
                    if (state == 0) R.drawable.ic_square_rounded_chevron_down else R.drawable.ic_square_rounded_chevron_up
                binding.etcTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_settings_exclamation,
                    0,
                    icon,
                    0
                )
            }
            binding.etcTitle.setOnClickListener {
                binding.miscExpandable.setExpanded(binding.miscExpandable.a().not())
            }
        }

        l02.r(-2240579761156L)
        // The stored value defaults to true when nothing has been saved yet.
        binding.displayLayout.caffeineSwitch.isChecked = requireContext().getSharedPreferences(
            l02.r(-1862622639108L),
            Context.MODE_PRIVATE
        ).getBoolean(l02.r(-2274939499524L), true)
        // Each toggle is saved at once; no other code reacts to it.
        binding.displayLayout.caffeineSwitch.setOnCheckedChangeListener { _, isChecked ->
            l02.r(-2743090934788L)
            requireContext().getSharedPreferences(l02.r(-1862622639108L), Context.MODE_PRIVATE).edit {
                putBoolean(
                    l02.r(-2274939499524L),
                    isChecked
                )
            }
        }

        l02.r(-2309299237892L)
        // The stored state is set before the listener is attached, so this assignment does not run
        // handlePushNotificationStatus; it also defaults to true.
        binding.miscLayout.pushSwitch.isChecked = requireContext().getSharedPreferences(
            l02.r(-1656464208900L),
            Context.MODE_PRIVATE
        ).getBoolean(l02.r(-2846170149892L), true)
        binding.miscLayout.pushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            handlePushNotificationStatus(buttonView, isChecked)
        }

        // Light and dark always keep indices 0 and 1; later entries are appended only on API 26
        // and up, and on API 29 and up, so stored indices stay stable on each device.
        val themeList = ArrayList<String>().apply {
            addAll(
                arrayOf(
                    getString(R.string.settings_theme_light),
                    getString(R.string.settings_theme_dark)
                )
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                add(getString(R.string.settings_theme_auto_battery))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(getString(R.string.settings_theme_follow_system))
            }
        }

        // The stored index chooses the label, e.g. 1 shows the dark theme string.
        binding.displayLayout.currentTheme.text = themeList[selectedTheme]

        binding.displayLayout.themeView.setOnClickListener {
            // The two middle lambdas store the sheet in bottomDialog and enable the back callback,
            // or clear both; the last lambda receives the chosen index.
            UiHelper.showSelectDialog(
                themeList,
                R.string.settings_theme,
                selectedTheme,
                true,
                { bottomDialog = it
                    backPressedCallback.isEnabled = true },
                { bottomDialog = null
                    backPressedCallback.isEnabled = false },
            ) {
                // The label, the stored Int and v71.a all receive the same picked index.
                selectedTheme = it
                binding.displayLayout.currentTheme.text = themeList[it]
                l02.r(-2442443224068L)
                requireContext().getSharedPreferences(l02.r(-1553384993796L), Context.MODE_PRIVATE).edit {
                    putInt(
                        l02.r(-2476802962436L),
                        it,
                    )
                }
                v71.a(it)
            }
        }

        // A multiplier of 1 keeps the normal line height, so only fontLineSpacing pixels are
        // added.
        binding.contentLayout.fontSample.setLineSpacing(fontLineSpacing.toFloat(), 1f)
        binding.contentLayout.fontSample.textSize = fontSize.toFloat()
        binding.contentLayout.fontSample.setTypeface(
            ResourcesCompat.getFont(
                requireContext(), getResourceId(
                    requireContext(),
                    v71.e(requireContext()).fileName,
                    "font"
                )
            )
        )

        // Titles follow ContentFont.entries order; the selection is matched back by title, so with
        // duplicate titles the first entry wins, and a failed match falls back to the font in
        // Preferences.
        val fontList = ContentFont.entries.map { it.title }

        binding.contentLayout.currentFont.text = selectedFont.title
        binding.contentLayout.fontView.setOnClickListener {
            UiHelper.showSelectDialog(
                fontList,
                R.string.settings_select_font,
                fontList.indexOf(selectedFont.title),
                false,
                { bottomDialog = it
                    backPressedCallback.isEnabled = true },
                { bottomDialog = null
                    backPressedCallback.isEnabled = false },
            ) { index ->
                selectedFont = ContentFont.entries.find { it.title == fontList[index] }
                    ?: Preferences.getInstance().contentFont
                binding.contentLayout.currentFont.text = selectedFont.title
                l02.r(-2502572766212L)
                // The enum name is stored, not the display title.
                requireContext().getSharedPreferences(
                    l02.r(-1604924601348L),
                    Context.MODE_PRIVATE
                ).edit { putString(l02.r(-2562702308356L), selectedFont.name) }
                // The sample switches to the new font right away, looked up as a font resource by
                // the font's fileName.
                binding.contentLayout.fontSample.setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(), getResourceId(
                            requireContext(),
                            selectedFont.fileName,
                            "font"
                        )
                    )
                )
            }
        }

        // Both bounds are stored as floats and truncated by toInt, so a stored 12.9 becomes 12.
        UiHelper.setupSlider(
            binding.contentLayout.fontSizeSlider,
            fontSize,
            Preferences.getInstance().preferenceHelper.sharedPreferences.getFloat("pref_minimum_font_size", AppConfig.K0).toInt(),
            Preferences.getInstance().preferenceHelper.sharedPreferences.getFloat("pref_maximum_font_size", AppConfig.L0).toInt(),
        ) { slider, value, fromUser ->
            fontSize = value
            l02.r(-2584177144836L)
            // Uses the same file-name argument as the theme picker, with its own key.
            requireContext().getSharedPreferences(
                l02.r(-1553384993796L),
                Context.MODE_PRIVATE
            ).edit {
                putInt(
                    l02.r(-2618536883204L),
                    fontSize,
                )
            }
            // The sample is resized on every value received, and fromUser is not checked.
            binding.contentLayout.fontSample.textSize = fontSize.toFloat()
        }

        // The minimum line spacing defaults to 0 when nothing is stored.
        UiHelper.setupSlider(
            binding.contentLayout.lineSpaceSlider,
            fontLineSpacing,
            Preferences.getInstance().preferenceHelper.sharedPreferences.getFloat("pref_minimum_line_spacing", 0F).toInt(),
            Preferences.getInstance().preferenceHelper.sharedPreferences.getFloat("pref_maximum_line_spacing", AppConfig.N0).toInt(),
        ) { slider, value, fromUser ->
            fontLineSpacing = value
            l02.r(-2661486556164L)
            requireContext().getSharedPreferences(
                l02.r(-1553384993796L),
                Context.MODE_PRIVATE
            ).edit {
                putInt(l02.r(-2695846294532L), fontLineSpacing)
            }
            // Same behavior as the size slider: store, then update the sample spacing.
            binding.contentLayout.fontSample.setLineSpacing(fontLineSpacing.toFloat(), 1f)
        }

        binding.miscLayout.currentVersion.text = "1.3.0-nightly"
        // Copies the version text; if no ClipboardManager is available nothing is copied, and
        // returning true consumes the long press so no click follows.
        binding.miscLayout.versionView.setOnLongClickListener {
            val ctx = requireContext()
            val clipboard = ContextCompat.getSystemService(ctx, ClipboardManager::class.java)
            val data = ClipData.newPlainText(ctx.getString(R.string.app_name), "1.3.0-nightly")
            clipboard?.setPrimaryClip(data)
            true
        }
        // Opens the system app-details screen for the package named in the URI.
        binding.miscLayout.appInfo.setOnClickListener {
            startActivity(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(Uri.parse("package:ir.ralririo.nightly"))
            )
        }

        // Shows the cache size in units chosen by Formatter for the device locale.
        binding.miscLayout.cacheAmount.text =
            Formatter.formatFileSize(requireContext(), getCacheSize(requireContext()))

        // Menu positions map to actions below: 0 wipes all app data, 1 clears the cache, and any
        // other position shows an error, so the resource array must list the items in that order.
        val clearCacheItems = LinkedList<CharSequence>(requireContext().resources.getStringArray(R.array.clear_cache_values).toList())

        binding.miscLayout.cacheView.setOnClickListener {
            // The lifecycle callback does the same bottomDialog and back-callback handling as the
            // theme and font pickers.
            BottomMenu.build()
                .setMenuList(clearCacheItems)
                .setOnIconChangeCallBack(ClearMenuIcons(true))
                .setMenuItemTextInfoInterceptor(ClearMenuTextStyle(this))
                .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog>() {
                    override fun onShow(dialog: BottomDialog?) {
                        bottomDialog = dialog
                        backPressedCallback.isEnabled = true
                    }

                    override fun onDismiss(dialog: BottomDialog?) {
                        bottomDialog = null
                        backPressedCallback.isEnabled = false
                    }
                })
                .setTitle(R.string.clear_cache_title)
                .setMessage(R.string.clear_cache_message)
                .setCancelButton(R.string.close)
                .setOnMenuItemClickListener { dialog: BottomMenu?, _, position: Int ->
                    dialog?.dismiss()

                    // The 500 ms delay lets the menu's dismiss finish before a tip dialog appears.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Skips the work if the fragment was detached during the delay, since
                        // requireContext would then throw.
                        if (!isAdded) return@postDelayed
                        when (position) {
                            0 -> {
                                // The stored delay is in seconds, so 3 keeps the tip on screen for
                                // 3000 ms before the data wipe starts.
                                TipDialog.show(
                                    R.string.clear_data_success,
                                    WaitDialog.TYPE.SUCCESS,
                                    Preferences.getInstance().preferenceHelper.sharedPreferences.getInt(
                                        "pref_exit_after_clear_data_delay",
                                        AppConfig.H0
                                    ) * 1000L
                                ).onDismiss {
                                    val am =
                                        requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                                    // Clears all of the app's data, after which the system kills
                                    // the app process.
                                    am.clearApplicationUserData()
                                }
                            }

                            1 -> {
                                // listFiles returns null if the directory cannot be read, and then
                                // nothing is deleted; only the entries inside cacheDir are
                                // removed, not cacheDir itself.
                                requireContext().cacheDir.listFiles()?.let { files ->
                                    files.asList().forEach { it.deleteRecursively() }
                                }
                                // Deletes the database named gdb along with the cache files.
                                requireContext().deleteDatabase("gdb")
                                // The size is measured again so the label shows what remains after
                                // deletion.
                                binding.miscLayout.cacheAmount.text =
                                    Formatter.formatFileSize(
                                        requireContext(),
                                        getCacheSize(requireContext())
                                    )
                                TipDialog.show(
                                    R.string.clear_cache_success,
                                    WaitDialog.TYPE.SUCCESS
                                )
                            }

                            else -> TipDialog.show(
                                R.string.err_action_invalid,
                                WaitDialog.TYPE.ERROR
                            )
                        }

                    }, 500)
                    return@setOnMenuItemClickListener false
                }
                .show()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }
}
