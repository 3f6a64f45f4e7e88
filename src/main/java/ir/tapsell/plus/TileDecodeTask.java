/*
 * Decodes one image tile's bitmap off the UI thread for a SubsamplingScaleImageView. The view,
 * decoder and tile are held only through weak references, so each step checks that they are still
 * present. doInBackground decodes the region under the view's read lock. onPostExecute then stores
 * the bitmap in the tile and redraws the view while synchronized on it.
 */
package ir.tapsell.plus;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import es.voghdev.pdfviewpager.library.subscaleview.SubsamplingScaleImageView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Async task used to decode image tiles without blocking the UI thread.
 */
public final class TileDecodeTask extends AsyncTask<Void, Void, Bitmap> {

	public final WeakReference<SubsamplingScaleImageView> viewRef;
	public final WeakReference<RegionDecoder> decoderRef;
	public final WeakReference<Tile> tileRef;

	/**
	 * Set by doInBackground when decoding fails; onPostExecute reads it only when no bitmap came
	 * back.
	 */
	public Exception error;

	public TileDecodeTask(SubsamplingScaleImageView view, RegionDecoder decoder, Tile tile) {
		this.viewRef = new WeakReference<>(view);
		this.decoderRef = new WeakReference<>(decoder);
		this.tileRef = new WeakReference<>(tile);
		// The tile is marked as loading as soon as the task is created, before it runs.
		tile.loading = true;
	}

	@Override
	public final Bitmap doInBackground(Void... params) {
		try {
			SubsamplingScaleImageView view = viewRef.get();
			RegionDecoder decoder = decoderRef.get();
			Tile tile = tileRef.get();
			// If any referent is gone, the loading flag is cleared and the decode is dropped.
			if (decoder == null || tile == null || view == null) {
				if (tile != null) {
					tile.loading = false;
				}
				return null;
			}
			final ReentrantReadWriteLock lock = view.N;
			// Decoding happens only for a ready decoder and a visible tile; otherwise loading is
			// cleared at once.
			if (decoder.isReady() && tile.visible) {
				lock.readLock().lock();
				Bitmap bitmap;
				try {
					// Readiness is checked again after the read lock is taken.
					if (decoder.isReady()) {
						// Update the tile's file rect from its source rect
						SubsamplingScaleImageView.e(view, tile.sourceRect, tile.fileSourceRect);
						bitmap = decoder.decodeRegion(tile.sampleSize, tile.fileSourceRect);
					} else {
						tile.loading = false;
						return null;
					}
				} finally {
					// The read lock is released even when decodeRegion throws.
					lock.readLock().unlock();
				}
				return bitmap;
			} else {
				tile.loading = false;
				return null;
			}
		} catch (Exception e) {
			List defaults = ImageDefaults.values;
			io.sentry.android.core.w0.c("SubsamplingScaleImageView", "Failed to decode tile", e);
			error = e;
			return null;

		} catch (OutOfMemoryError e) {
			List defaults = ImageDefaults.values;
			io.sentry.android.core.w0.c("SubsamplingScaleImageView", "Failed to decode tile - OutOfMemoryError", e);
			error = new RuntimeException(e);
			return null;

		}
	}

	@Override
	public final void onPostExecute(Bitmap bitmap) {
		SubsamplingScaleImageView view = viewRef.get();
		Tile tile = tileRef.get();
		if (view != null && tile != null) {
			// Stores the bitmap and clears loading, then updates the view under its monitor.
			if (bitmap != null) {
				tile.bitmap = bitmap;
				tile.loading = false;
				Bitmap.Config config = SubsamplingScaleImageView.A0;
				synchronized (view) {
					view.h();
					view.g();
					// When view.o() holds, the bitmap in view.a is recycled, the field is set to
					// null and view.b is set to false.
					if (view.o()) {
						Bitmap current = view.a;
						if (current != null) {
							current.recycle();
							view.a = null;
							view.b = false;
						}
					}
					view.invalidate();
				}
				return;
			}
			if (error != null) {
				Bitmap.Config config = SubsamplingScaleImageView.A0;
			}
		}
	}
}
