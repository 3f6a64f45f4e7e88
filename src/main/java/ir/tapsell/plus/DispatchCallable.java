package ir.tapsell.plus;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.internal.NavControllerImpl;
import androidx.navigation.internal.NavDestinationImpl;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import ir.ralririo.databinding.LayoutSyntaxBinding;
import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.ActivityDemo;
import ir.ralririo.presentation.activities.ActivityFavorites;
import ir.ralririo.presentation.activities.ActivityMain;
import ir.ralririo.presentation.activities.ActivityPurchase;
import ir.ralririo.presentation.activities.ActivitySearch;
import ir.ralririo.presentation.activities.ActivitySettings;
import ir.ralririo.presentation.activities.ActivitySplash;
import ir.ralririo.presentation.fragments.FragmentHome;
import ir.ralririo.presentation.fragments.FragmentSettings;
import ir.ralririo.view.ProgressView;

import java.util.concurrent.Callable;

public final class DispatchCallable implements ValueProvider {

    public final int kind;

    public final Object target;

    public DispatchCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActivityContent.onSyntaxHighlightTool((LayoutSyntaxBinding) this.target);
            case 1:
                return ActivityDemo.inflateBinding((ActivityDemo) this.target);
            case 2:
                return ActivityDemo.markFirstRunDone((SharedPreferences) this.target);
            case 3:
                return ActivityFavorites.inflateBinding((ActivityFavorites) this.target);
            case 4:
                return ActivityMain.inflateBinding((ActivityMain) this.target);
            case 5:
                return ActivityPurchase.inflateBinding((ActivityPurchase) this.target);
            case 6:
                return ActivitySearch.inflateBinding((ActivitySearch) this.target);
            case 7:
                return ActivitySettings.inflateBinding((ActivitySettings) this.target);
            case 8:
                return ActivitySplash.inflateBinding((ActivitySplash) this.target);
            case 9:
                return AndroidSQLiteDriverConnectionPool.b((AndroidSQLiteDriverConnectionPool) this.target);
            case 10:
                return SupportFunctions.fromArray((Object[]) this.target);
            case 11:
                PurchaseCallback purchaseCallback = (PurchaseCallback) this.target;
                Log.i("Billing", "");
                purchaseCallback.report(0, Boolean.TRUE, "Billing setup successful.");
                return y61.a;
            case 12:
                ((PurchaseCallback) this.target).report(1, Boolean.FALSE, "Purchase canceled by user!");
                return y61.a;
            case 13:
                return ComponentActivity.c((ComponentActivity) this.target);
            case 14:
                return CoroutineLiveData.a((CoroutineLiveData) this.target);
            case 15:
                return FragmentHome.inflateBinding((FragmentHome) this.target);
            case 16:
                return FragmentSettings.inflateBinding((FragmentSettings) this.target);
            case 17:
                return FrameworkSQLiteOpenHelper.b((FrameworkSQLiteOpenHelper) this.target);
            case 18:
                return NavBackStackEntry.a((NavBackStackEntry) this.target);
            case 19:
                return NavControllerImpl.f((ValueProvider) this.target);
            case 20:
                return NavDestinationImpl.b((String) this.target);
            case 21:
                return NavHostFragment.d((NavHostFragment) this.target);
            case 22:
                PolymorphicAdapter adapter = (PolymorphicAdapter) this.target;
                ru0 descriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic", DescriptorKinds.polymorphicKind, new TypeDescriptor[0], new DispatchAction(adapter, 15));
                ClassRef baseType = adapter.baseType;
                Check.parameterNotNull(baseType, "context");
                return new ContextBoundDescriptor(descriptor, baseType);
            case 23:
                return ProgressView.inflateBinding((ProgressView) this.target);
            case 24:
                return RoomDatabase.d((Runnable) this.target);
            case 25:
                return RoomDatabase.b((Callable) this.target);
            case 26:
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) this.target);
            case 27:
                return SavedStateRegistryController.Companion.a((SavedStateRegistryOwner) this.target);
            case 28:
                return this.target;
            default:
                ru0 source = (ru0) this.target;
                return SupportFunctions.combine(source, source.j);
        }
    }
}
