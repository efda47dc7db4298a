// Stands in for Material Components' TabLayout: a row of tabs, made from its children in the layout file. A tap
// selects a tab, and the listener is told which tab was selected, unselected or selected again.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private int selected = -1;
    private BaseOnTabSelectedListener listener;

    public interface BaseOnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        final TextView view;
        int position;

        Tab(TextView view) {
            this.view = view;
        }

        public int getPosition() {
            return position;
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // Children must be TextViews here, whereas Material's TabLayout takes only TabItem
            // children and throws on any other child.
            TextView v = (TextView) getChildAt(i);
            v.setGravity(Gravity.CENTER);
            v.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            Tab tab = new Tab(v);
            tab.position = i;
            tabs.add(tab);
            v.setOnClickListener(x -> selectTab(tab));
        }
        if (!tabs.isEmpty()) show(0);
    }

    public void setOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public void selectTab(Tab tab) {
        int old = selected;
        show(tab.position);
        if (listener == null) return;
        if (old == tab.position) {
            listener.onTabReselected(tab);
        } else {
            if (old >= 0) listener.onTabUnselected(tabs.get(old));
            listener.onTabSelected(tab);
        }
    }

    private void show(int position) {
        selected = position;
        mark(position);
    }

    private void mark(int position) {
        for (Tab t : tabs) {
            t.view.setTextColor(t.position == position ? Color.WHITE : 0xFF9AA0A6);
            t.view.setBackgroundColor(t.position == position ? 0xFF2962FF : Color.TRANSPARENT);
        }
    }

    /** Moves the indicator to the tab; with updateSelectedText its text shows as selected. Selects nothing. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        // No indicator moves in this stub; only the tab colours change, and only when
        // updateSelectedText is true.
        if (updateSelectedText) mark(position);
    }
}
