/* Stand-in for Material's FloatingActionButton: a button that shows itself and reports it. */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    /** Shows the button and tells the listener, if any. */
    public void o(a_2 listener, boolean fromUser) {
        setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.b(this);
        }
    }

    /** Told when the button has been hidden (a) or shown (b). */
    public abstract static class a_2 {
        public void a(FloatingActionButton fab) {
        }

        public void b(FloatingActionButton fab) {
        }
    }
}
