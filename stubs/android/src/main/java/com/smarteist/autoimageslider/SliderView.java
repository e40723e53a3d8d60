/*
 * Stand-in for SliderView of the com.smarteist:autoimageslider library, which Maven Central does
 * not serve. Written from the app's calls: shows the adapter's current page and, while auto cycle
 * is on, moves to the next page every few seconds.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows one page of its {@link SliderViewAdapter} at a time, filling the view. */
public class SliderView extends FrameLayout {

    private static final long AUTO_CYCLE_DELAY_MS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle) {
                return;
            }
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                position = (position + 1) % count;
                showPage();
            }
            handler.postDelayed(this, AUTO_CYCLE_DELAY_MS);
        }
    };

    private SliderViewAdapter<?> adapter;
    private boolean autoCycle;
    private int position;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.slider = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.slider = this;
        }
        position = 0;
        showPage();
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            stopAutoCycle();
        }
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    /** Moves to the next page every few seconds, wrapping around, while auto cycle is on. */
    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        if (autoCycle) {
            handler.postDelayed(cycle, AUTO_CYCLE_DELAY_MS);
        }
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycle);
    }

    public int getCurrentPagePosition() {
        return position;
    }

    /** Replaces the shown view with a fresh view of the current page, if there is one. */
    void showPage() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        if (position >= count) {
            position = 0;
        }
        addView(adapter.createPage(this, position),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }
}
