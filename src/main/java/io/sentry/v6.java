/*
 * Multipurpose object whose five Object fields take a different meaning depending on the
 * constructor used, with kind choosing the branch in the callbacks c and m. One group of methods
 * splits a byte length into numbered slices, opens a connection with retries, and starts a worker
 * per slice, counting started connections until the expected total triggers a completion call.
 * Another group keeps a string queue in an ArrayDeque that is loaded from SharedPreferences as one
 * separator-joined string; each successful add or remove submits a task to the executor. The
 * remaining callbacks complete or fail ad loads: they wire listeners, hand the result to the
 * loader field, and report a trace either through a tracker or through the owner's reporter.
 * Methods cast fields to the types their constructor stored, so calling one on an instance built
 * by another constructor fails at runtime.
 */
package io.sentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.zzf;
import com.google.android.gms.internal.ads.zzbbf;
import com.google.android.gms.internal.ads.zzbcr;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcoi;
import com.google.android.gms.internal.ads.zzcoy;
import com.google.android.gms.internal.ads.zzcpv;
import com.google.android.gms.internal.ads.zzcra;
import com.google.android.gms.internal.ads.zzcrp;
import com.google.android.gms.internal.ads.zzcuk;
import com.google.android.gms.internal.ads.zzczi;
import com.google.android.gms.internal.ads.zzczk;
import com.google.android.gms.internal.ads.zzddk;
import com.google.android.gms.internal.ads.zzdel;
import com.google.android.gms.internal.ads.zzdfh;
import com.google.android.gms.internal.ads.zzdmj;
import com.google.android.gms.internal.ads.zzdmo;
import com.google.android.gms.internal.ads.zzehd;
import com.google.android.gms.internal.ads.zzehi;
import com.google.android.gms.internal.ads.zzehj;
import com.google.android.gms.internal.ads.zzehm;
import com.google.android.gms.internal.ads.zzeiw;
import com.google.android.gms.internal.ads.zzejl;
import com.google.android.gms.internal.ads.zzejq;
import com.google.android.gms.internal.ads.zzejr;
import com.google.android.gms.internal.ads.zzejt;
import com.google.android.gms.internal.ads.zzeub;
import com.google.android.gms.internal.ads.zzeuf;
import com.google.android.gms.internal.ads.zzeuv;
import com.google.android.gms.internal.ads.zzevh;
import com.google.android.gms.internal.ads.zzevj;
import com.google.android.gms.internal.ads.zzewr;
import com.google.android.gms.internal.ads.zzewv;
import com.google.android.gms.internal.ads.zzeww;
import com.google.android.gms.internal.ads.zzewx;
import com.google.android.gms.internal.ads.zzewy;
import com.google.android.gms.internal.ads.zzexa;
import com.google.android.gms.internal.ads.zzeya;
import com.google.android.gms.internal.ads.zzeyb;
import com.google.android.gms.internal.ads.zzeyg;
import com.google.android.gms.internal.ads.zzeyk;
import com.google.android.gms.internal.ads.zzeyl;
import com.google.android.gms.internal.ads.zzeyo;
import com.google.android.gms.internal.ads.zzeyp;
import com.google.android.gms.internal.ads.zzeyr;
import com.google.android.gms.internal.ads.zzeyv;
import com.google.android.gms.internal.ads.zzeyx;
import com.google.android.gms.internal.ads.zzezj;
import com.google.android.gms.internal.ads.zzfam;
import com.google.android.gms.internal.ads.zzfas;
import com.google.android.gms.internal.ads.zzfex;
import com.google.android.gms.internal.ads.zzffi;
import com.google.android.gms.internal.ads.zzffk;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.ads.zzgyo;
import com.google.android.gms.internal.ads.zzgyq;
import com.google.android.gms.internal.ads.zzgzc;

