/*
 * Sends real HTTP requests to a StubServer through RequestExecutor and hands each Response to
 * SerializedResponseTransformer. The transformer turns a success body into an OkResult holding a
 * StatusResult, and an error body into an ErrorResult holding an ErrorResponse.
 * ErrorListResultHandler then turns that ErrorResult into a BackendErrorException. Hand-built
 * responses check that a body without a status field is rejected. A direct decode of
 * DeviceCodeResult checks its required and optional fields.
 */
package com.yandex.passport.internal.network.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.common.network.ErrorResult;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.common.network.RequestExecutor;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.network.backend.requests.CodeRequestParams;
import com.yandex.passport.internal.network.backend.requests.DeviceCodeResult;
import com.yandex.passport.internal.network.backend.requests.ErrorListResultHandler;
import com.yandex.passport.internal.network.exception.BackendErrorException;
import com.yandex.passport.internal.network.backend.requests.ErrorResponse;

import java.util.Collections;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import stub.server.StubServer;

public class SerializedResponseTransformerTest {
   /**
    * Started once before all tests and closed after them, so every test shares one server.
    */
   private static StubServer server;
   /**
    * The main dispatcher is Unconfined, so work meant for the main thread runs on the calling
    * thread without an Android looper.
    */
   private static final RequestExecutor executor = new RequestExecutor(new CoroutineDispatchers() {
      public CoroutineDispatcher getMainDispatcher() { return Dispatchers.getUnconfined(); }
      public CoroutineDispatcher getDefaultDispatcher() { return Dispatchers.getDefault(); }
      public CoroutineDispatcher getIoDispatcher() { return Dispatchers.getIO(); }
      public CoroutineContext getScope() { return EmptyCoroutineContext.INSTANCE; }
   }, new OkHttpClient());
   /**
    * The first serializer decodes success bodies and the second decodes error bodies.
    */
   private final SerializedResponseTransformer transformer =
         new SerializedResponseTransformer(StatusResult.Companion.serializer(), ErrorResponse.Companion.serializer());

   @BeforeClass
   public static void start() throws Exception {
      server = new StubServer();
   }

   @AfterClass
   public static void stop() {
      server.close();
   }

   /**
    * A null master token sends no Ya-Consumer-Authorization header at all.
    */
   private NetworkResult call(String path, String masterToken) throws Exception {
      Request.Builder request = new Request.Builder().url(server.url(path));
      if (masterToken != null) {
         request.header("Ya-Consumer-Authorization", "OAuth " + masterToken);
      }
      Request built = request.build();
      // runBlocking waits on the suspending execute. The try-with-resources closes the Response
      // only after transform has read its body.
      try (Response response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> executor.execute(built, c))) {
         return transformer.transform(response);
      }
   }

   @Test
   public void backendAnswerBecomesOkOrErrorResult() throws Exception {
      NetworkResult ok = call("/1/track/get", "master-token");
      assertEquals("ok", ((StatusResult) ((OkResult) ok).response).status);

      // The server answers the token "busy" with a TOO_MANY_TRACKS error, while "master-token"
      // gets status "ok".
      NetworkResult error = call("/1/track/get", "busy");
      ErrorResponse errorResponse = (ErrorResponse) ((ErrorResult) error).errorResponse;
      assertEquals(Collections.singletonList(BackendError.TOO_MANY_TRACKS), errorResponse.errors);
      // The report data joins the error codes into a bracketed list.
      assertEquals("[TOO_MANY_TRACKS]", errorResponse.toReportData().error);
      try {
         ResultTransformer handler = new ErrorListResultHandler();
         handler.transform(new CodeRequestParams(Environment.PRODUCTION, "track", "123", false), error);
         // This AssertionError is not a BackendErrorException, so the catch below lets it through
         // and the test fails if transform returns normally.
         throw new AssertionError("an error answer must throw");
      } catch (BackendErrorException e) {
         assertEquals(BackendError.TOO_MANY_TRACKS, e.backendError);
      }
   }

   @Test
   public void answerWithoutKnownStatusIsRejected() throws Exception {
      try {
         // The Response is built by hand with a body that has no status field, so no request
         // reaches the server.
         transformer.transform(new Response.Builder().request(new Request.Builder().url(server.url("/1/x")).build())
               .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
               .body(okhttp3.ResponseBody.create("{\"state\":\"done\"}", null)).build());
         // AssertionError is an Error, not an Exception, so catch (Exception) below does not
         // swallow it.
         throw new AssertionError("no status must not parse");
      } catch (Exception e) {
         // Any Exception passes only if its message contains the text "Unknown Module".
         assertTrue(e.getMessage(), e.getMessage().contains("Unknown Module"));
      }
      // A body with a status field decodes even though the value is "success" rather than "ok".
      NetworkResult success = transformer.transform(new Response.Builder().request(new Request.Builder().url(server.url("/1/x")).build())
            .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
            .body(okhttp3.ResponseBody.create("{\"status\":\"success\"}", null)).build());
      assertEquals("success", ((StatusResult) ((OkResult) success).response).status);
   }

   @Test
   public void deviceCodeAnswerNeedsItsRequiredFields() {
      // The unknown "extra" field is ignored, and the missing verification_url decodes as null.
      DeviceCodeResult result = (DeviceCodeResult) BackendJsonHolder.json.decodeFromString(DeviceCodeResult.Companion.serializer(),
            "{\"device_code\":\"d\",\"user_code\":\"u\",\"interval\":5,\"expires_in\":300,\"extra\":1}");
      assertEquals(null, result.verificationUrl);
      assertEquals(300, result.expiresIn);
      try {
         // Without expires_in, decoding throws MissingFieldException, whose message names the
         // field.
         BackendJsonHolder.json.decodeFromString(DeviceCodeResult.Companion.serializer(), "{\"device_code\":\"d\",\"user_code\":\"u\",\"interval\":5}");
         throw new AssertionError("expires_in is required");
      } catch (kotlinx.serialization.MissingFieldException e) {
         assertTrue(e.getMessage(), e.getMessage().contains("expires_in"));
      }
   }
}
