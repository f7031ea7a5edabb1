// Stand-in for the account SDK's sign-in backend (a plain stand-in that lets the code run, not the
// service): answers each path the SDK calls, computed from the request.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths (register it at "/1/"):
 * <ul>
 * <li>/1/track/get: a track id made from the OAuth master token in Ya-Consumer-Authorization; with a process_tag
 * (the track payload request) the track's "payload": the process tag and the token's uid;</li>
 * <li>/1/bundle/account/ (under "user_info") and /1/bundle/account/short_info/: the account of that
 * token (uid, display name and login are computed from it; the fields its /1/bundle/account/person/ sent replace them); a token starting "phonish" is a phonish account
 * (alias type 10), one starting "lite" a lite account (alias type 5), whose "complete_status" names the
 * upgrade page /am?mode=upgrade, as does a full account's whose token starts "upgrade"; one starting "social-" a social account (alias type 6) of the network
 * whose short name follows ("social-gg"); its partition "default", or "other" for a token of otherPartitionTokens;</li>
 * <li>/1/bundle/auth/password/submit/: a master token, a client token and the user info made from the
 * track and password (an empty password gets password.not_matched); /1/bundle/phonish/register/: the
 * same from the track, for a new phonish account; /1/external_auth_by_password: a master token made from the email and password
 * (none for an empty password: password.not_matched; a domain of mailServices: external_auth.required with the service
 * as "provider"; an address of hintedMailboxes: imap.connection_failed with the servers tried, imap. and smtp. of its
 * domain, as "imap_server"/"smtp_server"); /1/external_auth_by_password_ex: the same from the
 * email and the IMAP password;</li>
 * <li>/1/bundle/push/2fa/code/: a six-digit code made from the track; /1/bundle/challenge/check/:
 * "allow" ("challenge", with the page /challenge, once for a token of challengedTokens); /1/bundle/auth/magic_link/track/: a track made from the link; /1/bundle/badges/config/: the
 * badge has_plus (titled "Plus"; the user info flags it) for the asking app; /1/bundle/oauth/child_code/:
 * a code for the child uid (as "authorization_code"); /1/bundle/oauth/code_by_sessionid and
 * /1/bundle/oauth/code_by_token/: an app's code made from the session cookie or the master token (a master
 * token starting "revoked" refused: invalid_grant);
 * /1/bundle/validate/phone_number/: the number's digits in international form (fewer than ten:
 * phone_number.invalid); /1/bundle/phone/confirm/submit/: a six-digit code sent to the number, asked again
 * after a minute (a number of fewer than ten digits: phone_number.invalid);</li>
 * <li>/1/bundle/auth/token/by_track/: the master token a finished track forwards, made from the track;
 * /1/bundle/auth/magic_link/track/ without a link: TRACKS_NOT_FOUND;</li>
 * <li>/1/bundle/track/init/: a track made from the master token; /1/bundle/oauth/token_by_sessionid: a
 * master token made from the session cookie (none: sessionid.invalid); /1/user_info/anonymized: a JWT
 * made from the master token and client_id;</li>
 * <li>/1/bundle/oauth/authorize/submit/: a calling app's scopes (each requested_scopes field) and request_id (a master token starting
 * "revoked" is refused: invalid_grant);</li>
 * <li>/2/authorize/commit (register it there too): the client's access token for the allowed request_id;</li>
 * <li>/1/bundle/suggest/language/: the "language" sent, or the first language of Accept-Language;</li>
 * <li>/1/bundle/suggest/country/: the region of Accept-Language (lower case), else "us";</li>
 * <li>/1/token with grant_type=device_code, authorization_code (code), passport_social_task (task_id),
 * passport_track (track_id):
 * a master token made from that value; x-token (access_token): a client token; each with the uid of the
 * account its master token signs in; an empty value (or an x-token master token starting "revoked", a
 * device code no account accepted, or a link track no account sent in) gets {"error":"invalid_grant"};</li>
 * <li>/1/bundle/device/code/: a device code and the user code the device shows; /1/bundle/device/authorize/submit/:
 * a signed-in account accepts the device of that user code (an unknown one, or no master token: TRACKS_NOT_FOUND);</li>
 * <li>/1/bundle/auth/link/start/: a new link sign-in (track, secret and its hash, expiry five
 * minutes on, numbered by the requests seen); /1/bundle/auth/track/send/: a signed-in account sends its sign-in
 * to that link track (an unknown one, or no master token: TRACKS_NOT_FOUND);</li>
 * <li>any other /1/... path: {"status":"ok"} with the form fields and query parameters echoed.</li>
 * </ul>
 * A request without a master token gets {"status":"error","errors":["TRACKS_NOT_FOUND"]} for
 * /1/track/get, {"status":"error","errors":["TOO_MANY_TRACKS"]} when the token is "busy", and
 * {"status":"error","errors":["invalid_grant"]} when it starts "revoked".
 * Every request's path, authorization header and parameters are kept in requests.
 */
