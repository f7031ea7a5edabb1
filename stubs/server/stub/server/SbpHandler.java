// Stand-in for the SBP side of the payment backend (not the real billing service), under its own
// base URL: point the "payment.base_url" setting at url("/sbp/"). init_payment answers for the
// purchases the host's side registered with the payment backend (PaymentHandler.addPurchase: its
// amount and currency) and refuses any other; supply_payment_data takes a purchase paid by
// "sbp_qr"; check_payment then answers wait_for_notification with the bank form
// (processing_payment_form_url, a page on this server) and its qrc_id until that form is opened,
// then success. An SBP token is verified with
// verify_sbp_token: the guess "123456" (an SMS code's six digits) passes, any other fails and
// takes one of three attempts; verification_resend_code answers a new deadline (deny_resend_until).
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SbpHandler implements HttpHandler {
   /** purchase token -> true once its bank form was opened */
   public final Map<String, Boolean> purchases = new ConcurrentHashMap<>();
   /** verification id -> the guesses left */
   private final Map<String, Integer> attemptsLeft = new ConcurrentHashMap<>();
   /** purchase token -> {total, currency}: the payment backend's purchases (PaymentHandler.orders) */
   private final Map<String, String[]> orders;

   public SbpHandler(Map<String, String[]> orders) {
      this.orders = orders;
   }

   private static String param(String body, String key) {
      Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
      return m.find() ? m.group(1) : null;
   }

   private static String error(String code, String desc) {
      return "{\"status\":\"error\",\"status_code\":\"" + code + "\",\"status_desc\":\"" + desc + "\"}";
   }

   /** The qrc id of a purchase's bank form. */
   public static String qrcId(String purchaseToken) {
      return "qrc" + Math.abs(purchaseToken.hashCode());
   }

   private String answer(String base, String method, String body) {
      String token = param(body, "purchase_token");
      switch (method) {
         case "init_payment": {
            String purchase = param(body, "token");
            String[] order = purchase == null ? null : orders.get(purchase);
            if (order == null) return error("invalid_processing_request", "unknown purchase " + purchase);
            return "{\"status\":\"success\",\"purchase_token\":\"" + purchase + "\",\"token\":\"payment-"
                  + Math.abs(purchase.hashCode()) + "\",\"total\":\"" + order[0] + "\",\"currency\":\"" + order[1] + "\","
                  + "\"environment\":\"testing\",\"google_pay_supported\":false,\"apple_pay_supported\":false,"
                  + "\"payment_methods\":[],\"enabled_payment_methods\":[{\"payment_method\":\"sbp_qr\"}]}";
         }
         case "supply_payment_data":
            if (token == null || !"sbp_qr".equals(param(body, "payment_method"))) {
               return error("invalid_processing_request", "purchase_token and payment_method sbp_qr are required");
            }
            purchases.put(token, false);
            return "{\"status\":\"success\"}";
         case "check_payment": {
            Boolean paid = token == null ? null : purchases.get(token);
            if (paid == null) return error("invalid_processing_request", "unknown purchase " + token);
            if (!paid) {
               return "{\"status\":\"wait_for_notification\",\"processing_payment_form_url\":\"" + base + "/sbp/form/"
                     + qrcId(token) + "\",\"qrc_id\":\"" + qrcId(token) + "\"}";
            }
            return "{\"status\":\"success\"}";
         }
         case "verify_sbp_token": {
            // Three tries a verification; each wrong guess takes one.
            String verification = String.valueOf(param(body, "verification_id"));
            boolean right = "123456".equals(param(body, "guess"));
            int left = attemptsLeft.merge(verification, right ? 3 : 2, (was, none) -> right ? was : Math.max(was - 1, 0));
            return "{\"status\":\"" + (right ? "success" : "failed") + "\",\"attempts_left\":" + left + "}";
         }
         case "verification_resend_code":
            return "{\"status\":\"success\",\"deny_resend_until\":\"" + (System.currentTimeMillis() / 1000 + 30) + "\"}";
         default:
            return null;
      }
   }

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      String method = path.substring(path.lastIndexOf('/') + 1);
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String answer;
      int code = 200;
      if (path.startsWith("/sbp/form/")) {
         // The bank's payment form: opening it pays the purchase whose qrc id it names.
         answer = "<html><body>unknown form</body></html>";
         code = 404;
         for (String purchase : purchases.keySet()) {
            if (qrcId(purchase).equals(method)) {
               purchases.put(purchase, true);
               answer = "<html><body>paid</body></html>";
               code = 200;
            }
         }
      } else {
         answer = answer("http://" + exchange.getRequestHeaders().getFirst("Host"), method, body);
         if (answer == null) {
            code = 404;
            answer = error("unknown_method", method);
         }
      }
      byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", (code == 200 && !answer.startsWith("<") ? "application/json" : "text/html") + "; charset=utf-8");
      StubServer.respond(exchange, code, bytes);
   }
}
