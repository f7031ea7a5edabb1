// Stand-in for the account frontend's session page that an authorization URL opens: it signs the
// browser in for the track the account backend gave (PassportBackendHandler's /1/track/get).
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GET /auth/session/?track_id=T[&uid=U] answers 200 with a session cookie made from T; without a
 * track_id it is 400. Each request's URI is kept in requests.
 */
public final class AuthSessionHandler implements HttpHandler {
   public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String query = exchange.getRequestURI().getRawQuery();
      requests.add(exchange.getRequestURI().toString());
      String track = null;
      for (String pair : query == null ? new String[0] : query.split("&")) {
         if (pair.startsWith("track_id=")) track = pair.substring("track_id=".length());
      }
      if (track == null || track.isEmpty()) {
         exchange.sendResponseHeaders(400, -1);
      } else {
         exchange.getResponseHeaders().add("Set-Cookie", "Session_id=session-" + track + "; Path=/");
         exchange.sendResponseHeaders(200, -1);
      }
      exchange.close();
   }
}
