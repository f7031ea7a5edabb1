/*
 * Immutable value for one diary parameter row, compared and hashed over all six fields. Each
 * instance starts with id 0 and a null uploadId; name and methodName are required, while value may
 * be null.
 */
package com.yandex.passport.internal.database.diary;

import app.util.CommonUtilsKt;
import hashing.HashUtils;
import strings.StringBuilderUtil;

public final class DiaryParameterEntity {

    public final long id;

    public final String name;

    public final String methodName;

    /**
     * Nullable, unlike name and methodName; the insert adapter binds it as NULL when absent.
     */
    public final String value;

    public final long issuedAt;

    public final Long uploadId;

    public DiaryParameterEntity(String name, String methodName, String value, long issuedAt) {
        // Both required strings are checked before any field is set; value is not checked.
        CommonUtilsKt.checkParameterNotNull(name, "name");
        CommonUtilsKt.checkParameterNotNull(methodName, "methodName");
        // An id of 0 is written as NULL by the insert adapter's nullif.
        this.id = 0L;
        this.name = name;
        this.methodName = methodName;
        this.value = value;
        this.issuedAt = issuedAt;
        this.uploadId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryParameterEntity)) {
            return false;
        }
        DiaryParameterEntity diaryParameterEntity = (DiaryParameterEntity) obj;
        if (this.id != diaryParameterEntity.id) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.name, diaryParameterEntity.name)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.methodName, diaryParameterEntity.methodName)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.value, diaryParameterEntity.value)) {
            return false;
        }
        if (this.issuedAt != diaryParameterEntity.issuedAt) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.uploadId, diaryParameterEntity.uploadId);
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31, then folds name, methodName and value in the same
        // order that equals compares them.
        int iHashCode = Long.hashCode(this.id) * 31;
        int iHashString = HashUtils.hashString(this.value, HashUtils.hashString(this.methodName, HashUtils.hashString(this.name, iHashCode, 31), 31), 31);
        int hashLong = StringBuilderUtil.hashLong(this.issuedAt, iHashString, 31);
        // A null uploadId adds 0, matching the null-tolerant comparison in equals.
        Long uploadId = this.uploadId;
        return hashLong + (uploadId == null ? 0 : uploadId.hashCode());
    }

    @Override
    public final String toString() {
        return "DiaryParameterEntity(id=" + this.id + ", name=" + this.name + ", methodName=" + this.methodName + ", value=" + this.value + ", issuedAt=" + this.issuedAt + ", uploadId=" + this.uploadId + ")";
    }
}
