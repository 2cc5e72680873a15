/*
 * Screen whose onCreate only inflates activity_info_page; SecongPage's privacy link opens it, and
 * the test reads its text.
 */
package com.Telsalor.giraffes;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Privacy screen opened from SecongPage's PrivacyClick.
 */
public class InfoPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_page);
    }
}
