/*
 * A compound input field whose text is never typed: tapping the overlay opens a single-choice list
 * (text type) or a date picker (date type), and the chosen value is written into the inner
 * EditText. A text watcher copies every EditText change into the visible TextView in white, while
 * setHintText puts a gray placeholder there instead. Validation shows either the error text with
 * an error icon or a check icon. In edit-account mode a value must also differ from the old text
 * given to addValidEditAccount, so that call has to come before any validCheck in that mode.
 */
package com.kaltura.kcp.component;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.utils.string.BGString;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BgPopupInputLayout extends ConstraintLayout {

    /**
     * Compared against the integer read from attribute index 7; any other value makes taps on the
     * overlay do nothing.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_DATE = 1;

    private EditText mEditText;
    private TextInputLayout mTextInputLayout;
    private AppCompatImageView mValidImageView;
    private TextView mTextView;
    private RelativeLayout mClickLayout;

    private int mType = TYPE_TEXT;
    private String mTitle;
    private String[] mStringArray;
    /**
     * mMonth is zero-based like Calendar.MONTH, so March is stored as 2.
     */
    private int mDay, mMonth, mYear;
    private String mErrorString_null = "";
    private String mDateString;

    private String mOldText = null;

    /**
     * Chooses which check validCheck runs; addValidEditAccount turns it on.
     */
    public boolean isEditAccount = false;

    private String mDateFormat = BGString.format_date_default;

    public BgPopupInputLayout(Context context) {
        super(context);
        init(context, null);
    }

    public BgPopupInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BgPopupInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The views are inflated and looked up before any attribute is applied, because setHint and
     * setTextSize write straight into them; with no attrs the defaults stay.
     */
    public void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.component__bg_popupinputlayout, this);
        settingLayout();

        if (attrs == null) {
            return;
        }
        // The indices are positions in the styleable array: 0 list, 2 empty-value error, 3 date
        // format, 4 hint, 5 text size, 6 title, 7 type.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BgPopupInputLayout, 0, 0);
        try {
            // The type is applied first because the branch below reads mType to decide which
            // attributes apply.
            setType(typedArray.getInteger(7, 0));
            setErrorString_null(typedArray.getString(2));
            setHint(typedArray.getString(4));
            setTextSize(typedArray.getString(5));
            if (mType == TYPE_TEXT) {
                setArray(typedArray.getInteger(0, -1));
                setTitle(typedArray.getString(6));
            } else if (mType == TYPE_DATE) {
                String dateFormat = typedArray.getString(3);
                if (dateFormat != null) {
                    setDateFormat(dateFormat);
                }
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * These static setters cast the view directly, so passing any other View type throws
     * ClassCastException.
     */
    public static final void setPopupHint(View view, String hint) {
        BgPopupInputLayout layout = (BgPopupInputLayout) view;
        layout.setHint(hint);
    }

    public static final void setPopupTitle(View view, String hint) {
        BgPopupInputLayout layout = (BgPopupInputLayout) view;
        layout.setTitle(hint);
    }

    public static final void setPopupErrorNull(View view, String null_error) {
        BgPopupInputLayout layout = (BgPopupInputLayout) view;
        layout.setErrorString_null(null_error);
    }

    public static final void setPopupDateFormat(View view, String dateFormat) {
        BgPopupInputLayout layout = (BgPopupInputLayout) view;
        layout.setDateFormat(dateFormat);
    }

    /**
     * Index preselected in the list dialog; -1 means no item is checked yet.
     */
    private Integer mCheckedItem = -1;

    private void settingLayout() {
        mEditText = findViewById(R.id.editText);
        mTextInputLayout = findViewById(R.id.textInputLayout);
        mValidImageView = findViewById(R.id.validImageView);
        mClickLayout = findViewById(R.id.clickLayout);
        mTextView = findViewById(R.id.textView);

        mClickLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.requestFocus();
                if (mType == TYPE_TEXT) {
                    showListDialog();
                } else if (mType == TYPE_DATE) {
                    showDatePicker();
                }
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirroring here keeps the visible label in step with every change, including
                // programmatic setText calls from the setters below.
                String text = mEditText.getText().toString();
                mTextView.setText(text);
                mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        });
    }

    private void showListDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.CustomDialog);
        dialog.setTitle(mTitle);
        // Picking an item writes it at once and clears the error; the icon is only refreshed when
        // OK is pressed.
        dialog.setSingleChoiceItems(mStringArray, mCheckedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setSelectedText(mStringArray[which]);
                mTextInputLayout.setErrorEnabled(false);
            }
        });
        dialog.setPositiveButton(BGString.dialog_button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                validCheck();
            }
        });
        dialog.create();
        dialog.show();
    }

    private void showDatePicker() {
        // Today's date is captured when the picker opens, and onDateSet compares against that
        // moment.
        Calendar currentCal = Calendar.getInstance();
        int currentYear = currentCal.get(Calendar.YEAR);
        int currentMonth = currentCal.get(Calendar.MONTH);
        int currentDay = currentCal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.CustomDatePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                Calendar cal = Calendar.getInstance();
                // Resetting to epoch first means the hour and minute fields come from the epoch
                // rather than the clock, which is why today needs its own explicit check below.
                cal.setTimeInMillis(0);
                cal.set(y, m, d);
                // Future dates and today are rejected
                if (cal.getTimeInMillis() > currentCal.getTimeInMillis() || (currentYear == y && currentMonth == m && currentDay == d)) {
                    // A rejected date empties the field and calls isValid directly, so the
                    // empty-value error shows even in edit-account mode, and the stored year,
                    // month and day keep their previous values.
                    mDateString = "";
                    mEditText.setText(mDateString);
                    isValid();
                    return;
                }

                mYear = y;
                mMonth = m;
                mDay = d;

                SimpleDateFormat sf = new SimpleDateFormat(mDateFormat);
                mDateString = sf.format(cal.getTime());

                mEditText.setText(mDateString);
                validCheck();
            }
        }, currentYear, currentMonth, currentDay);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Resource id 0 selects the three gender strings; any other id, including the -1 default read
     * in init, gives the single entry "Empty".
     */
    public void setArray(int resId) {
        if (resId == 0) {
            mStringArray = new String[]{BGString.male, BGString.female, BGString.other};
        } else {
            mStringArray = new String[]{"Empty"};
        }
    }

    public void setHint(String string) {
        mTextInputLayout.setHint(string);
    }

    /**
     * Expects a value such as "14sp": splitting on "sp" leaves "14", which is applied as 14 scaled
     * pixels. A null or unparsable value is caught, and the size stays unchanged.
     */
    public void setTextSize(String string) {
        try {
            String[] split = string.split("sp");
            float textSize = Float.parseFloat(split[0]);
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } catch (Exception e) {
            //parsing fail..
        }
    }

    public void setErrorString_null(String string) {
        this.mErrorString_null = string;
    }

    public void setDateFormat(String string) {
        this.mDateFormat = string;
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    /**
     * Fills the date fields from the converted form while the field shows the original string. For
     * example, a converted "1990-03-15" stores year 1990, month 2 and day 15. An empty input or
     * any parse failure shows the hint instead.
     */
    public void setBirthdayText(String bday) {
        if (Common.isNullString(bday)) {
            setHintText();
            return;
        }

        try {
            String birthdate = Common.changeBirthdayToBirthdate(bday);
            String[] split = birthdate.split("-");

            mYear = Integer.parseInt(split[0]);
            mMonth = Integer.parseInt(split[1]) - 1;
            mDay = Integer.parseInt(split[2]);

            mEditText.setText(bday);
        } catch (Exception e) {
            setHintText();
        }
    }

    public void setSelectedText(String select) {
        // The loop does not stop early, so the last case-insensitive match sets the index; with no
        // match the previous index stays.
        for (int i = 0; i < mStringArray.length; i++) {
            if (mStringArray[i].equalsIgnoreCase(select)) {
                mCheckedItem = i;
            }
        }
        mEditText.setText(select);
        // setText has already run the watcher, which wrote white text; for an empty selection this
        // overwrites it with the gray hint.
        if (Common.isNullString(select)) {
            setHintText();
        }
    }

    public void setHintText() {
        String hint = "";
        if (mType == TYPE_DATE) {
            hint = BGString.hint_birthday;
        } else if (mType == TYPE_TEXT) {
            hint = BGString.hint_gender;
        }
        mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGray));
        mTextView.setText(hint);
    }

    public void validCheck() {
        if (isEditAccount) {
            isValidEditAccount();
        } else {
            isValid();
        }
    }

    /**
     * Emptiness is judged by Common.isNullString. An empty value also blanks the mirror TextView,
     * so a placeholder hint does not stay visible next to the error.
     */
    public boolean isValid() {
        String text = mEditText.getText().toString();
        if (Common.isNullString(text)) {
            mTextInputLayout.setError(mErrorString_null);
            mTextInputLayout.setErrorEnabled(true);
            mValidImageView.setImageResource(R.mipmap.ico_error_input);
            mValidImageView.setColorFilter(getResources().getColor(R.color.colorError));
            mTextView.setText("");
            return false;
        } else {
            mTextInputLayout.setErrorEnabled(false);
            mValidImageView.setImageResource(R.mipmap.check_new);
            mValidImageView.setColorFilter(getResources().getColor(R.color.colorCheck));
            return true;
        }
    }

    public void addValidEditAccount(String oldText) {
        mOldText = oldText;
        isEditAccount = true;
    }

    /**
     * Passes only when the text is non-empty and differs from the old text, ignoring case; an
     * unchanged value clears the icon (resource 0) and fails without any error message.
     */
    public boolean isValidEditAccount() {
        if (!isValid()) {
            return false;
        }
        if (!mOldText.equalsIgnoreCase(mEditText.getText().toString())) {
            mValidImageView.setImageResource(R.mipmap.check_new);
            mValidImageView.setColorFilter(getResources().getColor(R.color.colorCheck));
            return true;
        } else {
            mValidImageView.setImageResource(0);
            return false;
        }
    }

    /**
     * These hold the last date accepted by the picker or parsed by setBirthdayText, with month
     * zero-based.
     */
    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }

    public EditText getEditText() {
        return mEditText;
    }
}
