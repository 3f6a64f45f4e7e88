package ir.tapsell.plus;

import ir.ralririo.presentation.activities.ActivityContent;
import ir.ralririo.presentation.activities.Cs;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of ActivityContent. Kind 6, the one ActivityContent uses, gives whether the
 * intent opens a page rather than an article: the "page" extra its senders put.
 */
public final class ContentInitializer implements Function0<Object> {
    public final ActivityContent activity;
    public final int kind;

    public ContentInitializer(ActivityContent activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.activity.getIntent().getBooleanExtra(Cs.PAGE, false));
    }
}
