package ir.tapsell.plus;

import android.content.Context;

public final class ProviderFactory implements AdNetworkFactory {
    @Override
    public final AdNetwork createAdNetwork(Context context) {
        return new ContextAdNetwork(context, 3);
    }
}
