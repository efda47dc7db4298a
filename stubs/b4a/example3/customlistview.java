// Stands in for the GUI builder's CustomListView library (b4a.example3.customlistview): a vertical list of panels
// in a scroll view, each item at its offset, with a divider after each.
package b4a.example3;

import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class customlistview extends B4AClass.ImplB4AClass {
    public B4XViewWrapper _mbase;
    public B4XViewWrapper _sv;
    public float _dividersize;
    private final ArrayList<_clvitem> items = new ArrayList<>();

    public static class _clvitem {
        public B4XViewWrapper Panel;
        public Object Value;
        public int Offset;
    }

    /** A list on its own base panel, which the owner adds where it wants the list. */
    public String _initialize(BA _ba, Object callback, String eventName) {
        // Callback and eventName are ignored here, so no ItemClick event is raised, unlike the
        // real CustomListView.
        ba = new BA(_ba, this, null, getClass().getName());
        _mbase = B4XViewWrapper.XUI.CreatePanel(ba, "");
        ScrollView sv = new ScrollView(ba.context());
        sv.addView(new BALayout(ba.context()), new ScrollView.LayoutParams(-1, 0));
        _sv = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv);
        _mbase.AddView(sv, 0, 0, -1, -1);
        _dividersize = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
        return "";
    }

    public B4XViewWrapper _asview() {
        return _mbase;
    }

    public int _getsize() {
        return items.size();
    }

    public _clvitem _getrawlistitem(int index) {
        return items.get(index);
    }

    public float _getdividersize() {
        return _dividersize;
    }

    /** Adds the panel under the last item, as wide as the list, and makes the content that much higher. */
    public void _add(B4XViewWrapper pnl, Object value) {
        _clvitem item = new _clvitem();
        item.Panel = pnl;
        item.Value = value;
        item.Offset = _sv.getScrollViewContentHeight();
        B4XViewWrapper content = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ScrollView) _sv.getObject()).getChildAt(0));
        content.AddView(pnl.getObject(), 0, item.Offset, _mbase.getWidth(), pnl.getHeight());
        items.add(item);
        _sv.setScrollViewContentHeight((int) (item.Offset + pnl.getHeight() + _dividersize));
    }
}
