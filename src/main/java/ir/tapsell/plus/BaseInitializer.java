/*
 * Adapts Initializer to a simpler contract: start calls the subclass's initialize with the context
 * and returns SUCCESS whenever that call returns without throwing.
 */
package ir.tapsell.plus;

import android.content.Context;

import java.util.UUID;

public abstract class BaseInitializer implements Initializer {

    public BaseInitializer() {
      UUID.randomUUID().toString().substring(0, 10);
    }

    @Override
    public final ResultCode start(Context context, UpstreamMessage upstreamMessage) {
      initialize(context);
      return ResultCode.SUCCESS;
    }

    public abstract void initialize(Context context);
  }
