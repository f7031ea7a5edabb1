/*
 * Coroutine body that writes one DiaryParameterEntity through the entity recorder's DAO and
 * returns its new row id as a Long, working like MethodEntityInsertion but with the parameter
 * insert adapter. invoke copies the block onto the given continuation through j, then runs the
 * copy's m with Unit.
 */
package com.yandex.passport.internal.report.diary;

import androidx.room.RoomDatabase;
import com.yandex.passport.internal.database.diary.DiaryInsertAdapters;
import com.yandex.passport.internal.database.diary.DiaryParameterEntity;

public final class ParameterEntityInsertion extends J9.i_2 implements kotlin.jvm.functions.Function2 {
    public final EntityRecorder entityRecorder;
    public final DiaryParameterEntity entity;

    public ParameterEntityInsertion(EntityRecorder entityRecorder, DiaryParameterEntity diaryParameterEntity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.entityRecorder = entityRecorder;
        this.entity = diaryParameterEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParameterEntityInsertion) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ParameterEntityInsertion(this.entityRecorder, this.entity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        D2.h_2.e0(obj);
        if (V1.d_2.a.isEnabled()) {
            StringBuilder sb = new StringBuilder("parameter entity recorded: ");
            sb.append(this.entity);
            V1.d_2.c(2, null, sb.toString(), 8);
        }
        DiaryInsertAdapters dao = this.entityRecorder.diaryEntityDao;
        RoomDatabase database = dao.__db;
        // Checked before beginTransaction so this blocking transaction is not started inside a
        // suspending Room transaction on the same thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        // endTransaction in finally closes the transaction whether or not the insert throws;
        // setTransactionSuccessful is skipped on failure, so Room rolls the insert back.
        try {
            id = dao.parameterInsertAdapter.insertAndReturnId(this.entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Boxed because the coroutine body returns an Object; the logged id and the returned one
        // are the same value.
        Number longValue = new Long(id);
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "parameter entity recorded with id=" + longValue.longValue(), 10);
        }
        return longValue;
    }
}
