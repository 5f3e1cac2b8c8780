/*
 * Lets the user enter a phone number and message and open a chat in one of two messaging packages,
 * and keeps a list of saved message texts in a local database. onCreate records which packages
 * have launch intents, wires the views and loads the saved messages. onClick validates the input,
 * then either sends directly through sendViaPackage or, when both packages are present, shows a
 * chooser dialog whose listeners carry the number and text. showMessageDialog inserts or edits a
 * saved message, then rebuilds the shared messages list and its adapter. Keyboard hiding and focus
 * clearing run on resume and on back.
 */
package com.raldalia.directchatmessages.activity;

import app.handlers.CountryPickerListener;
import app.handlers.MessageTouchListener;
import app.handlers.DirectMsgBackClickListener;
import app.handlers.WhatsAppSendClickListener;
import app.handlers.WhatsAppBusinessSendClickListener;
import app.adapter.MessageAdapter;
import ads.DatabaseHelper;
import ads2.MessageListHost;
import ads2.AdHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.modal.DelamessageModal;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves as the click listener for the send and add buttons and as the MessageListHost handed to
 * every MessageAdapter it creates.
 */
public class DirectMsgActivity extends AppCompatActivity implements View.OnClickListener, MessageListHost {

    public CountryCodePicker countryCodePicker;
    public ImageView sendButton, addButton;
    public EditText numberInput, messageInput;
    /**
     * Set once in onCreate from whether the package manager has a launch intent for
     * "com.whatsapp"; onClick reads it to choose the send path.
     */
    public boolean whatsAppInstalled;

    /**
     * Same as whatsAppInstalled, but for "com.whatsapp.w4b".
     */
    public boolean businessInstalled;

