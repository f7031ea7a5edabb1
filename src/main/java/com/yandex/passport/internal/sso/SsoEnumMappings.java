/*
 * Turns small integer codes, numbered from 1, into fixed labels, and turns two label tables back
 * into codes. It also adds a few StringBuilder shortcuts, a Dagger provider wrapper, a flow
 * collect delegate and two single-entry service iterators. Every method is static and no state is
 * shared, so calls may come in any order. Unknown codes are handled in two ways: one group of
 * mappers returns the four-letter text null, and the other executes throw null and so raises
 * NullPointerException. Several tables share one numbering, so the login-action and method-name
 * mappers stay aligned only while their parsers and twins are edited together.
 */
package com.yandex.passport.internal.sso;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.callbacks2.x_2;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import com.yandex.passport.internal.ui.bouncer.sloth.SwitchingProvider;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;

/**
 * Being abstract with only static members, the class cannot be instantiated directly and serves as
 * a plain namespace.
 */
public abstract class SsoEnumMappings {
   /**
    * Codes 1 to 7 give upper-case network names. Anything else, including 0 or a negative value,
    * returns the string null, which is not a null reference, so a caller's null check will not
    * catch it.
    */
   public static String socialNetworkName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "VKONTAKTE";
            break;
         case 2:
            name = "FACEBOOK";
            break;
         case 3:
            name = "TWITTER";
            break;
         case 4:
            name = "ODNOKLASSNIKI";
            break;
         case 5:
            name = "MAILRU";
            break;
         case 6:
            name = "GOOGLE";
            break;
         case 7:
            name = "ESIA";
            break;
         default:
            name = "null";
      }

      return name;
   }

   /**
    * Covers codes 1 to 15 with the same labels as authActionLabel and is the inverse of
    * parseLoginAction: 9 gives LOGOUT, and parseLoginAction("LOGOUT") gives 9. Unlike
    * authActionLabel, it returns the text null for 16 instead of throwing.
    */
   public static String loginActionName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "LOGIN";
            break;
         case 2:
            name = "AUTOLOGIN";
            break;
         case 3:
            name = "SOCIAL_BIND";
            break;
         case 4:
            name = "SOCIAL_APPLICATION_BIND";
            break;
         case 5:
            name = "ACCOUNT_NOT_AUTHORIZED";
            break;
         case 6:
            name = "AUTHORIZATION_BY_QR";
            break;
         case 7:
            name = "TURBO_APP_AUTH";
            break;
         case 8:
            name = "CONFIRM_QR_AUTHORIZATION";
            break;
         case 9:
            name = "LOGOUT";
            break;
         case 10:
            name = "SET_CURRENT_ACCOUNT";
            break;
         case 11:
            name = "WEB_VIEW";
            break;
         case 12:
            name = "AUTOLOGIN_RETRY";
            break;
         case 13:
            name = "NOTIFICATION_BUILDER";
            break;
         case 14:
            name = "SHOW_USER_MENU";
            break;
         case 15:
            name = "DELETE_ACCOUNT";
            break;
         default:
            name = "null";
      }

      return name;
   }

   public static String positionName(int value) {
      String result;
      // The nested tests peel off one code each: 2 fails the first test, passes the second and
      // yields Mid, while 4 falls through to the text null.
      if (value != 1) {
         if (value != 2) {
            String name;
            if (value != 3) {
               name = "null";
            } else {
               name = "Bottom";
            }

            result = name;
         } else {
            result = "Mid";
         }
      } else {
         result = "Top";
      }

      return result;
   }

   /**
    * Same nesting as positionName: 1 gives REGULAR, 2 gives RELEVANCE, 3 gives REQUEST, and any
    * other code gives the text null.
    */
   public static String requestTypeName(int value) {
      String result;
      if (value != 1) {
         if (value != 2) {
            String name;
            if (value != 3) {
               name = "null";
            } else {
               name = "REQUEST";
            }

            result = name;
         } else {
            result = "RELEVANCE";
         }
      } else {
         result = "REGULAR";
      }

      return result;
   }

   /**
    * Shares the 1-to-30 numbering of jsMethodName but not its spelling: 24 gives FinishWithUrl
    * here and finishWithUrlOpeningByHost there. So neither table can be derived from the other,
    * and a code added to one has no counterpart in the other until it is added there too. Unknown
    * codes give the text null here, while jsMethodName throws.
    */
   public static String ssoMethodName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "Stub";
            break;
         case 2:
            name = "Ready";
            break;
         case 3:
            name = "GetSms";
            break;
         case 4:
            name = "DebugOnlyGetVerificationHashForSms";
            break;
         case 5:
            name = "RequestLoginCredentials";
            break;
         case 6:
            name = "SaveLoginCredentials";
            break;
         case 7:
            name = "SocialAuth";
            break;
         case 8:
            name = "SamlSsoAuth";
            break;
         case 9:
            name = "RequestMagicLinkParams";
            break;
         case 10:
            name = "GetPhoneRegionCode";
            break;
         case 11:
            name = "RequestSavedExperiments";
            break;
         case 12:
            name = "SendMetrics";
            break;
         case 13:
            name = "ShowDebugInfo";
            break;
         case 14:
            name = "RequestPhoneNumberHint";
            break;
         case 15:
            name = "StorePhoneNumber";
            break;
         case 16:
            name = "GetCustomEulaStrings";
            break;
         case 17:
            name = "SetPopupSize";
            break;
         case 18:
            name = "Close";
            break;
         case 19:
            name = "ChooseAccount";
            break;
         case 20:
            name = "BeginChangePasswordFlow";
            break;
         case 21:
            name = "PrimaryActionTriggered";
            break;
         case 22:
            name = "GetXTokenClientId";
            break;
         case 23:
            name = "GetOtp";
            break;
         case 24:
            name = "FinishWithUrl";
            break;
         case 25:
            name = "FinishWithItem";
            break;
         case 26:
            name = "DeletedAccountAuth";
            break;
         case 27:
            name = "OpenExternalUrl";
            break;
         case 28:
            name = "WebAuthNAuth";
            break;
         case 29:
            name = "WebAuthNRegister";
            break;
         case 30:
            name = "WebAuthNAvailability";
            break;
         default:
            name = "null";
      }

      return name;
   }

   /**
    * Codes 1 to 7 name login flows; any other code returns the text null.
    */
   public static String loginFlowName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "EMPTY";
            break;
         case 2:
            name = "PASSWORD";
            break;
         case 3:
            name = "REGISTRATION";
            break;
         case 4:
            name = "MAGIC_LINK";
            break;
         case 5:
            name = "SMS";
            break;
         case 6:
            name = "LOGIN_RESTORE";
            break;
         case 7:
            name = "REG_NEO_PHONISH";
            break;
         default:
            name = "null";
      }

      return name;
   }

   /**
    * Three outcome labels for 1 to 3; for example, 2 skips the first test and stops at
    * TRANSIENT_ERROR, and other codes give the text null.
    */
   public static String resultStatusName(int value) {
      String name;
      if (value != 1) {
         if (value != 2) {
            if (value != 3) {
               name = "null";
            } else {
               name = "FATAL_ERROR";
            }
         } else {
            name = "TRANSIENT_ERROR";
         }
      } else {
         name = "OK";
      }

      return name;
   }

   /**
    * Only 1 and 2 are known, giving LONG and DOUBLE; any other code returns the text null.
    */
   public static String numberTypeName(int value) {
      String name;
      if (value != 1) {
         if (value != 2) {
            name = "null";
         } else {
            name = "DOUBLE";
         }
      } else {
         name = "LONG";
      }

      return name;
   }

   /**
    * Inverse of accountActionName and changeTypeName for their two labels. Matching uses equals,
    * so it is exact and case-sensitive: "ADD" gives 1, but "add" throws IllegalArgumentException,
    * whose message ends with the rejected text.
    */
   public static int parseAccountAction(String value) {
      // Testing null first yields a NullPointerException with its own message before any equals
      // call is attempted.
      if (value == null) {
         throw new NullPointerException("Name is null");
      } else if (value.equals("ADD")) {
         return 1;
      } else if (value.equals("DELETE")) {
         return 2;
      } else {
         throw new IllegalArgumentException("No enum constant com.yandex.passport.internal.sso.AccountAction.LastAction." + value);
      }
   }

   /**
    * Inverse of loginActionName for all fifteen labels, checked as a chain of exact equals tests
    * in code order, so "DELETE_ACCOUNT" is compared fifteen times before 15 is returned. Unknown
    * or lower-case text throws IllegalArgumentException, and null throws NullPointerException.
    */
   public static int parseLoginAction(String value) {
      if (value == null) {
         throw new NullPointerException("Name is null");
      } else if (value.equals("LOGIN")) {
         return 1;
      } else if (value.equals("AUTOLOGIN")) {
         return 2;
      } else if (value.equals("SOCIAL_BIND")) {
         return 3;
      } else if (value.equals("SOCIAL_APPLICATION_BIND")) {
         return 4;
      } else if (value.equals("ACCOUNT_NOT_AUTHORIZED")) {
         return 5;
      } else if (value.equals("AUTHORIZATION_BY_QR")) {
         return 6;
      } else if (value.equals("TURBO_APP_AUTH")) {
         return 7;
      } else if (value.equals("CONFIRM_QR_AUTHORIZATION")) {
         return 8;
      } else if (value.equals("LOGOUT")) {
         return 9;
      } else if (value.equals("SET_CURRENT_ACCOUNT")) {
         return 10;
      } else if (value.equals("WEB_VIEW")) {
         return 11;
      } else if (value.equals("AUTOLOGIN_RETRY")) {
         return 12;
      } else if (value.equals("NOTIFICATION_BUILDER")) {
         return 13;
      } else if (value.equals("SHOW_USER_MENU")) {
         return 14;
      } else if (value.equals("DELETE_ACCOUNT")) {
         return 15;
      } else {
         throw new IllegalArgumentException("No enum constant com.yandex.passport.internal.ui.router.RoadSign." + value);
      }
   }

   /**
    * Codes 1 to 23 give event names: 1 to 11 share one prefix, 12 to 21 share another, and 22 and
    * 23 have none.
    */
   public static String eventName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "webam_activated";
            break;
         case 2:
            name = "webam_success";
            break;
         case 3:
            name = "webam_canceled";
            break;
         case 4:
            name = "webam_error";
            break;
         case 5:
            name = "webam_fallback";
            break;
         case 6:
            name = "webam_message_received";
            break;
         case 7:
            name = "webam_message_sent";
            break;
         case 8:
            name = "webam_sms_received";
            break;
         case 9:
            name = "webam_cookie_fetch_succeeded";
            break;
         case 10:
            name = "webam_cookie_fetch_failed";
            break;
         case 11:
            name = "webam_social_auth_started";
            break;
         case 12:
            name = "sloth_session_start";
            break;
         case 13:
            name = "sloth_session_close";
            break;
         case 14:
            name = "sloth_event_sender";
            break;
         case 15:
            name = "sloth_navigate_url";
            break;
         case 16:
            name = "sloth_check_url";
            break;
         case 17:
            name = "sloth_ui_event";
            break;
         case 18:
            name = "sloth_ui_error";
            break;
         case 19:
            name = "sloth_ui_wish";
            break;
         case 20:
            name = "sloth_ui_state_change";
            break;
         case 21:
            name = "sloth_ssl_error";
            break;
         case 22:
            name = "login_finish";
            break;
         case 23:
            name = "finish_account_deletion";
            break;
         default:
            // throw null raises a NullPointerException at run time, so an unknown event code fails
            // at once instead of producing a placeholder label as the mappers above do.
            throw null;
      }

      return name;
   }

   /**
    * Same 1-to-30 numbering as ssoMethodName, with camel-case names. Several codes, such as 24 and
    * 29, differ in spelling and not just in case, and any code outside the range throws
    * NullPointerException.
    */
   public static String jsMethodName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "";
            break;
         case 2:
            name = "ready";
            break;
         case 3:
            name = "getSms";
            break;
         case 4:
            name = "debugOnly_getAppVerificationHashForSms";
            break;
         case 5:
            name = "requestLoginCredentials";
            break;
         case 6:
            name = "saveLoginCredentials";
            break;
         case 7:
            name = "socialAuth";
            break;
         case 8:
            name = "samlSsoAuth";
            break;
         case 9:
            name = "requestMagicLinkParams";
            break;
         case 10:
            name = "getPhoneRegionCode";
            break;
         case 11:
            name = "requestSavedExperiments";
            break;
         case 12:
            name = "sendMetrics";
            break;
         case 13:
            name = "showDebugInfo";
            break;
         case 14:
            name = "requestPhoneNumberHint";
            break;
         case 15:
            name = "storePhoneNumber";
            break;
         case 16:
            name = "getCustomEulaStrings";
            break;
         case 17:
            name = "setPopupSize";
            break;
         case 18:
            name = "close";
            break;
         case 19:
            name = "chooseAccount";
            break;
         case 20:
            name = "beginChangePasswordFlow";
            break;
         case 21:
            name = "primaryActionTriggered";
            break;
         case 22:
            name = "getXTokenClientId";
            break;
         case 23:
            name = "getOtp";
            break;
         case 24:
            name = "finishWithUrlOpeningByHost";
            break;
         case 25:
            name = "finishWithItemClickHandler";
            break;
         case 26:
            name = "deletedAccountAuth";
            break;
         case 27:
            name = "openExternalUrl";
            break;
         case 28:
            name = "webauthnAuth";
            break;
         case 29:
            name = "webauthnReg";
            break;
         case 30:
            name = "getWebAuthNAvailability";
            break;
         default:
            throw null;
      }

      return name;
   }

   /**
    * Codes 1 to 15 give Android application package names in a fixed order. An unknown code throws
    * NullPointerException, so callers must stay within 1 to 15.
    */
   public static String browserPackageName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "com.yandex.browser";
            break;
         case 2:
            name = "com.yandex.browser.beta";
            break;
         case 3:
            name = "com.yandex.browser.alpha";
            break;
         case 4:
            name = "com.yandex.searchapp";
            break;
         case 5:
            name = "com.yandex.searchapp.beta";
            break;
         case 6:
            name = "ru.yandex.searchplugin";
            break;
         case 7:
            name = "ru.yandex.searchplugin.beta";
            break;
         case 8:
            name = "com.android.chrome";
            break;
         case 9:
            name = "com.android.chrome.beta";
            break;
         case 10:
            name = "com.android.chrome.dev";
            break;
         case 11:
            name = "org.mozilla.firefox";
            break;
         case 12:
            name = "com.huawei.browser";
            break;
         case 13:
            name = "com.mi.globalbrowser";
            break;
         case 14:
            name = "com.opera.browser";
            break;
         case 15:
            name = "com.sec.android.app.sbrowser";
            break;
         default:
            throw null;
      }

      return name;
   }

   public static boolean isTrustedState(int value) {
      boolean result;
      // Codes 1 and 2 share the true branch through one combined test. Codes 3 and 4 reach
      // separate branches that both give false, and anything else throws NullPointerException.
      if (value != 1 && value != 2) {
         if (value != 3) {
            if (value != 4) {
               // Reached for 0, negatives and codes above 4; the throw replaces any boolean
               // answer.
               throw null;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Same fifteen-entry numbering as loginActionName but in camel case: 10 gives SetCurrentAccount
    * where loginActionName gives SET_CURRENT_ACCOUNT. Unknown codes throw NullPointerException.
    */
   public static String loginActionCamelName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "Login";
            break;
         case 2:
            name = "Autologin";
            break;
         case 3:
            name = "SocialBind";
            break;
         case 4:
            name = "SocialApplicationBind";
            break;
         case 5:
            name = "AccountNotAuthorized";
            break;
         case 6:
            name = "AuthorizationByQr";
            break;
         case 7:
            name = "TurboAppAuth";
            break;
         case 8:
            name = "ConfirmQrAuthorization";
            break;
         case 9:
            name = "Logout";
            break;
         case 10:
            name = "SetCurrentAccount";
            break;
         case 11:
            name = "WebView";
            break;
         case 12:
            name = "AutologinRetry";
            break;
         case 13:
            name = "NotificationBuilder";
            break;
         case 14:
            name = "ShowUserMenu";
            break;
         case 15:
            name = "DeleteAccount";
            break;
         default:
            throw null;
      }

      return name;
   }

   /**
    * Codes 1 to 16 give screen names in mixed styles: 11 uses an underscore while 12 is camel
    * case, so no name can be computed from another. Unknown codes throw NullPointerException.
    */
   public static String screenName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "welcome";
            break;
         case 2:
            name = "registration";
            break;
         case 3:
            name = "phoneconfirm";
            break;
         case 4:
            name = "turbo";
            break;
         case 5:
            name = "phonish";
            break;
         case 6:
            name = "relogin";
            break;
         case 7:
            name = "upgrade";
            break;
         case 8:
            name = "childishRestrict";
            break;
         case 9:
            name = "authQr";
            break;
         case 10:
            name = "webUrlPush";
            break;
         case 11:
            name = "auth_sdk";
            break;
         case 12:
            name = "authQrWithoutQr";
            break;
         case 13:
            name = "authQrWithoutQrSlider";
            break;
         case 14:
            name = "userMenu";
            break;
         case 15:
            name = "accountDeleteForever";
            break;
         case 16:
            name = "payUrl";
            break;
         default:
            throw null;
      }

      return name;
   }

   /**
    * Codes 1 to 5 give status strings that all share one slash-separated prefix; other codes throw
    * NullPointerException.
    */
   public static String tinkoffStatusName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "tinkoff/SUCCESS";
            break;
         case 2:
            name = "tinkoff/APPOINTED";
            break;
         case 3:
            name = "tinkoff/CANCEL";
            break;
         case 4:
            name = "tinkoff/REJECT";
            break;
         case 5:
            name = "tinkoff/ERROR_RESUME";
            break;
         default:
            throw null;
      }

      return name;
   }

   /**
    * Gives true for 1 and 3 and false for 2 and 4. Code 5, which the status mapper above accepts,
    * is not handled here and throws NullPointerException, as does any other code.
    */
   public static boolean isTinkoffSuccess(int value) {
      boolean result;
      if (value != 1) {
         if (value != 2) {
            if (value != 3) {
               if (value != 4) {
                  throw null;
               } else {
                  result = false;
               }
            } else {
               result = true;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Hands both providers and the index to one SwitchingProvider and returns what DoubleCheck.provider builds
    * from it. No provider is chosen here.
    */
   public static javax.inject.Provider createSlothFlow(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int index) {
      // DoubleCheck.provider memoizes, so the SwitchingProvider's get runs at most once and every
      // later get returns that same instance.
      return dagger.internal.DoubleCheck.provider(new SwitchingProvider(firstProvider, secondProvider, index));
   }

   /**
    * Wraps flowStep and stepId in an x_2 and delegates to loginFlow.collect with the given completion.
    * The untyped result is returned unchanged.
    */
   public static Object invokeWithContext(kotlinx.coroutines.flow.FlowCollector flowStep, int stepId, kotlinx.coroutines.flow.Flow loginFlow, kotlin.coroutines.Continuation $completion) {
      // Because collect can suspend, the result may be the coroutine suspended marker, so callers
      // must pass it up the chain rather than read it as a value.
      return loginFlow.collect(new x_2(flowStep, stepId), $completion);
   }

   /**
    * For example, appendInt("id=", 42) gives "id=42". A null prefix throws NullPointerException,
    * because the StringBuilder(String) constructor reads its length.
    */
   public static String appendInt(String prefix, int value) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(value);
      return sb.toString();
   }

   /**
    * Long counterpart of appendInt with the same null-prefix rule; appendLong("t=", -1L) gives
    * "t=-1".
    */
   public static String appendLong(String prefix, long value) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(value);
      return sb.toString();
   }

   /**
    * String concatenation turns a null argument into the text null, so concat2("a", null) gives
    * "anull" rather than failing.
    */
   public static String concat2(String first, String second) {
      return first + second;
   }

   /**
    * Appends to the caller's builder, so its content stays changed after the call. The returned
    * string is a snapshot, and a null string is appended as the text null.
    */
   public static String appendAndBuild(StringBuilder sb, String first, String second) {
      sb.append(first);
      sb.append(second);
      return sb.toString();
   }

   /**
    * The map is appended through its own toString and then the char; an empty HashMap with ')'
    * adds "{})".
    */
   public static String appendMapAndChar(StringBuilder sb, Map map, char c) {
      sb.append(map);
      sb.append(c);
      return sb.toString();
   }

   /**
    * Returns the builder rather than a string, so the caller can keep appending. A null initial is
    * appended as the text null here, unlike in the constructor used by appendInt.
    */
   public static StringBuilder createBuilder(String initial) {
      return new StringBuilder().append(initial);
   }

   /**
    * Like createBuilder but with two parts; the builder is new on each call and belongs to the
    * caller.
    */
   public static StringBuilder createBuilderPair(String first, String second) {
      StringBuilder sb = new StringBuilder();
      sb.append(first);
      sb.append(second);
      return sb;
   }

   // Fixed single implementation in place of a ServiceLoader lookup.
   public static Iterator iterateAccountProviders() {
      try {
         // The cast fixes the element type. Any Throwable from constructing the handler is
         // rethrown as ServiceConfigurationError, the error a ServiceLoader iterator uses for
         // provider failures.
         return Arrays.asList((CoroutineExceptionHandler) new kotlinx.coroutines.android.AndroidExceptionPreHandler()).iterator();
      } catch (Throwable error) {
         // getMessage may be null, which the Error constructor accepts; the original throwable
         // stays attached as the cause.
         throw new ServiceConfigurationError(error.getMessage(), error);
      }
   }

   // Fixed single implementation in place of a ServiceLoader lookup.
   public static Iterator iterateFallbackProviders() {
      // Uses the same wrapping and single-element iterator as iterateAccountProviders, here for
      // one AndroidDispatcherFactory instance.
      try {
         return Arrays.asList((MainDispatcherFactory) new kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator();
      } catch (Throwable error) {
         throw new ServiceConfigurationError(error.getMessage(), error);
      }
   }

   /**
    * Same two labels as accountActionName, but an unknown code throws NullPointerException here
    * instead of giving the text null. parseAccountAction reverses both methods.
    */
   public static String changeTypeName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "ADD";
            break;
         case 2:
            name = "DELETE";
            break;
         default:
            throw null;
      }

      return name;
   }

   /**
    * Three trigger labels for codes 1 to 3; unknown codes throw NullPointerException.
    */
   public static String syncTriggerName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "RECEIVER";
            break;
         case 2:
            name = "BOOTSTRAP";
            break;
         case 3:
            name = "INSERT";
            break;
         default:
            throw null;
      }

      return name;
   }

   /**
    * Same fifteen labels as loginActionName; the only difference is that an unknown code throws
    * NullPointerException here rather than returning the text null.
    */
   public static String authActionLabel(int value) {
      String name;
      switch (value) {
         case 1:
            name = "LOGIN";
            break;
         case 2:
            name = "AUTOLOGIN";
            break;
         case 3:
            name = "SOCIAL_BIND";
            break;
         case 4:
            name = "SOCIAL_APPLICATION_BIND";
            break;
         case 5:
            name = "ACCOUNT_NOT_AUTHORIZED";
            break;
         case 6:
            name = "AUTHORIZATION_BY_QR";
            break;
         case 7:
            name = "TURBO_APP_AUTH";
            break;
         case 8:
            name = "CONFIRM_QR_AUTHORIZATION";
            break;
         case 9:
            name = "LOGOUT";
            break;
         case 10:
            name = "SET_CURRENT_ACCOUNT";
            break;
         case 11:
            name = "WEB_VIEW";
            break;
         case 12:
            name = "AUTOLOGIN_RETRY";
            break;
         case 13:
            name = "NOTIFICATION_BUILDER";
            break;
         case 14:
            name = "SHOW_USER_MENU";
            break;
         case 15:
            name = "DELETE_ACCOUNT";
            break;
         default:
            throw null;
      }

      return name;
   }

   /**
    * Only 1 (BACK) and 2 (CANCEL) are valid; the nested tests throw NullPointerException for
    * anything else.
    */
   public static String navigationActionName(int value) {
      String name;
      if (value != 1) {
         if (value != 2) {
            throw null;
         } else {
            name = "CANCEL";
         }
      } else {
         name = "BACK";
      }

      return name;
   }

   /**
    * AccountAction.toString uses this table, and the text-null default keeps printing from failing
    * on an unexpected lastAction such as 0.
    */
   public static String accountActionName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "ADD";
            break;
         case 2:
            name = "DELETE";
            break;
         default:
            name = "null";
      }

      return name;
   }

   /**
    * Codes 1 to 5 give permission states; any other code returns the text null.
    */
   public static String permissionStateName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "UNKNOWN";
            break;
         case 2:
            name = "REQUIRED";
            break;
         case 3:
            name = "PASSED";
            break;
         case 4:
            name = "DENIED";
            break;
         case 5:
            name = "NOT_NEEDED";
            break;
         default:
            name = "null";
      }

      return name;
   }

   /**
    * Codes 1 to 17 name barcode formats, with 12 giving QR_CODE; any other code returns the text
    * null.
    */
   public static String barcodeFormatName(int value) {
      String name;
      switch (value) {
         case 1:
            name = "AZTEC";
            break;
         case 2:
            name = "CODABAR";
            break;
         case 3:
            name = "CODE_39";
            break;
         case 4:
            name = "CODE_93";
            break;
         case 5:
            name = "CODE_128";
            break;
         case 6:
            name = "DATA_MATRIX";
            break;
         case 7:
            name = "EAN_8";
            break;
         case 8:
            name = "EAN_13";
            break;
         case 9:
            name = "ITF";
            break;
         case 10:
            name = "MAXICODE";
            break;
         case 11:
            name = "PDF_417";
            break;
         case 12:
            name = "QR_CODE";
            break;
         case 13:
            name = "RSS_14";
            break;
         case 14:
            name = "RSS_EXPANDED";
            break;
         case 15:
            name = "UPC_A";
            break;
         case 16:
            name = "UPC_E";
            break;
         case 17:
            name = "UPC_EAN_EXTENSION";
            break;
         default:
            name = "null";
      }

      return name;
   }
}
