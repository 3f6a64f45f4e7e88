/*
 * Holds seven untyped slots that several separate build paths read with different types. build()
 * treats them as installation-response properties, buildScheduler() as scheduler dependencies with
 * defaults, zzh() as ad component modules, and get() as suppliers for a service component. The two
 * Sink setters and setRegistrationStatus fill slots before one of those calls. Every build path
 * casts its slots, so each slot must hold the type the chosen path expects, or a
 * ClassCastException follows.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcov;
import com.google.android.gms.internal.ads.zzcsj;
import com.google.android.gms.internal.ads.zzctu;
import com.google.android.gms.internal.ads.zzcuj;
import com.google.android.gms.internal.ads.zzcun;
import com.google.android.gms.internal.ads.zzdaq;
import com.google.android.gms.internal.ads.zzdfc;
import com.google.android.gms.internal.ads.zzdfg;
import com.google.android.gms.internal.ads.zzdqk;
import com.google.android.gms.internal.ads.zzefj;
import com.google.android.gms.internal.ads.zzevv;
import com.google.android.gms.internal.ads.zzews;
import com.google.android.gms.internal.ads.zzfaw;
import com.google.android.gms.internal.ads.zzgyx;

import io.sentry.q6;

import java.util.concurrent.Executor;

public final class ComponentBuilder implements Sink, zzdfg {
    public Object timeProvider;
    public Object registrationStatus;
    public Object context;
    public Object schedulerCallback;
    public Object cacheStore;
    public Object queueFactory;
    public Object networkProvider;

    @Override // ir.tapsell.plus.Sink
    public zzcuj setServerConfig(zzews serverConfig) {
        // The server config lands in timeProvider, which zzh later passes back as its zzews
        // argument.
        this.timeProvider = serverConfig;
        return this;
    }

    @Override // ir.tapsell.plus.Sink
    public zzcuj setRequestConfig(zzevv requestConfig) {
        // The request config lands in registrationStatus, which zzh passes as its zzevv argument
        // and build() would cast to RegistrationStatus.
        this.registrationStatus = requestConfig;
        return this;
    }

    public InstallationResponse build() {
        // Collects the name of every missing required property, each with a leading space, so one
        // exception lists them all; e.g. null registrationStatus and context give "Missing
        // required properties: registrationStatus expiresInSecs".
        String str = "";
        if (((RegistrationStatus) this.registrationStatus) == null) {
            str = " registrationStatus";
        }
        // In this path context holds the expiry in seconds and timeProvider holds the token
        // creation epoch in seconds.
        if (((Long) this.context) == null) {
            str = str.concat(" expiresInSecs");
        }
        if (((Long) this.timeProvider) == null) {
            str = io.sentry.e.j(str, " tokenCreationEpochInSecs");
        }
        if (str.isEmpty()) {
            // Only the three slots checked above are required; cacheStore, queueFactory,
            // schedulerCallback and networkProvider may still be null here.
            return new InstallationResponse((String) this.cacheStore, (RegistrationStatus) this.registrationStatus, (String) this.queueFactory, (String) this.schedulerCallback, (Long) this.context, (Long) this.timeProvider, (String) this.networkProvider);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public DownloadManager2 buildScheduler() {
        // Each dependency slot falls back to a default when null, and appContext is read only by
        // the queue and file-store defaults.
        Context appContext = (Context) this.context;
        Object obj2 = this.timeProvider;
        ValueStore values = obj2 == null ? new DataStore(2) : (ValueStore) obj2;
        Object obj3 = this.registrationStatus;
        ScopedDispatcher scopedDispatcher = obj3 == null ? new ScopedDispatcher(false, null, 7) : (ScopedDispatcher) obj3;
        Object obj4 = this.queueFactory;
        QueueFactory queue = obj4 == null ? new MessageDao(appContext, 6) : (QueueFactory) obj4;
        Object obj5 = this.schedulerCallback;
        ApiClient requestsQueue = obj5 == null ? new io.sentry.v6(new DeviceIdentity(9), values) : (ApiClient) obj5;
        Object obj6 = this.cacheStore;
        FileStore fileStore = obj6 == null ? PreferenceStore.instance.storeFor(appContext) : (FileStore) obj6;
        Object obj7 = this.networkProvider;
        if (obj7 != null) {
            return new DownloadManager2(values, queue, scopedDispatcher, requestsQueue, fileStore, (NetworkClient) obj7, new q6(1));
        }
        // A null networkProvider always ends in an exception, thrown either by throwUninitialized
        // or by the throw null after it.
        Check.throwUninitialized("networkInfoProvider");
        throw null;
    }

    public void setRegistrationStatus(RegistrationStatus registrationStatus) {
        // Null is rejected with NullPointerException, so build() reports registrationStatus
        // missing only when no value was ever set.
        if (registrationStatus != null) {
            this.registrationStatus = registrationStatus;
            return;
        }
        throw new NullPointerException("Null registrationStatus");
    }

    @Override // com.google.android.gms.internal.ads.zzdfg
    public AdLoaderComponent zzh() {
        zzgyx.b((zzdaq) this.queueFactory, zzdaq.class);
        zzgyx.b((zzcun) this.schedulerCallback, zzcun.class);
        zzgyx.b((zzdfc) this.cacheStore, zzdfc.class);
        zzgyx.b((zzcov) this.networkProvider, zzcov.class);
        // In this path the context slot holds the parent component, not an Android context.
        AdComponentParent parent = (AdComponentParent) this.context;
        zzcov covModule = (zzcov) this.networkProvider;
        zzdfc dfcModule = (zzdfc) this.cacheStore;
        new zzcsj();
        new zzfaw();
        new zzctu();
        new zzdqk();
        zzdaq daqModule = (zzdaq) this.queueFactory;
        zzcun cunModule = (zzcun) this.schedulerCallback;
        new zzefj();
        return new AdLoaderComponent(parent, covModule, dfcModule, daqModule, cunModule, (zzews) this.timeProvider, (zzevv) this.registrationStatus);
    }

    @Override
    public Object get() {
        // Here each slot holds a supplier and they are read in this fixed order; queueFactory is
        // the exception, a MessageDao whose own get() result is cast back to MessageDao.
        Context contextValue = (Context) ((ValueSupplier) this.context).get();
        Handler2 handler = (Handler2) ((ValueSupplier) this.timeProvider).get();
        ConfigData configData = (ConfigData) ((ValueSupplier) this.registrationStatus).get();
        MessageDao messageDao = (MessageDao) ((MessageDao) this.queueFactory).get();
        Executor uiExecutor = (Executor) ((ValueSupplier) this.schedulerCallback).get();
        Marker2 marker = (Marker2) ((ValueSupplier) this.cacheStore).get();
        // The build-config and package-version providers are created fresh, each with argument 9,
        // on every call instead of being taken from slots.
        MediaFactoryProvider buildConfig = new MediaFactoryProvider(9);
        SentryReportProvider packageVersion = new SentryReportProvider(9);
        AppGateway gateway = (AppGateway) ((ValueSupplier) this.networkProvider).get();
        return new ServiceComponent(contextValue, handler, configData, messageDao, uiExecutor, marker, buildConfig, packageVersion, gateway);
    }
}
