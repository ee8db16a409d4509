/* Stand-in for AndroidX's ActionMenuView: the framework's action menu view. */
package androidx.appcompat.widget;

import android.content.Context;

/**
 * Extends the framework's ActionMenuView, unlike AndroidX's, which extends LinearLayoutCompat.
 */
public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuView(Context context) {
        super(context);
    }
}
