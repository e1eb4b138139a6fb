/*
 * Callback pair for acting on a numeric level or finishing.
 */
package com.kaltura.kcp.mvvm_view;

public interface FragmentReplaceListener {
    void replace(int level);
    void finishFragment();
}
