// Stand-in for the account frontend's web logout, which the app's logout calls with the web app's
// yandexuid cookie before it signs the account out of the account SDK.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * GET /passport?mode=logout&yu=Y ends the web session of Y: Y is kept in endedSessions and the
 * answer is 200 with the session cookie expired; without mode=logout or with an empty yu it is
 * 400, any other path 404.
 */
public final class WebLogoutHandler implements HttpHandler {
   public final Set<String> endedSessions = Collections.synchronizedSet(new LinkedHashSet<>());

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      URI uri = exchange.getRequestURI();
      String query = "&" + (uri.getRawQuery() == null ? "" : uri.getRawQuery());
      int at = query.indexOf("&yu=");
      String yu = at < 0 ? "" : query.substring(at + 4).split("&")[0];
      if (!uri.getPath().equals("/passport")) {
         exchange.sendResponseHeaders(404, -1);
      } else if (!query.contains("&mode=logout") || yu.isEmpty()) {
         exchange.sendResponseHeaders(400, -1);
      } else {
         endedSessions.add(yu);
         exchange.getResponseHeaders().add("Set-Cookie", "Session_id=; Max-Age=0; Path=/");
         exchange.sendResponseHeaders(200, -1);
      }
      exchange.close();
   }
}
