package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Marks the start of the bar's animation and clears the stored animator when it ends.
 */
public class BottomAppBarEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    /**
     * Holds the bar whose animator this listener tracks, so the end handler can clear that bar's
     * field.
     */
    public BottomAppBarEndListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Counts each start on the bar, so the end handler runs once for every start.
        bar.c0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The bar is notified before U is cleared, so it still sees the finished animator during
        // the call.
        BottomAppBar.x(bar);
        bar.U = null;
    }
}
