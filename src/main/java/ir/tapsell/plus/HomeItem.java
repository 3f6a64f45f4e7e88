/*
 * Immutable value holding an icon resource id, a title resource id and a string id, with equality,
 * hashing and a readable form over all three fields.
 */
package ir.tapsell.plus;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItem {
    public final int icon;
    public final int title;
    public final String id;

    public HomeItem(int icon, int title, String id) {
        this.icon = icon;
        this.title = title;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeItem)) {
            return false;
        }
        HomeItem homeItem = (HomeItem) obj;
        if (this.icon != homeItem.icon) {
            return false;
        }
        if (this.title != homeItem.title) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, homeItem.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields as ((icon * 31) + title) * 31 plus the id's hash; e.g. icon 2 and title
        // 5 give (62 + 5) * 31 = 2077, plus the id hash.
        return this.id.hashCode() + (((this.icon * 31) + this.title) * 31);
    }

    @Override
    public final String toString() {
        // For icon 2, title 5 and id "a" this yields HomeItem(icon=2, title=5, id=a).
        return new StringBuilder("HomeItem(icon=").append(this.icon).append(", title=").append(this.title).append(", id=")
                .append(this.id).append(')').toString();
    }
}
