/*
 * Performs one of three actions on execute, chosen by the kind fixed at construction and sharing
 * only the context. Kind 0 gathers app, device and SDK details into a map. It wraps that map as
 * the single entry of an event list with an IdGenerator value and schedules a RequestTask carrying
 * it. Kind 1 resets the stored token state and schedules a CommandTask to register again. Any
 * other kind reads a ServiceConfig and turns preferences, the screen-state service and three
 * broadcast receivers on or off. It leaves any setting with an unrecognized value as it was.
 */
package ir.tapsell.plus;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.seldanix.sdk.Constants;
import com.seldanix.sdk.receiver.AppChangeReceiver;
import com.seldanix.sdk.receiver.BootAndScreenReceiver;
import com.seldanix.sdk.receiver.ConnectivityReceiver;
import com.seldanix.sdk.service.ScreenStateService;

public final class CommandHandler implements EventHandler {
    public final int kind;
    public final Context context;

    public CommandHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Here true means disable. State 2 is COMPONENT_ENABLED_STATE_DISABLED, state 1 is
     * COMPONENT_ENABLED_STATE_ENABLED, and flag 1 is DONT_KILL_APP, so the change does not kill
     * the app process.
     */
    public void setComponentState(ComponentName componentName, boolean z) {
        if (z) {
            context.getPackageManager().setComponentEnabledSetting(componentName, 2, 1);
            Logger2.info(componentName.getClassName() + " disabled");
            return;
        }
        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
        Logger2.info(componentName.getClassName() + " enabled");
    }

