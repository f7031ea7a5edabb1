// Stand-in for a SAML identity provider's sign-in page: instead of the provider's own pages it
// sends the web view straight back to the return URL, with the account's session cookie set.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * GET /auth/sso/saml?login=L&retpath=R answers 302 to R with the cookie Session_id=saml-H (path /),
 * H the hex hash of L; without login or retpath it is 400, any other path 404.
 */
public final class SamlSsoHandler implements HttpHandler {
   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String login = "";
      String retpath = "";
      String raw = exchange.getRequestURI().getRawQuery();
      for (String pair : raw == null ? new String[0] : raw.split("&")) {
         int eq = pair.indexOf('=');
         String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
         if (pair.startsWith("login=")) {
            login = value;
         } else if (pair.startsWith("retpath=")) {
            retpath = value;
         }
      }
      if (!exchange.getRequestURI().getPath().equals("/auth/sso/saml")) {
         exchange.sendResponseHeaders(404, -1);
      } else if (login.isEmpty() || retpath.isEmpty()) {
         exchange.sendResponseHeaders(400, -1);
      } else {
         exchange.getResponseHeaders().add("Set-Cookie", "Session_id=saml-" + Integer.toHexString(login.hashCode()) + "; Path=/");
         exchange.getResponseHeaders().add("Location", retpath);
         exchange.sendResponseHeaders(302, -1);
      }
      exchange.close();
   }
}
