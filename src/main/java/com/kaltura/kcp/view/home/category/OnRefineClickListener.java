/*
 * Single callback with no arguments, run when a refine button is clicked.
 */
package com.kaltura.kcp.view.home.category;

public interface OnRefineClickListener {
    void onClick();
}
