/*
 * Pre-draw listener with two behaviours, picked by the constructor. For a floating action button
 * implementation, it copies the view's rotation into o and calls q when that rotation changes. For
 * a ViewSizeDeterminer, it waits until the view yields usable width and height, then notifies
 * every pending SizeReadyCallback once, removes the determiner's layoutListener and clears the
 * list. In both cases it returns true, so each draw goes ahead.
 */
package ir.tapsell.plus;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener
implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final int kind;

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            // Kind 1 lands here. Kind 0 matches the empty case below and drops out of the switch
            // into the rotation code.
            default: {
                if (Log.isLoggable((String)"ViewTarget", (int)2)) {
                    Log.v((String)"ViewTarget", (String)("OnGlobalLayoutListener called attachStateListener=" + this));
                }
                // Held weakly so the listener does not keep the determiner alive. Once the
                // determiner is collected, this branch only returns true.
                ViewSizeDeterminer determiner = (ViewSizeDeterminer)((WeakReference)this.target).get();
                if (determiner != null) {
                    ArrayList arrayList = determiner.callbacks;
                    View view = determiner.view;
                    if (!arrayList.isEmpty()) {
                        int n;
                        int n2 = view.getPaddingLeft() + view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int n3 = layoutParams != null ? layoutParams.width : 0;
                        int n4 = determiner.getTargetDimension(view.getWidth(), n3, n2);
                        int n5 = view.getPaddingTop() + view.getPaddingBottom();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int n6 = layoutParams2 != null ? layoutParams2.height : 0;
                        int n7 = determiner.getTargetDimension(view.getHeight(), n6, n5);
                        // Both sizes must be positive or Integer.MIN_VALUE. If getTargetDimension
                        // returns 0 for either axis, nothing is notified or cleared, and the next
                        // pre-draw tries again.
                        if ((n4 > 0 || n4 == Integer.MIN_VALUE) && ((n = n7) > 0 || n7 == Integer.MIN_VALUE)) {
                            // Callbacks run on a copy, so a callback that adds or removes
                            // callbacks during notification does not disturb the loop.
                            ArrayList arrayList2 = new ArrayList(arrayList);
                            Iterator iterator = arrayList2.iterator();
                            while (iterator.hasNext()) {
                                ((SizeReadyCallback)iterator.next()).b(n4, n);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(determiner.layoutListener);
                            }
                            determiner.layoutListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
            }
            case 0: 
        }
        com.google.android.material.floatingactionbutton.c fabImpl = (com.google.android.material.floatingactionbutton.c)this.target;
        float f = fabImpl.v.getRotation();
        if (fabImpl.o != f) {
            fabImpl.o = f;
            fabImpl.q();
        }
        return true;
    }

    public PreDrawListener(com.google.android.material.floatingactionbutton.c fabImpl) {
        this.kind = 0;
        this.target = fabImpl;
    }

    public PreDrawListener(ViewSizeDeterminer determiner) {
        this.kind = 1;
        this.target = new WeakReference(determiner);
    }
}
