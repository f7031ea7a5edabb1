package com.yandex.passport.internal.network.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.common.network.ErrorResult;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.OkResult;
import com.yandex.passport.internal.network.backend.requests.ErrorResponse;

import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import stub.server.PassportBackendHandler;
import stub.server.StubServer;

public class SerializedResponseTransformerTest {
   private static StubServer server;
   private static final OkHttpClient client = new OkHttpClient();
   private final SerializedResponseTransformer transformer =
         new SerializedResponseTransformer(StatusResult.Companion.serializer(), ErrorResponse.Companion.serializer());

   @BeforeClass
   public static void start() throws Exception {
      server = new StubServer();
      server.register("/1/", new PassportBackendHandler());
   }

   @AfterClass
   public static void stop() {
      server.close();
   }

   private NetworkResult call(String path, String masterToken) throws Exception {
      Request.Builder request = new Request.Builder().url(server.url(path));
      if (masterToken != null) {
         request.header("Ya-Consumer-Authorization", "OAuth " + masterToken);
      }
      try (Response response = client.newCall(request.build()).execute()) {
         return transformer.transform(response);
      }
   }

   @Test
   public void backendAnswerBecomesOkOrErrorResult() throws Exception {
      NetworkResult ok = call("/1/track/get", "master-token");
      assertEquals("ok", ((StatusResult) ((OkResult) ok).response).status);

      NetworkResult error = call("/1/track/get", "busy");
      ErrorResponse errorResponse = (ErrorResponse) ((ErrorResult) error).errorResponse;
      assertEquals(Collections.singletonList(BackendError.TOO_MANY_TRACKS), errorResponse.errors);
      assertEquals("[TOO_MANY_TRACKS]", errorResponse.toReportData().error);
   }

   @Test
   public void answerWithoutKnownStatusIsRejected() throws Exception {
      try {
         transformer.transform(new Response.Builder().request(new Request.Builder().url(server.url("/1/x")).build())
               .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
               .body(okhttp3.ResponseBody.create("{\"state\":\"done\"}", null)).build());
         throw new AssertionError("no status must not parse");
      } catch (Exception e) {
         assertTrue(e.getMessage(), e.getMessage().contains("Unknown Module"));
      }
   }
}
