package com.kaltura.kcp.component.expandableLayout;

/**
 * <p>A listener will be called when ExpandableLayout become expanding or collapsing.</p>
 */
public interface OnExpandListener {
    /**
     * Receives the layout whose state changed, so one listener can serve several layouts.
     */
    void onExpanded(ExpandableLayout expandableLayout);
    void onCollapsed(ExpandableLayout expandableLayout);
}
