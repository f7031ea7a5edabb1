/*
 * Immutable pair of an upload id and its upload time, with value equality over both fields.
 */
package com.yandex.passport.internal.database.diary;

import strings.StringBuilderUtil;

public final class DiaryUploadEntity {

    public final long id;

    public final long uploadedAt;

    public DiaryUploadEntity(long id, long uploadedAt) {
        this.id = id;
        this.uploadedAt = uploadedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryUploadEntity)) {
            return false;
        }
        DiaryUploadEntity diaryUploadEntity = (DiaryUploadEntity) obj;
        return this.id == diaryUploadEntity.id && this.uploadedAt == diaryUploadEntity.uploadedAt;
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 plus the uploadedAt hash: for id 1 and uploadedAt 2 this is 1 *
        // 31 + 2 = 33.
        return Long.hashCode(this.uploadedAt) + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendValueAndClose(new StringBuilder("DiaryUploadEntity(id=").append(this.id).append(", uploadedAt="), this.uploadedAt, ')');
    }
}
