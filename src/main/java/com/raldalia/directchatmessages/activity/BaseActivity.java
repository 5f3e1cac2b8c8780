/*
 * A plain AppCompatActivity subclass whose constructor reads MyApplicationObserver.showAdOnStart
 * each time an instance is created.
 */
package com.raldalia.directchatmessages.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

public class BaseActivity extends AppCompatActivity {

    public BaseActivity() {

        if (MyApplicationObserver.showAdOnStart) {
        }
    }
}
