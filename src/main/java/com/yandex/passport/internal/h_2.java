package com.yandex.passport.internal;

/**
 * An account's legacy extra data, as AppUtils.fromJsonExtraData reads it from the "extra_data"
 * object: the uid, display name, default avatar, the avatar/staff/beta-tester flags, the disk and
 * mail pin codes (each null when absent), and the newest time among its entries.
 */
public final class h_2 {
    public final Long uid;
    public final String displayName;
    public final String defaultAvatar;
    public final Boolean isAvatarEmpty;
    public final Boolean isStaff;
    public final Boolean isBetaTester;
    public final String diskPincode;
    public final String mailPincode;
    public final long updatedTimestamp;

    public h_2(Long uid, String displayName, String defaultAvatar, Boolean isAvatarEmpty, Boolean isStaff, Boolean isBetaTester, String diskPincode, String mailPincode, long updatedTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.defaultAvatar = defaultAvatar;
        this.isAvatarEmpty = isAvatarEmpty;
        this.isStaff = isStaff;
        this.isBetaTester = isBetaTester;
        this.diskPincode = diskPincode;
        this.mailPincode = mailPincode;
        this.updatedTimestamp = updatedTimestamp;
    }
}
