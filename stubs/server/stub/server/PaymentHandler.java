// Stand-in for the payment SDK's backend (not the real billing service): answers the JSON methods
// the payment client posts under the base URL ({"params": {...}} in, a status object out), keeping
// each purchase's progress in memory. init_payment and supply_payment_data answer for the purchases the host's side
// registered with addPurchase (its amount and currency; any other is refused), init_payment listing the user's bound cards (addCard) as
// its payment methods; the payment can then be made by a bound card's id or a new card's number. A
// supplied card payment first asks for 3-DS: check_payment answers wait_for_notification with a
// redirect_3ds_url on this server until that page is opened, then once more with the bank's 3-DS
// answer (status_3ds success), then success. A card bound with
// bind_card is verified the same way: verify_binding asks for its 3-DS page until it is opened, then gives the authorization's rrn. Mount with
// register("/payment/", handler) and point the "payment.base_url" setting at url("/payment/").
package stub.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PaymentHandler implements HttpHandler {
   /** purchase token -> true once its 3-DS page was opened, false while it waits for it */
   public final Map<String, Boolean> purchases = new ConcurrentHashMap<>();
   /** purchase token -> {total, currency}, as the host's side created the purchase */
   public final Map<String, String[]> orders = new ConcurrentHashMap<>();
   /** purchases whose 3-DS result check_payment has told (it answers success from the next poll on) */
   private final java.util.Set<String> threeDsTold = ConcurrentHashMap.newKeySet();
   /** the user's bound cards: card id -> {masked number, system}, listed by init_payment */
   public final Map<String, String[]> cards = new ConcurrentHashMap<>();
   /** purchase token -> the card it was supplied with (a bound card's id, or "card-x" and a new card's last 4 digits) */
   public final Map<String, String> paidWith = new ConcurrentHashMap<>();

   /** A card the user has bound: init_payment lists it among the payment methods, supply_payment_data takes its id. */
   public void addCard(String cardId, String account, String system) {
      cards.put(cardId, new String[]{account, system});
   }

   /** card id (a bound card's, or "card-x" and the card's last 4 digits) -> the status code the bank declines its verification or payment with */
   public final Map<String, String> declined = new ConcurrentHashMap<>();

   /** method -> the headers of the last request posted to it */
   public final Map<String, Headers> headers = new ConcurrentHashMap<>();

   /** A purchase the host's side created: init_payment answers for its token. */
   public void addPurchase(String purchaseToken, String total, String currency) {
      orders.put(purchaseToken, new String[]{total, currency});
   }

   private static String param(String body, String key) {
      Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
      return m.find() ? m.group(1) : null;
   }

   /** The bound cards as init_payment lists them. */
   private String methods() {
      StringBuilder list = new StringBuilder("[");
      cards.forEach((id, card) -> list.append(list.length() > 1 ? "," : "").append("{\"id\":\"").append(id)
            .append("\",\"account\":\"").append(card[0]).append("\",\"system\":\"").append(card[1])
            .append("\",\"verify_cvv\":true,\"payment_method\":\"card\"}"));
      return list.append("]").toString();
   }

   private static String status(String status, String code, String desc) {
      return "{\"status\":\"" + status + "\",\"status_code\":\"" + code + "\",\"status_desc\":\"" + desc + "\"}";
   }

   private String answer(HttpExchange exchange, String method, String body) {
      String token = param(body, "purchase_token");
      switch (method) {
         case "init_payment": {
            String purchase = param(body, "token");
            String[] order = purchase == null ? null : orders.get(purchase);
            if (order == null) {
               return status("error", "invalid_processing_request", "unknown purchase " + purchase);
            }
            // The payment token is this server's id of the started payment; the card is the one
            // payment method it can process, so it pays the whole total (paymethod_markup).
            return "{\"status\":\"success\",\"purchase_token\":\"" + purchase + "\",\"token\":\"payment-"
                  + Math.abs(purchase.hashCode()) + "\",\"total\":\"" + order[0] + "\",\"currency\":\"" + order[1]
                  + "\",\"paymethod_markup\":{\"card\":\"" + order[0] + "\"},\"environment\":\"testing\",\"google_pay_supported\":false,\"apple_pay_supported\":false,"
                  + "\"payment_methods\":" + methods() + ",\"enabled_payment_methods\":[{\"payment_method\":\"card\"}]}";
         }
         case "supply_payment_data": {
            // A bound card comes by its id (payment_method), a new card by its number; else the payer's email is required.
            String bound = param(body, "payment_method");
            String number = param(body, "card_number");
            if (token == null || (param(body, "email") == null && number == null)) {
               return status("error", "invalid_processing_request", "purchase_token and email are required");
            }
            if (!orders.containsKey(token)) {
               return status("error", "invalid_processing_request", "unknown purchase " + token);
            }
            if (bound != null && !cards.containsKey(bound)) {
               return status("error", "invalid_payment_method", "unknown payment method " + bound);
            }
            if (number != null && (number.length() < 12 || param(body, "cvn") == null)) {
               return status("error", "invalid_card", "card_number and cvn are required");
            }
            purchases.put(token, false);
            paidWith.put(token, bound != null ? bound : number != null ? "card-x" + number.substring(number.length() - 4) : "");
            return "{\"status\":\"success\"}";
         }
         case "check_payment":
            Boolean confirmed = token == null ? null : purchases.get(token);
            if (confirmed == null) {
               return status("error", "invalid_processing_request", "unknown purchase " + token);
            }
            String decline = declined.get(paidWith.getOrDefault(token, ""));
            if (decline != null) {
               return "{\"status\":\"" + decline + "\",\"status_desc\":\"declined by the bank\"}";
            }
            if (!confirmed) {
               String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
               return "{\"status\":\"wait_for_notification\",\"status_3ds\":\"wait\",\"redirect_3ds_url\":\"" + base
                     + "/payment/3ds?purchase_token=" + token + "\"}";
            }
            if (threeDsTold.add(token)) {
               // The bank's 3-DS answer is told once while the payment is still being cleared.
               return "{\"status\":\"wait_for_notification\",\"status_3ds\":\"success\"}";
            }
            return "{\"status\":\"success\",\"status_3ds\":\"passed\",\"rrn\":\"" + Math.abs(token.hashCode()) + "\"}";
         case "bind_card": {
            String number = param(body, "card_number");
            if (number == null || number.length() < 12 || param(body, "cvn") == null
                  || param(body, "expiration_month") == null || param(body, "expiration_year") == null) {
               return status("error", "invalid_card", "card_number, expiration_month, expiration_year and cvn are required");
            }
            // The binding is verified once its 3-DS page (keyed like a purchase) is opened.
            String binding = "card-x" + number.substring(number.length() - 4);
            purchases.put(binding, false);
            return "{\"status\":\"success\",\"payment_method\":\"" + binding + "\"}";
         }
         case "verify_binding": {
            String binding = param(body, "binding_id");
            if (binding == null) {
               return status("error", "invalid_processing_request", "binding_id is required");
            }
            // A card bound before (not through this server's bind_card) is verified from now on.
            boolean verified = purchases.computeIfAbsent(binding, b -> false);
            if (declined.containsKey(binding)) {
               return "{\"status\":\"success\",\"verification\":{\"status\":\"failure\",\"status_code\":\"" + declined.get(binding) + "\"}}";
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            return "{\"status\":\"success\",\"verification\":" + (verified ? "{\"status\":\"success\",\"authorize_rrn\":\"" + Math.abs(binding.hashCode()) + "\"}"
                  : "{\"status\":\"3ds_required\",\"3ds_url\":\"" + base + "/payment/3ds?purchase_token=" + binding + "\"}") + "}";
         }
         case "unbind_card": {
            String card = param(body, "card");
            if (card == null) {
               return status("error", "invalid_processing_request", "card is required");
            }
            // The card leaves the user's bound cards.
            cards.remove(card);
            return "{\"status\":\"success\"}";
         }
         default:
            return null;
      }
   }

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      String method = path.substring(path.lastIndexOf('/') + 1);
      headers.put(method, exchange.getRequestHeaders());
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      int code = 200;
      String type = "application/json";
      String answer;
      if (method.equals("3ds")) {
         // The bank's 3-DS page: opening it confirms the purchase named in the query.
         String query = exchange.getRequestURI().getRawQuery();
         String token = query == null ? null : URLDecoder.decode(query.replaceFirst("^purchase_token=", ""), StandardCharsets.UTF_8);
         if (token != null && purchases.replace(token, true) != null) {
            answer = "<html><body>3-DS confirmed</body></html>";
         } else {
            code = 404;
            answer = "<html><body>unknown purchase</body></html>";
         }
         type = "text/html";
      } else {
         answer = answer(exchange, method, body);
         if (answer == null) {
            code = 404;
            answer = status("error", "unknown_method", method);
         }
      }
      byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
      StubServer.respond(exchange, code, bytes);
   }
}
