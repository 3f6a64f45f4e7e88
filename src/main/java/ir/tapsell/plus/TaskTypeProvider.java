package ir.tapsell.plus;

public final class TaskTypeProvider extends AdConfigBase {
    public final int kind;

    public TaskTypeProvider(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final PushCommand getTaskType() {
        switch (this.kind) {
            case 0:
                return PushCommand.CHECK_IS_HIDDEN_APP;
            case 1:
                return PushCommand.SEND_PUSH_NOTIF_RECEIVERS;
            case 2:
                return PushCommand.CONSTANT_DEVICE_DATA;
            case 3:
                return PushCommand.SYNC_APPS;
            case 4:
                return PushCommand.DELETE_GCM_TOKEN;
            case 5:
                return PushCommand.DETECT_USER_ACTIVITY;
            case 6:
                return PushCommand.USER_INPUT;
            case 7:
                return PushCommand.VARIABLE_DEVICE_DATA;
            case 8:
                return PushCommand.FLOATING_DEVICE_DATA;
            case 9:
                return PushCommand.MOBILE_CELL_INFO;
            case 10:
                return PushCommand.WIFI_LIST;
            default:
                return PushCommand.NOTIF_PUBLISH_STAT;
        }
    }
}
