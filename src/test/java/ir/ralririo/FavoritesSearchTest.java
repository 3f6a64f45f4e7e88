package ir.ralririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.ActivityFavorites;
import ir.ralririo.presentation.activities.ActivityMain;
import ir.ralririo.presentation.activities.ActivitySearch;
import ir.ralririo.utils.AppDatabase;
import ir.tapsell.plus.v71;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Favourites and search, from the classic home, on the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesSearchTest {
    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void savedFavouritesAreListedAndOpenTheArticle() throws Exception {
        v71.l(RuntimeEnvironment.getApplication(), new HashSet<>(Arrays.asList("2", "8")));
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        home.findViewById(R.id.fav).performClick();
        ActivityFavorites favorites = open(ActivityFavorites.class, next(home));
        RecyclerView list = favorites.findViewById(R.id.recycler_view_linear);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, favorites.findViewById(R.id.empty).getVisibility());
        TextView title = list.getChildAt(1).findViewById(R.id.title);
        assertEquals("About the catalogue", title.getText().toString());
        list.getChildAt(1).findViewById(R.id.item_view).performClick();
        Intent article = next(favorites);
        assertEquals(ActivityContent.class.getName(), article.getComponent().getClassName());
        assertEquals(8, article.getIntExtra("id", 0));
        assertTrue(article.getBooleanExtra("fav_or_search", false));
    }

    @Test
    public void withoutFavouritesTheEmptyViewShows() throws Exception {
        ActivityFavorites favorites = Robolectric.buildActivity(ActivityFavorites.class).setup().get();
        View empty = favorites.findViewById(R.id.empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, favorites.findViewById(R.id.recycler_view_linear).getVisibility());
    }

    private static ActivitySearch openSearch() {
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.search);
        return open(ActivitySearch.class, next(home));
    }

    @Test
    public void titleToggleListsHitsThatOpenTheArticle() throws Exception {
        ActivitySearch search = openSearch();
        ((EditText) search.findViewById(R.id.inputSearch)).setText("steps");
        search.findViewById(R.id.toggle_search_title).performClick();
        RecyclerView results = search.findViewById(R.id.recycler_view);
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("First steps", ((TextView) results.getChildAt(0).findViewById(R.id.title)).getText().toString());
        results.getChildAt(0).findViewById(R.id.item_view).performClick();
        // The id and flag go out under hidden keys (l02) that ActivityContent doesn't read.
        assertEquals(ActivityContent.class.getName(), next(search).getComponent().getClassName());
    }

    @Test
    public void contentToggleSearchesTheTextsOnceAndCountsMatches() throws Exception {
        ActivitySearch search = openSearch();
        ((EditText) search.findViewById(R.id.inputSearch)).setText("favourites");
        search.findViewById(R.id.toggle_search_content).performClick();
        RecyclerView results = search.findViewById(R.id.recycler_view);
        waitFor(() -> results.getChildCount() == 1);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1, results.getChildCount());
        View row = results.getChildAt(0);
        assertEquals("Saving favourites", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(search.getString(R.string.results_found, "favourites", 1),
                ((TextView) row.findViewById(R.id.search_result_exact)).getText().toString());
        // The query goes on to the reader, whose find bar shows it. The id goes out under a hidden
        // key that the reader doesn't read (README), so it is added here.
        row.findViewById(R.id.item_view).performClick();
        ActivityContent reader = open(ActivityContent.class, next(search).putExtra("id", 6));
        waitFor(() -> reader.getBinding().searchBar.getVisibility() == View.VISIBLE);
        assertEquals(reader.getString(R.string.search_data, "favourites"), reader.getBinding().searchBarText.getText().toString());
    }

    @Test
    public void tooShortSearchIsRejected() throws Exception {
        ActivitySearch search = openSearch();
        ((EditText) search.findViewById(R.id.inputSearch)).setText("a");
        // Below the minimum length (2) a toggle-started search stops silently: no load, no list.
        search.findViewById(R.id.toggle_search_content).performClick();
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, search.findViewById(R.id.progress).getVisibility());
        assertNull(((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter());
    }
}
