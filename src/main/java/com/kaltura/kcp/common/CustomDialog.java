/*
 * Dialog that keeps the texts, view and listeners given to one of four constructors and lays them
 * out only in onCreate. It inflates dialog__custom and makes visible only the parts that were
 * given. Anything null or empty stays as the layout defines it. The right button is always wired;
 * the left one only in the two-button form. Both buttons go through one wrapper that either runs
 * the caller's listener or dismisses the dialog.
 */
package com.kaltura.kcp.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kaltura.kcp.R;

/**
 * The app's alert dialog, built by Common.showCustomDialog* and Common.showCustomAlertDialog.
 * It has an optional image, title, description, detail text or content view, and one or two
 * buttons. A button with a null listener only dismisses the dialog; a button with a listener
 * runs it and leaves dismissing to the listener (Common.dismissCustomDialog).
 */
public class CustomDialog extends Dialog {

    /**
     * 0 means no image, so the image view keeps its state from the layout.
     */
    private int mImageID = 0;
    private String mTitle;
    private String mDescription;
    private String mDetailDescription;
    private View mContentView;

    // left button is used only by the two-button dialog
    private String mLeftBtnText;
    /**
     * Always used. Its text is set even when null, unlike the optional texts.
     */
    private String mRightBtnText;
    private View.OnClickListener mLeftListener;
    private View.OnClickListener mRightListener;

    /** One button. */
    public CustomDialog(Context context, String title, String description, String customBtnText, View.OnClickListener customBtnListener) {
        super(context);
        mTitle = title;
        mDescription = description;
        mRightBtnText = customBtnText;
        mRightListener = customBtnListener;
    }

    /** Two buttons: left (e.g. cancel) and right (e.g. confirm). */
    public CustomDialog(Context context, String title, String description, String leftBtnText, String rightBtnText, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context);
        mTitle = title;
        mDescription = description;
        mLeftBtnText = leftBtnText;
        mRightBtnText = rightBtnText;
        mLeftListener = leftListener;
        mRightListener = rightListener;
    }

    /** One button, with a caller's view (e.g. the list of BgListDialog) in place of the description. */
    public CustomDialog(Context context, String title, View contentView, String customBtnText, View.OnClickListener customBtnListener) {
        super(context);
        mTitle = title;
        mContentView = contentView;
        mRightBtnText = customBtnText;
        mRightListener = customBtnListener;
    }

    /** One button, with an image above the title and a detail text (e.g. the e-mail address) under the description. */
    public CustomDialog(Context context, int imageID, String title, String description, String detailDescription, String customBtnText, View.OnClickListener customBtnListener) {
        super(context);
        mImageID = imageID;
        mTitle = title;
        mDescription = description;
        mDetailDescription = detailDescription;
        mRightBtnText = customBtnText;
        mRightListener = customBtnListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // must run before setContentView
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the window do not close the dialog, so only the buttons or the back key
        // end it.
        setContentView(R.layout.dialog__custom);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            // Widens the window to the screen width, since the default dialog window does not fill
            // it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Must follow setContentView, because findViewById needs the inflated layout.
        settingLayout();
    }

    private void settingLayout() {
        ImageView imageView = findViewById(R.id.customDialog_image);
        if (mImageID != 0) {
            imageView.setImageResource(mImageID);
            imageView.setVisibility(View.VISIBLE);
        }

        // Each text view is shown only when its text is non-empty. An empty description therefore
        // leaves its view as the layout has it.
        setText(findViewById(R.id.customDialog_title), mTitle);
        setText(findViewById(R.id.customDialog_description), mDescription);
        setText(findViewById(R.id.customDialog_detailDescription), mDetailDescription);

        if (mContentView != null) {
            FrameLayout contentLayout = findViewById(R.id.customDialog_content);
            // a view inflated for an earlier dialog may still have a parent
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            // addView throws if the child still has a parent, hence the removal above.
            contentLayout.addView(mContentView);
            contentLayout.setVisibility(View.VISIBLE);
        }

        Button leftButton = findViewById(R.id.customDialog_leftButton);
        // The left button is shown only when it has text, which only the two-button constructor
        // supplies.
        if (Common.isNotNullString(mLeftBtnText)) {
            leftButton.setText(mLeftBtnText);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setOnClickListener(getButtonListener(mLeftListener));
        }

        Button rightButton = findViewById(R.id.customDialog_rightButton);
        rightButton.setText(mRightBtnText);
        rightButton.setOnClickListener(getButtonListener(mRightListener));
    }

    private void setText(TextView textView, String text) {
        if (Common.isNotNullString(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a null listener the click dismisses the dialog. With a listener, only that listener
     * runs and the dialog stays open until the listener closes it.
     */
    private View.OnClickListener getButtonListener(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dismiss();
                }
            }
        };
    }
}
