package ir.ralririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.sun.net.httpserver.HttpServer;

import ir.ralririo.presentation.activities.ActivityAparat;
import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.ActivityPDF;
import ir.ralririo.presentation.activities.ActivityVideo;
import ir.ralririo.utils.AppDatabase;
import ir.tapsell.plus.VoicePlayerView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The players: ActivityVideo, ActivityAparat, ActivityPDF, and the reader's voice player
 * and image gallery. Remote media come from a server on 127.0.0.1 that each test starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayersTest.ShadowPdfRenderer.class)
public class PlayersTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /** Path -> body; other paths answer 404. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> requests = new HashMap<>();
    /** When set, requests wait for it before answering. */
    private volatile CountDownLatch gate;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            synchronized (requests) {
                requests.merge(path, 1, Integer::sum);
            }
            try {
                if (gate != null) gate.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] body = files.get(path);
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        App.items.clear();
        App.selectedIndex = -1;
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private int requestsFor(String path) {
        synchronized (requests) {
            return requests.getOrDefault(path, 0);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view (snackbar or dialog) with the text of this string, or null. */
    private static TextView shown(Activity activity, int string) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return findText(activity.getWindow().getDecorView(), activity.getString(string));
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    // ---- ActivityVideo

    private static MediaItem.LocalConfiguration playing(ActivityVideo video) {
        Player player = video.getBinding().playerView.getPlayer();
        return player.getCurrentMediaItem().localConfiguration;
    }

    @Test
    public void videoIsDownloadedIntoTheCacheWithBackBlockedThenPlayedFromThere() throws Exception {
        files.put("/clips/a.mp4", new byte[40000]);
        gate = new CountDownLatch(1);
        ActivityVideo video = Robolectric.buildActivity(ActivityVideo.class,
                intent(ActivityVideo.class).putExtra("url", url("/clips/a.mp4"))).setup().get();
        assertEquals(View.VISIBLE, video.getBinding().progressLayout.getVisibility());
        assertEquals(View.GONE, video.getBinding().playerView.getVisibility());
        assertEquals(video.getString(R.string.downloading), video.getBinding().progressText.getText().toString());
        video.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(video.isFinishing());
        gate.countDown();
        waitFor(() -> video.isCached);
        File cached = new File(video.getCacheDir(), "a.mp4");
        assertEquals(40000, cached.length());
        assertEquals(View.VISIBLE, video.getBinding().playerView.getVisibility());
        assertEquals(cached.getPath(), playing(video).uri.getPath());
        video.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(video.isFinishing());
        // A second start plays the cached copy without asking the server again.
        ActivityVideo again = Robolectric.buildActivity(ActivityVideo.class,
                intent(ActivityVideo.class).putExtra("url", url("/clips/a.mp4"))).setup().get();
        assertTrue(again.isCached);
        assertEquals(cached.getPath(), playing(again).uri.getPath());
        assertEquals(1, requestsFor("/clips/a.mp4"));
    }

    @Test
    public void videoDownloadFailureOffersRetry() throws Exception {
        ActivityVideo video = Robolectric.buildActivity(ActivityVideo.class,
                intent(ActivityVideo.class).putExtra("url", url("/missing.mp4"))).setup().get();
        waitFor(() -> !video.isImperfect);
        assertNotNull(shown(video, R.string.error_unknown));
        assertFalse(new File(video.getCacheDir(), "missing.mp4").exists());
        shown(video, R.string.retry).performClick();
        waitFor(() -> requestsFor("/missing.mp4") == 2);
    }

    @Test
    public void unplayableDownloadOffersToDownloadAgain() throws Exception {
        files.put("/clips/bad.mp4", "not a video".getBytes(StandardCharsets.US_ASCII));
        ActivityVideo video = Robolectric.buildActivity(ActivityVideo.class,
                intent(ActivityVideo.class).putExtra("url", url("/clips/bad.mp4"))).setup().get();
        waitFor(() -> video.isCached);
        waitFor(() -> shown(video, R.string.video_parse_error) != null);
        shown(video, R.string.download_again).performClick();
        // The bad copy is dropped and the screen starts over with a new download.
        waitFor(() -> requestsFor("/clips/bad.mp4") == 2);
    }

    @Test
    public void nameThatIsNotAUrlPlaysFromRawWithItsSubtitle() throws Exception {
        ActivityVideo video = Robolectric.buildActivity(ActivityVideo.class, intent(ActivityVideo.class)
                .putExtra("url", "Intro Clip.mp4").putExtra("subtitleUrl", "intro.vtt")
                .putExtra("subtitleLanguage", "fa")).setup().get();
        assertEquals(View.GONE, video.getBinding().progressLayout.getVisibility());
        MediaItem.LocalConfiguration item = playing(video);
        assertEquals("rawresource", item.uri.getScheme());
        MediaItem.SubtitleConfiguration subtitle = item.subtitleConfigurations.get(0);
        assertEquals("text/vtt", subtitle.mimeType);
        assertEquals("fa", subtitle.language);
        assertEquals(0, requests.size());
        // This build ships no raw videos, so the player reports the error with its code.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return video.getBinding().playerView.getPlayer().getPlayerError() != null;
        });
        String message = String.format(video.getString(R.string.error_with_code),
                video.getBinding().playerView.getPlayer().getPlayerError().errorCode);
        assertNotNull(findText(video.getWindow().getDecorView(), message));
    }

    @Test
    public void videoWithoutUrlSaysSoAndGoesBack() {
        ActivityVideo video = Robolectric.buildActivity(ActivityVideo.class, intent(ActivityVideo.class)).setup().get();
        assertNotNull(shown(video, R.string.no_video_to_play));
        shown(video, R.string.back).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void videoPositionIsSavedOnPauseAndResumed() {
        Intent clip = intent(ActivityVideo.class).putExtra("url", "Intro Clip.mp4");
        ActivityController<ActivityVideo> first = Robolectric.buildActivity(ActivityVideo.class, clip).setup();
        first.get().getBinding().playerView.getPlayer().seekTo(5000);
        first.pause();
        ActivityVideo again = Robolectric.buildActivity(ActivityVideo.class, clip).setup().get();
        assertEquals(5000, again.getBinding().playerView.getPlayer().getCurrentPosition());
    }

    // ---- ActivityAparat

    private static ActivityAparat aparat(String link) {
        return Robolectric.buildActivity(ActivityAparat.class, intent(ActivityAparat.class).putExtra("video", link)).setup().get();
    }

    @Test
    public void aparatLinkShowsItsVideoHash() {
        ActivityAparat aparat = aparat("https://www.aparat.com/v/qX3b9?ref=app");
        View view = aparat.findViewById(R.id.aparat_view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(shadowOf(find(view, WebView.class)).getLastLoadedUrl().contains("/qX3b9/"));
    }

    @Test
    public void aparatOfflineSaysNoInternetAndRetries() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(false);
        ActivityController<ActivityAparat> controller = Robolectric.buildActivity(ActivityAparat.class,
                intent(ActivityAparat.class).putExtra("video", "https://www.aparat.com/v/qX3b9")).setup();
        ActivityAparat aparat = controller.get();
        assertEquals(View.GONE, aparat.findViewById(R.id.aparat_view).getVisibility());
        assertNotNull(shown(aparat, R.string.no_internet));
        shadowOf(cm).setDefaultNetworkActive(true);
        shown(aparat, R.string.retry).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.aparat_view).getVisibility());
    }

    @Test
    public void notAnAparatLinkShowsAnErrorThatCloses() {
        ActivityAparat aparat = aparat("https://example.com/v/qX3b9");
        assertNotNull(shown(aparat, R.string.error_unknown));
        assertNull(shown(aparat, R.string.retry));
        shown(aparat, R.string.close).performClick();
        assertTrue(aparat.isFinishing());
    }

    // ---- ActivityPDF

    /** A small PDF with the given number of pages. */
    private static byte[] pdf(int pages) {
        StringBuilder kids = new StringBuilder();
        StringBuilder objects = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(3 + i).append(" 0 R ");
            objects.append(3 + i).append(" 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 200 200]>> endobj\n");
        }
        return ("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Kids [" + kids
                + "] /Count " + pages + ">> endobj\n" + objects + "trailer <</Root 1 0 R>>\n%%EOF\n")
                .getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * Robolectric has no PDF engine: this renderer only reads the page count of the file it gets and
     * rejects a file that is not a PDF, as the real one does.
     */
    @Implements(PdfRenderer.class)
    public static class ShadowPdfRenderer {
        private int pages;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            InputStream in = new FileInputStream(input.getFileDescriptor());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) bytes.write(buffer, 0, read);
            String text = bytes.toString("ISO-8859-1");
            if (!text.startsWith("%PDF-")) throw new IOException("not a PDF");
            Matcher page = Pattern.compile("/Type\\s*/Page\\b").matcher(text);
            while (page.find()) pages++;
        }

        @Implementation
        protected int getPageCount() {
            return pages;
        }

        @Implementation
        protected void close() {
        }
    }

    private static Intent pdfIntent(String link) {
        return intent(ActivityPDF.class).putExtra("online", true).putExtra("url", link)
                .putExtra("parent_id", 7).putExtra("pdf_id", 1);
    }

    private static ViewPager pager(ActivityPDF pdf) {
        return (ViewPager) pdf.getBinding().pdfLayout.getChildAt(pdf.getBinding().pdfLayout.getChildCount() - 1);
    }

    @Test
    public void onlinePdfIsDownloadedThenShown() throws Exception {
        files.put("/docs/guide.pdf", pdf(3));
        gate = new CountDownLatch(1);
        ActivityController<ActivityPDF> controller = Robolectric.buildActivity(ActivityPDF.class, pdfIntent(url("/docs/guide.pdf"))).setup();
        ActivityPDF pdf = controller.get();
        assertEquals(View.VISIBLE, pdf.getBinding().progress.getVisibility());
        gate.countDown();
        waitFor(() -> pdf.pdfPagerAdapter != null);
        assertEquals(View.GONE, pdf.getBinding().progress.getVisibility());
        assertEquals(3, pager(pdf).getAdapter().getCount());
        assertTrue(new File(pdf.getCacheDir(), "guide.pdf").exists());
        // The page read in the downloaded file is kept too.
        pager(pdf).setCurrentItem(2);
        controller.pause();
        assertEquals(2, pager(Robolectric.buildActivity(ActivityPDF.class, pdfIntent(url("/docs/guide.pdf"))).setup().get()).getCurrentItem());
    }

    @Test
    public void cachedPdfOpensAtOnceOnTheLastReadPage() throws Exception {
        try (OutputStream out = new FileOutputStream(new File(app.getCacheDir(), "guide.pdf"))) {
            out.write(pdf(3));
        }
        ActivityController<ActivityPDF> first = Robolectric.buildActivity(ActivityPDF.class, pdfIntent(url("/docs/guide.pdf"))).setup();
        assertEquals(View.GONE, first.get().getBinding().progress.getVisibility());
        pager(first.get()).setCurrentItem(2);
        first.pause();
        ActivityPDF again = Robolectric.buildActivity(ActivityPDF.class, pdfIntent(url("/docs/guide.pdf"))).setup().get();
        assertEquals(2, pager(again).getCurrentItem());
        assertEquals(0, requests.size());
    }

    @Test
    public void pdfErrorDialogRetriesOrCloses() throws Exception {
        ActivityPDF pdf = Robolectric.buildActivity(ActivityPDF.class, pdfIntent(url("/docs/late.pdf"))).setup().get();
        waitFor(() -> shown(pdf, R.string.cant_load_pdf) != null);
        files.put("/docs/late.pdf", pdf(1));
        shown(pdf, R.string.retry).performClick();
        waitFor(() -> pdf.pdfPagerAdapter != null);
        assertEquals(1, pager(pdf).getAdapter().getCount());
        // An offline document that is not among the assets fails the same way; Close leaves.
        ActivityPDF offline = Robolectric.buildActivity(ActivityPDF.class,
                intent(ActivityPDF.class).putExtra("path", "missing.pdf")).setup().get();
        waitFor(() -> shown(offline, R.string.cant_load_pdf) != null);
        shown(offline, R.string.close).performClick();
        assertTrue(offline.isFinishing());
    }

    // ---- The reader's voice player and gallery

    /**
     * The reader on an article. Its own content build (250 ms after the load) stops on the content
     * typeface, looked up under a hidden resource type (see ReaderTest), so the tests add the media
     * rows themselves through the reader's tools and keep the clock short of that build.
     */
    private static ActivityController<ActivityContent> reader() throws InterruptedException {
        ActivityController<ActivityContent> reader = Robolectric.buildActivity(ActivityContent.class,
                intent(ActivityContent.class).putExtra("id", 6)).setup();
        waitFor(() -> reader.get().getBinding().jumpToNextLayout.getVisibility() != View.GONE);
        return reader;
    }

    /** Runs one of the reader's private tools, as its content build does for a media line. */
    private static void tool(ActivityContent reader, String name, Class<?>[] types, Object... args) throws Exception {
        Method method = ActivityContent.class.getDeclaredMethod(name, types);
        method.setAccessible(true);
        method.invoke(reader, args);
    }

    private static final Class<?>[] VOICE = {boolean.class, String.class};

    @Test
    public void voiceIsDownloadedPlayedPausedAndResumesAtItsSeekPosition() throws Exception {
        files.put("/voices/talk.mp3", new byte[3000]);
        ActivityController<ActivityContent> controller = reader();
        ActivityContent reader = controller.get();
        File file = new File(reader.getExternalFilesDir(App.storageFile), "6." + App.format);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(reader, Uri.parse(file.getPath())),
                new ShadowMediaPlayer.MediaInfo(65000, 0));
        tool(reader, "toolsVoice", VOICE, true, url("/voices/talk.mp3"));
        VoicePlayerView voice = (VoicePlayerView) App.items.get(0);
        voice.findViewById(R.id.player_button).performClick();
        assertEquals(View.VISIBLE, reader.getBinding().musicBar.getVisibility());
        waitFor(() -> voice.getMediaPlayer() != null && voice.getMediaPlayer().isPlaying());
        assertEquals(3000, file.length());
        assertEquals("00:00 / 01:05", reader.getBinding().musicBarTitle.getText().toString());
        SeekBar seekBar = voice.findViewById(R.id.seek_bar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30000, true);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        reader.getBinding().musicBarClose.performClick();
        assertFalse(voice.getMediaPlayer().isPlaying());
        reader.getBinding().musicBarPlay.performClick();
        assertTrue(voice.getMediaPlayer().isPlaying());
        controller.pause().stop().destroy();
        assertTrue(App.items.isEmpty());
        // Opened again, the downloaded voice is ready at once, at the position it was left.
        ActivityContent again = reader().get();
        tool(again, "toolsVoice", VOICE, true, url("/voices/talk.mp3"));
        shadowOf(Looper.getMainLooper()).idle();
        VoicePlayerView resumed = (VoicePlayerView) App.items.get(0);
        assertTrue(resumed.getMediaPlayer().getCurrentPosition() >= 30000);
        assertEquals(resumed.getMediaPlayer().getCurrentPosition(), ((SeekBar) resumed.findViewById(R.id.seek_bar)).getProgress());
        assertEquals(1, requestsFor("/voices/talk.mp3"));
    }

    @Test
    public void galleryShowsOnePagePerImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        files.put("/img/1.png", png.toByteArray());
        files.put("/img/2.png", png.toByteArray());
        ActivityContent reader = reader().get();
        tool(reader, "toolsImageGallery", new Class<?>[] {String[].class},
                (Object) new String[] {"gallery", url("/img/1.png"), url("/img/2.png")});
        reader.getBinding().contentLinear.setVisibility(View.VISIBLE);
        ViewPager2 pager = find(reader.getBinding().contentLinear, ViewPager2.class);
        assertEquals(2, pager.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper(17, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(17, TimeUnit.MILLISECONDS);
        waitFor(() -> find(pager, ImageView.class).getDrawable() != null);
        assertEquals(View.VISIBLE, find(pager, ImageView.class).getVisibility());
        assertEquals(View.GONE, find(pager, ShimmerFrameLayout.class).getVisibility());
    }
}
