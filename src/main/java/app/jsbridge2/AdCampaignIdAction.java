/*
 * Answers the page's request for the stored ad campaign under the method name
 * goplatform.private.user.getAdCampaignId. invoke makes a copy bound to the given completion
 * through j and runs that copy's body m with Unit straight away, so the reply is sent before
 * invoke returns Unit.
 */
package app.jsbridge2;

import campaign.CampaignInfo;
import campaign.storage.CampaignIdStorage;
import com.yandex.go.platform.js_api.JsNativeApi;
import com.yandex.go.platform.js_api.models.JsCampaignIdData;

public final class AdCampaignIdAction extends J9.i_2 implements kotlin.jvm.functions.Function2 {
   public final JsNativeApi api;
   public final String callbackId;

   public AdCampaignIdAction(JsNativeApi api, String callbackId, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.api = api;
      this.callbackId = callbackId;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      AdCampaignIdAction action = (AdCampaignIdAction) this.j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      action.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation completion) {
      return new AdCampaignIdAction(this.api, this.callbackId, completion);
   }

   @Override
   public final Object m(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      D2.h_2.e0(result);
      JsNativeApi api = this.api;
      String callbackId = this.callbackId;
      // The storage must be a CampaignIdStorage or the cast throws; its campaign field decides
      // whether any data is sent.
      CampaignInfo campaign = ((CampaignIdStorage) api.campaignStorage).campaign;
      JsCampaignIdData data;
      if (campaign != null) {
         // String.valueOf turns the code into text whatever its type, so a code of 42 is sent as
         // "42".
         String code = String.valueOf(campaign.code);
         String id = campaign.id;
         data = new JsCampaignIdData(id, code);
      } else {
         // With no stored campaign the callback still goes out, carrying null data.
         data = null;
      }

      api.sendCallback("goplatform.private.user.getAdCampaignId", callbackId, data, JsCampaignIdData.Companion.serializer(), false);
      return kotlin.Unit.INSTANCE;
   }
}
