// Stand-in for BlurView (eightbitlab.com.blurview): a FrameLayout that shows, behind its children,
// a blurred copy of what the root view draws under it. Before each frame the root is drawn,
// scaled down, into a bitmap (the frame-clear drawable first), the bitmap is blurred with the
// chosen algorithm, and BlurView draws it scaled back up.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private static final float SCALE_FACTOR = 8f;

    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] mRootLocation = new int[2];
    private final int[] mBlurViewLocation = new int[2];

    private ViewGroup mRootView;
    private Drawable mFrameClearDrawable;
    private BlurAlgorithm mBlurAlgorithm;
    private float mBlurRadius = 16f;
    private boolean mHasFixedTransformationMatrix;
    private boolean mOffsetKnown;
    private float mOffsetX;
    private float mOffsetY;

    private Bitmap mBitmap;
    private Canvas mBitmapCanvas;
    private boolean mCapturing;

    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (isShown()) {
                updateBlur();
            }
            return true;
        }
    };

    private final BlurViewFacade mFacade = new BlurViewFacade() {
        @Override
        public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
            mFrameClearDrawable = frameClearDrawable;
            return this;
        }

        @Override
        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
            mBlurAlgorithm = algorithm;
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            mBlurRadius = radius;
            return this;
        }

        @Override
        public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
            mHasFixedTransformationMatrix = hasFixedTransformationMatrix;
            return this;
        }
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no XML attributes and never tints the blur, unlike the library, which takes
     * an overlay colour from its attributes and draws it over the blurred bitmap.
     */
    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Blurs what rootView draws under this view; rootView should be an ancestor of it. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        if (mRootView != null && isAttachedToWindow()) {
            mRootView.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        }
        mRootView = rootView;
        mOffsetKnown = false;
        if (isAttachedToWindow()) {
            mRootView.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        }
        return mFacade;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRootView != null) {
            mRootView.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRootView != null) {
            mRootView.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBitmap = null;
        mBitmapCanvas = null;
        mOffsetKnown = false;
    }

    private void updateBlur() {
        if (mRootView == null || mBlurAlgorithm == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (mBitmap == null) {
            int width = Math.max(1, (int) Math.ceil(getWidth() / SCALE_FACTOR));
            int height = Math.max(1, (int) Math.ceil(getHeight() / SCALE_FACTOR));
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mBitmap);
        }
        if (!mOffsetKnown || !mHasFixedTransformationMatrix) {
            mRootView.getLocationOnScreen(mRootLocation);
            getLocationOnScreen(mBlurViewLocation);
            mOffsetX = mBlurViewLocation[0] - mRootLocation[0];
            mOffsetY = mBlurViewLocation[1] - mRootLocation[1];
            mOffsetKnown = true;
        }

        mBitmap.eraseColor(0);
        int save = mBitmapCanvas.save();
        mBitmapCanvas.scale(1f / SCALE_FACTOR, 1f / SCALE_FACTOR);
        mBitmapCanvas.translate(-mOffsetX, -mOffsetY);
        if (mFrameClearDrawable != null) {
            mFrameClearDrawable.setBounds(0, 0, mRootView.getWidth(), mRootView.getHeight());
            mFrameClearDrawable.draw(mBitmapCanvas);
        }
        mCapturing = true;
        try {
            mRootView.draw(mBitmapCanvas);
        } finally {
            mCapturing = false;
            mBitmapCanvas.restoreToCount(save);
        }
        mBitmap = mBlurAlgorithm.blur(mBitmap, mBlurRadius / SCALE_FACTOR * 2f);
    }

    @Override
    public void draw(Canvas canvas) {
        // While the root is drawn into the bitmap, this view and its children stay out of it.
        if (mCapturing) {
            return;
        }
        if (mBitmap != null) {
            int save = canvas.save();
            canvas.scale(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
            canvas.drawBitmap(mBitmap, 0f, 0f, mPaint);
            canvas.restoreToCount(save);
        }
        super.draw(canvas);
    }
}
