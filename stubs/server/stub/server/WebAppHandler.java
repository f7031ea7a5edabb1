// Stand-in for the web app's static host: serves the web resource manifest and the files it lists,
// each computed from the request.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * GET .../manifest.json gives a manifest whose resources are /static/app.js and /static/main.css on
 * the host the request named; GET /static/NAME gives that file; anything else is 404.
 */
public final class WebAppHandler implements HttpHandler {
   /** The manifest version served; raising it publishes an update. */
   public volatile String version = "2";

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
      String body;
      String type;
      if (path.endsWith("/manifest.json")) {
         body = "{\"version\":\"" + version + "\",\"goplatform\":{\"config\":{\"isEnabled\":true},"
               + "\"cache\":{\"resources\":[\"" + base + "/static/app.js\",\"" + base + "/static/main.css\"]}}}";
         type = "application/json";
      } else if (path.startsWith("/static/")) {
         body = "/* " + path + " of version " + version + " */\n";
         type = path.endsWith(".css") ? "text/css" : "application/javascript";
      } else {
         exchange.sendResponseHeaders(404, -1);
         exchange.close();
         return;
      }
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", type);
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(bytes);
      }
   }
}
