// Stand-in for DiscreteScrollView's ScaleTransformer (com.yarolegovich): scales each item from full
// size at the centre down to the minimum scale one item away, around the item's centre.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float mMaxMinDiff = 0.2f;
    private float mMinScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float closeness = 1f - Math.min(Math.abs(position), 1f);
        float scale = mMinScale + mMaxMinDiff * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer mTransformer = new ScaleTransformer();
        /**
         * The maximum scale stays at 1 in this stub, unlike the library's Builder, which also has
         * setters for the maximum scale and the pivots.
         */
        private float mMaxScale = 1f;

        public Builder setMinScale(float scale) {
            mTransformer.mMinScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            mTransformer.mMaxMinDiff = mMaxScale - mTransformer.mMinScale;
            return mTransformer;
        }
    }
}
