/*
 * Displays a PDF either from a remote URL or from a local path, chosen by the "online" intent
 * extra, and remembers the last page read. Intent extras are read through lazy values on first
 * use. Online, a non-empty cached file named after the URL is opened directly; otherwise a
 * RemotePDFViewPager downloads it and reports back through the DownloadFile.Listener methods,
 * where onSuccess attaches the pager and onFailure opens a retry dialog. Offline, the file is
 * prepared into the cache on a background thread. When the preference allows, the current page is
 * saved on pause and destroy and restored after an adapter is set.
 */
package ir.ralririo.presentation.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.kongzue.dialogx.dialogs.MessageDialog;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import ir.ralririo.R;
import ir.ralririo.base.BaseActivity;
import ir.ralririo.databinding.ActivityPdfBinding;
import ir.tapsell.plus.ActivityHolder;
import ir.tapsell.plus.AppConfig;
import ir.tapsell.plus.AssetCopier;
import ir.tapsell.plus.AssetCopyTask;
import ir.tapsell.plus.DialogClickListener4;
import ir.tapsell.plus.PdfActivityAction;
import ir.tapsell.plus.Preferences;
import ir.tapsell.plus.v71;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityPDF extends BaseActivity implements DownloadFile.Listener {

	/**
	 * Self reference passed as the Context to the PDF library constructors and handed to the
	 * loader in loadOfflinePdf.
	 */
	public final ActivityPDF activityPdf = this;

	/**
	 * Set on the cache-hit path or in onSuccess; onDestroy closes it when present.
	 */
	public PDFPagerAdapter pdfPagerAdapter;
	/**
	 * Only set when a cached file is opened; saveState prefers it over remotePDFViewPager.
	 */
	public PDFViewPager pdfViewPager;

	/**
	 * Created only when a download is needed, with this activity as its listener, so onSuccess or
	 * onFailure follow; it is added to pdfLayout only in onSuccess.
	 */
	private RemotePDFViewPager remotePDFViewPager;

	private final Lazy bindingLazy = LazyKt.lazy(
		new PdfActivityAction(this, 1)
	);

	private final Lazy isOnlineLazy = LazyKt.lazy(
		new PdfActivityAction(this, 2)
	);

	private final Lazy pdfUrlLazy = LazyKt.lazy(
		new PdfActivityAction(this, 3)
	);

	private final Lazy pdfPathLazy = LazyKt.lazy(
		new PdfActivityAction(this, 4)
	);

	private final Lazy parentIdLazy = LazyKt.lazy(
		new PdfActivityAction(this, 5)
	);

	private final Lazy pdfIdLazy = LazyKt.lazy(
		new PdfActivityAction(this, 6)
	);

	public ActivityPdfBinding getBinding() {
		return (ActivityPdfBinding) bindingLazy.getValue();
	}

	private boolean isOnline() {
		return ((Boolean) isOnlineLazy.getValue()).booleanValue();
	}

	private String getPdfUrl() {
		return (String) pdfUrlLazy.getValue();
	}

	public String getPdfPath() {
		return (String) pdfPathLazy.getValue();
	}

	private int getParentId() {
		return ((Number) parentIdLazy.getValue()).intValue();
	}

	private int getPdfId() {
		return ((Number) pdfIdLazy.getValue()).intValue();
	}

	private static ActivityPdfBinding inflateBinding(ActivityPDF activity) {
		return ActivityPdfBinding.inflate(activity.getLayoutInflater());
	}

	/**
	 * A missing "online" extra yields false, which sends onCreate down the offline path.
	 */
	private static boolean readIsOnline(ActivityPDF activity) {
		return activity.getIntent().getBooleanExtra("online", false);
	}

	private static String readPdfUrl(ActivityPDF activity) {
		return activity.getIntent().getStringExtra("url");
	}

	private static String readPdfPath(ActivityPDF activity) {
		return activity.getIntent().getStringExtra("path");
	}

	/**
	 * A missing parent_id or pdf_id extra yields 0 rather than failing.
	 */
	private static int readParentId(ActivityPDF activity) {
		return activity.getIntent().getIntExtra("parent_id", 0);
	}

	private static int readPdfId(ActivityPDF activity) {
		return activity.getIntent().getIntExtra("pdf_id", 0);
	}

	// Entry points used by the lazy initializers and dialog listeners.
	public static ActivityPdfBinding provideBinding(ActivityPDF activity) {
		return inflateBinding(activity);
	}

	public static boolean provideIsOnline(ActivityPDF activity) {
		return readIsOnline(activity);
	}

	public static String providePdfUrl(ActivityPDF activity) {
		return readPdfUrl(activity);
	}

	public static String providePdfPath(ActivityPDF activity) {
		return readPdfPath(activity);
	}

	public static int provideParentId(ActivityPDF activity) {
		return readParentId(activity);
	}

	public static int providePdfId(ActivityPDF activity) {
		return readPdfId(activity);
	}

	public static boolean onErrorRetryClick(Function0 onRetry, MessageDialog dialog, View v) {
		return confirmRetry(onRetry, dialog, v);
	}

	public static boolean onErrorCloseClick(ActivityPDF activity, MessageDialog dialog, View v) {
		return closeOnError(activity, dialog, v);
	}

	public static boolean onBackPress(ActivityPDF activity, MessageDialog dialog) {
		return closeOnBack(activity, dialog);
	}

	public static Unit reload(ActivityPDF activity) {
		return reloadOnline(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getBinding().getRoot());

		v71.m(
			this,
			getWindow(),
			0,
			null,
			28
		);
		v71.n(
			this,
			getWindow(),
			12
		);

		if (isOnline()) {
			loadOnlinePdf();
		} else {
			loadOfflinePdf();
		}
	}

	// Shows the cached copy when present, otherwise downloads it.
	private void loadOnlinePdf() {
		// The progress view stays up until the pager is attached here or in onSuccess, or until
		// showError hides it.
		getBinding().progress.setVisibility(View.VISIBLE);

		File cachedFile =
			new File(
				getCacheDir(),
				FileUtil.extractFileNameFromURL(getPdfUrl())
			);

		// A zero-length file counts as missing and is downloaded again. The cached name
		// FileUtil.extractFileNameFromURL(url) must match the name onSuccess opens after a download.
		if (cachedFile.exists() && cachedFile.length() > 0) {
			pdfViewPager =
				new PDFViewPager(
					activityPdf,
					FileUtil.extractFileNameFromURL(getPdfUrl())
				);

			pdfPagerAdapter =
				new PDFPagerAdapter(
					activityPdf,
					FileUtil.extractFileNameFromURL(getPdfUrl())
				);

			if (pdfViewPager != null) {
				pdfViewPager.setAdapter(pdfPagerAdapter);
				// Restoring comes after setAdapter, since ViewPager ignores setCurrentItem while
				// it has no adapter.
				restoreState(pdfViewPager);
			}

			getBinding().pdfLayout.addView(
				pdfViewPager,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
			);

			getBinding().progress.setVisibility(View.GONE);
		} else {
			// Nothing is attached or hidden here; the download runs and the listener callbacks
			// finish the work.
			remotePDFViewPager =
				new RemotePDFViewPager(
					activityPdf,
					getPdfUrl(),
					this
				);
		}
	}

	// Prepares the local file into the cache directory on a worker thread.
	public void loadOfflinePdf() {
		getBinding().progress.setVisibility(View.VISIBLE);

		final ActivityPDF activity = activityPdf;

		Looper mainLooper = Looper.getMainLooper();
		final Handler mainHandler = new Handler(mainLooper);

		ActivityHolder onSuccess = new ActivityHolder(this);

		// The loader is fully configured before the task is built and the thread started, so the
		// worker never sees it half set.
		AssetCopier loader = new AssetCopier();
		loader.d = activity;
		loader.b = mainHandler;
		loader.c = onSuccess;

		String srcPath = getPdfPath();

		// The target keeps the source's relative path under the cache directory, so a path of
		// books/a.pdf targets cacheDir/books/a.pdf.
		String targetPath = new File(getCacheDir(), getPdfPath()).getAbsolutePath();

		AssetCopyTask loadTask =
			new AssetCopyTask(
				loader,
				srcPath,
				targetPath
			);

		new Thread(loadTask).start();
	}

	private static boolean closeOnBack(ActivityPDF instance, MessageDialog dialog) {
		instance.finish();
		return true;
	}

	private static boolean closeOnError(ActivityPDF instance, MessageDialog dialog, View v) {
		instance.finish();
		return true;
	}

	@Override
	public void onFailure(Exception e) {
		showError(new PdfActivityAction(this, 0));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The page is saved before the adapter is closed.
		saveState();

		if (pdfPagerAdapter != null) {
			pdfPagerAdapter.close();
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		saveState();
	}

	public void restoreState(ViewPager viewPager) {
		// This method and saveState read the same preference key with the same default, so the
		// setting turns reading and writing on or off together.
		if (Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean(
				"pref_save_last_read_page_in_pdf",
				AppConfig.w0
			)
		) {
			int savedPage =
				v71.i(
					activityPdf,
					getParentId(),
					"pdf",
					getPdfId()
				);

			// Only a positive page moves the pager; page 0 is already where a new pager starts, so
			// a stored 0 or any non-positive value leaves it there.
			if (savedPage > 0) {
				viewPager.setCurrentItem(savedPage);
			}
		}
	}

	private void saveState() {
		if (Preferences.getInstance().getPreferenceHelper().getSharedPreferences().getBoolean(
				"pref_save_last_read_page_in_pdf",
				AppConfig.w0
			)
		) {
			// pdfViewPager, set on the cache-hit path, is read first, then remotePDFViewPager once
			// its download has an adapter. When neither is ready, nothing is written.
			ViewPager viewPager = pdfViewPager;
			if (viewPager == null && remotePDFViewPager != null && remotePDFViewPager.getAdapter() != null) {
				viewPager = remotePDFViewPager;
			}
			if (viewPager != null) {
				v71.o(
					activityPdf,
					"pdf",
					getParentId(),
					getPdfId(),
					viewPager.getCurrentItem()
				);
			}
		}
	}

	@Override
	public void onProgressUpdate(int current, int total) {}

	@Override
	public void onSuccess(String url, String destinationPath) {
		// Built from the URL's file name rather than from destinationPath.
		pdfPagerAdapter =
			new PDFPagerAdapter(
				activityPdf,
				FileUtil.extractFileNameFromURL(url)
			);

		ViewPager vp = remotePDFViewPager;

		if (vp != null) {
			vp.setAdapter(pdfPagerAdapter);
			restoreState(vp);
		}

		// The pager joins the layout only here, after it has its adapter and restored page.
		getBinding().pdfLayout.addView(
			remotePDFViewPager,
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		);

		getBinding().progress.setVisibility(View.GONE);
	}

	private static Unit reloadOnline(ActivityPDF instance) {
		// Runs the online load again, starting from the cache check; the Unit result fits a Kotlin
		// Function0.
		instance.loadOnlinePdf();
		return Unit.INSTANCE;
	}

	public void showError(Function0 onRetry) {
		getBinding().progress.setVisibility(View.GONE);

		// Retry and Close are wired to listeners below; cancel is turned off, so tapping outside
		// does nothing and Back goes through onBackPress, which finishes the activity.
		MessageDialog dialog = MessageDialog.show(
			R.string.error,
			R.string.cant_load_pdf,
			R.string.retry,
			R.string.close
		);
		dialog.setOkButtonClickListener(new DialogClickListener4(onRetry, 1));
		dialog.setCancelButtonClickListener(new DialogClickListener4(this, 2));
		dialog.setOnBackPressedListener(backDialog -> onBackPress(this, backDialog));
		dialog.setCancelable(false);
	}

	private static boolean confirmRetry(Function0 onRetry, MessageDialog dialog, View v) {
		// Dismissed first, then the retry action runs; true is returned regardless of the outcome.
		dialog.dismiss();
		onRetry.invoke();
		return true;
	}
}
