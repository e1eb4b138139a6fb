/*
 * Wraps a Material text field in a FrameLayout that adds a validity icon and, for passwords, a
 * show-or-hide toggle. The field is configured either from XML attributes or through setters. init
 * inflates the layout, binds the child views in settingLayout and then applies the attributes.
 * Validity is held in mIsValidStatus: isValidFirst computes it from the text without touching the
 * UI, and the isValid family shows the check, error or neutral state based on it. Losing focus
 * runs validCheck, which applies the rule set chosen by addValidSignUp or addValidEditAccount.
 */
package com.kaltura.kcp.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BgInputLayout extends FrameLayout implements View.OnFocusChangeListener {
    
    private TextInputEditText mTextInputEditText;
    private TextInputLayout mTextInputLayout;
    private AppCompatImageView mValidImageView;
    private AppCompatImageView mVisibilityImageView;
    private RelativeLayout mVisibilityLayout;
    
    /**
     * Called when the keyboard's done action fires; it is only wired up when the IME option DONE
     * is set.
     */
    private OnActionDoneListener mOnActionDoneListener;
    
    /**
     * Inclusive password length bounds checked by isValidFirst; when read from attributes they
     * default to 0 and 50.
     */
    private int mSizeMaxPassword;
    private int mSizeMinPassword;
    
    /**
     * Error texts shown under the field for each kind of failure; they stay empty until set by
     * attributes, the setters or the static helpers.
     */
    private String mErrorString_null = "";
    private String mErrorString_format_email = "";
    private String mErrorString_size_password = "";
    private String mErrorString_different_password = "";
    
    public static final int PAGE_DEFAULT = 0;
    public static final int PAGE_SIGN_UP = 1;
    public static final int PAGE_EDIT_ACCOUNT = 2;
    
    /**
     * One of the PAGE_* values, selecting the rule set that validCheck runs; it stays PAGE_DEFAULT
     * unless addValidSignUp or addValidEditAccount is called.
     */
    private int mPage = 0;
    /**
     * One of the INPUT_TYPE_* values; it decides the keyboard type, which error message is shown
     * and the icon padding.
     */
    private int mType = 0;
    
    /**
     * Value the field started with on the edit-account page; text equal to it does not count as a
     * change.
     */
    private String mOldText = null;
    /**
     * Password that a sign-up confirmation field must equal; set by setNewPassword.
     */
    private String mNewPassword = "";
    
    public static final int INPUT_TYPE_TEXT = 0;
    public static final int INPUT_TYPE_NUMBER = 1;
    public static final int INPUT_TYPE_EMAIL = 2;
    public static final int INPUT_TYPE_PASSWORD = 3;
    
    public static final int IME_OPTIONS_ACTION_NONE = 0;
    public static final int IME_OPTIONS_ACTION_NEXT = 1;
    public static final int IME_OPTIONS_ACTION_DONE = 2;
    public static final int IME_OPTIONS_ACTION_SEARCH = 3;
    
    /**
     * Public so callers can set it directly. isValid and isValidEditAccount read this value rather
     * than recomputing it, so it has to be set, for example by isValidFirst, before they run.
     */
    public boolean mIsValidStatus = false;
    public int mChangePasswordType = 0;
    
    public interface OnActionDoneListener{
        public void onDone();
    }
    
    public BgInputLayout(Context context) {
        super(context);
        init(context, null);
    }
    
    public BgInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public BgInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    public void init(Context context, AttributeSet attrs) {
        // Inflated into this view itself, so settingLayout can find the children with
        // findViewById.
        inflate(context, R.layout.component__bg_textinputlayout, this);
        
        settingLayout();
        
        // Views created in code keep the defaults and are configured through the setters.
        if(null == attrs) return;
    
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BgInputLayout,
                0, 0);
    
        // Attributes are read by index in the styleable. The type is applied first because the
        // switch below branches on mType.
        setInputType(a.getInteger(9, 0));
        setHint(a.getString(3));
        setTextSize(a.getString(8));
        try {
            // Color.parseColor throws for a null or malformed value; the error is swallowed and
            // the default text color is kept.
            setTextColor(a.getString(7));
        } catch (Exception e) {
        
        }
        setErrorString_null(a.getString(1));
        setInputImeOptions(a.getInteger(4, 0));
        
        // Password limits and the email error are read only for those types; a text field, for
        // example, ignores a max length attribute.
        switch (mType) {
            case INPUT_TYPE_PASSWORD:
                setSizePassword_min(a.getInteger(6, 0));
                setSizePassword_max(a.getInteger(5, 50));
                setErrorString_size_password(a.getString(2));
                break;
    
            case INPUT_TYPE_EMAIL:
                setErrorString_format_email(a.getString(0));
                break;
        }
        
        try {
            // Returns the array for reuse; a failure here is logged rather than thrown.
            a.recycle();
        } catch (Exception e) {
            CLog.err(e);
        }
    }
    
    public void setOnActionDoneListener(OnActionDoneListener onActionDoneListener) {
        mOnActionDoneListener = onActionDoneListener;
    }
    
    public static final void setInputHint(View view, String value) {
        // The view is cast without a check, so passing a view of another type throws
        // ClassCastException; the same holds for the helpers below.
        BgInputLayout bgInputLayout = (BgInputLayout) view;
        bgInputLayout.setHint(value);
    }
    
    public static final void setInputErrorNull(View view, String value) {
        BgInputLayout bgInputLayout = (BgInputLayout) view;
        bgInputLayout.setErrorString_null(value);
    }
    
    public static final void setInputErrorEmailFormat(View view, String value) {
        BgInputLayout bgInputLayout = (BgInputLayout) view;
        bgInputLayout.setErrorString_format_email(value);
    }
    
    public static final void setInputErrorPasswordSize(View view, String value) {
        BgInputLayout bgInputLayout = (BgInputLayout) view;
        bgInputLayout.setErrorString_size_password(value);
    }
    
    public static final void setInputErrorDifferentPassword(View view, String value) {
        BgInputLayout bgInputLayout = (BgInputLayout) view;
        bgInputLayout.setErrorString_different_password(value);
    }
    
    private void settingLayout() {
        mTextInputEditText = findViewById(R.id.editText);
        mTextInputLayout = findViewById(R.id.textInputLayout);
        mValidImageView = findViewById(R.id.validImageView);
        mVisibilityImageView = findViewById(R.id.visibilityImageView);
        mVisibilityLayout = findViewById(R.id.visibilityLayout);
    
        mTextInputEditText.setOnFocusChangeListener(this);
        mVisibilityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current visibility is inferred from the class name of the transformation
                // method. Masked text switches to single-line plain text with the visible icon,
                // and anything else switches back to masking.
                String methodName = mTextInputEditText.getTransformationMethod().getClass().getSimpleName();
                if (methodName.equals("PasswordTransformationMethod")) {
                    mTextInputEditText.setTransformationMethod(new SingleLineTransformationMethod());
                    mVisibilityImageView.setImageResource(R.mipmap.visibility);
                } else {
                    mTextInputEditText.setTransformationMethod(new PasswordTransformationMethod());
                    mVisibilityImageView.setImageResource(R.mipmap.visibility_off);
                }
            }
        });
    }
    
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus) {
            // Validation runs only when the user leaves the field, not on every keystroke.
            validCheck();
        }
    }
    
    public void setInputType(int type) {
        mType = type;
        switch (mType) {
            case INPUT_TYPE_NUMBER:
                mTextInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
    
            case INPUT_TYPE_EMAIL:
                mTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
    
            case INPUT_TYPE_PASSWORD:
                // Password fields keep the edit text's current input type and rely on this
                // character filter and masking; the toggle becomes visible only in this case.
                mTextInputEditText.setFilters(new InputFilter[] {settingPasswordType()});
                mTextInputEditText.setTransformationMethod(new PasswordTransformationMethod());
                mVisibilityLayout.setVisibility(View.VISIBLE);
                break;
    
            case INPUT_TYPE_TEXT:
            default:
                mTextInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }
    
    public void setInputImeOptions(int option) {
        switch (option) {
            case IME_OPTIONS_ACTION_NONE:
                mTextInputEditText.setImeOptions(EditorInfo.IME_ACTION_NONE);
                break;
            case IME_OPTIONS_ACTION_NEXT:
                mTextInputEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case IME_OPTIONS_ACTION_DONE:
                mTextInputEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // The done action notifies the listener and clears focus. Clearing focus triggers
                // onFocusChange, and so validCheck, if the field had focus. Returning false leaves
                // the action unconsumed.
                mTextInputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                        if (action == EditorInfo.IME_ACTION_DONE) {
                            if (null != mOnActionDoneListener) {
                                mOnActionDoneListener.onDone();
                                mTextInputEditText.clearFocus();
                            }
                        }
                        return false;
                    }
                });
                break;
            case IME_OPTIONS_ACTION_SEARCH:
                mTextInputEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                break;
        }
    }
    
    public void setHint(String text) {
        mTextInputLayout.setHint(text);
        
    }
    
    public void setTextSize(String size) {
        try {
            // Accepts values like "16sp", which splits to "16" and sets 16 scaled pixels; a plain
            // "16" works too. A null or non-numeric value is logged and the size is left
            // unchanged.
            String[] split = size.split("sp");
            float sizeFloat = Float.parseFloat(split[0]);
        
            mTextInputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeFloat);
        }catch (Exception e) {
            CLog.err(e);
        }
        
    }
    
    public void setTextColor(String color) {
        mTextInputEditText.setTextColor(Color.parseColor(color));
    }
    
    public void setSizePassword_min(int sizePassword_min) {
        mSizeMinPassword = sizePassword_min;
    }
    
    public void setSizePassword_max(int sizePassword_max) {
        mSizeMaxPassword = sizePassword_max;
    }
    
    public void setErrorString_null(String errorString_null) {
        mErrorString_null = errorString_null;
    }
    
    public void setErrorString_format_email(String errorString_format_email) {
        mErrorString_format_email = errorString_format_email;
    }
    
    public void setErrorString_size_password(String errorString_size_password) {
        mErrorString_size_password = errorString_size_password;
    }
    
    public void setErrorString_different_password(String errorString_different_password) {
        mErrorString_different_password = errorString_different_password;
    }
    
    public String getText() {
        return mTextInputEditText.getText().toString();
    }
    
    public void setText(String text) {
        mTextInputEditText.setText(text);
    }
    
    public EditText getEditText() {
        return mTextInputEditText;
    }
    
    private InputFilter settingPasswordType() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern ps = Pattern.compile("^[a-zA-Z0-9!\"#$%&'()*+,-.\\/:;<=>?@\\[\\\\\\]^_'{|}~`]+$");
                Matcher ms = ps.matcher(source);
        
                if (!ms.matches()) {
                    return "";
                }
                return null;
            }
        };
    }
    
    public void settingLimitNameLengthTextWatcher() {
        String nameText = mTextInputEditText.getText().toString();
        
        // Text already longer than 20 characters is cut to its first 20 before the watcher is
        // attached.
        if(nameText.length() > 20) {
            nameText = "";
            for (int i=0; i<20; i++) {
                nameText += mTextInputEditText.getText().toString().charAt(i);
            }
            mTextInputEditText.setText(nameText);
        }
    
        // Each call adds another watcher; none is ever removed.
        mTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
        
            }
        
            @Override
            public void afterTextChanged(Editable s) {
                String before = s.toString();
                // Removes the last character and calls setText, which fires this watcher again. A
                // paste that reaches 23 characters is therefore cut one character at a time
                // through three nested calls until 20 remain. The cut is always at the end, not
                // where the text was inserted.
                if(s.length() > 20) {
                    before = before.substring(0, before.length() -1);
                    mTextInputEditText.setText(before);
                    mTextInputEditText.setSelection(mTextInputEditText.getText().length());
                }
            }
        });
    }
    
    public void checkPasswordLength() {
        // Only the minimum is checked, and only the display changes; mIsValidStatus is left alone.
        // Text that is too short shows the neutral state rather than an error.
        if(mTextInputEditText.getText().toString().length() >= mSizeMinPassword) {
            settingValidStatusToTrue();
        }else {
            settingValidStatusToNormal();
        }
    }
    
    /**
     * Makes validCheck compare the text with the password from setNewPassword.
     */
    public void addValidSignUp() {
        mPage = PAGE_SIGN_UP;
    }
    
    /**
     * Makes validCheck require a valid value that also differs from oldTextString.
     */
    public void addValidEditAccount(String oldTextString) {
        mPage = PAGE_EDIT_ACCOUNT;
        mOldText = oldTextString;
    }
    
    public void validCheck() {
        switch (mPage) {
            case PAGE_SIGN_UP:
                isValidSignUp();
                break;
            case PAGE_EDIT_ACCOUNT:
                isValidEditAccount();
                break;
            default:
                isValid();
                break;
        }
    }
    
    /**
     * Shows the state for the stored mIsValidStatus without recomputing it. When the value is
     * invalid, empty text shows the null error and other text shows the email or password error.
     * Text and number fields that have content show no new error.
     */
    public boolean isValid() {
        String nowString = mTextInputEditText.getText().toString();
        
        
        if(mIsValidStatus) {
            settingValidStatusToTrue();
        }else {
            if(Common.isNullString(nowString)) {
                settingValidStatusToFalse(mErrorString_null);
            }else {
                switch (mType) {
                    case INPUT_TYPE_EMAIL:
                        settingValidStatusToFalse(mErrorString_format_email);
                        break;
        
                    case INPUT_TYPE_PASSWORD:
                        settingValidStatusToFalse(mErrorString_size_password);
                        break;
                }
            }
        }
        
        return mIsValidStatus;
    }
    
    public boolean isValidSignUp() {
        String newString = mTextInputEditText.getText().toString();
        
        // For example, after setNewPassword("abc123"), a confirmation of "abc123" shows the check
        // and "abc124" shows the mismatch error. mNewPassword starts as "", so an empty field
        // matches until a password is set.
        if(mNewPassword.equals(newString)) {
            mIsValidStatus = true;
            settingValidStatusToTrue();
        }else {
            mIsValidStatus = false;
            settingValidStatusToFalse(mErrorString_different_password);
        }
        
        return mIsValidStatus;
    }
    
    public boolean isValidEditAccount() {
        // An invalid value shows isValid's error and fails. A valid value passes only if it
        // differs from mOldText; an unchanged value returns to the neutral state and fails.
        if(!mIsValidStatus) {
            isValid();
            return false;
        }else {
            String newString = mTextInputEditText.getText().toString();
            
            if(mOldText.equals(newString)) {
                mIsValidStatus = false;
                settingValidStatusToNormal();
            }else {
                mIsValidStatus = true;
                settingValidStatusToTrue();
            }
            
            return mIsValidStatus;
        }
    }
    
    public void setNewPassword(String password) {
        mNewPassword = password;
    }
    
    public void settingValidStatusToTrue() {
        mTextInputLayout.setErrorEnabled(false);
        mValidImageView.setImageResource(R.mipmap.check_new);
        mValidImageView.setColorFilter(getResources().getColor(R.color.colorCheck));
        mValidImageView.setVisibility(View.VISIBLE);
    
        // Right padding reserves room for the icons so text does not run under them. It is the
        // check icon width plus the toggle width for passwords, or plus 20 pixels otherwise; a 48
        // px icon on a text field gives 68 px.
        int padding = mValidImageView.getDrawable().getIntrinsicWidth();
    
        if(mType == INPUT_TYPE_PASSWORD) {
            padding += mVisibilityImageView.getDrawable().getIntrinsicWidth();
        }else {
            padding += 20;
        }
    
        mTextInputEditText.setPadding(
                mTextInputEditText.getPaddingLeft(),
                mTextInputEditText.getPaddingTop(),
                padding,
                mTextInputEditText.getPaddingBottom());
    }
    
    /**
     * Uses the same padding rule as settingValidStatusToTrue, with the error text and error icon
     * shown instead.
     */
    public void settingValidStatusToFalse(String message) {
        mTextInputLayout.setErrorEnabled(true);
        mTextInputLayout.setError(message);
        mValidImageView.setImageResource(R.mipmap.ico_error_input);
        mValidImageView.setColorFilter(getResources().getColor(R.color.colorError));
        mValidImageView.setVisibility(View.VISIBLE);
    
        int padding = mValidImageView.getDrawable().getIntrinsicWidth();
    
        if(mType == INPUT_TYPE_PASSWORD) {
            padding += mVisibilityImageView.getDrawable().getIntrinsicWidth();
        }else {
            padding += 20;
        }
    
        mTextInputEditText.setPadding(
                mTextInputEditText.getPaddingLeft(),
                mTextInputEditText.getPaddingTop(),
                padding,
                mTextInputEditText.getPaddingBottom());
    }
    
    /**
     * Hides the icon and the error but leaves in place any right padding set by an earlier state.
     */
    public void settingValidStatusToNormal() {
        mTextInputLayout.setErrorEnabled(false);
        mValidImageView.setVisibility(View.GONE);
    }
    
    /**
     * Sets mIsValidStatus from the text alone, with no UI change; the display methods then use it.
     */
    public void isValidFirst() {
        String text = mTextInputEditText.getText().toString();
        
        switch (mType) {
            case INPUT_TYPE_EMAIL:
                if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                    mIsValidStatus = true;
                }else {
                    mIsValidStatus = false;
                }
                break;
            case INPUT_TYPE_PASSWORD:
                // Both bounds are inclusive: with a minimum of 8 and a maximum of 50, 7 characters
                // fail, 8 and 50 pass, and 51 fail.
                if(text.length() >= mSizeMinPassword &&
                        text.length() <= mSizeMaxPassword) {
                    
                    mIsValidStatus = true;
                }else {
                    mIsValidStatus = false;
                }
                break;
            default:
                // Text and number fields only need to be non-empty.
                if(text.equals("")) {
                    mIsValidStatus = false;
                }else {
                    mIsValidStatus = true;
                }
                break;
        }
    }
    
    public boolean getValidStatus() {
        return mIsValidStatus;
    }
}
