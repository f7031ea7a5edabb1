/*
 * Immutable value for one diary method row, compared and hashed over all five fields. New
 * instances always start with id 0 and a null uploadId, which the insert adapter writes as a NULL
 * id and a NULL upload column.
 */
package com.yandex.passport.internal.database.diary;

import app.util.CommonUtilsKt;
import hashing.HashUtils;
import strings.StringBuilderUtil;

public final class DiaryMethodEntity {

    public final long id;

    public final String name;

    public final boolean isUiMethod;

    public final long issuedAt;

    /**
     * The only nullable numeric field; the constructor never sets it to anything but null.
     */
    public final Long uploadId;

    public DiaryMethodEntity(String name, boolean isUiMethod, long issuedAt) {
        // name must be non-null; the check runs before any field is assigned.
        CommonUtilsKt.checkParameterNotNull(name, "name");
        this.id = 0L;
        this.name = name;
        this.isUiMethod = isUiMethod;
        this.issuedAt = issuedAt;
        this.uploadId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryMethodEntity)) {
            return false;
        }
        DiaryMethodEntity diaryMethodEntity = (DiaryMethodEntity) obj;
        if (this.id != diaryMethodEntity.id) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.name, diaryMethodEntity.name)) {
            return false;
        }
        if (this.isUiMethod != diaryMethodEntity.isUiMethod) {
            return false;
        }
        if (this.issuedAt != diaryMethodEntity.issuedAt) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.uploadId, diaryMethodEntity.uploadId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, starting from the id hash times 31,
        // so entities that are equal hash alike.
        int i = Long.hashCode(this.id) * 31;
        int hashString = HashUtils.hashString(this.name, i, 31);
        // isUiMethod adds 1 or 0 before the running value is scaled by 31.
        int withUiFlag = (hashString + (this.isUiMethod ? 1 : 0)) * 31;
        int hashLong = StringBuilderUtil.hashLong(this.issuedAt, withUiFlag, 31);
        Long uploadId = this.uploadId;
        // A null uploadId contributes 0 to the final sum.
        return hashLong + (uploadId == null ? 0 : uploadId.hashCode());
    }

    @Override
    public final String toString() {
        return "DiaryMethodEntity(id=" + this.id + ", name=" + this.name + ", isUiMethod=" + this.isUiMethod + ", issuedAt=" + this.issuedAt + ", uploadId=" + this.uploadId + ")";
    }
}
