/*
 * Text repeater screen: the user enters text, a count and options, and the repeated result appears
 * in the display view. RepeatTextTask reads the inputs into activity fields in onPreExecute on the
 * main thread. It then builds the string from those fields in doInBackground and writes it back in
 * onPostExecute. The option and text fields are therefore shared state between the task's phases.
 * Touch, share, back, toggle and generate handling is given to separate listener classes, each
 * created with this activity.
 */
package com.raldalia.directchatmessages.activity;

import app.handlers.TextRepeaterBackClickListener;
import app.handlers.EditTouchListener;
import app.handlers.TextRepeaterShareClickListener;
import app.handlers.OtherCharTouchListener;
import app.handlers.ReapeaterToggleListener;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import ads2.AdHelper;

import com.raldalia.directchatmessages.R;

import kotlin.text.StringsKt;

public class TextReapeaterActivity extends AppCompatActivity {

    public int repeatCount;
    public Boolean addSpace;
    public Boolean addNewLine;
    public Boolean addOther;
    public String sourceText;
    public String otherChar;
    public ImageView fab;
    public LinearLayout listLayout;
    public TextView titleText;
    public NestedScrollView scrollView;
    public EditText repeatText;
    public EditText countInput;
    public ImageView generateButton;
    public TextView displayText;
    public CheckBox addSpaceCheck;
    public CheckBox addNewLineCheck;
    public CheckBox addOtherCheck;
    public EditText otherCharEdit;

    /**
     * The three option flags start false, so they are non-null before anything unboxes them.
     */
    public TextReapeaterActivity() {
        this.addSpace = false;
        this.addNewLine = false;
        this.addOther = false;
    }

    /**
     * Falls back to a new View when nothing has focus, so there is always a view to take a window
     * token from. Any exception is ignored.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus == null) {
                currentFocus = new View(activity);
            }
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_repeater);
        fab = findViewById(R.id.fab);
        listLayout = findViewById(R.id.lv_ex5);
        titleText = findViewById(R.id.textView8);
        scrollView = findViewById(R.id.scrollView2);
        repeatText = findViewById(R.id.text_repeat);
        countInput = findViewById(R.id.number);
        generateButton = findViewById(R.id.generate);
        displayText = findViewById(R.id.display);
        addSpaceCheck = findViewById(R.id.add_space);
        addNewLineCheck = findViewById(R.id.add_new_line);
        addOtherCheck = findViewById(R.id.add_other);
        otherCharEdit = findViewById(R.id.other_char);

        FrameLayout framSmall = findViewById(R.id.framSmall);
        AdHelper.showNativeAd(TextReapeaterActivity.this,framSmall,findViewById(R.id.rlBanner),1);
        findViewById(R.id.iv_back).setOnClickListener(new TextRepeaterBackClickListener(this));
        repeatText.setOnTouchListener(new EditTouchListener(this));
        otherCharEdit.setOnTouchListener(new OtherCharTouchListener(this));
        fab.setOnClickListener(new TextRepeaterShareClickListener(this));
        addOtherCheck.setOnCheckedChangeListener(new ReapeaterToggleListener(this));
        generateButton.setOnClickListener(new GenerateClickListener(this));
    }

    public class RepeatTextTask extends AsyncTask<Void, Void, String> {
        public RepeatTextTask() {
        }

        @Override
        public String doInBackground(Void... voidArr) {
            // Snapshot of the fields filled in onPreExecute. The Boolean fields are unboxed to
            // primitives here.
            String text = TextReapeaterActivity.this.sourceText;
            int count = TextReapeaterActivity.this.repeatCount;
            boolean space = TextReapeaterActivity.this.addSpace;
            boolean newLine = TextReapeaterActivity.this.addNewLine;
            boolean other = TextReapeaterActivity.this.addOther;
            String otherText = TextReapeaterActivity.this.otherChar;
            String str2 = "";
            int i2 = 0;
            // The other, space and newline flags give eight cases. Example with text ab, other
            // char x and count 2: space only gives ab xab x. Newline only gives abx and a newline,
            // twice. Both give ab x and a newline, twice. Neither gives abxabx.
            if (other) {
                if (space && !newLine) {
                    while (i2 < count) {
                        str2 = str2 + text + " " + otherText;
                        i2++;
                    }
                } else if (!space && newLine) {
                    while (i2 < count) {
                        str2 = str2 + text + otherText + "\n";
                        i2++;
                    }
                } else if (space && newLine) {
                    while (i2 < count) {
                        str2 = str2 + text + " " + otherText + "\n";
                        i2++;
                    }
                } else {
                    // StringsKt.repeat returns an empty string for a count of zero and throws for
                    // a negative count.
                    str2 = StringsKt.repeat(text + otherText, count);
                }
            } else if (space && !newLine) {
                while (i2 < count) {
                    str2 = str2 + text + " ";
                    i2++;
                }
            } else if (!space && newLine) {
                while (i2 < count) {
                    str2 = str2 + text + "\n";
                    i2++;
                }
            } else if (space && newLine) {
                while (i2 < count) {
                    str2 = str2 + text + " \n";
                    i2++;
                }
            } else {
                str2 = StringsKt.repeat(text, count);
            }
            return str2;
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            // Runs on the main thread, replacing the display that onPreExecute cleared with the
            // built string.
            TextReapeaterActivity.this.displayText.setText(str);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            TextReapeaterActivity.this.displayText.setText("");
            addSpace = addSpaceCheck.isChecked();
            addNewLine = addNewLineCheck.isChecked();
            addOther = addOtherCheck.isChecked();
            sourceText = repeatText.getText().toString().trim();
            // The count is reset to 0 first. An empty or rejected count therefore makes every
            // branch produce an empty string.
            TextReapeaterActivity.this.repeatCount = 0;
            if (TextReapeaterActivity.this.countInput.getText().toString().trim().length() != 0) {
                // The limit is on the number of characters typed, not on the value: a
                // 201-character entry is rejected, and a shorter one goes to parseInt. parseInt
                // gets the untrimmed text, so surrounding spaces, non-digits or a value beyond int
                // range make it throw.
                if (TextReapeaterActivity.this.countInput.getText().toString().trim().length() > 200) {
                    Toast.makeText(TextReapeaterActivity.this, "Please Enter Valid Count", Toast.LENGTH_SHORT).show();
                } else {
                    repeatCount = Integer.parseInt(countInput.getText().toString());
                }
            } else {
                Toast.makeText(TextReapeaterActivity.this, "Please Enter the Count", Toast.LENGTH_SHORT).show();
            }
            // The other char is trimmed, so an entry of only spaces adds nothing between copies.
            otherChar = otherCharEdit.getText().toString().trim();
        }
    }
}
