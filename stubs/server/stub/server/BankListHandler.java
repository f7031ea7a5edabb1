// Stand-in for the SBP bank directory the payment client asks under its base URL
// (proxyapp/c2bmembers.json?kind=qr|sub): the member banks with their name, logo, link scheme and
// Android package; "sub" lists only those that take subscriptions. Mount with
// register("/payment/proxyapp/", handler) beside the payment backend.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class BankListHandler implements HttpHandler {
   /** {bank name, Android package (or null), takes subscriptions} */
   public static final Object[][] BANKS = {
         {"First Bank", "com.example.firstbank", true},
         {"Second Bank", "com.example.secondbank", false},
         {"Web Bank", null, true},
   };

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String query = exchange.getRequestURI().getQuery();
      boolean sub = query != null && query.contains("kind=sub");
      StringBuilder json = new StringBuilder("{\"bank_apps\":[");
      for (int i = 0; i < BANKS.length; i++) {
         Object[] bank = BANKS[i];
         if (sub && !(Boolean) bank[2]) continue;
         if (json.charAt(json.length() - 1) == '}') json.append(',');
         json.append("{\"bank_name\":\"").append(bank[0]).append("\",\"logo_url\":\"https://logo.example/")
               .append(i).append(".png\",\"schema\":\"bank").append(i).append("\"");
         if (bank[1] != null) json.append(",\"package_name\":\"").append(bank[1]).append("\"");
         json.append(",\"web_client_active\":").append(bank[1] == null).append(",\"sbscr_supported\":").append(bank[2]).append('}');
      }
      byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      StubServer.respond(exchange, 200, body);
   }
}
