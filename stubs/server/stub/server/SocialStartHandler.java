// Stand-in for the account frontend's social sign-in start page: instead of the social network's
// own pages it sends the browser straight back to the app's return URL with a social task id.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * GET /auth/social/start?provider=P&retpath=R[&mode=bind] answers 302 to R with task_id=P-N
 * added (N counts the starts). Without provider or retpath it is 400, any other path 404.
 */
public final class SocialStartHandler implements HttpHandler {
   private final AtomicInteger started = new AtomicInteger();

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      URI uri = exchange.getRequestURI();
      if (!uri.getPath().equals("/auth/social/start")) {
         exchange.sendResponseHeaders(404, -1);
         exchange.close();
         return;
      }
      Map<String, String> query = new LinkedHashMap<>();
      String raw = uri.getRawQuery();
      if (raw != null) {
         for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.put(name, value);
         }
      }
      String provider = query.get("provider");
      String retpath = query.get("retpath");
      if (provider == null || provider.isEmpty() || retpath == null || retpath.isEmpty()) {
         exchange.sendResponseHeaders(400, -1);
         exchange.close();
         return;
      }
      String taskId = provider + "-" + started.incrementAndGet();
      String location = retpath + (retpath.contains("?") ? "&" : "?") + "task_id=" + URLEncoder.encode(taskId, StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Location", location);
      exchange.sendResponseHeaders(302, -1);
      exchange.close();
   }
}
