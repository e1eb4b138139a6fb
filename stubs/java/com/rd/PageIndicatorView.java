// Stand-in for PageIndicatorView (com.rd): a row of dots, one per page, with the selected page's
// dot drawn solid and the others faint.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    private static final int UNSELECTED_COLOR = Color.parseColor("#33ffffff");
    private static final int SELECTED_COLOR = Color.parseColor("#ffffffff");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius;
    private final int mPadding;

    private int mCount;
    private int mSelection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Radius and gap stay at 6dp and 8dp, and colours, count and animation are fixed as well,
     * because this stub ignores the XML attributes, unlike the library, which reads all of these
     * from them.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = Math.round(6 * density);
        mPadding = Math.round(8 * density);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setCount(int count) {
        if (count < 0) {
            count = 0;
        }
        if (mCount != count) {
            mCount = count;
            if (mSelection >= mCount) {
                mSelection = Math.max(0, mCount - 1);
            }
            requestLayout();
            invalidate();
        }
    }

    public void setSelection(int position) {
        if (position < 0) {
            position = 0;
        } else if (mCount > 0 && position >= mCount) {
            position = mCount - 1;
        }
        if (mSelection != position) {
            mSelection = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = mRadius * 2;
        int width = mCount > 0 ? mCount * diameter + (mCount - 1) * mPadding : 0;
        width += getPaddingLeft() + getPaddingRight();
        int height = diameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount <= 0) {
            return;
        }
        int diameter = mRadius * 2;
        int contentWidth = mCount * diameter + (mCount - 1) * mPadding;
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + Math.max(0, (available - contentWidth) / 2f) + mRadius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += diameter + mPadding;
        }
    }
}
