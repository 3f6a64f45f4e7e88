/*
 * Packs an int argument, a kind selector and a target object into one object that serves four
 * callback interfaces. Each callback casts the target to the type it expects and passes the int
 * along with the callback's own arguments. For example, g builds f(oneByte, 0, this), and call()
 * then writes that byte to the g's stream field a. Only invoke() reads the kind.
 */
package io.sentry.instrumentation.file;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.util.Map;

public final class f implements a, AccessibilityViewCommand, ListenerSet.Event,
        TrackSelectionDialogBuilder.DialogCallback {
    public final int b;
    public final Object c;
    // Selects which body invoke() runs.
    public final int a;

    /**
     * Arguments arrive in the order (argument, kind, target), which is not the order of the
     * fields.
     */
    public f(int argument, int kind, Object target) {
        this.a = kind;
        this.c = target;
        this.b = argument;
    }

    @Override
    public void onTracksSelected(boolean disabled, Map overrides) {
        int argument = this.b;
        TrackSelectionDialogBuilder.a((Player) this.c, argument, disabled, overrides);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int argument = this.b;
        return SideSheetBehavior.a((SideSheetBehavior) this.c, argument, view, arguments);
    }

    @Override
    public Object call() throws IOException {
        int argument = this.b;
        ((g) this.c).a.write(argument);
        // The result is always the boxed 1, whatever write did.
        return 1;
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.a;
        int argument = this.b;
        // Only kind 2 takes the MediaItem path. Every other kind, including the 0 that g passes,
        // treats the target as a SimpleBasePlayer.State.
        switch (kind) {
            case 2:
                SimpleBasePlayer.A((MediaItem) this.c, argument, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.V((SimpleBasePlayer.State) this.c, argument, (Player.Listener) obj);
                return;
        }
    }
}
