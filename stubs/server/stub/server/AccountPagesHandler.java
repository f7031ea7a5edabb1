// Stand-in for the account web pages (the web login "sloth" pages): serves the page of each mode,
// built from the request, which talks to the app through the JS API the app puts on its web view.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET /am?mode=MODE&... gives an HTML page for MODE: it names the mode and its query values, and
 * its buttons send the commands of that page to window.nativeAMAndroid.request(json); each reply
 * the app calls window.nativeAMResponse(reply) with is shown on the page. The userMenu page offers
 * its items (finishWithItemClickHandler), every page offers close and finish. GET /profile/delete?retpath=R is
 * the account's deletion page, whose links lead to R with status=success (delete) or status=cancel.
 * GET /authorize?client_id=...&response_type=... (the scopes page an app's authorization opens) is
 * the page of mode authsdk.
 * Any other path is 404.
 */
public final class AccountPagesHandler implements HttpHandler {
   @Override
   public void handle(HttpExchange exchange) throws IOException {
      URI uri = exchange.getRequestURI();
      if (uri.getPath().equals("/profile/delete")) {
         deletePage(exchange, query(uri.getRawQuery()).getOrDefault("retpath", "/"));
         return;
      }
      if (!uri.getPath().equals("/am") && !uri.getPath().equals("/authorize")) {
         exchange.sendResponseHeaders(404, -1);
         exchange.close();
         return;
      }
      Map<String, String> query = query(uri.getRawQuery());
      String mode = query.getOrDefault("mode", uri.getPath().equals("/authorize") ? "authsdk" : "welcome");
      StringBuilder body = new StringBuilder("<!DOCTYPE html><html><head><title>")
            .append(escape(mode)).append("</title><script>\n")
            .append("var next = 0;\n")
            .append("function send(method, params) {\n")
            .append("  window.nativeAMAndroid.request(JSON.stringify({requestId: String(++next), method: method, params: params || {}}));\n")
            .append("}\n")
            .append("window.nativeAMResponse = function (reply) {\n")
            .append("  var li = document.createElement('li'); li.textContent = JSON.stringify(reply);\n")
            .append("  document.getElementById('replies').appendChild(li);\n")
            .append("};\n")
            .append("</script></head><body><h1 id=\"mode\">").append(escape(mode)).append("</h1><dl>");
      for (Map.Entry<String, String> entry : query.entrySet()) {
         body.append("<dt>").append(escape(entry.getKey())).append("</dt><dd>").append(escape(entry.getValue())).append("</dd>");
      }
      body.append("</dl>");
      if (mode.equals("userMenu")) {
         for (String item : new String[]{"settings", "accounts", "logout"}) {
            body.append("<button onclick=\"send('finishWithItemClickHandler', {item: '").append(item).append("'})\">")
                  .append(item).append("</button>");
         }
      }
      body.append("<button onclick=\"send('getPhoneRegionCode')\">region</button>")
            .append("<button onclick=\"send('close')\">close</button>")
            .append("<button onclick=\"send('finish')\">finish</button>")
            .append("<ul id=\"replies\"></ul></body></html>");
      byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
      StubServer.respond(exchange, 200, bytes);
   }

   /** The account's deletion page: its delete and cancel links lead to retpath with status=success or status=cancel. */
   private static void deletePage(HttpExchange exchange, String retpath) throws IOException {
      String back = escape(retpath) + (retpath.contains("?") ? "&amp;" : "?") + "status=";
      byte[] bytes = ("<!DOCTYPE html><html><head><title>delete</title></head><body><h1>delete</h1>"
            + "<a id=\"delete\" href=\"" + back + "success\">delete</a> <a id=\"cancel\" href=\"" + back + "cancel\">cancel</a>"
            + "</body></html>").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
      StubServer.respond(exchange, 200, bytes);
   }

   private static Map<String, String> query(String raw) {
      Map<String, String> values = new LinkedHashMap<>();
      if (raw == null) {
         return values;
      }
      for (String pair : raw.split("&")) {
         int eq = pair.indexOf('=');
         String key = eq < 0 ? pair : pair.substring(0, eq);
         String value = eq < 0 ? "" : pair.substring(eq + 1);
         values.put(java.net.URLDecoder.decode(key, StandardCharsets.UTF_8), java.net.URLDecoder.decode(value, StandardCharsets.UTF_8));
      }
      return values;
   }

   private static String escape(String text) {
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
   }
}