import ir.tapsell.plus.a21;
import ir.tapsell.plus.ap0;
import ir.tapsell.plus.aq;
import ir.tapsell.plus.at0;
import ir.tapsell.plus.b02;
import ir.tapsell.plus.bl;
import ir.tapsell.plus.bn;
import ir.tapsell.plus.br0;
import ir.tapsell.plus.cw;
import ir.tapsell.plus.dl;
import ir.tapsell.plus.du;
import ir.tapsell.plus.dv1;
import ir.tapsell.plus.e20;
import ir.tapsell.plus.em0;
import ir.tapsell.plus.f11;
import ir.tapsell.plus.fr1;
import ir.tapsell.plus.g02;
import ir.tapsell.plus.gv1;
import ir.tapsell.plus.gy0;
import ir.tapsell.plus.iq;
import ir.tapsell.plus.j02;
import ir.tapsell.plus.k02;
import ir.tapsell.plus.lc1;
import ir.tapsell.plus.mc1;
import ir.tapsell.plus.mq;
import ir.tapsell.plus.mz1;
import ir.tapsell.plus.ni;
import ir.tapsell.plus.nn;
import ir.tapsell.plus.nq0;
import ir.tapsell.plus.oe1;
import ir.tapsell.plus.oi;
import ir.tapsell.plus.ov;
import ir.tapsell.plus.p60;
import ir.tapsell.plus.pv;
import ir.tapsell.plus.qi;
import ir.tapsell.plus.rn;
import ir.tapsell.plus.rq;
import ir.tapsell.plus.tu1;
import ir.tapsell.plus.up;
import ir.tapsell.plus.vu1;
import ir.tapsell.plus.vv0;
import ir.tapsell.plus.wh0;
import ir.tapsell.plus.xp;
import ir.tapsell.plus.yl0;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each constructor fixes kind and decides what the five Object fields hold, so they are only
 * meaningful together with the constructor that set them.
 */
public final class v6 implements oi, pv, zzeyr, zzf, zzfve
{
    /**
     * Selects the branch taken in c and m; the ad callbacks use 8 to 11, and any other value falls
     * into the default branch.
     */
    public int  kind;
    /**
     * Holds the SharedPreferences for the queue, the base connection source for the connection
     * manager, or the ad result sink that receives the loaded ad.
     */
    public final Object loader;
    public final Object listener;
    public final Object request;
    /**
     * For the queue this is the ArrayDeque, and every read or write of it synchronizes on this
     * same object.
     */
    public Object pending;
    /**
     * Holds the executor for the queue, the logger for the connection manager, or the ad loader
     * whose monitor the callbacks lock.
     */
    public Object owner;

    /**
     * Generic constructor that stores its arguments in declaration order; callers must pass
     * objects matching the casts that the chosen kind's methods perform.
     */
    public v6(final Object loader, final Object listener, final Object request, final Object pending, final Object owner, final int kind) {
        this.kind = kind;
        this.loader = loader;
        this.listener = listener;
        this.request = request;
        this.pending = pending;
        this.owner = owner;
    }

    // The last slice also takes the remainder of the division.
    public static final ArrayList splitIntoSlices(final v6 manager, long length, int count) {
        // A count of zero or less is rejected; the exception message is built from the count.
        if (count > 0) {
            final ArrayList list = new ArrayList();
            long remainder;
            // Splitting is done only when the length is non-negative and larger than the count.
            // Otherwise a single slice spans the whole length, so length 2 with count 5 yields one
            // slice (1, 0, 2).
            if (length > -1L && length > count) {
                remainder = length % count;
                length /= count;
            }
            else {
                count = 1;
                remainder = 0L;
            }
            if (1 <= count) {
                // Ends are inclusive and the next start is the previous end plus one. Tracing
                // length 10 and count 3: the remainder is 1 and the step is 3, giving slices
                // (1,0,3), (2,4,6) and (3,7,10).
                long start = 0L;
                long end = length;
                // Slice indices start at 1; the loop breaks after the slice whose index equals
                // count, so exactly count slices are added.
                for (int index = 1; ; index++) {
                    if (index == count) {
                        end += remainder;
                    }
                    final gy0 slice = new gy0(index, start, end);
                    start = end + 1L;
                    end += length;
                    list.add(slice);
                    if (index == count) {
                        break;
                    }
                }
            }
            return list;
        }
        throw new IllegalArgumentException(p60.B(count, "no slices for count -> "));
    }

