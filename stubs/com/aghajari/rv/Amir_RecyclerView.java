// Stands in for the Amir_RV library's view (com.aghajari.rv.Amir_RecyclerView): a RecyclerView that an owner
// places like any view and gives an adapter.
package com.aghajari.rv;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    @Override
    protected RecyclerView createView(BA ba) {
        return new RecyclerView(ba.context());
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        getObject().setAdapter(adapter);
    }
}
