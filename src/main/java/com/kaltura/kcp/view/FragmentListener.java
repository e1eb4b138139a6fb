/*
 * Declares the callbacks a hosted fragment uses to switch screens, finish, or start another
 * activity.
 */
package com.kaltura.kcp.view;

public interface FragmentListener {
    void replace(int fragIndex);
    void finishFragment();
    void startActivityId(int id);
}
