// Stand-in for the push backend's acknowledgement endpoint: it takes the app's ack of a delivered
// push and keeps it.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GET /push/ack?app_id=A&push_id=P[&device_id=D] answers 200; without app_id or push_id it is
 * 400, any other path 404. Each request's URI is kept in requests.
 */
public final class PushAckHandler implements HttpHandler {
   public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      URI uri = exchange.getRequestURI();
      requests.add(uri.toString());
      String query = "&" + (uri.getRawQuery() == null ? "" : uri.getRawQuery());
      int code = !uri.getPath().equals("/push/ack") ? 404
            : query.contains("&app_id=") && query.contains("&push_id=") ? 200 : 400;
      exchange.sendResponseHeaders(code, -1);
      exchange.close();
   }
}
