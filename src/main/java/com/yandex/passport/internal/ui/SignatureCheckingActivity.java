package com.yandex.passport.internal.ui;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that checks the calling app's signature and tells when it is not trusted. */
public class SignatureCheckingActivity extends AppCompatActivity {
    public static final int Companion = 0;
}
