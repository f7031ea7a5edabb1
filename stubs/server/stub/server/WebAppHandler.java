// Stand-in for the web app's static host: serves the web resource manifest and the files it lists,
// each computed from the request.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GET DIR/manifest.json gives a manifest whose resources are DIR/static/app.js and
 * DIR/static/main.css on the host the request named; GET DIR/static/NAME gives that file; anything
 * else is 404. The User-Agent of each request is kept in userAgents.
 */
public final class WebAppHandler implements HttpHandler {
   /** The manifest version served; raising it publishes an update. */
   public volatile String version = "2";
   public final List<String> userAgents = Collections.synchronizedList(new ArrayList<>());

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      userAgents.add(exchange.getRequestHeaders().getFirst("User-Agent"));
      String dir = path.substring(0, path.lastIndexOf('/') + 1);
      String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + dir;
      String body;
      String type;
      if (path.endsWith("/manifest.json")) {
         body = "{\"version\":\"" + version + "\",\"goplatform\":{\"config\":{\"isEnabled\":true},"
               + "\"cache\":{\"resources\":[\"" + base + "static/app.js\",\"" + base + "static/main.css\"]}}}";
         type = "application/json";
      } else if (path.contains("/static/")) {
         body = "/* " + path + " of version " + version + " */\n";
         type = path.endsWith(".css") ? "text/css" : "application/javascript";
      } else {
         exchange.sendResponseHeaders(404, -1);
         exchange.close();
         return;
      }
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", type);
      StubServer.respond(exchange, 200, bytes);
   }
}
