// Stands in for androidx's RecyclerView: a scrolling vertical list that asks its adapter for the count, creates a
// holder for each row and binds it, and builds the rows again when told that the data changed. Each row is as
// wide as the list and as high as its layout params say.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    private final Column rows;
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
        rows = new Column(context);
        addView(rows);
    }

    /** The list's width: its own once laid out, else the one that its layout params give. */
    public int listWidth() {
        if (getWidth() > 0) return getWidth();
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getResources().getDisplayMetrics().widthPixels;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.lists.add(this);
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        rows.removeAllViews();
        // Every row gets a new holder on each rebuild, where androidx creates holders only for the
        // visible rows and reuses them.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            rows.addView(holder.itemView);
        }
    }

    /** The rows one under the other. */
    static class Column extends ViewGroup {
        Column(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int width = MeasureSpec.getSize(widthSpec), height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                // A row whose height is match_parent or wrap_content gets zero height here;
                // androidx measures such rows.
                int h = Math.max(0, c.getLayoutParams().height);
                c.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                height += h;
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int top = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                c.layout(0, top, c.getMeasuredWidth(), top + c.getMeasuredHeight());
                top += c.getMeasuredHeight();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> lists = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView l : lists) l.rebuild();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
