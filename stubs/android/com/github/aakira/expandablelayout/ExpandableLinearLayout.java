// Stand-in for the ExpandableLinearLayout of com.github.aakira:expandable-layout, which no registry
// here serves: it shows or hides its content at once, with no animation.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    private boolean expanded;
    private ExpandableLayoutListenerAdapter listener;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always starts closed and ignores attrs, unlike the library, which reads ael_expanded
        // from XML.
        setExpanded(false);
    }

    // Showing or hiding needs no measuring here, so a list holds it like any other view.
    public void setInRecyclerView(boolean inRecyclerView) {
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void setListener(ExpandableLayoutListenerAdapter listener) {
        this.listener = listener;
    }

    public void toggle() {
        if (listener != null) {
            if (expanded) {
                listener.onPreClose();
            } else {
                listener.onPreOpen();
            }
        }
        setExpanded(!expanded);
    }
}
