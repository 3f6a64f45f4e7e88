package ir.tapsell.plus;

import android.text.TextUtils;

public final class TextStyleKey {
    public final boolean enabled;
    public final String label;
    public final boolean selected;

    public TextStyleKey(String str, boolean enabled, boolean selected) {
        this.label = str;
        this.enabled = enabled;
        this.selected = selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != TextStyleKey.class) {
            return false;
        }
        TextStyleKey textStyleKey = (TextStyleKey) obj;
        return TextUtils.equals(this.label, textStyleKey.label) && this.enabled == textStyleKey.enabled && this.selected == textStyleKey.selected;
    }

    public final int hashCode() {
        return ((((this.label.hashCode() + 31) * 31) + (true != this.enabled ? 1237 : 1231)) * 31) + (true != this.selected ? 1237 : 1231);
    }
}
