/*
 * Starts a diary upload by running UploadDiaryCoroutine with this performer, which gives it the
 * DiaryUploader; the method argument is not read.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.report.diary.DiaryUploader;
import app.util.Checks;

public final class UploadDiaryPerformer implements MethodPerformer {
   public final DiaryUploader diaryUploader;

   public UploadDiaryPerformer(DiaryUploader diaryUploader) {
      this.diaryUploader = diaryUploader;
   }

   @Override
   public final Object perform(ApiMethod method) {
      return Checks.runSuspending(new UploadDiaryCoroutine(this, null));
   }
}
