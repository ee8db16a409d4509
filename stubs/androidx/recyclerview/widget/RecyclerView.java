/* Stand-in for AndroidX's RecyclerView: a scrolling vertical list whose rows are built from its
 * adapter, all at once, and built again when the adapter says its data changed. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = 1;

    private final LinearLayout rows;
    private d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.a.list = this;
        buildRows();
    }

    void buildRows() {
        rows.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            z_2 holder = adapter.d(rows, 0);
            adapter.c(holder, position);
            rows.addView(holder.itemView);
        }
    }

    /** The adapter: row count, row binding and row creation. */
    public abstract static class d_2 {
        public final f_2 a = new f_2();

        public abstract int a();

        public abstract void c(z_2 holder, int position);

        public abstract z_2 d(ViewGroup parent, int viewType);
    }

    /** Tells the list that shows an adapter that the adapter's data changed. */
    public static class f_2 {
        RecyclerView list;

        public void b() {
            if (list != null) {
                list.buildRows();
            }
        }
    }

    /** Holds the view of one row. */
    public abstract static class z_2 {
        public final View itemView;

        public z_2(View itemView) {
            this.itemView = itemView;
        }
    }
}