public final class PassportBackendHandler implements HttpHandler {
   /** What one request carried. */
   public static final class Call {
      public final String path;
      public final Map<String, String> params;
      public final String authorization;

      Call(String path, Map<String, String> params, String authorization) {
         this.path = path;
         this.params = params;
         this.authorization = authorization;
      }
   }

   /** The /1/token grants answered, each with the parameter its token is made from. */
   private static final Map<String, String> GRANTS = Map.of(
         "device_code", "code", "authorization_code", "code", "x-token", "access_token",
         "passport_social_task", "task_id", "passport_track", "track_id");

   public final List<Call> requests = Collections.synchronizedList(new ArrayList<>());
   /** Mail addresses whose password sign-in fails with the servers' settings tried as a hint (imap. and smtp. of the domain). */
   public final java.util.Set<String> hintedMailboxes = java.util.concurrent.ConcurrentHashMap.newKeySet();
   /** Mail domains of a known mail service (its short name, "gg" ...): their password sign-in is refused naming it. */
   public final Map<String, String> mailServices = new java.util.concurrent.ConcurrentHashMap<>();
   /** Master tokens whose next challenge check asks for the challenge page (/challenge) once. */
   public final java.util.Set<String> challengedTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();
   /** The master tokens whose accounts are in the partition "other" only (the others are in "default"). */
   public final java.util.Set<String> otherPartitionTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();
   /** The avatar URL (avatar_url) the user info of a master token names; a token with none has no avatar_url. */
   public final Map<String, String> avatarUrls = new java.util.concurrent.ConcurrentHashMap<>();
   /** The profile fields (display_name, firstname, lastname, birthday, gender) each master token's profile update sent; its user info gives them. */
   private final Map<String, Map<String, String>> persons = new java.util.concurrent.ConcurrentHashMap<>();
   /** The return_url each track of /1/track/get was asked with (the session page leads there). */
   public final Map<String, String> returnUrls = new java.util.concurrent.ConcurrentHashMap<>();
   /** The device codes /1/bundle/device/code/ gave, by their user code; those a signed-in account accepted are in acceptedDevices. */
   private final Map<String, String> deviceCodes = new java.util.concurrent.ConcurrentHashMap<>();
   private final java.util.Set<String> acceptedDevices = java.util.concurrent.ConcurrentHashMap.newKeySet();
   /** The link tracks /1/bundle/auth/link/start/ started: true once a signed-in account sent its sign-in to it. */
   private final Map<String, Boolean> linkTracks = new java.util.concurrent.ConcurrentHashMap<>();

