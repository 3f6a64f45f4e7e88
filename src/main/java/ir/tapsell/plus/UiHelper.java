/*
 * Static UI helpers with no shared state. One trims the last underscore-separated segment from a
 * string. One fills in a Material Slider and adds a change listener. Two build DialogX dialogs and
 * show them right away: a plain error message, and a bottom selection menu whose lifecycle and
 * item-click callbacks wrap the Kotlin function arguments passed in.
 */
package ir.tapsell.plus;

import com.google.android.material.slider.Slider;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;

import ir.ralririo.App;
import ir.ralririo.extensions.ShowSelectDialogCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class UiHelper {
    /**
     * Splits on "_" and joins all pieces but the last. For "a_b_c" the pieces are a, b, c and last
     * is 2: index 0 adds "a_", index 1 adds "b", giving "a_b". For "abc" there is one piece, the
     * loop never runs, and the result is empty.
     */
    public static final String trimLastSegment(String arrange) {
        Intrinsics.checkNotNullParameter(arrange, "arrange");
        String[] arr =
                (String[])((Collection)(new Regex("_")).split(arrange, 0)).
                        toArray(new String[0]);
        StringBuilder arrVwish = new StringBuilder();
        int last = arr.length - 1;

        for(int index = 0; index < last; ++index) {
            // The final kept piece gets no trailing underscore, so the result never ends with the
            // separator it split on.
            if (index == arr.length - 2) {
                arrVwish.append(arr[index]);
            } else {
                arrVwish.append(arr[index]);
                arrVwish.append("_");
            }
        }

        String result = arrVwish.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");

        return result;
    }

    public static final void setupSlider(Slider slider, int value, int startValue,
                                         int endValue, Function3<? super Slider, ? super Integer, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(slider, "<this>");
        // The value is set before the range bounds, so value, startValue and endValue must agree
        // with each other.
        slider.setValue(value);
        slider.setValueFrom(startValue);
        slider.setValueTo(endValue);
        // Each call adds another listener, and listeners added earlier stay registered on the same
        // slider.
        slider.addOnChangeListener(
                (SliderChangeListener)(new SliderChangeListener(
                        callback,
                        1
                ))
        );
    }

    /**
     * Shows immediately, with a fixed error title, the given message resource and a close button
     * as the cancel action.
     */
    public static final void showErrorDialog(int messageRes) {
        MessageDialog dialog = MessageDialog.build();
        dialog.setTitle(ir.ralririo.R.string.error);
        dialog.setMessage(messageRes);
        dialog.setCancelButton(ir.ralririo.R.string.close);
        dialog.show();
    }

    public static final void showSelectDialog(
            List dataset,
                                              int titleRes,
                                              int selection,
                                              boolean dismissOnClick,
                                              Function1<? super BottomDialog, Unit> onShow,
                                              Function1<? super BottomDialog, Unit> onDismiss,
                                              Function1<? super Integer, Unit> onItemClick
    ) {
        Intrinsics.checkNotNullParameter(dataset, "dataset");
        // BottomMenu.show displays the menu at once, and the settings below are applied to the
        // menu already shown.
        BottomMenu menu = BottomMenu.show(dataset);
        menu.setTitle(titleRes);
        menu.setCancelButton(ir.ralririo.R.string.close);
        // selection is the index of the item marked as chosen in dataset.
        menu.setSelection(selection);
        ArrayList registry = App.items;

        // Selected-item background tips are shown only when the DialogX style is MIUI.
        menu.setShowSelectedBackgroundTips(
                Preferences.getInstance().getDialogStyle() == CardStyle.MIUI
        );
        // onShow and onDismiss are wrapped together in one lifecycle callback.
        menu.setDialogLifecycleCallback(
                new ShowSelectDialogCallback(onShow, onDismiss)
        );
        // dismissOnClick and onItemClick are handed to the item click listener.
        menu.setOnMenuItemClickListener(
                new SelectItemClickListener(dismissOnClick, onItemClick)
        );

    }
}
