package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;

import com.seldanix.sdk.Constants;
import com.seldanix.sdk.activities.PopupDialogActivity;

import java.io.Serializable;

public final class PushActionTask extends Intrinsics {
    public Serializable payload;
    public final int kind;

    public PushActionTask(int i) {
        super(17);
        this.kind = i;
    }

    @Override
    public final AdDisplayMode getType() {
        switch (this.kind) {
            case 0:
                return AdDisplayMode.DIALOG;
            default:
                return AdDisplayMode.DOWNLOAD;
        }
    }

    @Override
    public final void perform(Context context) {
        switch (this.kind) {
            case 0:
                if (PopupDialogActivity.h) {
                    return;
                }
                PopupDialogActivity.h = true;
                Intent intent = new Intent(context, (Class<?>) PopupDialogActivity.class);
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                intent.putExtras(AppContainer.toBundle((ConfigSource) this.payload));
                intent.setAction(Constants.a(""));
                context.startActivity(intent);
                return;
            default:
                Log2.info("" + ((String) this.payload));
                new FileDownloader().download(context, (String) this.payload);
                return;
        }
    }

    @Override
    public final ConfigSource buildData() {
        switch (this.kind) {
            case 0:
                ConfigSource configSource = super.buildData();
                configSource.putAll((ConfigSource) this.payload);
                return configSource;
            default:
                String str = (String) this.payload;
                ConfigSource configSource2 = super.buildData();
                configSource2.put(Constants.a(""), str);
                return configSource2;
        }
    }
}
