/* Stand-in for AndroidX's LinearLayoutManager: the list's orientation; RecyclerView here is always a
 * vertical list. */
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;
    public final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
