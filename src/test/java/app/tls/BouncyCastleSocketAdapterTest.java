/*
 * Checks that BouncyCastleSocketAdapter acts only on sockets from the Bouncy Castle JSSE provider.
 * It sets ALPN protocol names on those and leaves sockets from the default JDK provider untouched.
 * Both contexts use default key and trust managers and create unconnected sockets, so no network
 * is touched.
 */
package app.tls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.Test;

public class BouncyCastleSocketAdapterTest {

   @Test
   public void offersAlpnNamesOnBouncyCastleSocketsOnly() throws Exception {
      SSLContext bc = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider(new BouncyCastleProvider()));
      bc.init(null, null, null);
      SSLSocket bcSocket = (SSLSocket) bc.getSocketFactory().createSocket();
      SSLContext jdk = SSLContext.getInstance("TLS");
      jdk.init(null, null, null);
      SSLSocket jdkSocket = (SSLSocket) jdk.getSocketFactory().createSocket();
      BouncyCastleSocketAdapter adapter = new BouncyCastleSocketAdapter();

      assertTrue(adapter.isSupported());
      assertTrue(adapter.isSupportedSocket(bcSocket));
      assertFalse(adapter.isSupportedSocket(jdkSocket));

      // http/1.0 is dropped from the offered list, leaving h2 and http/1.1 in the order given.
      adapter.setProtocols(bcSocket, "example.org", Arrays.asList("h2", "http/1.1", "http/1.0"));
      assertArrayEquals(new String[] {"h2", "http/1.1"},
            ((BCSSLSocket) bcSocket).getParameters().getApplicationProtocols());
      // Nothing is negotiated before the handshake.
      assertNull(adapter.getSelectedProtocol(bcSocket));

      // A socket of another provider is left as it is.
      adapter.setProtocols(jdkSocket, "example.org", Arrays.asList("h2"));
      // An empty array, not the requested h2, shows the adapter wrote nothing to this socket.
      assertArrayEquals(new String[0], jdkSocket.getSSLParameters().getApplicationProtocols());
   }
}
