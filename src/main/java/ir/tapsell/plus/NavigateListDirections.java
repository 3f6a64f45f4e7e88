/*
 * Navigation action for navigate_list that carries an optional arrange string, a list layout id
 * and a required arrange name. getArguments packs them into a Bundle under the keys arrange,
 * list_layout and arrange_name; the destination must read them with the same keys and types.
 * equals and hashCode compare all three values, and arrange may be null.
 */
package ir.tapsell.plus;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateListDirections implements NavDirections {
    public final String arrange;
    public final String arrangeName;
    public final int listLayout;
    public final int actionId;

    public NavigateListDirections(String arrange, int listLayout, String arrangeName) {
        Intrinsics.checkNotNullParameter(arrangeName, "arrangeName");
        this.arrange = arrange;
        this.listLayout = listLayout;
        this.arrangeName = arrangeName;
        // The action id is the same for every instance whatever the arguments, and equals and
        // hashCode ignore it.
        this.actionId = ir.ralririo.R.id.navigate_list;
    }

    @Override
    public Bundle getArguments() {
        final Bundle result = new Bundle();
        result.putString("arrange", this.arrange);
        result.putInt("list_layout", this.listLayout);
        result.putString("arrange_name", this.arrangeName);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Example: with arrange null, listLayout 2 and arrangeName "x", the result is (0 * 31 + 2)
        // * 31 = 62. Adding "x".hashCode(), which is 120, gives 182.
        int result = ((this.arrange == null ? 0 : this.arrange.hashCode()) * 31 + this.listLayout) * 31;
        return this.arrangeName.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigateListDirections)) {
            return false;
        } else if (!Intrinsics.areEqual(this.arrange, ((NavigateListDirections) other).arrange)) {
            return false;
        } else if (this.listLayout != ((NavigateListDirections) other).listLayout) {
            return false;
        } else if (!Intrinsics.areEqual(this.arrangeName, ((NavigateListDirections) other).arrangeName)) {
            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return new StringBuilder("NavigateList(arrange=").append(this.arrange).append(", listLayout=").append(this.listLayout)
                .append(", arrangeName=").append(this.arrangeName).append(')').toString();
    }
}
