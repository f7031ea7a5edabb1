// The stand-in backends: one HTTP server on 127.0.0.1 and a free port, with one handler per
// backend that the app calls, each computing its answer from the request. Tests and the launcher
// start it and point the app's own settings at url(...).
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StubServer implements AutoCloseable {
   public final WebAppHandler webApp = new WebAppHandler();
   public final PaymentHandler payment = new PaymentHandler();
   public final BradeNixHandler bradeNix = new BradeNixHandler();
   public final PassportBackendHandler passportBackend = new PassportBackendHandler();
   public final AccountPagesHandler accountPages = new AccountPagesHandler();
   public final SocialStartHandler socialStart = new SocialStartHandler();
   public final PushAckHandler pushAck = new PushAckHandler();
   public final BankListHandler bankList = new BankListHandler();
   public final SbpHandler sbp = new SbpHandler(payment.orders);
   public final MetricsUploadHandler metricsUpload = new MetricsUploadHandler();
   public final AuthSessionHandler authSession = new AuthSessionHandler(passportBackend.returnUrls);
   public final CtLogListHandler ctLogList = new CtLogListHandler();
   public final SamlSsoHandler samlSso = new SamlSsoHandler();
   public final WebLogoutHandler webLogout = new WebLogoutHandler();
   private final HttpServer server;

   public StubServer() throws IOException {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      register("/webapp/", webApp);
      register("/payment/", payment);
      register("/payment/proxyapp/", bankList);
      register("/sbp/", sbp);
      register("/bradenix/", bradeNix);
      register("/1/", passportBackend);
      register("/2/authorize/commit", passportBackend);
      register("/am", accountPages);
      register("/profile/delete", accountPages);
      register("/authorize", accountPages);
      register("/auth/social/", socialStart);
      register("/push/ack", pushAck);
      register("/pulse/upload", metricsUpload);
      register("/auth/session/", authSession);
      register("/ct/", ctLogList);
      register("/auth/sso/", samlSso);
      register("/passport", webLogout);
      server.start();
   }

   public void register(String pathPrefix, HttpHandler handler) {
      server.createContext(pathPrefix, handler);
   }

   /** The address of [path] on this server, e.g. url("/webapp/") */
   public String url(String path) {
      return "http://127.0.0.1:" + server.getAddress().getPort() + path;
   }

   @Override
   public void close() {
      server.stop(0);
   }

   /** Answers the exchange with the code and the body. */
   public static void respond(HttpExchange exchange, int code, byte[] body) throws IOException {
      exchange.sendResponseHeaders(code, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(body);
      }
   }
}
