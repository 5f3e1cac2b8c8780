/*
 * Validates the repeat screen's message and count, then starts the activity's RepeatTextTask.
 * Checks run in a fixed order: the keyboard is hidden, untrimmed empty fields get a field error,
 * whitespace-only input gets a toast, and then the count's length and value are limited. The first
 * failing check stops the tap, and only input that passes every check reaches the task.
 */
package com.raldalia.directchatmessages.activity;

import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class GenerateClickListener implements View.OnClickListener {
    public final TextReapeaterActivity activity;

    public GenerateClickListener(TextReapeaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every tap, even when a check below then stops.
        TextReapeaterActivity.hideKeyboard(activity);

        // Enter Text
        if (TextUtils.isEmpty(activity.repeatText.getText().toString())) {
            // An empty field shows its error on the field itself, and nothing after this runs.
            activity.repeatText.setError("Enter Message!");
            return;
        }

        // Enter Count
        if (TextUtils.isEmpty(activity.countInput.getText().toString())) {
            activity.countInput.setError("Enter number of repeat!");
            return;
        }


        // Whitespace-only text passes the empty check above but fails here, giving a toast instead
        // of a field error.
        if (activity.repeatText.getText().toString().trim().length() > 0) {
            if (activity.countInput.getText().toString().trim().length() != 0) {

                // Fewer than four characters rules out 1000 and above before parsing, so "1000"
                // gets the toast below.
                if (activity.countInput.getText().toString().trim().length() < 4) {

                    // Counts up to 200 go on, while "250" shows the toast.
                    if (Integer.parseInt(activity.countInput.getText().toString().trim()) <= 200) {

                        if (Integer.parseInt(activity.countInput.getText().toString().trim()) > 1000) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Warning");
                            Spanned message = Html.fromHtml("You have entered the count above <strong>1000</strong> which may freeze your phone some times.Please be careful.<br><br>If no share dialog is appeared the text is <strong>copied</strong> to clipboard you can <strong>paste</strong> as message");
                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton("Ok", (DialogInterface dialog, int id) -> {
                                dialog.dismiss();
                                activity.new RepeatTextTask().execute();
                            });
                            builder.setNegativeButton("Cancel", (DialogInterface dialog, int id) -> {
                                dialog.dismiss();
                            });

                            builder.create();
                            builder.show();

                        } else {

                            // The result area is made visible before the task starts.
                            activity.scrollView.setVisibility(View.VISIBLE);

                            activity.new RepeatTextTask().execute();


                        }
                    } else {
                        Toast.makeText(activity, "Please Enter less than 200", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // Counts of four or more characters get the same message as counts over 200.
                    Toast.makeText(activity, "Please Enter less than 200", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(activity, "Please Enter the Count", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Please Enter the Message", Toast.LENGTH_SHORT).show();
        }
    }
}
