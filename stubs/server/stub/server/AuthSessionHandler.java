// Stand-in for the account frontend's session page, the URL the account SDK builds for a signed-in
// account (WebClient.buildAuthUri): loading it sets the account's session cookie.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * GET /auth/session/?track_id=T answers 200 with the cookie Session_id=s-T (path /); without a
 * track_id it is 400, any other path 404. Where the track was asked for a return URL on this server
 * (returnUrls: track id to return_url), the answer is 302 to it with the cookie. The Cookie header
 * of each request ("" for none) is kept in cookies, its URI in requests.
 */
public final class AuthSessionHandler implements HttpHandler {
   public final List<String> cookies = Collections.synchronizedList(new ArrayList<>());
   public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
   private final Map<String, String> returnUrls;

   public AuthSessionHandler(Map<String, String> returnUrls) {
      this.returnUrls = returnUrls;
   }

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String cookie = exchange.getRequestHeaders().getFirst("Cookie");
      cookies.add(cookie == null ? "" : cookie);
      requests.add(exchange.getRequestURI().toString());
      String query = "&" + (exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());
      int at = query.indexOf("&track_id=");
      String track = at < 0 ? "" : query.substring(at + 10).split("&")[0];
      if (!exchange.getRequestURI().getPath().equals("/auth/session/")) {
         exchange.sendResponseHeaders(404, -1);
      } else if (track.isEmpty()) {
         exchange.sendResponseHeaders(400, -1);
      } else {
         exchange.getResponseHeaders().add("Set-Cookie", "Session_id=s-" + track + "; Path=/");
         String back = returnUrls.getOrDefault(track, "");
         if (back.startsWith("http://" + exchange.getRequestHeaders().getFirst("Host") + "/")) {
            exchange.getResponseHeaders().add("Location", back);
            exchange.sendResponseHeaders(302, -1);
         } else {
            exchange.sendResponseHeaders(200, -1);
         }
      }
      exchange.close();
   }
}
