/*
 * Lists the push message commands, each with its wire code, an encoder and a decoder. fromCode
 * resolves a received code to its constant. Each constant's encoder and decoder are created once
 * when the enum loads and are shared by every use.
 */
package ir.tapsell.plus;

public enum PushCommand {
    /**
     * Unlike every other constant, NOTIFICATION's encoder is a DisplayModeResolver rather than a
     * CodedEncoder.
     */
    NOTIFICATION(1, new DisplayModeResolver(), new CodedDecoder(12)),
    UPDATE_SUBSCRIPTIONS(12, new CodedEncoder(9), new DeviceIdentity(12)),
    SYNC_APPS(14, new CodedEncoder(5), new SentryReportProvider(12)),
    CONSTANT_DEVICE_DATA(3, new CodedEncoder(4), new DeviceIdentity(10)),
    VARIABLE_DEVICE_DATA(4, new CodedEncoder(13), new MultiTypeHandler(13)),
    FLOATING_DEVICE_DATA(5, new CodedEncoder(14), new DeviceIdentity(11)),
    MOBILE_CELL_INFO(6, new CodedEncoder(16), new SentryReportProvider(11)),
    DETECT_USER_ACTIVITY(7, new CodedEncoder(8), new CodedDecoder(11)),
    NOTIF_PUBLISH_STAT(8, new CodedEncoder(19), new MediaFactoryProvider(11)),
    WIFI_LIST(16, new CodedEncoder(17), new StatsTracker(13)),
    DIALOG_NOT_SHOW_NOTIFICATION(31, new CodedEncoder(10), new AdiveryAdapter(11)),
    WEBVIEW_NOT_SHOW_NOTIFICATION(32, new CodedEncoder(15), new DeviceIdentity(13)),
    CONFIG_USER_SENTRY(25, new CodedEncoder(12), new CodedDecoder(13)),
    DELETE_GCM_TOKEN(23, new CodedEncoder(6), new StatsTracker(10)),
    USER_INPUT(22, new CodedEncoder(11), new MediaFactoryProvider(12)),
    CONNECTIVITY_INFO(26, new CodedEncoder(2), new MultiTypeHandler(10)),
    ASK_IMEI_PERMISSION(27, new CodedEncoder(0), new CodedDecoder(10)),
    SEND_PUSH_NOTIF_RECEIVERS(28, new CodedEncoder(3), new AdiveryAdapter(12)),
    CHECK_IS_HIDDEN_APP(29, new CodedEncoder(1), new AdiveryAdapter(10)),
    NOTIF_ON_OFF_CMD(33, new CodedEncoder(18), new StatsTracker(11)),
    UPDATE_CONFIG(61, new CodedEncoder(7), new StatsTracker(12));

    /**
     * Wire codes are not contiguous and do not follow declaration order: the set is 1, 3 to 8, 12,
     * 14, 16, 22, 23, 25 to 29, 31 to 33 and 61.
     */
    public final int code;
    public final ParameterBinder encoder;
    public final PushDecoder decoder;

    PushCommand(int code, ParameterBinder encoder, PushDecoder decoder) {
        this.code = code;
        this.encoder = encoder;
        this.decoder = decoder;
    }

    /**
     * Resolves by explicit cases rather than the code field. Two codes, 1 and 30, both reach
     * NOTIFICATION, and codes without a case return null, so callers must handle a missing
     * command.
     */
    public static PushCommand fromCode(int code) {
        switch (code) {
            case 1:
            // 30 has no constant of its own and resolves to NOTIFICATION, so fromCode(30).code is
            // 1.
            case 30:
                return NOTIFICATION;
            case 3:
                return CONSTANT_DEVICE_DATA;
            case 4:
                return VARIABLE_DEVICE_DATA;
            case 5:
                return FLOATING_DEVICE_DATA;
            case 6:
                return MOBILE_CELL_INFO;
            case 7:
                return DETECT_USER_ACTIVITY;
            case 8:
                return NOTIF_PUBLISH_STAT;
            case 12:
                return UPDATE_SUBSCRIPTIONS;
            case 14:
                return SYNC_APPS;
            case 16:
                return WIFI_LIST;
            case 22:
                return USER_INPUT;
            case 23:
                return DELETE_GCM_TOKEN;
            case 25:
                return CONFIG_USER_SENTRY;
            case 26:
                return CONNECTIVITY_INFO;
            case 27:
                return ASK_IMEI_PERMISSION;
            case 28:
                return SEND_PUSH_NOTIF_RECEIVERS;
            case 29:
                return CHECK_IS_HIDDEN_APP;
            case 31:
                return DIALOG_NOT_SHOW_NOTIFICATION;
            case 32:
                return WEBVIEW_NOT_SHOW_NOTIFICATION;
            case 33:
                return NOTIF_ON_OFF_CMD;
            case 61:
                return UPDATE_CONFIG;
            // Null rather than an exception for unknown codes such as 0, 2, 9 or 24.
            default:
                return null;
        }
    }
}
