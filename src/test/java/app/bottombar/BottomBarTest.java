/*
 * Tests the bottom app bar's animation listeners under Robolectric with a subclass that gives
 * fixed answers. The tests set the bar's fields directly, drive the listener callbacks by hand,
 * and check the fields, the menu view's position and the button's state afterwards.
 */
package app.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bottom bar's animation listeners. */
@RunWith(RobolectricTestRunner.class)
public class BottomBarTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh activity.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A bar that records the menu it inflates and gives fixed offsets. */
    static class Bar extends BottomAppBar {
        int inflated;

        Bar(Context context) {
            super(context);
        }

        @Override
        public void n(int menuRes) {
            inflated = menuRes;
        }

        @Override
        public int D(ActionMenuView menuView, int alignment, boolean fabAttached) {
            return alignment == 1 && fabAttached ? 33 : 0;
        }

        @Override
        public float E(int alignment) {
            return alignment == 1 ? 50 : 0;
        }
    }

    @Test
    public void menuEndSwapsThePendingMenuAndMovesTheMenuUnlessCancelled() {
        Bar bar = new Bar(activity);
        ActionMenuView menuView = new ActionMenuView(activity);
        activity.setContentView(menuView);
        // 7 stands for a pending menu. After the end callback, the bar must have inflated it and
        // reset the field to 0.
        bar.d0_3 = 7;
        new BottomAppBarMenuEndListener(bar, menuView, 1, true).onAnimationEnd(null);
        assertEquals(7, bar.inflated);
        assertEquals(0, bar.d0_3);
        // The translation is applied in a posted task, so it only shows after the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(33f, menuView.getTranslationX(), 0);

        menuView.setTranslationX(0);
        bar.d0_3 = 9;
        BottomAppBarMenuEndListener cancelled = new BottomAppBarMenuEndListener(bar, menuView, 1, true);
        // Cancelling before the end means the pending 9 is not inflated, the recorded menu stays
        // at the first run's 7, and the view is not moved.
        cancelled.onAnimationCancel(null);
        cancelled.onAnimationEnd(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, bar.inflated);
        assertEquals(9, bar.d0_3);
        assertEquals(0f, menuView.getTranslationX(), 0);
    }

    @Test
    public void endListenersCountTheStartAndClearTheirAnimator() {
        BottomAppBar bar = new BottomAppBar(activity);
        bar.U = ValueAnimator.ofInt(0, 1);
        bar.V = ValueAnimator.ofInt(0, 1);
        BottomAppBarEndListener modeEnd = new BottomAppBarEndListener(bar);
        BottomAppBarFabEndListener fabEnd = new BottomAppBarFabEndListener(bar);
        modeEnd.onAnimationStart(bar.U);
        fabEnd.onAnimationStart(bar.V);
        // Each start adds one to c0, and each end below takes one away and clears its own animator
        // field: 2, then 1, then 0.
        assertEquals(2, bar.c0);
        modeEnd.onAnimationEnd(bar.U);
        assertNull(bar.U);
        assertEquals(1, bar.c0);
        fabEnd.onAnimationEnd(bar.V);
        assertNull(bar.V);
        assertEquals(0, bar.c0);
    }

    @Test
    public void translateListenerPlacesTheButtonAndShowsIt() {
        Bar bar = new Bar(activity);
        // Starts at 1 so that the drop to 0 shows this listener also counts an end.
        bar.c0 = 1;
        FloatingActionButton fab = new FloatingActionButton(activity);
        fab.setVisibility(View.GONE);
        new BottomAppBarTranslateListener(bar, 1).a(fab);
        // 50 is E(1) from the subclass, applied to the button's horizontal translation.
        assertEquals(50f, fab.getTranslationX(), 0);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(0, bar.c0);
    }
}
