/*
 * Hosts a Material TabLayout, inflated from the "tabnmain" XML layout into a designer-created
 * panel, and forwards its tab events to a caller-supplied callback module. _initialize sets up the
 * BA and globals and stores the callback and event prefix. _designercreateview then inflates the
 * layout, finds the TabLayout and installs a listener that raises ontab_selected, ontab_unselected
 * and ontab_reselected on this class's BA. The matching _ontab_* handlers re-raise each one on the
 * callback as <eventname>_ontab_*, or log when that sub is absent. scrollToTab, setTabTextSize and
 * getSelectedTabPosition all act on the shared tabLayout field, so they reach a real view only
 * after _designercreateview has run.
 */
package com.normedex.doodstream.video.downloader.dood.player;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;
import java.util.HashMap;

public class material_tabs extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table cached once per class: the first instance loads it by reflection and later
     * instances pass it to the BA constructor.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates this instance's BA only on the first call, then runs _class_globals so every field
     * gets its starting value: directly by reflection in shell mode, otherwise as the
     * class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.normedex.doodstream.video.downloader.dood.player.material_tabs");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.normedex.doodstream.video.downloader.dood.player.material_tabs.class).invoke(this, new Object[]{null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _eventname = "";
    public Object _callback = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
    public int _tabcolor = 0;
    public anywheresoftware.b4a.object.XmlLayoutBuilder _xmlbuilder = null;
    public b4a.example.dateutils _dateutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.main _main = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_shareurl _act_shareurl = null;
    public com.normedex.doodstream.video.downloader.dood.player.activity_viewer _activity_viewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.starter _starter = null;
    public com.normedex.doodstream.video.downloader.dood.player.act_onlineviewer _act_onlineviewer = null;
    public com.normedex.doodstream.video.downloader.dood.player.xuiviewsutils _xuiviewsutils = null;
    public com.normedex.doodstream.video.downloader.dood.player.httputils2service _httputils2service = null;

    /**
     * Wrapper around the TabLayout returned by findTabLayout; until _designercreateview runs it
     * holds the empty JavaObject made in _class_globals.
     */
    public anywheresoftware.b4j.object.JavaObject tabLayout;
    /**
     * Forwards a click as <eventname>_click with no arguments, delivered after the current message
     * finishes; if that sub is missing, only a log line is written.
     */
    public String _btnmt_click(Object sender) throws Exception {
        if (__c.SubExists(ba, _callback, _eventname + "_click"))
            __c.CallSubDelayed(ba, _callback, _eventname + "_click");
        else
            __c.LogImpl("421364740", "not exists sub", 0);
        return "";
    }

    public String scrollToTab(int position) throws Exception {
        // The offset is 0f, so the indicator sits exactly on the tab. This only moves the indicator
        // and scroll position; it does not select the tab.
        tabLayout.RunMethod("setScrollPosition", new Object[]{position, 0f, true});
        return "";
    }

    public String _class_globals() throws Exception {
        _eventname = "";
        _callback = new Object();
        _panel = new anywheresoftware.b4a.objects.PanelWrapper();
        _tabcolor = (int) (0xfff0f8ff);
        _xmlbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
        tabLayout = new anywheresoftware.b4j.object.JavaObject();
        return "";
    }

    /**
     * _lbl and _props are not read; only the base panel is used.
     */
    public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
        _panel = _base;
        // Transparent, so only the inflated tabs show over whatever lies behind the panel.
        _panel.setColor(Colors.Transparent);
        _xmlbuilder.LoadXmlLayout(ba, _panel.getObject(), "tabnmain");
        // The same name serves as the layout file and as the TabLayout's view id.
        tabLayout = findTabLayout(_xmlbuilder, _panel, "tabnmain");
        // the listener is attached through JavaObject so that it gets this class's BA
        // Wrapping this class lets RunMethod reach setOnTabSelectedListener by reflection with the
        // same BA that getBAObject returns.
        AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this).RunMethod("setOnTabSelectedListener", new Object[] {getBAObject(), tabLayout.getObject()});
        return "";
    }

    /**
     * Calls getBA on this object by reflection, giving the BA that innerInitialize created for
     * this instance.
     */
    public Object getBAObject() throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this).RunMethod("getBA", (Object[])(Common.Null));
    }

    public anywheresoftware.b4a.objects.PanelWrapper getPanel() throws Exception {
        return _panel;
    }

    /**
     * Must run before _designercreateview, because innerInitialize creates the BA and the
     * XmlLayoutBuilder used there. Callback sub names are _tabeventname plus a suffix; for example
     * "Tabs" gives "Tabs_ontab_selected".
     */
    public String _initialize(anywheresoftware.b4a.BA ba, Object _tabcallback, String _tabeventname) throws Exception {
        innerInitialize(ba);
        _eventname = _tabeventname;
        _callback = _tabcallback;
        return "";
    }

    /**
     * Reached through the listener's ontab_reselected event; position is the index from
     * tab.getPosition(), passed on unchanged.
     */
    public String _ontab_reselected(int position) throws Exception {
        if (__c.SubExists(ba, _callback, _eventname + "_ontab_reselected"))
            __c.CallSubDelayed2(ba, _callback, _eventname + "_ontab_reselected", position);
        else
            __c.LogImpl("421823492", "unused ontab_reselected", 0);
        return "";
    }

    public String _ontab_selected(int position) throws Exception {
        if (__c.SubExists(ba, _callback, _eventname + "_ontab_selected"))
            __c.CallSubDelayed2(ba, _callback, _eventname + "_ontab_selected", position);
        else
            __c.LogImpl("421692420", "not exists sub", 0);
        return "";
    }

    public String _ontab_unselected(int position) throws Exception {
        if (__c.SubExists(ba, _callback, _eventname + "_ontab_unselected"))
            __c.CallSubDelayed2(ba, _callback, _eventname + "_ontab_unselected", position);
        else
            __c.LogImpl("421757956", "unused ontab_unselected", 0);
        return "";
    }

    /**
     * Only TextViews that exist at the time of the call are changed, so tabs added later keep
     * their old size.
     */
    public String setTabTextSize(float tabTextSize) throws Exception {
        setTextSizeIn((android.view.ViewGroup) tabLayout.getObject(), tabTextSize);
        return "";
    }

    // TabLayout has no text size setter: the size goes to the TextViews inside its tabs.
    private void setTextSizeIn(android.view.ViewGroup group, float tabTextSize) {
        // Depth-first walk: TextViews get the size, other ViewGroups are searched recursively, and
        // any other view is skipped. setTextSize(float) takes scaled-pixel units.
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            if (v instanceof android.widget.TextView)
                ((android.widget.TextView) v).setTextSize(tabTextSize);
            else if (v instanceof android.view.ViewGroup)
                setTextSizeIn((android.view.ViewGroup) v, tabTextSize);
        }
    }

    public int getSelectedTabPosition() throws Exception {
        // TabLayout reports -1 when no tab is selected.
        return (int) BA.ObjectToNumber(tabLayout.RunMethod("getSelectedTabPosition", (Object[]) (__c.Null)));
    }

    /**
     * Turns the id name into its resource number and runs findViewById on the panel's view; if no
     * view has that id, the returned wrapper holds null.
     */
    public anywheresoftware.b4j.object.JavaObject findTabLayout(anywheresoftware.b4a.object.XmlLayoutBuilder xb, anywheresoftware.b4a.objects.PanelWrapper v, String viewName) throws Exception {
        anywheresoftware.b4j.object.JavaObject jo;
        jo = new anywheresoftware.b4j.object.JavaObject();
        jo = AbsObjectWrapper.ConvertToWrapper(jo, v.getObject());
        int resource_id = xb.GetResourceId("id", viewName);
        jo = AbsObjectWrapper.ConvertToWrapper(jo, jo.RunMethod("findViewById", new Object[]{resource_id}));
        return jo;
    }

    // Raises the ontab_* events of this class for the given TabLayout.
    public void setOnTabSelectedListener(final anywheresoftware.b4a.BA ba, com.google.android.material.tabs.TabLayout tabLayout) {
        // Each callback passes the listener as sender and the tab index as the only argument; the
        // event names match this class's _ontab_* methods in lower case.
        TabLayout.BaseOnTabSelectedListener l = new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ba.raiseEventFromDifferentThread(this, null, 0, "ontab_selected", false, new Object[]{tab.getPosition()});
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ba.raiseEventFromDifferentThread(this, null, 0, "ontab_unselected", false, new Object[]{tab.getPosition()});
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ba.raiseEventFromDifferentThread(this, null, 0, "ontab_reselected", false, new Object[]{tab.getPosition()});
            }
        };
        tabLayout.setOnTabSelectedListener(l);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