    public static void startConnection(final br0 response, final rn downloader, final boolean failed, String message, gy0 range, final int totalConnections, final int connectionIndex, final mq callback) {
        // With failed set, only the message is passed on, and String.valueOf turns a null message
        // into the text "null".
        if (failed) {
            callback.b(String.valueOf(message));
            return;
        }
        // With no range supplied, a single slice numbered 1 covering 0 to the response length is
        // used.
        if (range == null) {
            p60.i(response);
            final long length = response.e;
            range = new gy0(1, 0L, length);
        }
        final ni task = new ni();
        task.a = response;
        task.b = downloader;
        task.c = range;
        callback.e.i.a("readable connection totalConnections = " + totalConnections + " : connectionIndex = " + connectionIndex + " :  ");
        // A download already in the failed or stopped state ends the call silently, with no
        // listener notice and no worker created.
        if (callback.e.g() == rq.FAILED) {
            return;
        }
        if (callback.e.g() == rq.STOPPED) {
            return;
        }
        final aq listeners = callback.e.c;
        final int index = range.a;
        final long start = range.b;
        final long end = range.c;
        final AtomicLong downloaded = range.d;
        final AtomicBoolean finished = range.e;
        // The copy passes along the same progress counter and finished-flag objects as the
        // original range, so progress is still recorded through those shared objects.
        final gy0 rangeCopy = new gy0(index, start, end, downloaded, finished);
        final up payload = callback.e.j;
        // Listeners are told about the new connection before the worker starts, using the payload
        // information and the copied range.
        if (payload != null) {
            final iq payloadInfo = bl.r(payload);
            listeners.f.a("Notify - state new connection made to server -> to listeners");
            listeners.a(new a21(listeners, 9, payloadInfo, rangeCopy));
            final q6 workers = callback.e.g;
            Exception error;
            // Once the worker manager's shutdown flag is set, no worker is created and the
            // shutdown is reported as an error.
            if (((AtomicBoolean)workers.d).get()) {
                error = new Exception("Worker manager shutdown!");
            }
            else {
                final yl0 workerSource = (yl0)workers.b;
                p60.i(workerSource);
                final boolean workerOption = workers.a;
                final dl worker = new dl(task, workerSource, workerOption);
                // The worker list is shared across connections, so it is modified only while
                // holding its own lock.
                synchronized ((ArrayList)workers.c) {
                    ((ArrayList)workers.c).add(worker);
                }
                // A worker already bound to a thread cannot be initialised again, which makes this
                // an exception rather than a reported error.
                if (worker.d()) {
                    throw new IllegalStateException("can't initialize it again. reason -> has thread");
                }
                final Thread thread = Thread.currentThread();
                p60.k(thread, "currentThread()");
                // The worker is bound to the calling thread before a() runs, and a() returns any
                // exception instead of throwing it.
                worker.e = thread;
                error = worker.a();
            }
            if (error != null) {
                callback.b(error.toString());
                return;
            }
            // Only connections that started without error increment the shared counter. When it
            // reaches totalConnections, the download's completion step runs once; a failed
            // connection means that count is never reached in this call path.
            if (callback.e.s.incrementAndGet() == totalConnections) {
                callback.e.e();
            }
            return;
        }
        p60.E("downloadPayload");
        throw null;
    }

    public static void startConnectionSimple(final br0 response, final rn downloader, final boolean failed, String message, gy0 range, final mq callback, final int mask) {
        // Bit 4 of the mask drops the message and bit 8 drops the range. The call always starts
        // connection 1 of 1; for example, mask 56 (0x38) keeps the message and clears the range.
        if ((mask & 0x4) != 0x0) {
            message = null;
        }
        if ((mask & 0x8) != 0x0) {
            range = null;
        }
        startConnection(response, downloader, failed, message, range, 1, 1, callback);
    }

    public static em0 openConnectionWithRetry(final rn downloader, final String url, final int retries, final long start, final long end, final long length) {
        p60.l(url, "url");
        // Zero for start, end and length means a plain request with no byte range, which is
        // allowed even when the range check fails.
        final boolean canMakeRequest = start == 0L && end == 0L && length == 0L;
        // The downloader validates the range even in the all-zero case; its verdict matters only
        // when a range was actually given.
        final boolean byteRangeIsAccurate = downloader.a(start, end, length);
        Object error = null;
        Object response = null;
        if (!byteRangeIsAccurate && !canMakeRequest) {
            error = new Exception("Invalid args byteRangeIsAccurate = " + byteRangeIsAccurate + " & canMakeConnectionRequest = " + canMakeRequest);
        }
        else {
            // The last failure is reported even when a later attempt succeeds.
            Exception lastError = null;
            // A retries value of zero or less makes no attempt, so both the error and the response
            // come back null.
            for (int attempt = 1; attempt <= retries; attempt++) {
                try {
                    // The first successful request ends the loop and its response is returned as
                    // the second part of the result pair.
                    response = downloader.b(url);
                    break;
                }
                catch (Exception ex) {
                    lastError = ex;
                    ex.printStackTrace();
                }
            }
            error = lastError;
        }
        return new em0(error, response);
    }

