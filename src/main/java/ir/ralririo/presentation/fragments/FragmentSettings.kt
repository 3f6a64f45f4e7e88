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
import ir.tapsell.plus.fj
import ir.tapsell.plus.g3
import ir.tapsell.plus.i51
import ir.tapsell.plus.kl
import ir.tapsell.plus.l02
import ir.tapsell.plus.pz
import ir.tapsell.plus.qz
import ir.tapsell.plus.r10
import ir.tapsell.plus.rp0
import ir.tapsell.plus.v71
import ir.tapsell.plus.wt0
import ir.tapsell.plus.xd0
import ir.tapsell.plus.zx
import java.util.LinkedList

class FragmentSettings : Fragment() {
    /**
     * Inflated once and kept for the fragment's lifetime, so onCreateView returns the same root
     * each time it is called.
     */
    private val binding by lazy { FragmentSettingsBinding.inflate(layoutInflater) }

    private var selectedTheme = 0
    /**
     * Placeholder until onViewCreated loads the saved font.
     */
    private var selectedFont: zx = wt0.s().v()
    private var fontSize = 0
    private var fontLineSpacing = 0
    var bottomDialog: BottomDialog? = null

    private fun handlePushNotificationStatus(
        button: CompoundButton,
        enabled: Boolean,
        requestPermission: Boolean = true,
    ) {
        if (enabled) {
            val missingPermissions = fj.d(requireContext())
            if (missingPermissions.isEmpty()) {
                setPushState(button, rp0.ON)
            } else {
                // If permissions are still missing, the switch follows fj.j rather than the user's
                // tap. The permission screen opens only when requestPermission is true.
                if (fj.j(requireContext())) {
                    setPushState(button, rp0.ON)
                } else setPushState(button, rp0.OFF)
                if (requestPermission) requestPermissionLauncher.launch(
                    Intent(
                        requireContext(),
                        ActivityPermissions::class.java
                    )
                )
            }
        } else {
            setPushState(button, rp0.OFF)
        }
    }