    public RecyclerView messageList;
    /**
     * Saved messages, in the reverse of the order getAllMessages returns them. showMessageDialog
     * clears and refills this same list object, and the adapter holds that list.
     */
    public ArrayList<DelamessageModal> messages;
    public DatabaseHelper dbHelper;
    public MessageAdapter messageAdapter;
    /**
     * Rebuilt on each send when both packages are installed; only the latest instance is kept.
     */
    public Dialog appChooserDialog;

    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus, a new
     * unattached View is used instead. Any failure is swallowed, so callers need no handling.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            if (currentFocusedView == null) {
                currentFocusedView = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        } catch (Exception e) {
        }

    }


    /**
     * Opens a chat with completeNumber in the given package through a VIEW intent on the send URL,
     * with the message URL-encoded as UTF-8 (for example "hi there" becomes "hi+there"). Both
     * inputs are cleared only when the activity is started; any failure shows a toast instead of
     * throwing.
     */
    public final void sendViaPackage(String installedApp, String completeNumber, String message) {
        try {
            PackageManager packageManager = getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            try {
                String url = "https://api.whatsapp.com/send?phone=" + completeNumber + "&text=" + URLEncoder.encode(message, "UTF-8");
                // Restricting the intent to one package skips the system chooser and targets only
                // that app.
                i.setPackage(installedApp);
                i.setData(Uri.parse(url));
                int ver = Build.VERSION.SDK_INT;
                System.out.println("VV1=" + ver);
                ComponentName cn = i.resolveActivity(packageManager);
                if (cn != null) {
                    startActivity(i);
                    messageInput.setText("");
                    numberInput.setText("");
                } else {
                    // From API 30, package visibility rules can make resolveActivity return null
                    // even for an installed app, so the intent is started anyway. Below API 30, a
                    // null result means no activity in that package handles the URL.
                    if (Build.VERSION.SDK_INT >= 30) {
                        startActivity(i);
                        messageInput.setText("");
                        numberInput.setText("");
                    } else {
                        Toast.makeText(DirectMsgActivity.this, "App is not installed", Toast.LENGTH_SHORT).show();
                    }

                }

            } catch (Exception e) {
                // Covers both an encoding failure and a failed startActivity, such as no matching
                // activity, with the same not-installed toast.
                e.printStackTrace();
                Toast.makeText(DirectMsgActivity.this, "App is not installed", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e2) {
            Toast.makeText(DirectMsgActivity.this, "Error/n" + e2.toString(), Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * Shows the add/edit dialog. Mode "edit" prefills the field from messages.get(position) and,
     * on OK, updates row messageId in the "contacts" table; any other mode inserts a new row.
     * messageId and position are read only in edit mode, and there they must be non-null and in
     * range.
     */
    public void showMessageDialog(final Activity mActivity, final String mode, final Integer messageId, final Integer position) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_dialoge_feedback);

        final EditText messageEdit = dialog.findViewById(R.id.rt_message);
        if (mode.equals("edit")) {
            messageEdit.setText(new StringBuilder().append("").append(messages.get(position).getMsg()).toString());
        }


        ImageView okButton = dialog.findViewById(R.id.iv_ok);

        ImageView cancelButton = dialog.findViewById(R.id.iv_cancel);
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mode.equals("edit")) {
                    // Text that is empty or only whitespace is rejected, and the dialog stays open
                    // for correction.
                    if (messageEdit.getText().length() == 0 || messageEdit.getText().toString().trim().length() == 0) {
                        Toast.makeText(DirectMsgActivity.this, "Please enter your message", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("message", messageEdit.getText().toString());
                    // Only the message column is written, matched on the row's id.
                    writableDatabase.update("contacts", values, "id = ? ", new String[]{Integer.toString(messageId)});
                    // The list is reloaded from the database rather than patched in place, then
                    // reversed to match the order set in onCreate.
                    messages.clear();
                    messages.addAll(dbHelper.getAllMessages());
                    Collections.reverse(messages);
                    // A layout manager and adapter are set here too, because onCreate attaches
                    // them only when the list was non-empty. Without this, the first message added
                    // to an empty list would not appear.
                    messageList.setLayoutManager(new LinearLayoutManager(DirectMsgActivity.this, LinearLayoutManager.VERTICAL, false));
                    messageAdapter = new MessageAdapter(messages, DirectMsgActivity.this, DirectMsgActivity.this);
                    messageList.setAdapter(messageAdapter);
                    dialog.dismiss();
                } else if (messageEdit.getText().length() == 0 || messageEdit.getText().toString().trim().length() == 0) {
                    Toast.makeText(DirectMsgActivity.this, "Please enter your message", Toast.LENGTH_SHORT).show();
                } else {
                    SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("message", messageEdit.getText().toString());
                    // Inserts a row holding only the message column; other columns are left to the
                    // table's defaults or null.
                    writableDatabase.insert("contacts", null, values);
                    messages.clear();
                    messages.addAll(dbHelper.getAllMessages());
                    Collections.reverse(messages);
                    messageList.setLayoutManager(new LinearLayoutManager(DirectMsgActivity.this, LinearLayoutManager.VERTICAL, false));
                    messageAdapter = new MessageAdapter(messages, DirectMsgActivity.this, DirectMsgActivity.this);
                    messageList.setAdapter(messageAdapter);
                    dialog.dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Hides the keyboard and clears focus from both inputs before finishing. Each step has its own
     * catch, so one failure does not skip the rest or the finish call.
     */
    @Override
    public void onBackPressed() {
        try {
            DirectMsgActivity.hideKeyboard(DirectMsgActivity.this);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            messageInput.clearFocus();
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            numberInput.clearFocus();
        } catch (Exception e) {
            e.getMessage();
        }

        finish();
    }

    /**
     * Dispatches by view id: the add button opens the dialog for a new message, and the send
     * button validates the input and then sends.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        final String message;
        switch (view.getId()) {
            case R.id.add_data:
                DirectMsgActivity.hideKeyboard(DirectMsgActivity.this);
                // Any mode string other than "edit" selects insert, and the two zero arguments are
                // then unused.
                showMessageDialog(DirectMsgActivity.this, "insetr", 0, 0);
                break;
            case R.id.rv_sendmsg:
                DirectMsgActivity.hideKeyboard(DirectMsgActivity.this);
                // First pass of checks, shown as field errors. The number must be non-empty and at
                // least 7 characters after trimming. The message must be non-empty and not exactly
                // one space, so a message of two spaces still passes.
                if (TextUtils.isEmpty(numberInput.getText().toString())) {
                    numberInput.setError("Enter number!");
                    break;
                } else if (numberInput.getText().toString().trim().length() < 7) {
                    numberInput.setError("Enter valid number!");
                    break;
                } else if (TextUtils.isEmpty(messageInput.getText().toString())) {
                    messageInput.setError("Enter message!");
                    break;
                } else if (messageInput.getText().toString().equals(" ")) {
                    messageInput.setError("Enter message!");
                    break;
                } else {
                    message = messageInput.getText().toString();
                    String number = numberInput.getText().toString();
                    // The selected country code is prefixed to the number as typed; for example,
                    // code "1" and number "5550100" give "15550100", and those 7 digits pass the
                    // length check since 7 is not below 7.
                    String completeNumber = countryCodePicker.getSelectedCountryCode() + number;
                    if (message.length() == 0) {
                        Toast.makeText(DirectMsgActivity.this, "Please enter message", Toast.LENGTH_SHORT).show();
                        break;
                    } else if (number.length() == 0) {
                        Toast.makeText(DirectMsgActivity.this, R.string.message_number_empty, Toast.LENGTH_SHORT).show();
                        break;
                    } else if (number.length() < 7) {
                        DirectMsgActivity.hideKeyboard(DirectMsgActivity.this);
                        Toast.makeText(DirectMsgActivity.this, R.string.message_number_error, Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        DirectMsgActivity.hideKeyboard(DirectMsgActivity.this);
                        // With both packages present, a chooser dialog is shown and each option
                        // gets a listener carrying the built number and message. Otherwise the one
                        // installed package is used directly, or a toast is shown if neither is
                        // installed.
                        if (whatsAppInstalled && businessInstalled) {
                            appChooserDialog = new Dialog(DirectMsgActivity.this);
                            appChooserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            appChooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            appChooserDialog.setContentView(R.layout.hdcd_wa_dialog2);
                            appChooserDialog.setCancelable(true);
                            try {
                                // Showing a dialog on a finishing activity can throw, so the
                                // dialog is skipped then.
                                if (!DirectMsgActivity.this.isFinishing()) {
                                    appChooserDialog.show();
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            TextView txtWatsApp = appChooserDialog.findViewById(R.id.txtWatp);
                            TextView heading = appChooserDialog.findViewById(R.id.textTitleChoose);
                            TextView businessWatsApp = appChooserDialog.findViewById(R.id.txtWatBusip);
                            heading.setText("Select app to send message...");

                            txtWatsApp.setOnClickListener(new WhatsAppSendClickListener(DirectMsgActivity.this, completeNumber, message));
                            businessWatsApp.setOnClickListener(new WhatsAppBusinessSendClickListener(DirectMsgActivity.this, completeNumber, message));
                        } else if (whatsAppInstalled) {
                            sendViaPackage("com.whatsapp", completeNumber, message);
                        } else if (businessInstalled) {
                            sendViaPackage("com.whatsapp.w4b", completeNumber, message);
                        } else {
                            Toast.makeText(DirectMsgActivity.this, "App is not installed", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
        }

    }

    /**
     * Sets the fields the click handlers read, so it must complete before any button is used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_direct_msg);

        PackageManager pm = getPackageManager();
        // A package counts as installed only if it has a launch intent; the result is fixed for
        // the life of this activity instance.
        whatsAppInstalled = pm.getLaunchIntentForPackage("com.whatsapp") != null;
        businessInstalled = pm.getLaunchIntentForPackage("com.whatsapp.w4b") != null;

        sendButton = findViewById(R.id.rv_sendmsg);
        messageList = findViewById(R.id.rv_listmsg);
        dbHelper = new DatabaseHelper(DirectMsgActivity.this);
        countryCodePicker = findViewById(R.id.ccp);
        countryCodePicker.setOnCountryChangeListener(new CountryPickerListener(DirectMsgActivity.this));
        messageInput = findViewById(R.id.ev_msgtext);
        numberInput = findViewById(R.id.et_number);

        PreferenceManager.getDefaultSharedPreferences(this);

        messageInput.setOnTouchListener(new MessageTouchListener(DirectMsgActivity.this));

        findViewById(R.id.iv_back).setOnClickListener(new DirectMsgBackClickListener(DirectMsgActivity.this));
        addButton = findViewById(R.id.add_data);
        // The returned list becomes the shared messages list; reversing it sets the display order
        // that showMessageDialog keeps.
        messages = dbHelper.getAllMessages();
        Collections.reverse(messages);
        // With no saved messages, no adapter is attached and messageAdapter stays null until the
        // first insert.
        if (messages.size() > 0) {
            messageList.setLayoutManager(new LinearLayoutManager(DirectMsgActivity.this, LinearLayoutManager.VERTICAL, false));
            messageAdapter = new MessageAdapter(messages, DirectMsgActivity.this, DirectMsgActivity.this);
            messageList.setAdapter(messageAdapter);
        }

        sendButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // A "number" extra, when present, prefills the number field; the country code picker is
        // left unchanged.
        if (getIntent().getStringExtra("number") != null) {
            numberInput.setText(getIntent().getStringExtra("number"));
        }
        AdHelper.showNativeAd(DirectMsgActivity.this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner),1);
    }

    /**
     * Runs the same keyboard and focus cleanup as onBackPressed, without finishing, so the screen
     * resumes with the keyboard hidden and no field focused, including after a send has opened
     * another app.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            DirectMsgActivity.hideKeyboard(DirectMsgActivity.this);
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            messageInput.clearFocus();
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            numberInput.clearFocus();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
