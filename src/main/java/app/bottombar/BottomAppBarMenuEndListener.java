/*
 * Finishes a menu animation on the bottom bar. Only if the animation ran to its end, a pending
 * menu id held in bar.d0_3 is first handed to bar.n after the current menu is cleared, and d0_3 is
 * reset to 0. The menu view's horizontal offset is then set from bar.D. A cancelled animation
 * skips all of this, so d0_3 keeps its value.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarMenuEndListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int index;
    public final boolean animate;
    public boolean cancelled;

    public BottomAppBarMenuEndListener(BottomAppBar bar, ActionMenuView menuView, int index, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.index = index;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so this flag is what tells
        // a cancelled run from a finished one.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int pendingMenu = bar.d0_3;
            boolean menuReplaced = pendingMenu != 0;
            if (pendingMenu != 0) {
                // Swap in the pending menu
                bar.d0_3 = 0;
                bar.getMenu().clear();
                bar.n(pendingMenu);
            }

            // Post the translation when the menu was replaced, otherwise apply it right away.
            BottomAppBarMenuRunnable runnable = new BottomAppBarMenuRunnable(bar, menuView, index, animate);
            if (menuReplaced) {
                menuView.post(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