    private fun setPushState(button: CompoundButton, state: rp0) {
        val enabled = state == rp0.ON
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
        if (state == rp0.ON) {
            SeldaNix.setNotificationOn(ctx)
        } else {
            SeldaNix.setNotificationOff(ctx)
        }
    }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Passes false so that returning from ActivityPermissions re-evaluates the switch
            // without launching that screen again, which would otherwise loop.
            handlePushNotificationStatus(
                binding.miscLayout.pushSwitch,
                fj.j(requireContext()),
                false
            )
        }

    /**
     * Starts disabled and is enabled only while a bottom dialog is showing. Back then closes the
     * dialog instead of leaving the screen.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            bottomDialog?.let { bottomDialog?.dismiss() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Expansion listeners fire only on changes. This resyncs each title's chevron with the current
     * expanded state whenever the screen returns, including the first show.
     */
    override fun onResume() {
        super.onResume()
        if (wt0.s().C().i()
                .getBoolean("pref_collapsible_settings", i51.E0)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Persisted values are loaded before any view is configured, because the pickers and
        // sliders below read these fields.
        selectedTheme = v71.k(requireContext())
        selectedFont = v71.e(requireContext())
        fontSize = v71.f(requireContext())
        fontLineSpacing = v71.h(requireContext())
        binding.footerSpace.visibility =
            if (wt0.s().t() != g3.None) View.VISIBLE else View.GONE
        binding.displayLayout.themeView.visibility =
            if (wt0.s().C().i()
                    .getBoolean("pref_change_theme_settings", i51.F0)
            ) View.VISIBLE else View.GONE
        // Hidden if push is disabled, the SeldaNix token is empty, changing push settings is not
        // allowed, or kl.f is null.
        binding.miscLayout.pushSwitch.visibility =
            if (!wt0.s().C().i()
                    .getBoolean("pref_push_enabled", i51.j)
                || wt0.s().C()
                    .k("pref_push_pole_token", i51.k).isEmpty()
                || !wt0.s().C().i()
                    .getBoolean("pref_change_push_notification_settings", i51.G0)
                || kl.f == null
            ) View.GONE else View.VISIBLE
        if (wt0.s().C().i()
                .getBoolean("pref_collapsible_settings", i51.E0)
        ) {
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
        // Defaults to on when nothing is stored. It is set before the listener below is attached,
        // so restoring it writes nothing back.
        binding.displayLayout.caffeineSwitch.isChecked = requireContext().getSharedPreferences(
            l02.r(-1862622639108L),
            Context.MODE_PRIVATE
        ).getBoolean(l02.r(-2274939499524L), true)
        binding.displayLayout.caffeineSwitch.setOnCheckedChangeListener { _, isChecked ->
            l02.r(-2743090934788L)
            requireContext().getSharedPreferences(l02.r(-1656464208900L), Context.MODE_PRIVATE).edit {
                putBoolean(
                    l02.r(-2777450673156L),
                    isChecked
                )
            }
        }

        l02.r(-2309299237892L)
        // The stored value is applied before the listener is attached, so restoring it never runs
        // handlePushNotificationStatus or opens the permission screen. The switch defaults to on
        // when nothing is stored.
        binding.miscLayout.pushSwitch.isChecked = requireContext().getSharedPreferences(
            l02.r(-1862622639108L),
            Context.MODE_PRIVATE
        ).getBoolean(l02.r(-2343658976260L), true)
        binding.miscLayout.pushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            handlePushNotificationStatus(buttonView, isChecked)
        }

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

        // selectedTheme must be a valid index into themeList. The list holds 2 entries below API
        // 26, 3 on API 26 to 28, and 4 from API 29.
        binding.displayLayout.currentTheme.text = themeList[selectedTheme]

        binding.displayLayout.themeView.setOnClickListener {
            r10.d(
                themeList,
                R.string.settings_theme,
                selectedTheme,
                true,
                { bottomDialog = it
                    // Tracking the open dialog lets backPressedCallback dismiss it. The dismiss
                    // callback below clears it again.
                    backPressedCallback.isEnabled = true },
                { bottomDialog = null
                    backPressedCallback.isEnabled = false },
            ) {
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

        // The first argument is extra pixels added to each line. A multiplier of 1 keeps the
        // font's own spacing.
        binding.contentLayout.fontSample.setLineSpacing(fontLineSpacing.toFloat(), 1f)
        // The textSize setter interprets the value as sp.
        binding.contentLayout.fontSample.textSize = fontSize.toFloat()
        // Uses the currently saved font rather than selectedFont. Both come from v71.e at this
        // point.
        binding.contentLayout.fontSample.setTypeface(
            ResourcesCompat.getFont(
                requireContext(), fj.f(
                    requireContext(),
                    v71.e(requireContext()).fileName,
                    "font"
                )
            )
        )

        val fontList = zx.entries.map { it.title }

        binding.contentLayout.currentFont.text = selectedFont.title
        binding.contentLayout.fontView.setOnClickListener {
            r10.d(
                fontList,
                R.string.settings_select_font,
                fontList.indexOf(selectedFont.title),
                false,
                { bottomDialog = it
                    backPressedCallback.isEnabled = true },
                { bottomDialog = null
                    backPressedCallback.isEnabled = false },
            ) { index ->
                selectedFont = zx.entries.find { it.title == fontList[index] }
                    ?: wt0.s().v()
                binding.contentLayout.currentFont.text = selectedFont.title
                l02.r(-2502572766212L)
                requireContext().getSharedPreferences(
                    l02.r(-1604924601348L),
                    Context.MODE_PRIVATE
                ).edit { putString(l02.r(-2562702308356L), selectedFont.name) }
                binding.contentLayout.fontSample.setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(), fj.f(
                            requireContext(),
                            selectedFont.fileName,
                            "font"
                        )
                    )
                )
            }
        }

        // Slider bounds come from float preferences and are truncated, so 14.9 becomes 14.
        r10.b(
            binding.contentLayout.fontSizeSlider,
            fontSize,
            wt0.s().C().i().getFloat("pref_minimum_font_size", i51.K0).toInt(),
            wt0.s().C().i().getFloat("pref_maximum_font_size", i51.L0).toInt(),
        ) { slider, value, fromUser ->
            fontSize = value
            l02.r(-2584177144836L)
            requireContext().getSharedPreferences(
                l02.r(-1553384993796L),
                Context.MODE_PRIVATE
            ).edit {
                putInt(
                    l02.r(-2618536883204L),
                    fontSize,
                )
            }
            binding.contentLayout.fontSample.textSize = fontSize.toFloat()
        }

        r10.b(
            binding.contentLayout.lineSpaceSlider,
            fontLineSpacing,
            wt0.s().C().i().getFloat("pref_minimum_line_spacing", 0F).toInt(),
            wt0.s().C().i().getFloat("pref_maximum_line_spacing", i51.N0).toInt(),
        ) { slider, value, fromUser ->
            fontLineSpacing = value
            l02.r(-2661486556164L)
            requireContext().getSharedPreferences(
                l02.r(-1553384993796L),
                Context.MODE_PRIVATE
            ).edit {
                putInt(l02.r(-2695846294532L), fontLineSpacing)
            }
            binding.contentLayout.fontSample.setLineSpacing(fontLineSpacing.toFloat(), 1f)
        }

        binding.miscLayout.currentVersion.text = "1.3.0-nightly"
        binding.miscLayout.versionView.setOnLongClickListener {
            val ctx = requireContext()
            val clipboard = ContextCompat.getSystemService(ctx, ClipboardManager::class.java)
            val data = ClipData.newPlainText(ctx.getString(R.string.app_name), "1.3.0-nightly")
            clipboard?.setPrimaryClip(data)
            true
        }
        binding.miscLayout.appInfo.setOnClickListener {
            // Opens the system app-details page for the package named in the URI.
            startActivity(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(Uri.parse("package:ir.ralririo.nightly"))
            )
        }

        binding.miscLayout.cacheAmount.text =
            Formatter.formatFileSize(requireContext(), fj.b(requireContext()))

        val clearCacheItems = LinkedList(requireContext().resources.getStringArray(R.array.clear_cache_values).toList())

        binding.miscLayout.cacheView.setOnClickListener {
            BottomMenu.build()
                .setMenuList(clearCacheItems)
                .setOnIconChangeCallBack(pz(true))
                .setMenuItemTextInfoInterceptor(qz(this))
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

                    // The action runs 500 ms after the menu is dismissed, on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        when (position) {
                            0 -> {
                                TipDialog.show(
                                    R.string.clear_data_success,
                                    WaitDialog.TYPE.SUCCESS,
                                    wt0.s().C().i().getInt(
                                        "pref_exit_after_clear_data_delay",
                                        i51.H0
                                    ) * 1000L
                                ).onDismiss {
                                    val am =
                                        requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                                    // Clears all of the app's user data. The system stops the app
                                    // as part of this call, so nothing after it in this process
                                    // can be relied on.
                                    am.clearApplicationUserData()
                                }
                            }

                            1 -> {
                                // listFiles returns null if the cache directory cannot be listed,
                                // and then nothing is deleted. The return value of each delete is
                                // ignored.
                                requireContext().cacheDir.listFiles()?.let { files ->
                                    xd0.u(files).forEach { it.delete() }
                                }
                                // The "gdb" database is removed together with the cache files. The
                                // size label is then recomputed so it shows what remains.
                                requireContext().deleteDatabase("gdb")
                                binding.miscLayout.cacheAmount.text =
                                    Formatter.formatFileSize(
                                        requireContext(),
                                        fj.b(requireContext())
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
                    // The menu has already been dismissed explicitly above.
                    return@setOnMenuItemClickListener false
                }
                .show()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot refer to a dead binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }
}
