package app.jsbridge2;

import campaign.CampaignInfo;
import campaign.storage.CampaignIdStorage;
import com.yandex.go.platform.js_api.JsNativeApi;
import com.yandex.go.platform.js_api.models.JsCampaignIdData;

public final class AdCampaignIdAction extends J9.i_2 implements R9.p_2 {
   public final JsNativeApi api;
   public final String callbackId;

   public AdCampaignIdAction(JsNativeApi api, String callbackId, H9.f_2 completion) {
      super(2, completion);
      this.api = api;
      this.callbackId = callbackId;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      AdCampaignIdAction action = (AdCampaignIdAction) this.j((app.util2.C_2) scope, (H9.f_2) completion);
      D9.y_2 unit = D9.y_2.a;
      action.m(unit);
      return unit;
   }

   @Override
   public final H9.f_2 j(Object value, H9.f_2 completion) {
      return new AdCampaignIdAction(this.api, this.callbackId, completion);
   }

   @Override
   public final Object m(Object result) {
      I9.a_2 suspended = I9.a_2.COROUTINE_SUSPENDED;
      D2.h_2.e0(result);
      JsNativeApi api = this.api;
      String callbackId = this.callbackId;
      CampaignInfo campaign = ((CampaignIdStorage) api.campaignStorage).campaign;
      JsCampaignIdData data;
      // Without a stored campaign, the callback is sent with null data rather than skipped.
      if (campaign != null) {
         // The code is sent as text; String.valueOf turns a null object into "null".
         String code = String.valueOf(campaign.code);
         String id = campaign.id;
         // The constructor takes id first, then code.
         data = new JsCampaignIdData(id, code);
      } else {
         data = null;
      }

      api.sendCallback("goplatform.private.user.getAdCampaignId", callbackId, data, JsCampaignIdData.Companion.serializer(), false);
      return D9.y_2.a;
   }
}
