// Stand-in for the certificate-transparency log list server: the log list (v2 JSON) of the logs a
// test adds, and its signature.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GET DIR/log_list.json answers {"version", "operators": [{"name", "logs": [...]}]} with one log per
 * entry of logs: its key (base64 X.509 DER), log_id (base64 SHA-256 of the key), url and state
 * ({"usable": {"timestamp": RFC 3339}} ...). GET DIR/log_list.sig answers the SHA256withRSA
 * signature of those bytes with the private key in stubs/ct. Anything else is 404.
 */
public final class CtLogListHandler implements HttpHandler {

   /** A log of the list: its key, its state's name ("usable", "retired", "pending" ...) and start (ms). */
   public static final class Log {
      public final PublicKey key;
      public final String state;
      public final long since;

      public Log(PublicKey key, String state, long since) {
         this.key = key;
         this.state = state;
         this.since = since;
      }
   }

   public final List<Log> logs = new CopyOnWriteArrayList<>();

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      byte[] body;
      try {
         if (path.endsWith("/log_list.json")) {
            body = logList();
         } else if (path.endsWith("/log_list.sig")) {
            Signature signature = Signature.getInstance("SHA256withRSA");
            Path key = Paths.get("stubs/ct/log_list_signing_private_key.der");
            byte[] der = Files.readAllBytes(Files.exists(key) ? key : Paths.get("..").resolve(key));
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der)));
            signature.update(logList());
            body = signature.sign();
         } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
         }
      } catch (Exception e) {
         throw new IOException(e);
      }
      StubServer.respond(exchange, 200, body);
   }

   private byte[] logList() throws Exception {
      StringBuilder json = new StringBuilder("{\"version\":\"1\",\"operators\":[{\"name\":\"Stand-in\",\"logs\":[");
      Base64.Encoder base64 = Base64.getEncoder();
      for (int i = 0; i < logs.size(); i++) {
         Log log = logs.get(i);
         json.append(i == 0 ? "" : ",").append("{\"description\":\"Stand-in log ").append(i)
               .append("\",\"log_id\":\"").append(base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(log.key.getEncoded())))
               .append("\",\"key\":\"").append(base64.encodeToString(log.key.getEncoded()))
               .append("\",\"url\":\"https://ct.invalid/log").append(i).append("/\",\"state\":{\"").append(log.state)
               .append("\":{\"timestamp\":\"").append(Instant.ofEpochMilli(log.since)).append("\"}}}");
      }
      return json.append("]}]}").toString().getBytes(StandardCharsets.UTF_8);
   }
}
