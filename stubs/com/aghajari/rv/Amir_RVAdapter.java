// Stands in for the Amir_RV library's adapter (com.aghajari.rv.Amir_RVAdapter): a RecyclerView adapter whose rows
// are panels. It raises on its owner <event>_getitemcount, <event>_oncreateviewholder(panel, viewType),
// <event>_onbindviewholder(panel, position) and, when a row is tapped, <event>_onitemclick(panel, position).
package com.aghajari.rv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter<?>> {
    public static final int LOOP_NEVER = 0;

    public void Initialize(final BA ba, String eventName, int loopMode) {
        final String e = eventName.toLowerCase(BA.cul);
        setObject(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return ((Number) ba.raiseEvent(this, e + "_getitemcount")).intValue();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                PanelWrapper row = new PanelWrapper();
                row.Initialize(ba, "");
                int width = ((RecyclerView) parent.getParent()).listWidth();
                row.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT));
                ba.raiseEvent(this, e + "_oncreateviewholder", row, viewType);
                final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getObject()) {
                };
                row.getObject().setOnClickListener(v -> ba.raiseEvent(v, e + "_onitemclick", row, holder.getAdapterPosition()));
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                PanelWrapper row = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), holder.itemView);
                ba.raiseEvent(this, e + "_onbindviewholder", row, position);
            }
        });
    }
}
