/*
 * Acts as one callback for many unrelated interfaces and picks its behaviour from the type code
 * fixed at construction. The cases cover DRM event dispatch, executor shutdown, a task
 * continuation that reads a registration bundle, extractor and track-selector factories,
 * service-component factories, and preference and renderer listeners. Each interface method
 * switches on type, and any code a method does not list falls to its default branch, so every
 * instance answers every interface. Several methods ignore type and always delegate the same way.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.preference.Preference;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import ir.ralririo.presentation.fragments.FragmentDemoUI;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class Callback2 implements Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, TrackSelector.InvalidationListener, TrackSelector.Factory, ServiceFactory, DrmSessionManager.DrmSessionReference, ExtractorsFactory, Continuation, Preference.OnPreferenceChangeListener, Id3Decoder.FramePredicate {
    /**
     * Selects the branch in every switch below. It is final, so an instance's behaviour never
     * changes.
     */
    public final int type;

    public Callback2(int i) {
        this.type = i;
    }

    /**
     * Type 0 reports DRM keys loaded and type 1 keys restored. Any other type casts the argument
     * to ExecutorService and shuts it down, so obj must match the type or the cast fails.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            case 1:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    /**
     * Types 14 and 15 return the constants 403 and -1 without touching the task. Any other type
     * expects the task to yield a registration Bundle.
     */
    @Override
    public final Object b(Task task) {
        try {
            switch (this.type) {
                case 14:
                    return 403;
                case 15:
                    return -1;
                default:
                    Bundle bundle = (Bundle) task.i();
                    // A null bundle is reported as SERVICE_NOT_AVAILABLE.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are checked in order: registration_id wins, then unregistered, and
                    // error is read only when both are absent.
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    // The literal RST maps to INSTANCE_ID_RESET. Any other non-null error text
                    // becomes the exception message as is.
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string3 != null) {
                        throw new IOException(string3);
                    }
                    // A bundle with none of the three keys is logged with its contents before
                    // failing as SERVICE_NOT_AVAILABLE.
                    io.sentry.android.core.w0.l("FirebaseMessaging", "Unexpected response: ".concat(String.valueOf(bundle)), new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable thrown) {
            // Every throwable, including the IOExceptions above, leaves through sneakyThrow
            // unwrapped, even though b declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type 13 returns the default extractor set, 23 uses FlacExtractor.a(), 24 uses
     * FlvExtractor.a() and any other type uses FragmentedMp4Extractor.c().
     */
    @Override
    public final Extractor[] createExtractors() {
        switch (this.type) {
            case 13:
                Extractor[] e = ExtractorFactoryHelper.defaultExtractors();
                return e;
            case 23:
                return FlacExtractor.a();
            case 24:
                return FlvExtractor.a();
            default:
                return FragmentedMp4Extractor.c();
        }
    }

    /**
     * Ignores type and builds a new DefaultTrackSelector on each call.
     */
    @Override
    public final TrackSelector createTrackSelector(Context context) {
        return new DefaultTrackSelector(context);
    }

    /**
     * Ignores type and passes the version and the four id parts straight to Id3Decoder.a.
     */
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
    }

    /**
     * Every branch, default included, makes the same call, so the result does not depend on type.
     */
    @Override
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        switch (this.type) {
            case 21:
                return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
            case 22:
                return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
            case 23:
                return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
            case 24:
                return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
            case 25:
                return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
            case 26:
                return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
            case 27:
            default:
                return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
            case 28:
                return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
            case 29:
                return ExtractorFactoryHelper.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
        }
    }

    /**
     * All branches are identical, so type has no effect here.
     */
    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        switch (this.type) {
            case 21:
                return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, z);
            case 22:
                return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, z);
            case 23:
                return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, z);
            case 24:
                return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, z);
            case 25:
                return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, z);
            case 26:
                return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, z);
            case 27:
            default:
                return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, z);
            case 28:
                return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, z);
            case 29:
                return ExtractorFactoryHelper.experimentalSetTextTrackTranscodingEnabled(this, z);
        }
    }

    /**
     * Type 2 takes DefaultExtractorsFactory.a(); any other type takes b().
     */
    @Override
    public final Constructor getConstructor() {
        switch (this.type) {
            case 2:
                return DefaultExtractorsFactory.a();
            default:
                return DefaultExtractorsFactory.b();
        }
    }

    /**
     * Type 6 builds a SetDependencyProvider over the VersionEntry set. Types 9 to 11 fetch
     * scheduled executors from three lazy holders, 12 returns NoOpSingleton.INSTANCE, 20 the
     * installations component, and any other type the messaging component.
     */
    @Override
    public final Object create(ServiceHelper serviceHelper) {
        switch (this.type) {
            case 6:
                Set dependencySet = serviceHelper.getDependencySet(VersionEntry.class);
                VersionRegistry registry = VersionRegistry.instance;
                // The unlocked read skips locking once the registry exists. The second read under
                // the class lock stops two threads from each creating one.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new SetDependencyProvider(dependencySet, registry);
            case 9:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 12:
                LazyValue executorHolder = ExecutorsRegistrar.a;
                return NoOpSingleton.INSTANCE;
            case 20:
                return FirebaseInstallationsRegistrar.a(serviceHelper);
            default:
                return FirebaseMessagingRegistrar.a(serviceHelper);
        }
    }

    /**
     * Ignores type and hands both arguments to the fragment's handler, returning its verdict.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        return FragmentDemoUI.onDialogXStyleChanged(preference, obj);
    }

    /**
     * All branches make the same call, whatever the type.
     */
    @Override
    public final void onRendererCapabilitiesChanged(Renderer renderer) {
        switch (this.type) {
            case 21:
                RendererCapabilityHandler.onRendererCapabilitiesChanged(this, renderer);
                return;
            case 22:
                RendererCapabilityHandler.onRendererCapabilitiesChanged(this, renderer);
                return;
            case 23:
                RendererCapabilityHandler.onRendererCapabilitiesChanged(this, renderer);
                return;
            case 24:
                RendererCapabilityHandler.onRendererCapabilitiesChanged(this, renderer);
                return;
            case 25:
                RendererCapabilityHandler.onRendererCapabilitiesChanged(this, renderer);
                return;
            case 26:
                RendererCapabilityHandler.onRendererCapabilitiesChanged(this, renderer);
                return;
            case 27:
            default:
                RendererCapabilityHandler.onRendererCapabilitiesChanged(this, renderer);
                return;
            case 28:
                RendererCapabilityHandler.onRendererCapabilitiesChanged(this, renderer);
                return;
            case 29:
                RendererCapabilityHandler.onRendererCapabilitiesChanged(this, renderer);
                return;
        }
    }

    /**
     * Type 4 calls DefaultPreloadManager.g(); any other type calls DownloadHelper.a().
     */
    @Override
    public final void onTrackSelectionsInvalidated() {
        switch (this.type) {
            case 4:
                DefaultPreloadManager.g();
                return;
            default:
                DownloadHelper.a();
                return;
        }
    }

    /**
     * Ignores type, so releasing this reference does nothing.
     */
    @Override
    public final void release() {
        EmptyActions.noop();
    }

    /**
     * All branches are identical, so the factory is applied the same way for every type.
     */
    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        switch (this.type) {
            case 21:
                return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
            case 22:
                return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
            case 23:
                return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
            case 24:
                return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
            case 25:
                return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
            case 26:
                return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
            case 27:
            default:
                return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
            case 28:
                return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
            case 29:
                return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
        }
    }

    /**
     * The config argument is not read. Type becomes 27, which every switch here handles through
     * its default branch.
     */
    public Callback2(InstanceIdConfig instanceIdConfig) {
        this.type = 27;
    }

    /**
     * All branches make the same call, whatever the type.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.type) {
            case 21:
                return ExtractorFactoryHelper.createExtractors(this, uri, map);
            case 22:
                return ExtractorFactoryHelper.createExtractors(this, uri, map);
            case 23:
                return ExtractorFactoryHelper.createExtractors(this, uri, map);
            case 24:
                return ExtractorFactoryHelper.createExtractors(this, uri, map);
            case 25:
                return ExtractorFactoryHelper.createExtractors(this, uri, map);
            case 26:
                return ExtractorFactoryHelper.createExtractors(this, uri, map);
            case 27:
            default:
                return ExtractorFactoryHelper.createExtractors(this, uri, map);
            case 28:
                return ExtractorFactoryHelper.createExtractors(this, uri, map);
            case 29:
                return ExtractorFactoryHelper.createExtractors(this, uri, map);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
