package ir.tapsell.plus;

import android.content.Intent;
import android.util.Log;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavGraphImpl;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.ActivitySplash;
import ir.ralririo.presentation.activities.ActivityUnlock;
import ir.ralririo.presentation.activities.ActivityVideo;
import ir.ralririo.presentation.fragments.FragmentFavorites;
import ir.ralririo.presentation.fragments.FragmentHome;
import ir.ralririo.presentation.fragments.FragmentList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * One callback class shared by many call sites, chosen by labels. Each case casts target and arg
 * to its own types, so a mismatched pair throws ClassCastException.
 */
public final class CallbackRouter implements ResultCallback {

    public final Object target;
    public final int labels;

    public CallbackRouter(Object target, int labels) {
        this.labels = labels;
        this.target = target;
    }

    @Override // ir.tapsell.plus.ResultCallback
    public final Object invoke(Object arg) {
        // Any labels value outside 0 to 21 falls through to the VoicePlayerView case.
        return switch(this.labels) {
            // Printing the target itself as "(this Collection)" keeps a collection that contains
            // itself from recursing without end.
            case 0 -> arg == (BulletList) this.target ? "(this Collection)" : String.valueOf(arg);
            case 1 -> ActivitySplash.setAdInitialized((ActivitySplash) this.target, (Boolean) arg);
            case 2 -> ActivityUnlock.onAdEvent((ActivityUnlock) this.target, (AdOutcome) arg);
            case 3 -> ActivityVideo.configureDownload((ActivityVideo) this.target, (DownloadInfo) arg);
            case 4 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g((Locale) this.target, (SupportSQLiteDatabase) arg);
            case 5 -> {
                PurchaseCallback callback = (PurchaseCallback) this.target;
                Throwable throwable = (Throwable) arg;
                p60.l(throwable, "throwable");
                Log.i("Billing", "Error: " + throwable.getMessage());
                // This path always reports code -1008 and not cancelled, whatever the throwable
                // was.
                Integer errorCode = -1008;
                Boolean isCancelled = Boolean.FALSE;
                String errorMessage = throwable.getLocalizedMessage();
                // A throwable with no localized message falls back to a fixed text.
                if (errorMessage == null) {
                    errorMessage = "Unknown error!";
                }
                callback.onResult(errorCode, isCancelled, errorMessage);
                yield y61.a;
            }
            case 6 -> {
                ArrayList updatedPackages = (ArrayList) this.target;
                List items = (List) arg;
                p60.l(items, "items");
                Log.i("Billing", "Query success.");
                // Each product id is appended to the target list in place, and duplicates are
                // kept.
                for (PurchaseRecord record : (List<PurchaseRecord>) items) {
                    updatedPackages.add(record.productId);
                }
                yield y61.a;
            }
            case 7 -> ((CoroutinesRoom.Companion) null).a((Callable) this.target, (SQLiteConnection) arg);
            case 8 -> {
                FragmentFavorites fragment = (FragmentFavorites) this.target;
                SearchResult result = (SearchResult) arg;
                if (!p60.e(result.title, "")) {
                    fragment.intentHappen = true;
                    int id = result.id;
                    Log.d("ActivityFavorites", "ID to send ".concat(String.valueOf(id)));
                    // The int id goes out as an extra, along with fav_or_search set to true.
                    Intent intent = new Intent(fragment.requireContext(), ActivityContent.class).putExtra("id", id).putExtra("fav_or_search", true);
                    fragment.startActivity(intent);
                }
                yield y61.a;
            }
            case 9 -> FragmentHome.handleItemClick((FragmentHome) this.target, (HomeItem) arg);
            case 10 -> {
                ((FragmentList) this.target).adapterClickListener((SearchResult) arg);
                yield y61.a;
            }
            case 11 -> FragmentNavigator.i((FragmentNavigator) this.target, (NavBackStackEntry) arg);
            case 12 -> ((MatchResultList) this.target).getMatchAt((Integer) arg);
            case 13 -> NavGraphImpl.b(this.target, (NavDestination) arg);
            // arg is an element index, and an out-of-range index throws. The result has the form
            // "name: " followed by the element descriptor's g().
            case 14 -> ((GeneratedSerialDescriptor) this.target).elementNames[(Integer) arg] + ": " + ((GeneratedSerialDescriptor) this.target).getElementDescriptor((Integer) arg).g();
            case 15 -> {
                PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.target;
                SerialNameHolder builder = (SerialNameHolder) arg;
                p60.l(builder, "$this$buildSerialDescriptor");
                // "type" is added before "value", and that order fixes their positions in the
                // descriptor.
                SerialNameHolder.addElement(builder, "type", TypeNameSerializer.descriptor);
                // For a base class named Foo this gives "kotlinx.serialization.Polymorphic<Foo>".
                String serialName = "kotlinx.serialization.Polymorphic<" + ((KotlinClassRef) serializer.baseClass).getClassName() + ">";
                PolymorphicSerialKind kind = PolymorphicSerialKind.DEFAULT;
                pu0[] descriptors = new pu0[0];
                p60.l(serialName, "serialName");
                // Blank names and the CLASS kind are rejected before anything is built.
                if (StringChecks.isBlank(serialName)) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (kind.equals(StructureSerialKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                // builder2 receives no elements before it is used, and descriptors is empty.
                SerialNameHolder builder2 = new SerialNameHolder(serialName);
                SerialNameHolder.addElement(builder, "value", new BuiltSerialDescriptor(serialName, kind, builder2.elementNames.size(), d5.S(descriptors), builder2));
                yield y61.a;
            }
            case 16 -> RoomConnectionManager.a((RoomConnectionManager) this.target, (SupportSQLiteDatabase) arg);
            case 17 -> RoomDatabase.a((Supplier2) this.target, (SQLiteConnection) arg);
            case 18 -> RoomRawQuery.b((ResultCallback) this.target, (SQLiteStatement) arg);
            case 19 -> RoomSQLiteQuery.b((RoomSQLiteQuery) this.target, (SQLiteStatement) arg);
            // Same "name: descriptor" form as case 14, but this one reads elementDescriptors
            // directly by index.
            case 20 -> ((BuiltSerialDescriptor) this.target).elementNames[(Integer) arg] + ": " + ((BuiltSerialDescriptor) this.target).elementDescriptors[(Integer) arg].g();
            case 21 -> {
                TripleTypeSerializer serializer = (TripleTypeSerializer) this.target;
                SerialNameHolder buildClassSerialDescriptor = (SerialNameHolder) arg;
                p60.l(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // Elements are added in the order first, second, third, which sets their
                // positions.
                SerialNameHolder.addElement(buildClassSerialDescriptor, "first", serializer.firstSerializer.getDescriptor());
                SerialNameHolder.addElement(buildClassSerialDescriptor, "second", serializer.secondSerializer.getDescriptor());
                SerialNameHolder.addElement(buildClassSerialDescriptor, "third", serializer.thirdSerializer.getDescriptor());
                yield y61.a;
            }
            default -> {
                VoicePlayerView.onDownloadsLoaded((VoicePlayerView) this.target, (List) arg);
                yield y61.a;
            }
        };
    }
}
