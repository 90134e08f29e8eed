// Stand-in for com.github.aakira:expandable-layout's listener adapter: the two calls made before
// the layout opens or closes.
package com.github.aakira.expandablelayout;

/**
 * The library's adapter also has animation, onOpened and onClosed callbacks; this one has none.
 */
public abstract class ExpandableLayoutListenerAdapter {
    public void onPreOpen() {
    }

    public void onPreClose() {
    }
}
