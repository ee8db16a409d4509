/*
 * Sets the menu view's horizontal translation to the value bar.D computes from the view, index and
 * animate flag; BottomAppBarMenuEndListener either runs it directly or posts it to the view's
 * queue.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarMenuRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int index;
    public final boolean animate;

    public BottomAppBarMenuRunnable(BottomAppBar bar, ActionMenuView menuView, int index, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.index = index;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.D(menuView, index, animate));
    }
}
