package com.kaltura.kcp.view.home;

/**
 * Single-method callback that HomeViewPagerAdapter passes to each category page it creates.
 */
public interface OnSubscribeClickListener {
    void onClick();
}
