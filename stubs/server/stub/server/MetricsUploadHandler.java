// Stand-in for the metrics collector that the metrics SDK uploads its logs to: it takes each log the
// app posts and keeps it. Mount with register("/pulse/upload", handler) and hand the app's metrics
// uploader url("/pulse/upload").
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;

/**
 * POST /pulse/upload?name=N with the log's bytes as hex digits answers 200 and keeps the log in
 * logs (its name, then its bytes); a body that is not hex, or no name, is 400; another method 405.
 * While failWith is set, every post answers that code and nothing is kept.
 */
public final class MetricsUploadHandler implements HttpHandler {
   public final List<Object[]> logs = Collections.synchronizedList(new ArrayList<>());
   public volatile int failWith;

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String query = exchange.getRequestURI().getQuery();
      int code;
      if (!exchange.getRequestMethod().equals("POST")) {
         code = 405;
      } else if (failWith != 0) {
         code = failWith;
      } else if (query == null || !query.startsWith("name=") || body.isEmpty() || body.length() % 2 != 0
            || !body.chars().allMatch(c -> Character.digit(c, 16) >= 0)) {
         code = 400;
      } else {
         logs.add(new Object[]{query.substring(5), HexFormat.of().parseHex(body)});
         code = 200;
      }
      exchange.sendResponseHeaders(code, -1);
      exchange.close();
   }
}