   @Override
   public void handle(HttpExchange exchange) throws IOException {
      String path = exchange.getRequestURI().getPath();
      Map<String, String> params = new LinkedHashMap<>();
      Map<String, List<String>> repeated = new LinkedHashMap<>();
      parseForm(exchange.getRequestURI().getRawQuery(), params, repeated);
      String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
      String body = read(exchange.getRequestBody());
      if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
         parseForm(body, params, repeated);
      }
      String consumer = exchange.getRequestHeaders().getFirst("Ya-Consumer-Authorization");
      String authorization = exchange.getRequestHeaders().getFirst("Authorization");
      requests.add(new Call(path, params, consumer != null ? consumer : authorization));
      String token = consumer != null && consumer.startsWith("OAuth ") ? consumer.substring(6) : null;

      if (answerUseCase12(exchange, path, params, body, token)) {
         return;
      }
      int code = 200;
      String answer;
      if (path.equals("/1/track/get") && params.containsKey("process_tag")) {
         // The track payload request: the payload made from the process tag and the token's account; an
         // error comes as one "error" (no token: TRACKS_NOT_FOUND, "busy": TOO_MANY_TRACKS, "revoked...": invalid_grant).
         String refused = token == null || token.isEmpty() ? "TRACKS_NOT_FOUND" : token.equals("busy") ? "TOO_MANY_TRACKS"
               : token.startsWith("revoked") ? "invalid_grant" : null;
         code = refused == null ? 200 : 400;
         answer = refused != null ? "{\"error\":\"" + refused + "\"}" : "{\"status\":\"ok\",\"payload\":{\"process_tag\":\""
               + escape(params.get("process_tag")) + "\",\"uid\":\"" + uidOf(token) + "\"}}";
      } else if (path.equals("/1/track/get")) {
         if (token == null || token.isEmpty()) {
            code = 400;
            answer = error("TRACKS_NOT_FOUND");
         } else if (token.equals("busy")) {
            code = 400;
            answer = error("TOO_MANY_TRACKS");
         } else if (token.startsWith("revoked")) {
            // A revoked master token: the backend refuses it (invalid_grant).
            code = 401;
            answer = error("invalid_grant");
         } else {
            returnUrls.put("track-" + Integer.toHexString(token.hashCode()), params.getOrDefault("return_url", ""));
            answer = "{\"status\":\"ok\",\"track_id\":\"track-" + Integer.toHexString(token.hashCode()) + "\"}";
         }
      } else if (path.startsWith("/1/bundle/account/")) {
         if (token == null) {
            code = 401;
            answer = error("TRACKS_NOT_FOUND");
         } else if (path.equals("/1/bundle/account/person/")) {
            // The profile update: the fields sent replace the account's, which its user info gives from now on.
            Map<String, String> person = persons.computeIfAbsent(token, t -> new java.util.concurrent.ConcurrentHashMap<>());
            for (String field : new String[]{"display_name", "firstname", "lastname", "birthday", "gender"}) {
               if (params.containsKey(field)) {
                  person.put(field, params.get(field));
               }
            }
            answer = "{\"status\":\"ok\"}";
         } else if (path.equals("/1/bundle/account/")) {
            // A phonish or lite account (or an "upgrade" one) is to complete its registration on the account pages' upgrade page.
            answer = "{\"status\":\"ok\",\"user_info\":" + userInfo(token) + (token.startsWith("phonish") || token.startsWith("lite") || token.startsWith("upgrade") ? ",\"complete_status\":"
                  + "{\"is_complete\":false,\"is_completion_recommended\":true,\"completion_url\":\"/am?mode=upgrade\"}" : "") + "}";
         } else {
            long uid = uidOf(token);
            answer = "{\"status\":\"ok\",\"uid\":" + uid + ",\"display_name\":\"user" + uid
                  + "\",\"login\":\"user" + uid + "\"}";
         }
      } else if (path.equals("/1/bundle/auth/password/submit/")) {
         String password = params.getOrDefault("password", "");
         if (password.isEmpty()) {
            code = 400;
            answer = error("password.not_matched");
         } else {
            String masterToken = "mt-" + Integer.toHexString((params.get("track_id") + password).hashCode());
            String user = userInfo(masterToken);
            answer = "{\"status\":\"ok\",\"x_token\":\"" + masterToken + "\",\"access_token\":\"ct-"
                  + masterToken.substring(3) + "\"," + user.substring(1);
         }
      } else if (path.equals("/1/external_auth_by_password")) {
         // A mail account's sign-in: a master token made from the address and password; no password, no token.
         String password = params.getOrDefault("password", "");
         String email = params.getOrDefault("email", "");
         String domain = email.substring(email.lastIndexOf('@') + 1);
         if (mailServices.containsKey(domain)) {
            answer = error("external_auth.required").replace("]}", "],\"provider\":\"" + mailServices.get(domain) + "\"}");
         } else if (hintedMailboxes.contains(email)) {
            answer = error("imap.connection_failed").replace("]}", "],\"imap_server\":{\"host\":\"imap." + domain
                  + "\",\"port\":\"993\",\"ssl\":true},\"smtp_server\":{\"host\":\"smtp." + domain + "\",\"port\":\"465\",\"ssl\":true}}");
         } else {
            answer = password.isEmpty() ? error("password.not_matched") : "{\"status\":\"ok\",\"x_token\":\"mt-"
                  + Integer.toHexString((email + password).hashCode()) + "\"}";
         }
      } else if (path.equals("/1/external_auth_by_password_ex")) {
         // The same with the mail servers' settings: a master token made from the address and the IMAP password.
         answer = "{\"status\":\"ok\",\"x_token\":\"mt-" + Integer.toHexString((params.get("email") + params.get("imap_password")).hashCode()) + "\"}";
      } else if (path.equals("/1/bundle/phonish/register/")) {
         // The track's new phonish account (a "phonish" token: alias type 10).
         String masterToken = "phonish-" + Integer.toHexString(String.valueOf(params.get("track_id")).hashCode());
         answer = "{\"status\":\"ok\",\"x_token\":\"" + masterToken + "\",\"user_info\":" + userInfo(masterToken) + "}";
      } else if (path.equals("/1/bundle/push/2fa/code/")) {
         String trackId = params.getOrDefault("track_id", "");
         answer = "{\"status\":\"ok\",\"otp\":\"" + String.format("%06d", Math.abs(trackId.hashCode()) % 1_000_000) + "\"}";
      } else if (path.equals("/1/bundle/push/subscribe/") && (token == null || params.getOrDefault("device_token", "").isEmpty())) {
         code = 400;
         answer = error(token == null ? "oauth_token.invalid" : "device_token.empty");
      } else if (path.equals("/1/bundle/mobile/start/")) {
         String login = params.getOrDefault("login", "");
         if (login.isEmpty()) {
            code = 400;
            answer = error("login.empty");
         } else {
            answer = "{\"status\":\"ok\",\"track_id\":\"track-" + Integer.toHexString(login.hashCode())
                  + "\",\"can_authorize\":true,\"can_register\":false,\"primary_alias_type\":1,\"auth_methods\":[\"password\"]}";
         }
      } else if (path.equals("/1/bundle/oauth/authorize/submit/") && token != null && token.startsWith("revoked")) {
         // A revoked master token: the backend refuses it (the token answer's invalid_grant).
         code = 401;
         answer = error("invalid_grant");
      } else if (path.equals("/1/bundle/oauth/authorize/submit/") && token != null) {
         String client = escape(params.getOrDefault("client_id", ""));
         StringBuilder named = new StringBuilder();
         for (String scope : repeated.getOrDefault("requested_scopes", List.of("login:info"))) {
            named.append(named.length() == 0 ? "" : ",").append("\"").append(escape(scope)).append("\":{\"title\":\"").append(escape(scope)).append("\"}");
         }
         String scopes = "{\"" + client + "\":{" + named + "}}";
         answer = "{\"status\":\"ok\",\"request_id\":\"req-" + Integer.toHexString((token + client).hashCode())
               + "\",\"require_user_confirm\":true,\"client\":{\"title\":\"" + client + "\",\"scopes\":" + scopes
               + "},\"already_granted_scopes\":{},\"requested_scopes\":" + scopes + "}";
      } else if (path.equals("/2/authorize/commit") && token != null) {
         // The user allowed the client's request: the client's token, made from the request and the master token.
         answer = "{\"status\":\"ok\",\"access_token\":\"at-" + Integer.toHexString((token + params.get("request_id")).hashCode())
               + "\",\"token_type\":\"bearer\",\"expires_in\":3600,\"uid\":" + uidOf(token) + "}";
      } else if (path.equals("/1/bundle/challenge/check/") && token != null && challengedTokens.remove(token)) {
         answer = "{\"status\":\"ok\",\"action\":\"challenge\",\"tags\":[{\"url\":\"http://" + exchange.getRequestHeaders().getFirst("Host")
               + "/challenge\"}],\"reason\":\"\",\"risk_score\":90,\"rule_score\":0,\"tx_id\":\"tx-" + requests.size() + "\"}";
      } else if (path.equals("/1/bundle/challenge/check/")) {
         answer = "{\"status\":\"ok\",\"action\":\"allow\",\"tags\":[],\"reason\":\"\",\"risk_score\":0,"
               + "\"rule_score\":0,\"tx_id\":\"tx-" + requests.size() + "\"}";
      } else if (path.equals("/1/bundle/auth/token/by_track/")) {
         // The master token a finished track forwards, made from the track.
         answer = "{\"status\":\"ok\",\"token\":\"mt-" + Integer.toHexString(params.getOrDefault("track_id", "").hashCode()) + "\"}";
      } else if (path.equals("/1/bundle/auth/magic_link/track/") && params.getOrDefault("magic_link", "").isEmpty()) {
         code = 400;
         answer = error("TRACKS_NOT_FOUND");
      } else if (path.equals("/1/bundle/auth/magic_link/track/")) {
         answer = "{\"status\":\"ok\",\"track_id\":\"magic-"
               + Integer.toHexString(params.getOrDefault("magic_link", "").hashCode()) + "\"}";
      } else if (path.equals("/1/bundle/badges/config/")) {
         // The asking app (app_platform, app_id) shows the badge "has_plus", which the user info flags.
         String app = params.containsKey("app_id") ? "{\"platform\":\"" + escape(params.getOrDefault("app_platform", ""))
               + "\",\"package_name\":\"" + escape(params.get("app_id")) + "\",\"badge_ids\":[\"has_plus\"]}" : "";
         answer = "{\"apps\":[" + app + "],\"badges\":[{\"id\":\"has_plus\",\"description\":{\"en\":\"Plus\"}}]}";
      } else if (path.equals("/1/bundle/oauth/child_code/")) {
         String childCode = "code-" + escape(params.getOrDefault("child_uid", ""));
         answer = "{\"status\":\"ok\",\"authorization_code\":\"" + childCode + "\",\"expires_in\":600}";
      } else if (path.equals("/1/bundle/oauth/code_by_sessionid") || path.equals("/1/bundle/oauth/code_by_token/")) {
         // An app's code for the session cookie or the master token sent; neither gives no code.
         String from = path.endsWith("/") ? token : exchange.getRequestHeaders().getFirst("Ya-Client-Cookie");
         if (from == null || from.isEmpty()) {
            code = 401;
            answer = error("sessionid.invalid");
         } else if (path.endsWith("/") && from.startsWith("revoked")) {
            // A revoked master token is refused (invalid_grant).
            code = 401;
            answer = error("invalid_grant");
         } else {
            answer = "{\"status\":\"ok\",\"code\":\"code-" + Integer.toHexString(from.hashCode()) + "\",\"expires_in\":600}";
         }
      } else if (path.equals("/1/bundle/validate/phone_number/")) {
         // The digits of the number sent, in international form; fewer than ten digits is no number.
         String digits = params.getOrDefault("phone_number", "").replaceAll("\\D", "");
         if (digits.length() < 10) {
            code = 400;
            answer = error("phone_number.invalid");
         } else {
            answer = "{\"status\":\"ok\",\"international\":\"+" + digits + "\"}";
         }
      } else if (path.equals("/1/bundle/phone/confirm/submit/")) {
         // A six-digit code sent to the number (the track's own when none is sent), asked again after a minute;
         // a number of fewer than ten digits is no number.
         boolean noNumber = params.containsKey("number") && params.get("number").replaceAll("\\D", "").length() < 10;
         code = noNumber ? 400 : 200;
         answer = noNumber ? error("phone_number.invalid") : "{\"status\":\"ok\",\"code_length\":6,\"deny_resend_until\":"
               + (System.currentTimeMillis() / 1000 + 60) + "}";
      } else if (path.equals("/1/bundle/suggest/language/") || path.equals("/1/bundle/suggest/country/")) {
         String accept = exchange.getRequestHeaders().getFirst("Accept-Language");
         String[] locale = (accept == null ? "" : accept.split("[,;]")[0].trim()).split("[-_]");
         if (path.endsWith("language/")) {
            String language = params.getOrDefault("language", locale[0]);
            answer = "{\"status\":\"ok\"" + (language.isEmpty() ? "" : ",\"language\":\"" + escape(language) + "\"") + "}";
         } else {
            answer = "{\"status\":\"ok\",\"countries\":[\"" + (locale.length > 1 ? escape(locale[1].toLowerCase()) : "us") + "\"]}";
         }
      } else if (path.equals("/1/token") && GRANTS.containsKey(params.get("grant_type"))) {
         String grant = params.get("grant_type");
         String value = params.getOrDefault(GRANTS.get(grant), "");
         // An empty value, a master token starting "revoked" for a client token, a device code no account accepted, or a
         // link track no account sent its sign-in to, is refused.
         if (value.isEmpty() || grant.equals("x-token") && value.startsWith("revoked") || grant.equals("device_code") && !acceptedDevices.contains(value)
               || grant.equals("passport_track") && value.startsWith("link-") && !linkTracks.getOrDefault(value, false)) {
            code = 400;
            answer = "{\"error\":\"invalid_grant\"}";
         } else {
            // An x-token grant gives a client token; the others give a master token.
            String prefix = grant.equals("x-token") ? "ct-" : "mt-";
            String issued = prefix + Integer.toHexString(value.hashCode());
            // The uid is that of the account the master token (given, or made here) signs in.
            long uid = uidOf(grant.equals("x-token") ? value : issued);
            answer = "{\"access_token\":\"" + issued + "\",\"token_type\":\"bearer\",\"uid\":" + uid + "}";
         }
      } else if (path.equals("/1/bundle/device/code/")) {
         // A code for the device that asked, the user code it shows, and where to enter it.
         String n = Integer.toHexString(requests.size());
         String device = Integer.toHexString((params.getOrDefault("device_name", "") + n).hashCode());
         String userCode = device.substring(0, Math.min(6, device.length())).toUpperCase();
         deviceCodes.put(userCode, "dc-" + device);
         answer = "{\"status\":\"ok\",\"device_code\":\"dc-" + device + "\",\"user_code\":\""
               + userCode + "\",\"verification_url\":\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/device\","
               + "\"interval\":5,\"expires_in\":300}";
      } else if (path.equals("/1/bundle/device/authorize/submit/")) {
         // A signed-in account accepts the device that shows this user code: its device code signs in from now on.
         String device = deviceCodes.get(params.getOrDefault("user_code", ""));
         // No master token, or a user code no device shows, finds no device sign-in (TRACKS_NOT_FOUND, an error the SDK reads).
         code = token == null || device == null ? 400 : 200;
         answer = code == 400 ? error("TRACKS_NOT_FOUND") : "{\"status\":\"ok\"}";
         if (code == 200) {
            acceptedDevices.add(device);
         }
      } else if (path.equals("/1/bundle/auth/link/start/")) {
         String n = Integer.toHexString(requests.size());
         String secret = Integer.toHexString((path + n).hashCode());
         answer = "{\"status\":\"ok\",\"track_id\":\"link-" + n + "\",\"secret\":\"" + secret + "\",\"secret_hash\":\""
               + Integer.toHexString(secret.hashCode()) + "\",\"expires_at\":" + (System.currentTimeMillis() / 1000 + 300) + "}";
         linkTracks.put("link-" + n, false);
      } else if (path.equals("/1/bundle/auth/track/send/")) {
         // A signed-in account sends its sign-in to the link track another device shows: that track signs in from now on.
         // No master token, or a track no link sign-in started, finds no track (TRACKS_NOT_FOUND, an error the SDK reads).
         String track = params.getOrDefault("track_id", "");
         code = token == null || !linkTracks.containsKey(track) ? 400 : 200;
         answer = code == 400 ? error("TRACKS_NOT_FOUND") : "{\"status\":\"ok\"}";
         if (code == 200) {
            linkTracks.put(track, true);
         }
      } else if (path.equals("/1/bundle/track/init/") && token != null) {
         // The account methods (profile update, cookie sign-in, anonymized user info): a track for the
         // master token; a master token made from the session cookie; a JWT for the token and client.
         answer = "{\"status\":\"ok\",\"track_id\":\"track-" + Integer.toHexString(token.hashCode()) + "\"}";
      } else if (path.equals("/1/bundle/oauth/token_by_sessionid")) {
         String cookie = exchange.getRequestHeaders().getFirst("Ya-Client-Cookie");
         code = cookie == null || cookie.isEmpty() ? 401 : 200;
         answer = code == 401 ? error("sessionid.invalid")
               : "{\"status\":\"ok\",\"access_token\":\"mt-" + Integer.toHexString(cookie.hashCode()) + "\"}";
      } else if (path.equals("/1/user_info/anonymized") && token != null) {
         answer = "{\"status\":\"ok\",\"jwt\":\"jwt-" + Integer.toHexString((token + params.get("client_id")).hashCode())
               + "\",\"expires_in\":3600}";
      } else {
         StringBuilder echo = new StringBuilder("{\"status\":\"ok\"");
         for (Map.Entry<String, String> entry : params.entrySet()) {
            echo.append(",\"").append(escape(entry.getKey())).append("\":\"").append(escape(entry.getValue())).append('"');
         }
         answer = echo.append('}').toString();
      }
      byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      StubServer.respond(exchange, code, bytes);
   }

   // usecase12 block
   /**
    * /1/bundle/account/ for a master token starting "parent": the account's user info with one child
    * among its family "members": its uid made from the token, "kid" and that uid as its login and display login,
    * "Kid Kidson" as its display name, "kid.k" as its public name and "Kid" as its first name.
    * /1/bundle/account/avatar/upload/ (multipart): the uid part and the picture's content type and length are kept
    * in the call's params ("uid", "file", "file_length"); the answer is the new avatar's URL made from the uid, or
    * oauth_token.invalid without a master token. Returns false for other paths.
    */
   private boolean answerUseCase12(HttpExchange exchange, String path, Map<String, String> params, String body, String token) throws IOException {
      if (path.equals("/1/bundle/account/") && token != null && token.startsWith("parent")) {
         // A parent account: its user info and one child as a family member.
         long child = 2_000_000L + (token.hashCode() & 0xffffL);
         return send(exchange, 200, "{\"status\":\"ok\",\"user_info\":" + userInfo(token) + ",\"members\":[{\"uid\":" + child
               + ",\"is_child\":true,\"display_name\":\"Kid Kidson\",\"public_name\":\"kid.k\",\"first_name\":\"Kid\",\"display_login\":\"kid" + child + "\",\"login\":\"kid" + child + "\"}]}");
      }
      if (!path.equals("/1/bundle/account/avatar/upload/")) {
         return false;
      }
      java.util.regex.Matcher uid = java.util.regex.Pattern.compile("name=\"uid\"\r\n(?:.*\r\n)*?\r\n(\\d+)").matcher(body);
      java.util.regex.Matcher type = java.util.regex.Pattern.compile("name=\"file\"[^\r]*\r\nContent-Type: ([^\r]+)\r\nContent-Length: (\\d+)").matcher(body);
      params.put("uid", uid.find() ? uid.group(1) : "");
      boolean file = type.find();
      params.put("file", file ? type.group(1) : "");
      params.put("file_length", file ? type.group(2) : "0");
      return send(exchange, token == null ? 401 : 200, token == null ? error("oauth_token.invalid") : "{\"status\":\"ok\",\"url\":\"http://"
            + exchange.getRequestHeaders().getFirst("Host") + "/avatars/" + params.get("uid") + ".jpg\"}");
   }

   private static boolean send(HttpExchange exchange, int code, String answer) throws IOException {
      byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      StubServer.respond(exchange, code, bytes);
      return true;
   }
   // usecase12 block end

   /**
    * The user info of the account whose master token is given: uid and names computed from it (a "phonish" token: a phonish
    * account, a "lite" one: a lite account), and the profile fields its profile update sent.
    */
   private String userInfo(String masterToken) {
      long uid = uidOf(masterToken);
      Map<String, String> person = new LinkedHashMap<>(Map.of("display_name", "user" + uid));
      person.putAll(persons.getOrDefault(masterToken, Map.of()));
      StringBuilder fields = new StringBuilder();
      person.forEach((field, value) -> fields.append(",\"").append(field).append("\":\"").append(escape(value)).append('"'));
      if (avatarUrls.containsKey(masterToken)) {
         fields.append(",\"avatar_url\":\"").append(escape(avatarUrls.get(masterToken))).append('"');
      }
      return "{\"uid\":" + uid + fields + ",\"primary_alias_type\":" + (masterToken.startsWith("phonish") ? 10 : masterToken.startsWith("lite") ? 5 : masterToken.startsWith("social-") ? 6 : 1)
            + (masterToken.startsWith("social-") ? ",\"social_provider\":\"" + masterToken.substring(7) + "\"" : "") + ",\"login\":\"user"
            + uid + "\",\"normalized_display_login\":\"user" + uid + "\",\"display_login\":\"user" + uid + "\",\"partitions\":[\"" + (otherPartitionTokens.contains(masterToken) ? "other" : "default") + "\"],\"has_plus\":true}";
   }

   /** The uid of the account a token (master, x-token or issued) stands for. */
   private static long uidOf(String token) {
      return 1_000_000L + (token.hashCode() & 0xffffffL);
   }

   private static String error(String code) {
      return "{\"status\":\"error\",\"errors\":[\"" + code + "\"]}";
   }

   /** Puts each field of the form into into (a repeated one's last value) and every value of it into all. */
   private static void parseForm(String form, Map<String, String> into, Map<String, List<String>> all) {
      if (form == null || form.isEmpty()) {
         return;
      }
      for (String pair : form.split("&")) {
         int eq = pair.indexOf('=');
         String name = eq < 0 ? pair : pair.substring(0, eq);
         String value = eq < 0 ? "" : pair.substring(eq + 1);
         String field = URLDecoder.decode(name, StandardCharsets.UTF_8);
         into.put(field, URLDecoder.decode(value, StandardCharsets.UTF_8));
         all.computeIfAbsent(field, k -> new ArrayList<>()).add(into.get(field));
      }
   }

   private static String read(InputStream in) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toString(StandardCharsets.UTF_8);
   }

   private static String escape(String s) {
      return s.replace("\\", "\\\\").replace("\"", "\\\"");
   }
}