    @Override
    public final void execute(AdConfigBase adConfigBase) {
        // Only the default branch reads adConfigBase, and it requires that value to be a
        // ServiceConfig.
        switch (kind) {
            case 0: {
                Context context = this.context;
                EventList events = new EventList();
                ConfigSource configSource = new ConfigSource();
                configSource.put(Constants.a(""), Build.VERSION.RELEASE);
                try {
                    // If the package lookup fails, the two version entries are left out and
                    // collection carries on after a log line.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    configSource.put(Constants.a(""), packageInfo.versionName);
                    configSource.put(Constants.a(""), Integer.valueOf(packageInfo.versionCode));
                } catch (PackageManager.NameNotFoundException e) {
                    Logger2.error("Getting application version failed");
                }
                configSource.put(Constants.a(""), "2.0.0-beta05");
                configSource.put(Constants.a(""), 10071901);
                configSource.put(Constants.a(""), com.seldanix.sdk.a.a(context));
                configSource.put(Constants.a(""), ((TelephonyManager) context.getSystemService("phone")).getSimOperatorName());
                String appIdentifier = HeaderUtils.getAppIdentifier(context);
                // The identifier is added only when it is non-null and non-empty. It is fetched
                // again for the put.
                if (!(appIdentifier == null || appIdentifier.isEmpty())) {
                    configSource.put(Constants.a(""), HeaderUtils.getAppIdentifier(context));
                }
                String installerPackageName = null;
                try {
                    // getInstallerPackageName throws IllegalArgumentException for a package it
                    // does not know. That case and a null result both take the fallback value
                    // below.
                    installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                } catch (IllegalArgumentException e) {
                    // installer stays unknown
                }
                if (installerPackageName != null) {
                    configSource.put(Constants.a(""), installerPackageName);
                } else {
                    configSource.put(Constants.a(""), Constants.a(""));
                }
                String str;
                try {
                    // A null cached deviceId is overwritten in the shared field as well, so later
                    // reads see a non-null value. Any exception also yields an empty id, and an
                    // empty id is not added to the map.
                    str = DeviceInfoProvider.deviceId;
                    if (str == null) {
                        str = "";
                        DeviceInfoProvider.deviceId = "";
                    }
                } catch (Exception unused) {
                    str = "";
                }
                if (!str.isEmpty()) {
                    configSource.put(Constants.a(""), str);
                }
                // The send time is stored as a decimal string of milliseconds.
                configSource.put(Constants.a(""), String.valueOf(System.currentTimeMillis()));
                events.add(configSource);
                // The request body is the outer map, holding the event list and an
                // IdGenerator.generate(15) value; RequestTask kind 0 carries it to the scheduler.
                ConfigSource configSource2 = new ConfigSource();
                configSource2.put(Constants.a(""), events);
                configSource2.put(Constants.a(Constants.a("")), IdGenerator.generate(15));
                TaskScheduler2.getScheduler(context).schedule(new RequestTask(configSource2, 0));
                return;
            }
            case 1: {
                Logger2.debug("Delete token downstream request");
                Context context3 = this.context;
                // getClass is called only to force a NullPointerException if getInstance returns
                // null.
                PushManager.getInstance(context3).getClass();
                // Token state 0 is written before re-registration is scheduled, so the scheduled
                // CommandTask sees the reset state.
                AppSettingsManager.getInstance(context3).putIntPref(0, "$token_state");
                Logger2.debug("Command 23 executed and GCM Token removed, registering again");
                AppSettingsManager.getInstance(context3).putStringPref(Constants.a(""), Constants.a(""));
                TaskScheduler2.getScheduler(context3).schedule(new CommandTask(0));
                return;
            }
            default:
                // Each of the five settings is compared with "off" and with one other literal.
                // Because equals is called on the literal, a null or any other value leaves that
                // setting unchanged.
                ServiceConfig serviceConfig = (ServiceConfig) adConfigBase;
                if ("off".equals(serviceConfig.screenState)) {
                    AppSettingsManager.getInstance(this.context).putBooleanPref(Constants.a(""), true);
                } else if ("".equals(serviceConfig.screenState)) {
                    AppSettingsManager.getInstance(this.context).putBooleanPref(Constants.a(""), false);
                }
                // The preference is written before the service is stopped or started, so the
                // stored flag matches the request even if the service call does nothing.
                if ("off".equals(serviceConfig.screenService)) {
                    Logger2.info("Stopping screen state service");
                    AppSettingsManager.getInstance(this.context).putBooleanPref(Constants.a(""), true);
                    Context context4 = this.context;
                    context4.stopService(new Intent(context4, ScreenStateService.class));
                } else if ("".equals(serviceConfig.screenService)) {
                    Logger2.info("Starting screen state service");
                    AppSettingsManager.getInstance(this.context).putBooleanPref(Constants.a(""), false);
                    Context context5 = this.context;
                    context5.startService(new Intent(context5, ScreenStateService.class));
                }
                // Passing true disables the receiver through setComponentState and false enables
                // it.
                if ("off".equals(serviceConfig.appChange)) {
                    setComponentState(new ComponentName(this.context, AppChangeReceiver.class.getName()), true);
                } else if ("".equals(serviceConfig.appChange)) {
                    setComponentState(new ComponentName(this.context, AppChangeReceiver.class.getName()), false);
                }
                if ("off".equals(serviceConfig.bootAndScreen)) {
                    setComponentState(new ComponentName(this.context, BootAndScreenReceiver.class.getName()), true);
                } else if ("".equals(serviceConfig.bootAndScreen)) {
                    setComponentState(new ComponentName(this.context, BootAndScreenReceiver.class.getName()), false);
                }
                // Connectivity also keeps a named preference next to the receiver state, and every
                // branch here ends execute.
                if ("off".equals(serviceConfig.connectivity)) {
                    Logger2.info("Connectivity state is set to Off");
                    AppSettingsManager.getInstance(this.context).putBooleanPref("stop_connectivity_key", true);
                    setComponentState(new ComponentName(this.context, ConnectivityReceiver.class.getName()), true);
                    return;
                } else if ("".equals(serviceConfig.connectivity)) {
                    Logger2.info("Connectivity state is set to On");
                    AppSettingsManager.getInstance(this.context).putBooleanPref("stop_connectivity_key", false);
                    setComponentState(new ComponentName(this.context, ConnectivityReceiver.class.getName()), false);
                    return;
                } else {
                    return;
                }
        }
    }
}
