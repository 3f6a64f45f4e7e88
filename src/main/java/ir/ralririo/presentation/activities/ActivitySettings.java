/*
 * Shows the settings screen. It inflates the layout through a view binding created on first use,
 * installs the layout's toolbar as the action bar with an up arrow, and sends taps on that arrow
 * through the back dispatcher.
 */
package ir.ralririo.presentation.activities;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivitySettingsBinding;
import ir.tapsell.plus.v71;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActivitySettings extends BaseActivity {
    /**
     * Created on the first getBinding call in onCreate, when getLayoutInflater can be used.
     */
    private final Lazy bindingDelegate = LazyKt.lazy(this::inflateBinding);

    private final ActivitySettingsBinding getBinding() {
        return (ActivitySettingsBinding) this.bindingDelegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getBinding().getRoot());

        setSupportActionBar(this.getBinding().appBar.toolbar);
        ActionBar it = this.getSupportActionBar();
        if (it != null) {
            it.setDisplayHomeAsUpEnabled(true);
        }
        Window window = this.getWindow();
        v71.m(this, window, 0, null, 28);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routing up through onBackPressed makes it act exactly like system back, including any
        // registered back callbacks. Returning true marks the navigation as handled.
        this.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    private final ActivitySettingsBinding inflateBinding() {
        return ActivitySettingsBinding.inflate(this.getLayoutInflater());
    }
}
