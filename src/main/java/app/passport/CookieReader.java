/*
 * Looks up a single cookie's value among the cookies the Android CookieManager holds for the
 * session's base URL. It returns null when there is no cookie manager, no cookies, or no cookie
 * with that name. The manager is fetched once in the constructor and may be null.
 */
package app.passport;

import android.webkit.CookieManager;

import app.session.SessionContext;
import app.ext.ExtensionsKt;
import kotlin.text.StringsKt;

public final class CookieReader {
   public final CookieManager cookieManager;
   public final SessionContext appConfig;

   public CookieReader(SessionContext appConfig) {
      super();
      this.appConfig = appConfig;
      this.cookieManager = ExtensionsKt.getCookieManagerOrNull();
   }

   public final String getCookieValue(String cookieName) {
      CookieManager cookieManager = this.cookieManager;
      String cookiesString = cookieManager != null ? cookieManager.getCookie(this.appConfig.getBaseUrl()) : null;
      if (cookiesString == null) {
         return null;
      } else {
         String cookiePrefix = cookieName.concat("=");
         // Putting "; " in front of both strings makes a match start only at a cookie boundary, so
         // "b" does not match inside "ab=1", and the match is case-sensitive. For "a=1; b=2" and
         // "b", the match is at 5, which is b's index in the unprefixed string, and the value
         // starts at 5+1+1=7, giving "2".
         int cookiePrefixPos = StringsKt.indexOf("; ".concat(cookiesString), "; ".concat(cookiePrefix), 0, false);
         if (cookiePrefixPos == -1) {
            return null;
         } else {
            // The value runs from after "name=" up to the next "; " or the end of the string.
            int cookieEndPos = StringsKt.indexOf(cookiesString, "; ", cookiePrefixPos + cookieName.length() + 1, false);
            String cookieValue;
            if (cookieEndPos == -1) {
               cookieValue = cookiesString.substring(cookiePrefixPos + cookieName.length() + 1);
            } else {
               cookieValue = cookiesString.substring(cookiePrefixPos + cookieName.length() + 1, cookieEndPos);
            }

            return cookieValue;
         }
      }
   }
}
