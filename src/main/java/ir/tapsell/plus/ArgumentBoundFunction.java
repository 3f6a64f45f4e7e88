/*
 * Binds three captured arguments and, when invoked with a fourth, passes all four to a helper
 * chosen by kind. Kinds 0 through 4 cast the captured objects to the parameter types of their
 * static helper. Any other kind stores the downloader on a VoicePlayerView and then submits a
 * download item with its callback to it. The constructor's arguments must match the types the
 * chosen kind expects, because invoke casts them without checks and a mismatch throws
 * ClassCastException.
 */
package ir.tapsell.plus;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ir.ralririo.presentation.fragments.FragmentSettings;

import java.util.List;

public final class ArgumentBoundFunction implements ResultCallback {
    /**
     * Chooses the branch in invoke; 5 and above, and negative values, all take the default
     * download branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ArgumentBoundFunction(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // ir.tapsell.plus.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i((String) this.first, (String) this.second, (Object[]) this.third, (SupportSQLiteDatabase) obj);
            case 1:
                return FragmentNavigator.e((FragmentNavigator) this.first, (Fragment) this.second, (NavBackStackEntry) this.third, (LifecycleOwner) obj);
            case 2:
                return FragmentSettings.onFontSelected((FragmentSettings) this.first, (qt) this.second, (List) this.third, (Integer) obj);
            case 3:
                return Navigator.b((Navigator) this.first, (NavOptions) this.second, (Navigator.Extras) this.third, (NavBackStackEntry) obj);
            case 4:
                return Transformations.e((ResultCallback) this.first, (SerializableBox) this.second, (MediatorLiveData) this.third, obj);
            default:
                VoicePlayerView voicePlayerView = (VoicePlayerView) this.first;
                DownloadItem downloadItem = (DownloadItem) this.second;
                DownloadCallback downloadCallback = (DownloadCallback) this.third;
                Downloader downloader = (Downloader) obj;
                p60.l(downloader, "it");
                // The view gets the downloader before the submit call.
                voicePlayerView.downloader = downloader;
                ((DefaultDownloader) downloader).submit(downloadItem, downloadCallback);
                return y61.a;
        }
    }
}
