/*
 * Wires a graph of Google Mobile Ads signal-generation factories from an app-level component and
 * two modules, all in the constructor. Each field holds a zzgyo.b wrapper around one factory,
 * while locals hold unwrapped factories that serve only as inputs to later ones. Each factory is
 * built from fields and locals made on earlier lines, so a field must be assigned before anything
 * reads it. Otherwise a reader going through this would get null. The three accessors each call
 * zzb() on one field and cast the result.
 */
package ir.tapsell.plus;

import com.google.android.gms.ads.nonagon.signalgeneration.zzae;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaf;
import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzah;
import com.google.android.gms.ads.nonagon.signalgeneration.zzai;
import com.google.android.gms.ads.nonagon.signalgeneration.zzal;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;
import com.google.android.gms.internal.ads.zzchq;
import com.google.android.gms.internal.ads.zzcht;
import com.google.android.gms.internal.ads.zzcsq;
import com.google.android.gms.internal.ads.zzcss;
import com.google.android.gms.internal.ads.zzcui;
import com.google.android.gms.internal.ads.zzcun;
import com.google.android.gms.internal.ads.zzcup;
import com.google.android.gms.internal.ads.zzcuq;
import com.google.android.gms.internal.ads.zzcus;
import com.google.android.gms.internal.ads.zzcuu;
import com.google.android.gms.internal.ads.zzdob;
import com.google.android.gms.internal.ads.zzdom;
import com.google.android.gms.internal.ads.zzdpf;
import com.google.android.gms.internal.ads.zzdpn;
import com.google.android.gms.internal.ads.zzdps;
import com.google.android.gms.internal.ads.zzdpt;
import com.google.android.gms.internal.ads.zzdqb;
import com.google.android.gms.internal.ads.zzdqt;
import com.google.android.gms.internal.ads.zzdqv;
import com.google.android.gms.internal.ads.zzdud;
import com.google.android.gms.internal.ads.zzdue;
import com.google.android.gms.internal.ads.zzdug;
import com.google.android.gms.internal.ads.zzdui;
import com.google.android.gms.internal.ads.zzdul;
import com.google.android.gms.internal.ads.zzdum;
import com.google.android.gms.internal.ads.zzduq;
import com.google.android.gms.internal.ads.zzduu;
import com.google.android.gms.internal.ads.zzdvl;
import com.google.android.gms.internal.ads.zzdyf;
import com.google.android.gms.internal.ads.zzdyx;
import com.google.android.gms.internal.ads.zzdzi;
import com.google.android.gms.internal.ads.zzdzl;
import com.google.android.gms.internal.ads.zzdzn;
import com.google.android.gms.internal.ads.zzdzr;
import com.google.android.gms.internal.ads.zzdzz;
import com.google.android.gms.internal.ads.zzeah;
import com.google.android.gms.internal.ads.zzehp;
import com.google.android.gms.internal.ads.zzejw;
import com.google.android.gms.internal.ads.zzeke;
import com.google.android.gms.internal.ads.zzeki;
import com.google.android.gms.internal.ads.zzekm;
import com.google.android.gms.internal.ads.zzekq;
import com.google.android.gms.internal.ads.zzekt;
import com.google.android.gms.internal.ads.zzelb;
import com.google.android.gms.internal.ads.zzelf;
import com.google.android.gms.internal.ads.zzelj;
import com.google.android.gms.internal.ads.zzelp;
import com.google.android.gms.internal.ads.zzels;
import com.google.android.gms.internal.ads.zzelw;
import com.google.android.gms.internal.ads.zzemd;
import com.google.android.gms.internal.ads.zzemj;
import com.google.android.gms.internal.ads.zzemn;
import com.google.android.gms.internal.ads.zzemr;
import com.google.android.gms.internal.ads.zzemw;
import com.google.android.gms.internal.ads.zzena;
import com.google.android.gms.internal.ads.zzene;
import com.google.android.gms.internal.ads.zzeni;
import com.google.android.gms.internal.ads.zzenq;
import com.google.android.gms.internal.ads.zzenu;
import com.google.android.gms.internal.ads.zzeny;
import com.google.android.gms.internal.ads.zzeom;
import com.google.android.gms.internal.ads.zzeoq;
import com.google.android.gms.internal.ads.zzeou;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzepb;
import com.google.android.gms.internal.ads.zzepk;
import com.google.android.gms.internal.ads.zzepr;
import com.google.android.gms.internal.ads.zzepv;
import com.google.android.gms.internal.ads.zzepz;
import com.google.android.gms.internal.ads.zzeqc;
import com.google.android.gms.internal.ads.zzeqg;
import com.google.android.gms.internal.ads.zzeqm;
import com.google.android.gms.internal.ads.zzequ;
import com.google.android.gms.internal.ads.zzfaz;
import com.google.android.gms.internal.ads.zzfcq;
import com.google.android.gms.internal.ads.zzfdp;
import com.google.android.gms.internal.ads.zzfdx;
import com.google.android.gms.internal.ads.zzfdy;
import com.google.android.gms.internal.ads.zzffc;
import com.google.android.gms.internal.ads.zzffi;
import com.google.android.gms.internal.ads.zzfvs;
import com.google.android.gms.internal.ads.zzgyo;
import com.google.android.gms.internal.ads.zzgyq;
import com.google.android.gms.internal.ads.zzgys;
import com.google.android.gms.internal.ads.zzgyt;
import com.google.android.gms.internal.ads.zzgyz;
import com.google.android.gms.internal.ads.zzgza;
import com.google.android.gms.internal.ads.zzgzc;

