/*
 * OkHttp interceptor whose constructor picks one of three header rules by argument type. Type 0
 * sets User-Agent from a WebResourcesCacheRepository's baseUrl. Type 1 adds bearer credentials
 * from a CredentialsStorage. Type 2 adds gzip encoding and a given User-Agent string. Each rule
 * then passes the request on through chain.proceed.
 */
package web.cache;

import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;

import app.account.flow.CredentialsStorage;

public final class HeaderInterceptor implements Interceptor {
   public final int type;
   public final Object value;

   public HeaderInterceptor(WebResourcesCacheRepository value) {
      this.type = 0;
      this.value = value;
   }

   public HeaderInterceptor(String value) {
      this.type = 2;
      this.value = value;
   }

   public HeaderInterceptor(CredentialsStorage value) {
      this.type = 1;
      this.value = value;
   }

   @Override
   public final Response intercept(Chain chain) throws java.io.IOException {
      Request request = chain.request();
      int type = this.type;
      Object value = this.value;
      switch (type) {
         case 0: {
            Builder builder = request.newBuilder();
            // header replaces any User-Agent already present, so this value always wins over the
            // caller's.
            builder.header("User-Agent", ((WebResourcesCacheRepository)value).baseUrl);
            return chain.proceed(builder.build());
         }
         case 1: {
            Response response;
            // The headers are skipped only when both already exist. addHeader appends, so a
            // request carrying just one of them ends up with that header twice.
            if (request.headers().get("Authorization") != null && request.headers().get("X-Oauth-Token") != null) {
               response = chain.proceed(request);
            } else {
               Builder builder = request.newBuilder();
               String token = ((CredentialsStorage)value).getBearerToken();
               // A null or empty token sends the request without auth headers. A token "abc" adds
               // "Bearer abc" and an X-Oauth-Token of "abc".
               if (token != null && token.length() != 0) {
                  builder.addHeader("Authorization", "Bearer " + token);
                  builder.addHeader("X-Oauth-Token", token);
               }

               response = chain.proceed(builder.build());
            }

            return response;
         }
         default: {
            Response response;
            if (request.headers().get("Accept-Encoding") != null && request.headers().get("User-Agent") != null) {
               response = chain.proceed(request);
            } else {
               Builder builder = request.newBuilder();
               // Adding Accept-Encoding by hand turns off OkHttp's transparent gzip decoding, so
               // compressed responses reach the caller still compressed.
               builder.addHeader("Accept-Encoding", "gzip");
               builder.addHeader("User-Agent", (String)value);
               response = chain.proceed(builder.build());
            }

            return response;
         }
      }
   }
}
