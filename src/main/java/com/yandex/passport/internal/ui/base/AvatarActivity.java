package com.yandex.passport.internal.ui.base;

import de.hdodenhof.circleimageview.CircleImageView;

/** An account screen that shows the account's avatar once its bitmap is loaded. */
public class AvatarActivity extends BaseActivity {
    public CircleImageView imageAvatar;
}