public final class SignalGenerationComponent extends zzh {
    /**
     * Built from signalSupplierModule; read only by dataCollector.
     */
    public final zzgzc appSignalFactory;
    /**
     * Shared by dataCollector, executorSupplier, timingSignal and signalProcessor, so all four
     * receive this same wrapper.
     */
    public final zzgzc timeSupplier;
    /**
     * Its only reader is the zzdpf factory, together with the two-entry map.
     */
    public final zzgzc dataCollector;
    /**
     * Goes into the two-entry map under zzfdp.SIGNALS.
     */
    public final zzgzc signalsSupplier;
    /**
     * Goes into the two-entry map under zzfdp.RENDERER.
     */
    public final zzgzc rendererSupplier;
    /**
     * One of the four entries in generators, added with a.
     */
    public final zzgzc signalRegistry;
    /**
     * Read by signalGenerator and timingSignal.
     */
    public final zzgzc jsonSupplier;
    /**
     * Built from signalSupplierModule and shared by signalGenerator, bannerSignal, locationSignal
     * and sessionSignal.
     */
    public final zzgzc contextSupplier;
    /**
     * Read by signalCollector and webViewSignal, and returned through zza().
     */
    public final zzgzc signalGenerator;
    /**
     * Feeds only signalCombiner, so it must be assigned before that field.
     */
    public final zzgzc signalCollector;
    public final zzgzc executorSupplier;
    /**
     * Combines the one-entry tasks set with executorSupplier; read only by signalCombiner.
     */
    public final zzgzc signalFilter;
    public final zzgzc signalCombiner;
    public final zzgzc configSupplier;
    /**
     * Wraps a shared holder instance; read only by tokenRequest.
     */
    public final zzgzc executorFactory;
    public final zzgzc tokenGenerator;
    /**
     * Gathers the four generators and is read by responseSupplier, signalProcessor and
     * signalService.
     */
    public final zzgzc signalSource;
    /**
     * Built from adConfigModule. Read directly by requestSupplier, responseSupplier,
     * endpointSignal, bannerSignal and sessionSignal, and through endpointReader.
     */
    public final zzgzc endpointSupplier;
    public final zzgzc requestSupplier;
    public final zzgzc responseSupplier;
    /**
     * Exists only to feed webViewSupplier.
     */
    public final zzgzc adSettings;
    /**
     * Read by webViewSettings and directly by webViewSignal, so that signal gets it both wrapped
     * and plain.
     */
    public final zzgzc webViewSupplier;
    public final zzgzc bundleSupplier;
    /**
     * Built from signalSupplierModule and read by settingsSignal and settingsFlagSignal.
     */
    public final zzgzc settingsSupplier;
    public final zzgzc loggerSupplier;
    public final zzgzc bannerSupplier;
    public final zzgzc scheduler;
    /**
     * Assigned last, because it depends on signalSource, signalLoader and signalProcessor.
     */
    public final zzgzc signalService;

