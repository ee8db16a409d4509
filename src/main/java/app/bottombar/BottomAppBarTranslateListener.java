/*
 * Sets the button's horizontal translation from bar.E(offset), then passes fab.o a nested callback
 * plus a true flag. The nested callback's b method calls BottomAppBar.x on the same bar.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarTranslateListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int offset;

    public BottomAppBarTranslateListener(BottomAppBar bar, int offset) {
        this.bar = bar;
        this.offset = offset;
    }

    @Override
    public void a(FloatingActionButton fab) {
        fab.setTranslationX(bar.E(offset));
        fab.o(
                new FloatingActionButton.a_2() {
                    @Override
                    public void b(FloatingActionButton fab) {
                        BottomAppBar.x(bar);
                    }
                },
                true);
    }
}
