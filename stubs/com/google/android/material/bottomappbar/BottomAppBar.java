/* Stand-in for Material's BottomAppBar: a Toolbar that counts its running animations and places
 * its menu and its floating button for the button's alignment (0 centre, 1 end). */
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.Toolbar;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Extends the framework's Toolbar, unlike Material's BottomAppBar, which extends the AndroidX
 * Toolbar.
 */
public class BottomAppBar extends Toolbar {
    /** Animations running now. */
    public int c0;
    /** The mode change and button animations. */
    public Animator U, V;
    /** A menu to swap in when the menu animation ends; 0 for none. */
    public int d0_3;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** One animation has ended. */
    public static void x(BottomAppBar bar) {
        if (bar.c0 > 0) {
            bar.c0--;
        }
    }

    /** The menu's X offset: with the button attached at the end, the menu moves to the start. */
    public int D(ActionMenuView menuView, int alignment, boolean fabAttached) {
        return alignment == 1 && fabAttached ? getPaddingLeft() - menuView.getLeft() : 0;
    }

    /** The button's X offset from the centre: at the end, half the bar less the button's room. */
    public float E(int alignment) {
        return alignment == 1 ? getMeasuredWidth() / 2f - getMeasuredHeight() : 0;
    }

    public void n(int menuRes) {
        inflateMenu(menuRes);
    }
}
