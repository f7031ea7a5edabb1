package com.yandex.passport.internal.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.properties.SocialAuthProperties;

/** Binds a social network to the account given in its properties. */
public final class SocialBindActivity extends AppCompatActivity {
    public static final int Companion = 0;

    public EventReporter eventReporter;
    public SocialAuthProperties properties;
}
