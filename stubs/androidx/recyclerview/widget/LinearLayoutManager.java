/* Stand-in for AndroidX's LinearLayoutManager: RecyclerView here is always a vertical list, so
 * the orientation it is given is not kept. */
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