    public static v6 loadFromPreferences(final SharedPreferences sharedPreferences, final ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        // The queue constructor sets the preference key, the comma separator, an empty deque and
        // the executor before the stored string is read.
        final v6 manager = new v6(sharedPreferences, scheduledThreadPoolExecutor);
        // The deque is cleared and refilled under its own lock, so readers never see a half-loaded
        // queue.
        synchronized ((ArrayDeque)manager.pending) {
            ((ArrayDeque)manager.pending).clear();
            final String string = ((SharedPreferences)manager.loader).getString((String)manager.listener, "");
            // Only a stored string containing the separator is loaded, so a single stored item
            // with no comma is ignored.
            if (!TextUtils.isEmpty(string) && string.contains((String)manager.request)) {
                // A limit of -1 keeps trailing empty pieces, and empty pieces are skipped below;
                // for example, "a,,b," enqueues only "a" and "b".
                final String[] split = string.split((String)manager.request, -1);
                if (split.length == 0) {
                    io.sentry.android.core.w0.b("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (int length = split.length, i = 0; i < length; ++i) {
                    final String s = split[i];
                    if (!TextUtils.isEmpty(s)) {
                        ((ArrayDeque)manager.pending).add(s);
                    }
                }
            }
            return manager;
        }
    }

    public boolean enqueue(final String s) {
        // Empty items and items containing the separator are rejected, since on reload they would
        // vanish or split into several entries.
        if (!TextUtils.isEmpty(s) && !s.contains((String)this.request)) {
            synchronized ((ArrayDeque)this.pending) {
                final boolean add = ((ArrayDeque)this.pending).add(s);
                // The executor task is submitted only after a successful add, and while still
                // holding the deque lock.
                if (add) {
                    ((ScheduledThreadPoolExecutor)this.owner).execute(new cw(this, 15));
                }
                return add;
            }
        }
        return false;
    }

    @Override
    public void c(final Object o) {
        switch (this.kind) {
            default: {
                // Default branch: the rewarded-ad path, matching the label used in m. The argument
                // must be a zzdmj.
                final zzcra ad = (zzdmj)o;
                synchronized ((zzeyk)this.owner) {
                    final zzczi adState = ad.g.a;
                    final zzeya adListener = ((zzeyk)this.owner).d;
                    adState.a.e = adListener;
                    ((zzejl)this.loader).c(ad);
                    final zzeyk adLoader = (zzeyk)this.owner;
                    // Metadata notification runs on the loader's executor through a method
                    // reference, while onAdMetadataChanged is called directly on the current
                    // thread.
                    adLoader.b.execute(adLoader.d::zzn);
                    ((zzeyk)this.owner).d.onAdMetadataChanged();
                    zzffi tracker;
                    if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                        final zzffk reporter = ((zzeyk)this.owner).g;
                        final zzfex trace = (zzfex)this.request;
                        trace.d(ad.a.b);
                        trace.m(ad.f.a);
                        // true marks the trace as a success; the failure paths in m pass false
                        // instead.
                        trace.zzf(true);
                        reporter.b(trace.zzl());
                        return;
                    }
                    tracker.f(ad.a.b);
                    tracker.e(ad.f.a);
                    final zzfex trace = (zzfex)this.request;
                    trace.zzf(true);
                    tracker.a(trace);
                    tracker.g();
                    return;
                }
            }
            case 8: {
                // Kind 8: the native-ad path. A task built from this object is submitted to the
                // loader's executor after the ad is handed on.
                final zzcra ad = (zzcra)o;
                synchronized ((zzejt)this.owner) {
                    final zzczi adState = ad.g.a;
                    final zzeiw adListener = ((zzejt)this.owner).d.b;
                    adState.a.b = adListener;
                    ((oe1)this.loader).c(ad);
                    ((zzejt)this.owner).b.a().execute(new zzejq(this));
                    zzffi tracker;
                    if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                        final zzffk reporter = ((zzejt)this.owner).e;
                        final zzfex trace = (zzfex)this.request;
                        trace.d(ad.a.b);
                        trace.m(ad.f.a);
                        trace.zzf(true);
                        reporter.b(trace.zzl());
                        return;
                    }
                    tracker.f(ad.a.b);
                    tracker.e(ad.f.a);
                    final zzfex trace = (zzfex)this.request;
                    trace.zzf(true);
                    tracker.a(trace);
                    tracker.g();
                    return;
                }
            }
            case 9: {
                final zzcra ad = (zzcra)o;
                synchronized ((zzeuf)this.owner) {
                    ((zzeuf)this.owner).j = null;
                    final fr1 setting = zzbbf.S6;
                    if ((Boolean)zzba.zzc().a(setting)) {
                        final zzczi adState = ad.g.a;
                        final zzeuv adListener = ((zzeuf)this.owner).d;
                        adState.a.d = adListener;
                    }
                    ((zzejl)this.loader).c(ad);
                    zzffi tracker;
                    if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                        final zzffk reporter = ((zzeuf)this.owner).h;
                        final zzfex trace = (zzfex)this.request;
                        trace.d(ad.a.b);
                        trace.m(ad.f.a);
                        trace.zzf(true);
                        reporter.b(trace.zzl());
                        return;
                    }
                    tracker.f(ad.a.b);
                    tracker.e(ad.f.a);
                    final zzfex trace = (zzfex)this.request;
                    trace.zzf(true);
                    tracker.a(trace);
                    tracker.g();
                    return;
                }
            }
            case 11: {
                final zzcra ad = (zzddk)o;
                synchronized ((zzexa)this.owner) {
                    ((zzexa)this.owner).i = null;
                    final fr1 setting = zzbbf.T6;
                    if ((Boolean)zzba.zzc().a(setting)) {
                        final zzczi adState = ad.g.a;
                        final zzexa adLoader = (zzexa)this.owner;
                        final zzeiw adListener = adLoader.d;
                        final zzczk listeners = adState.a;
                        // Two listener slots are filled here, unlike the single slot in the other
                        // branches.
                        listeners.b = adListener;
                        listeners.e = adLoader.e;
                    }
                    ((zzejl)this.loader).c(ad);
                    if ((Boolean)zzba.zzc().a(setting)) {
                        ((zzexa)this.owner).b.execute(new zzewv(this));
                        ((zzexa)this.owner).b.execute(new zzeww(this));
                    }
                    zzffi tracker;
                    if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                        final zzffk reporter = ((zzexa)this.owner).g;
                        final zzfex trace = (zzfex)this.request;
                        trace.d(ad.a.b);
                        trace.m(ad.f.a);
                        trace.zzf(true);
                        reporter.b(trace.zzl());
                        return;
                    }
                    tracker.f(ad.a.b);
                    tracker.e(ad.f.a);
                    final zzfex trace = (zzfex)this.request;
                    trace.zzf(true);
                    tracker.a(trace);
                    tracker.g();
                    return;
                }
            }
            case 10: {
                final zzcoy ad = (zzcoy)o;
                synchronized ((zzevj)this.owner) {
                    ((zzevj)this.owner).l = null;
                    ((zzevj)this.owner).f.removeAllViews();
                    // A view still attached elsewhere is detached from its old parent first,
                    // because a view can have only one parent when added to the container.
                    if (ad.c() != null) {
                        final ViewParent parent = ad.c().getParent();
                        if (parent instanceof ViewGroup) {
                            zzbzo.zzj("Banner view provided from " + ad.f.a + " already has a parent view. Removing its old parent.");
                            ((ViewGroup)parent).removeView(ad.c());
                        }
                    }
                    final fr1 setting = zzbbf.R6;
                    if ((Boolean)zzba.zzc().a(setting)) {
                        final zzczi adState = ad.g.a;
                        final zzevj adLoader = (zzevj)this.owner;
                        final zzeiw adListener = adLoader.d;
                        final zzczk listeners = adState.a;
                        listeners.b = adListener;
                        listeners.c = adLoader.e;
                    }
                    ((zzevj)this.owner).f.addView(ad.c());
                    ((zzejl)this.loader).c(ad);
                    if ((Boolean)zzba.zzc().a(setting)) {
                        final zzevj adLoader = (zzevj)this.owner;
                        adLoader.b.execute(adLoader.d::zzn);
                    }
                    ((zzevj)this.owner).h.h0(ad.b());
                    zzffi tracker;
                    if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                        final zzffk reporter = ((zzevj)this.owner).i;
                        final zzfex trace = (zzfex)this.request;
                        trace.d(ad.a.b);
                        trace.m(ad.f.a);
                        trace.zzf(true);
                        reporter.b(trace.zzl());
                        return;
                    }
                    tracker.f(ad.a.b);
                    tracker.e(ad.f.a);
                    final zzfex trace = (zzfex)this.request;
                    trace.zzf(true);
                    tracker.a(trace);
                    tracker.g();
                    return;
                }
            }
        }
    }

    /**
     * Records an opened response in the shared list under that list's lock; any exception is
     * printed and not passed on.
     */
    public void addConnection(final br0 response) {
        try {
            synchronized ((ArrayList)this.request) {
                ((ArrayList)this.request).add(response);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public Object get() {
        // Each call resolves all five providers again and builds a new nn, in the order executor,
        // then four dependencies.
        return new nn((Executor) ((ap0)this.loader).get(), (wh0) ((ap0)this.listener).get(), (mc1) ((ap0)this.request).get(), (du) ((ap0)this.pending).get(), (f11) ((ap0)this.owner).get());
    }

    /**
     * Synchronized on this object, so connection setups from different threads run one at a time.
     */
    public synchronized void createConnections(final String url, final int connectionCount, final int retries, final List slices, final mq callback){
        p60.l(url, "url");
        ((bn) this.owner).a("Creating connections");
        rn downloader = ((lc1) (ov)loader).b();
        // Passing zeros asks for a plain request with no byte range, so the range check never
        // blocks this first connection.
        em0 result = openConnectionWithRetry(downloader, url, retries, 0L, 0L, 0L);
        br0 response = (br0) result.b;
        Exception error = (Exception) result.a;
        if (response!=null) { addConnection(response); }

        if (response == null) {
            ((bn) this.owner).b(p60.B(error == null ? null : error.getLocalizedMessage(), "Failed to connect to remote host! "));
            // A failed connect goes through the failure path with the error's text, which reads
            // "null" when retries allowed no attempt.
            startConnectionSimple(response, downloader, true, String.valueOf(error), null, callback, 56);
        } else {
            final nq0 state = new nq0();
            final long length = response.e;
            // Success hands slicing and the rest of the setup to a qi task. The task is passed to
            // the download's listener object together with the response length, rather than run
            // here.
            final qi task = new qi(state, this, response, connectionCount, slices, callback, downloader, error, url, retries);
            callback.e.c.c(new xp(length, task));
        }
    }

    public String peekQueue() {
        synchronized ((ArrayDeque)this.pending) {
            // Returns the head without removing it, or null when the queue is empty.
            return (String)((ArrayDeque)this.pending).peek();
        }
    }

    public boolean removeFromQueue(final Object o) {
        synchronized ((ArrayDeque)this.pending) {
            // The executor task is submitted only when the item was actually present, and while
            // still holding the deque lock.
            final boolean remove = ((ArrayDeque)this.pending).remove(o);
            if (remove) {
                ((ScheduledThreadPoolExecutor)this.owner).execute(new cw(this, 15));
            }
            return remove;
        }
    }

    public zzeyo getResult() {
        // Meant for the provider-graph constructor, where owner holds a zzgzc; its zzb() result is
        // cast to zzeyo.
        return (zzeyo)((zzgzc)this.owner).zzb();
    }

    @Override
    public void m(final Throwable t) {
        switch (this.kind) {
            default: {
                // If the rewarded loader has nothing loaded, the error is built with null as its
                // second argument. The loader's own listener is then notified and a cleanup call
                // is made through the object built from pending.
                final zzdmo rewardedAd = (zzdmo)((zzeyk)this.owner).e.zzd();
                zze error;
                if (rewardedAd == null) {
                    error = zzfas.b(t, null);
                }
                else {
                    error = zzfas.b(t, ((gv1)rewardedAd).zzb().l);
                }
                synchronized ((zzeyk)this.owner) {
                    if (rewardedAd == null) {
                        ((zzeyk)this.owner).d.h(error);
                        ((vu1) ((zzeyk)this.owner).b((g02)this.pending)).d().zzb().f.zzd();
                    }
                    else {
                        rewardedAd.a().h(error);
                        ((zzeyk)this.owner).b.execute(new zzeyg(this, error));
                    }
                    zzfam.b(error.zza, "RewardedAdLoader.onFailure", t);
                    ((zzejl)this.loader).zza();
                    zzffi tracker;
                    if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                        final zzffk reporter = ((zzeyk)this.owner).g;
                        final zzfex trace = (zzfex)this.request;
                        trace.h(error);
                        trace.e(t);
                        trace.zzf(false);
                        reporter.b(trace.zzl());
                        return;
                    }
                    tracker.c(error);
                    final zzfex trace = (zzfex)this.request;
                    trace.e(t);
                    trace.zzf(false);
                    tracker.a(trace);
                    tracker.g();
                    return;
                }
            }
            case 11: {
                // Interstitial failure: both executor tasks are gated by T6, as on the success
                // path.
                final zze error = zzfas.b(t, ((zzdel)this.pending).a().l);
                synchronized ((zzexa)this.owner) {
                    ((zzexa)this.owner).i = null;
                    ((zzdel)this.pending).b().h(error);
                    final fr1 setting = zzbbf.T6;
                    if ((Boolean)zzba.zzc().a(setting)) {
                        ((zzexa)this.owner).b.execute(new zzewx(this, error));
                        ((zzexa)this.owner).b.execute(new zzewy(this, error));
                    }
                    zzfam.b(error.zza, "InterstitialAdLoader.onFailure", t);
                    ((zzejl)this.loader).zza();
                    zzffi tracker;
                    if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                        final zzffk reporter = ((zzexa)this.owner).g;
                        final zzfex trace = (zzfex)this.request;
                        trace.h(error);
                        trace.e(t);
                        trace.zzf(false);
                        reporter.b(trace.zzl());
                        return;
                    }
                    tracker.c(error);
                    final zzfex trace = (zzfex)this.request;
                    trace.e(t);
                    trace.zzf(false);
                    tracker.a(trace);
                    tracker.g();
                    return;
                }
            }
            case 10: {
                // Banner failure: after the listener is notified, the loader's h object is given
                // its stored j.b() value.
                final zze error = zzfas.b(t, ((zzcpv)this.pending).c().l);
                synchronized ((zzevj)this.owner) {
                    ((zzevj)this.owner).l = null;
                    ((zzcpv)this.pending).d().h(error);
                    final fr1 setting = zzbbf.R6;
                    if ((Boolean)zzba.zzc().a(setting)) {
                        ((zzevj)this.owner).b.execute(new zzevh(this, error));
                    }
                    final zzevj adLoader = (zzevj)this.owner;
                    adLoader.h.h0(adLoader.j.b());
                    zzfam.b(error.zza, "BannerAdLoader.onFailure", t);
                    ((zzejl)this.loader).zza();
                    zzffi tracker;
                    if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                        final zzffk reporter = ((zzevj)this.owner).i;
                        final zzfex trace = (zzfex)this.request;
                        trace.h(error);
                        trace.e(t);
                        trace.zzf(false);
                        reporter.b(trace.zzl());
                        return;
                    }
                    tracker.c(error);
                    final zzfex trace = (zzfex)this.request;
                    trace.e(t);
                    trace.zzf(false);
                    tracker.a(trace);
                    tracker.g();
                    return;
                }
            }
            case 9: {
                // The app-open path checks whether an ad is present before taking the lock.
                // Without one, the loader's own listener gets the error and a cleanup call is made
                // through the component built from pending.
                final zzcoi appOpenAd = (zzcoi)((zzeuf)this.owner).e.zzd();
                zze error;
                if (appOpenAd == null) {
                    error = zzfas.b(t, null);
                }
                else {
                    error = zzfas.b(t, appOpenAd.zzb().l);
                }
                synchronized ((zzeuf)this.owner) {
                    ((zzeuf)this.owner).j = null;
                    if (appOpenAd != null) {
                        appOpenAd.zzc().h(error);
                        final fr1 setting = zzbbf.S6;
                        if ((Boolean)zzba.zzc().a(setting)) {
                            ((zzeuf)this.owner).b.execute(new zzeub(this, error));
                        }
                    }
                    else {
                        ((zzeuf)this.owner).d.h(error);
                        ((zzcuk) ((zzeuf)this.owner).c((b02)this.pending).zzh()).zzb().f.zzd();
                    }
                    zzfam.b(error.zza, "AppOpenAdLoader.onFailure", t);
                    ((zzejl)this.loader).zza();
                    zzffi tracker;
                    if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                        final zzffk reporter = ((zzeuf)this.owner).h;
                        final zzfex trace = (zzfex)this.request;
                        trace.h(error);
                        trace.e(t);
                        trace.zzf(false);
                        reporter.b(trace.zzl());
                        return;
                    }
                    tracker.c(error);
                    final zzfex trace = (zzfex)this.request;
                    trace.e(t);
                    trace.zzf(false);
                    tracker.a(trace);
                    tracker.g();
                    return;
                }
            }
            case 8: {
                // Native failure is the only branch that runs without holding the loader's lock.
                final zzfex trace = (zzfex)this.request;
                final zzdfh nativeAd = (zzdfh)this.pending;
                final zze error = zzfas.b(t, nativeAd.a().l);
                nativeAd.b().h(error);
                final zzejt nativeLoader = (zzejt)this.owner;
                nativeLoader.b.a().execute(new zzejr(this, error));
                zzfam.b(error.zza, "NativeAdLoader.onFailure", t);
                ((oe1)this.loader).zza();
                zzffi tracker;
                if (!((Boolean)zzbcr.c.d()) || (tracker = (zzffi)this.listener) == null) {
                    final zzffk reporter = nativeLoader.e;
                    trace.h(error);
                    trace.e(t);
                    trace.zzf(false);
                    reporter.b(trace.zzl());
                    return;
                }
                tracker.c(error);
                trace.e(t);
                trace.zzf(false);
                tracker.a(trace);
                tracker.g();
            }
        }
    }

    @Override
    public void zza(final View view) {
        // Starts a load from the stored transaction and configuration through the component's
        // a.c(). The wrapped result is stored in holder, then loaded.d() is handed to the future
        // in loader.
        final zzcag future = (zzcag)this.loader;
        final zzehm component = ((zzehd)this.owner).d;
        final zzezj transaction = (zzezj)this.listener;
        final zzeyx configuration = (zzeyx)this.request;
        final zzehi holder = (zzehi)this.pending;
        final mz1 options = new mz1(zzehj.a, null);
        final dv1 loaded = component.a.c(new zzcrp(transaction, configuration, null), options);
        final e20 callback = new e20(loaded, 14);
        // The holder is assigned under its own lock and before the future is completed, so code
        // reacting to the future already finds the callback set.
        synchronized (holder) {
            holder.a = callback;
        }
        future.a(loaded.d());
    }

    @Override
    public void zzb() {
    }

    @Override
    public void zzc() {
    }


    /**
     * Same fields as the primary constructor, but the argument order puts owner first.
     */
    public v6(Object owner, Object loader, Object listener, Object request, Object pending, int kind, boolean ownerFirst) {
        this.kind = kind;
        this.owner = owner;
        this.loader = loader;
        this.listener = listener;
        this.request = request;
        this.pending = pending;
    }

    /**
     * Kind 6. Builds a provider graph in which each node is wrapped by zzgyo.b. The request node
     * depends on the loader and listener nodes, pending combines all three, and owner, used by
     * getResult, adds the ad unit id.
     */
    public v6(tu1 component, Context context, String adUnitId){
        kind = 6;
        zzgyq contextHolder = zzgyq.a(context);
        zzewr zzewr = new zzewr(contextHolder, component.u0, component.v0);
        this.loader = zzgyo.b(new zzeyb(component.u0));
        this.listener = zzgyo.b(j02.a);
        Object provider = zzgyo.b(new zzeyl(contextHolder, component.m, component.M, zzewr, (zzgzc) this.loader, k02.a, (zzgzc) this.listener));
        // The loader and listener providers are captured before request and pending are assigned,
        // and the same instances are passed into every dependent node.
        Object loaderProvider = this.loader;
        Object listenerProvider = this.listener;
        this.request = provider;
        this.pending = zzgyo.b(new zzeyv((zzgzc) provider, (zzgzc) loaderProvider, (zzgzc) listenerProvider));
        provider = zzgyo.b(new zzeyp(zzgyq.b(adUnitId), (zzgzc) this.request, contextHolder, (zzgzc) this.loader, (zzgzc) this.listener, component.h, component.N));
        this.owner = provider;
    }


    /**
     * Kind 1, the connection manager used by createConnections: loader is the connection source,
     * request is the list of opened responses, and owner logs under the name "ConnectionManager".
     */
    public v6(ov base, at0 observer){
        kind = 1;
        this.loader=base;
        this.listener=observer;
        this.request=new ArrayList();
        this.owner=new bn("ConnectionManager");
    }

    public v6(Boolean isEnabled, Double lat) {
        // Delegates with zones disabled, so the combined flag stored in listener is false.
        this(isEnabled, lat, null, false, null);
    }

    public v6(Boolean isEnabled, Double lat, Double lon) {
        this(isEnabled, lat, lon, false, null);
    }

    public v6() {
        // Kind 3 holds three empty Path objects and the constant vv0.a in pending.
        this.kind = 3;
        this.loader = new Path();
        this.listener = new Path();
        this.request = new Path();
        this.pending = vv0.a;
    }

    public v6(Boolean isEnabled, Double lat, Double lon, Boolean enableZones, Double zones) {
        this.kind = 0;
        this.loader = isEnabled;
        this.request = lat;
        this.pending = lon;
        // Both Booleans are unboxed, so a null isEnabled throws NullPointerException. enableZones
        // is read only when isEnabled is true; for example (true, false) stores false.
        this.listener = (isEnabled && enableZones);
        this.owner = zones;
    }

    public v6(SharedPreferences loader, ScheduledThreadPoolExecutor executor) {
        this.kind = 5;
        // Kind 5, the persisted queue. The preference key and the comma separator are fixed here,
        // and enqueue and loadFromPreferences both depend on them.
        this.pending = new ArrayDeque();
        this.loader = loader;
        this.listener="topic_operation_queue";
        this.request=",";
        this.owner = executor;
    }

}