    public SignalGenerationComponent(final AdsAppComponent appComponent, final zzae signalSupplierModule, final zzcun adConfigModule) {
        // This same helper is passed to dataCollector here and to signalProcessor at the end.
        zzdum helper = new zzdum(appComponent.contextProvider);
        this.appSignalFactory = zzgyo.b(new zzaf(signalSupplierModule));
        this.timeSupplier = zzgyo.b(TimeSupplierHolder.instance);
        this.dataCollector = zzgyo.b(new zzdob(appComponent.contextProvider, helper, appComponent.versionInfoProvider, appSignalFactory, timeSupplier));
        this.signalsSupplier = zzgyo.b(SignalsSupplierHolder.instance);
        this.rendererSupplier = zzgyo.b(RendererSupplierHolder.instance);
        // the static read makes sure the map factory class is initialized
        int mapFactoryState = zzgyt.b;
        // The argument 2 matches the two entries added next.
        zzgys collectorBuilder = new zzgys(2);
        collectorBuilder.a(zzfdp.SIGNALS, this.signalsSupplier);
        collectorBuilder.a(zzfdp.RENDERER, this.rendererSupplier);
        // The finished map pairs each key with its already wrapped field, so factory shares those
        // wrappers instead of getting new ones.
        zzgyt signalProviders = collectorBuilder.b();
        zzdpf factory = new zzdpf(this.dataCollector, signalProviders);
        // One shared registry instance is handed to most factories below.
        zzfcq registry = AdSdkRegistry.INSTANCE;
        this.signalRegistry = zzgyo.b(new zzdom(registry, factory));
        // An unwrapped local that many later factories reuse as the same object.
        zzcuu adConfig = new zzcuu(adConfigModule);
        this.jsonSupplier = zzgyo.b(JsonSupplierHolder.instance);
        this.contextSupplier = zzgyo.b(new zzag(signalSupplierModule));
        this.signalGenerator = zzgyo.b(new zzdpt(appComponent.clockProvider, appComponent.sdkVersionProvider, adConfig, jsonSupplier, contextSupplier));
        // the static read makes sure the set factory class is initialized
        int setFactoryState = zzgza.c;
        // In each zzgyz builder here, the first argument equals the number of b calls and the
        // second the number of a calls: two and none in this one. These stay in step when entries
        // are added.
        zzgza providers = (new zzgyz(2, 0)).b(ServiceConstantHolder.sharedInstance).b(ServiceProviderHolder.instance).c();
        this.signalCollector = zzgyo.b(new zzdqb(this.signalGenerator, providers, appComponent.executorServiceProvider));
        // One b call, matching (1, 0).
        zzgza tasks = (new zzgyz(1, 0)).b(TaskProviderHolder.instance).c();
        this.executorSupplier = zzgyo.b(new zzduq(timeSupplier));
        this.signalFilter = zzgyo.b(new zzdzi(tasks, executorSupplier));
        this.signalCombiner = zzgyo.b(new zzdpn(signalCollector, registry, signalFilter));
        this.configSupplier = zzgyo.b(new zzdqv(appComponent.appContextInstance, appComponent.configProvider));
        // An unwrapped local built from configSupplier; used only as an entry in generators.
        zzdqt config = new zzdqt(configSupplier, registry);
        this.executorFactory = zzgyo.b(SharedAdsHolder.sharedHolder);
        zzdzn tokenContext = new zzdzn(appComponent.contextProvider);
        // zzdzr combines tokenContext with the network provider, and the result is paired with the
        // app time source.
        zzdzz tokenSource = new zzdzz(new zzdzr(tokenContext, appComponent.networkProvider), appComponent.timeSource);
        zzeah tokenRequest = new zzeah(executorFactory, tokenSource);
        this.tokenGenerator = zzgyo.b(new zzdzl(tokenRequest, registry));
        // signalRegistry and config go in through a, and signalCombiner and tokenGenerator through
        // b, matching (2, 2).
        zzgza generators = (new zzgyz(2, 2)).a(signalRegistry).b(signalCombiner).a(config).b(tokenGenerator).c();
        zzfdy generatorSet = new zzfdy(generators);
        this.signalSource = zzgyo.b(new zzfdx(registry, appComponent.backgroundExecutorProvider, generatorSet));
        zzdvl hostInfo = new zzdvl(appComponent.contextProvider);
        zzdyx preferencesReader = new zzdyx(appComponent.sharedPreferencesProvider);
        // threadFactory and handler are shared holder instances used only by hostRequest.
        zzcht threadFactory = ThreadFactoryHolder.instance;
        zzchq handler = HandlerHolder.instance;
        // Takes eight inputs: four from appComponent plus registry, threadFactory,
        // preferencesReader and handler.
        zzdyf hostRequest = new zzdyf(appComponent.contextProvider, registry, threadFactory, appComponent.clientProvider, preferencesReader, 
            appComponent.rendererProvider, handler, appComponent.eventReporterProvider);
        zzduu hostSignal = new zzduu(appComponent.backgroundExecutorProvider, registry, SharedRegistry.instance, hostInfo, hostRequest);
        // Used only by signalService.
        zzal signalLoader = new zzal(registry, hostSignal);
        this.endpointSupplier = zzgyo.b(new zzcup(adConfigModule, appComponent.contextProvider));
        // Wraps endpointSupplier and is read by requestSupplier, requestSignal and
        // signalProcessor.
        zzdug endpointReader = new zzdug(endpointSupplier);
        this.requestSupplier = zzgyo.b(new zzdul(endpointReader, endpointSupplier));
        this.responseSupplier = zzgyo.b(new zzdue(signalSource, endpointSupplier));
        // The locals from here to allSignals are entries in that set, except webViewSettings,
        // which only feeds webViewSignal.
        zzemr executorSignal = new zzemr(new zzemj(registry), appComponent.backgroundExecutorProvider);
        // Must exist before webViewSupplier, which takes it as input.
        this.adSettings = zzgyo.b(new zzcsq(appComponent.executorServiceProvider, appComponent.sdkVersionProvider, adConfig));
        this.webViewSupplier = zzgyo.b(new zzcss(appComponent.executorServiceProvider, adSettings));
        zzcus webViewSettings = new zzcus(webViewSupplier);
        this.bundleSupplier = zzgyo.b(new zzfaz(appComponent.contextProvider, appComponent.sdkVersionProvider));
        // Takes webViewSupplier twice, once plain and once through webViewSettings, and reuses
        // signalGenerator.
        zzels webViewSignal = new zzels(webViewSettings, appComponent.adLoaderProvider, webViewSupplier, bundleSupplier, adConfig, signalGenerator);
        zzekq appInfoSignal = new zzekq(appComponent.extraSignalProvider, adConfig, appComponent.contextProvider, appComponent.appInfoProvider);
        zzeke executorConfigSignal = new zzeke(appComponent.executorServiceProvider, adConfig);
        this.settingsSupplier = zzgyo.b(new zzah(signalSupplierModule));
        zzeom settingsSignal = new zzeom(appComponent.contextProvider, registry, settingsSupplier);
        zzelb requestConfigSignal = new zzelb(registry, appComponent.taskExecutorProvider, appComponent.requestConfigProvider, appComponent.consentProvider);
        zzena endpointSignal = new zzena(endpointSupplier, registry);
        zzekt settingsFlagSignal = new zzekt(settingsSupplier);
        // Gets a new zzcuq built from adConfigModule rather than the shared adConfig local.
        zzeou adConfigSignal = new zzeou(registry, new zzcuq(adConfigModule));
        zzemw contextSignal = new zzemw(appComponent.contextProvider, registry);
        zzeoq requestSignal = new zzeoq(endpointReader, requestSupplier);
        // instanceSignal and instanceStateSignal both take the same static zzgyq.b value.
        zzeqc instanceSignal = new zzeqc(zzgyq.b);
        zzelf versionSignal = new zzelf(registry, adConfig, appComponent.versionInfoProvider, appComponent.sdkVersionProvider);
        zzelw deviceSignal = new zzelw(appComponent.contextProvider, registry);
        this.loggerSupplier = zzgyo.b(new zzdud(appComponent.contextProvider, appComponent.preferencesProvider, registry));
        zzekm preferenceSignal = new zzekm(loggerSupplier, registry);
        zzepz versionContextSignal = new zzepz(appComponent.contextProvider, appComponent.versionInfoProvider, registry);
        zzequ localeSignal = new zzequ(appComponent.contextProvider, registry);
        zzenu registrySignal = new zzenu(registry);
        zzepv packageSignal = new zzepv(appComponent.contextProvider, appComponent.packageInfoProvider, registry);
        zzene networkTypeSignal = new zzene(registry);
        zzeny deviceInfoSignal = new zzeny(registry, appComponent.deviceInfoProvider);
        zzelj appMetadataSignal = new zzelj(registry, appComponent.appInfoProvider);
        this.bannerSupplier = zzgyo.b(new zzehp(appComponent.taskExecutorProvider));
        // Takes nine inputs, reusing contextSupplier, endpointSupplier and bannerSupplier.
        zzepk bannerSignal = new zzepk(adConfig, registry, appComponent.backgroundExecutorProvider, contextSupplier, appComponent.sessionProvider, 
            endpointSupplier, bannerSupplier, appComponent.taskExecutorProvider, appComponent.storageProvider);
        zzeqg screenSignal = new zzeqg(appComponent.contextProvider, registry);
        zzemd instanceStateSignal = new zzemd(zzgyq.b);
        zzepb timingSignal = new zzepb(timeSupplier, jsonSupplier);
        zzemn locationSignal = new zzemn(registry, appComponent.locationProvider, adConfig, contextSupplier);
        zzenq networkStateSignal = new zzenq(registry, appComponent.networkStateProvider);
        zzepr sessionSignal = new zzepr(adConfig, appComponent.appContextInstance, registry, appComponent.backgroundExecutorProvider, contextSupplier, endpointSupplier);
        zzeni configSignal = new zzeni(registry, adConfig);
        zzelp appStateSignal = new zzelp(appComponent.contextProvider, appComponent.appInfoProvider, appComponent.backgroundExecutorProvider, registry);
        zzeki flagSignal = new zzeki(registry, adConfig, appComponent.flagsProvider);
        zzejw contextInfoSignal = new zzejw(appComponent.contextProvider);
        zzeoy adContextSignal = new zzeoy(appComponent.contextProvider, registry, adConfig);
        // Holds 36 entries: executorSignal through a and 35 others through b, matching (35, 1).
        // extraSignalProvider and appSignalProvider come straight from appComponent instead of
        // being built here.
        zzgza allSignals = (new zzgyz(35, 1)).a(executorSignal).b(webViewSignal).b(appInfoSignal).b(executorConfigSignal).b(settingsSignal).b(requestConfigSignal).b(endpointSignal).b(settingsFlagSignal).b(adConfigSignal).b(contextSignal).b(requestSignal).b(instanceSignal).b(versionSignal).b(deviceSignal).b(preferenceSignal).b(versionContextSignal).b(appComponent.extraSignalProvider).b(localeSignal).b(appComponent.appSignalProvider).b(registrySignal).b(packageSignal).b(networkTypeSignal).b(deviceInfoSignal).b(appMetadataSignal).b(bannerSignal).b(screenSignal).b(instanceStateSignal).b(timingSignal).b(locationSignal).b(networkStateSignal).b(sessionSignal).b(configSignal).b(appStateSignal).b(flagSignal).b(contextInfoSignal).b(adContextSignal).c();
        // Assigned after allSignals but before signalCollectorTask, which reads it; zzb() also
        // returns its value.
        this.scheduler = zzgyo.b(new zzffc(appComponent.eventReporterProvider));
        // Receives the whole signal set and is handed only to signalProcessor.
        zzeqm signalCollectorTask = new zzeqm(appComponent.contextProvider, registry, allSignals, scheduler, appComponent.signalCacheProvider);
        zzdui cacheHelper = CacheHelperHolder.helper;
        // Takes eleven inputs, reusing helper from the start of the constructor and the shared
        // cacheHelper instance.
        zzcui signalProcessor = new zzcui(signalSource, appComponent.versionInfoProvider, endpointReader, helper, cacheHelper, requestSupplier, 
            responseSupplier, appComponent.timeSource, timeSupplier, signalCollectorTask, adConfig);
        this.signalService = zzgyo.b(new zzai(signalSource, signalLoader, signalProcessor));
    }

    /**
     * The cast throws ClassCastException if the wrapped factory yields another type; the same
     * holds for the other two accessors.
     */
    @Override
    public final zzdps zza() {
        return (zzdps) signalGenerator.zzb();
    }

    @Override
    public final zzffi zzb() {
        return (zzffi) scheduler.zzb();
    }

    @Override
    public final zzfvs zzc() {
        return (zzfvs) signalService.zzb();
    }
}
