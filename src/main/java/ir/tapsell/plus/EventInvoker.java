package ir.tapsell.plus;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.material.search.SearchView;

/**
 * Either forwards an analytics event through {@link DefaultAnalyticsCollector} or applies window
 * insets through {@link SearchView}, depending on how it is used.
 */
public final class EventInvoker implements ListenerSet.Event, OnApplyWindowInsetsListener {

    /**
     * The type of target depends on the role: an AnalyticsListener.EventTime for invoke, a
     * MarginLayoutParams for onApplyWindowInsets. Using the other role throws ClassCastException.
     */
    public final Object target;
    public final int first;
    public final int second;

    /**
     * Creates an invoker holding two integers and a target object.
     *
     * @param first The first integer argument.
     * @param second The second integer argument.
     * @param target The event time or the margin layout params.
     */

    public EventInvoker(int first, int second, Object target) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * The listener must be an AnalyticsListener. first and second pass to Q unchanged.
     */
    @Override
    public void invoke(Object listener) {
        int first = this.first;
        int second = this.second;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.Q(eventTime, first, second, analyticsListener);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // first and second go to SearchView.b in that order, after the params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target;
        int margin = first;
        int padding = second;

        return SearchView.b(params, margin, padding, view, insets);

    }
}
