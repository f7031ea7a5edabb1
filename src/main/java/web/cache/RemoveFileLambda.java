/*
 * Deletes one cached web resource as a coroutine body. invoke clones the lambda for the given
 * completion through create and runs invokeSuspend once, synchronously. The body searches
 * WebResourcesStorage.fileNames, deletes matching files from storageDir, and reports exceptions to
 * the storage's errorLogger instead of throwing.
 */
package web.cache;

import app.coroutines.internal.ArityContinuation;

import kotlin.ResultKt;
import app.util.CommonUtilsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that deletes the stored file named by the pair's first element.
 */
public final class RemoveFileLambda extends ArityContinuation implements Function2<Object, Object, Object> {
   public final RequestBuilder storage;
   public final Pair fileNameHolder;

   public RemoveFileLambda(RequestBuilder storage, Pair fileNameHolder, Continuation completion) {
      super(2, completion);
      this.storage = storage;
      this.fileNameHolder = fileNameHolder;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Only the completion is carried into the copy; the scope argument is cast but not kept.
      RemoveFileLambda lambda = (RemoveFileLambda)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The return value of invokeSuspend is dropped, so invoke returns Unit whatever happens.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RemoveFileLambda(this.storage, this.fileNameHolder, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, before any file is touched.
      ResultKt.throwOnFailure($result);
      WebResourcesStorage resourcesStorage = this.storage.storage;
      String fileName = (String)this.fileNameHolder.getFirst();
      resourcesStorage.getClass();
      CommonUtilsKt.checkParameterNotNull(fileName, "fileName");
      // only the stored file of that exact name is removed
      List fileNames = resourcesStorage.fileNames;
      ArrayList matching;
      // fileNames is the listing from the last loadFileNames call. A file written since then is
      // not deleted, and when the list is null, no file is.
      if (fileNames != null) {
         matching = new ArrayList<>();
         for (Object name : (Iterable)fileNames) {
            // Exact match: dropping "app.js" leaves "app.css" and "application.css" in place.
            if (((String)name).equals(fileName)) {
               matching.add(name);
            }
         }
      } else {
         matching = null;
      }

      if (matching != null) {
         try {
            for (String name : (ArrayList<String>)matching) {
               // Only exceptions thrown here reach the logger; a false result from delete does
               // not.
               new File((File)resourcesStorage.storageDir.getValue(), name).delete();
            }
         } catch (Exception e) {
            String message = "Error removing file-" + fileName + " from internal storage";
            resourcesStorage.errorLogger.reportError("[web_cache] InternalWebResourcesStorage", message, e);
         }
      }

      return Unit.INSTANCE;
   }
}
