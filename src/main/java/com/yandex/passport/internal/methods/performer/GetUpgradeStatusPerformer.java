/*
 * Returns the upgrade status of an account in one of three ways chosen by the upgrader argument,
 * then reports the request and its outcome. UpgradeType ordinal 0 reads the status kept on the
 * locally stored account; ordinals 1 and 2 run UpgradeStatusCoroutine with the codes 3 and 2
 * respectively. Each outcome, failure values included, is reported through FeatureGatedReporter,
 * and a RELEVANCE_CHECK request adds a relevant or not-relevant event.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.PassportApiEnum;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.GetUpgradeStatusMethod;
import com.yandex.passport.internal.methods.MethodArgument;
import com.yandex.passport.internal.report.RelevanceCheckNotRelevant;
import com.yandex.passport.internal.report.RelevanceCheckRelevant;
import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ReportParameter;
import com.yandex.passport.internal.report.ReportResultValue;
import com.yandex.passport.internal.report.StatusRequest;
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter;
import com.yandex.passport.internal.report.reporters.ReportKey;
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase;
import com.yandex.passport.internal.upgrader.UpgradeType;
import lang.Result;
import reporting.ReportHelper;
import util.CheckUtils;
import app.util.Checks;

public final class GetUpgradeStatusPerformer implements MethodPerformer {
   public final AccountProvider accountsRetriever;
   public final GetUpgradeStatusUseCase upgradeStatusUseCase;
   public final FeatureGatedReporter reporter;

   public GetUpgradeStatusPerformer(AccountProvider accountsRetriever, GetUpgradeStatusUseCase getUpgradeStatusUseCase, FeatureGatedReporter reporter) {
      this.accountsRetriever = accountsRetriever;
      this.upgradeStatusUseCase = getUpgradeStatusUseCase;
      this.reporter = reporter;
   }

   @Override
   public final Object perform(ApiMethod method) {
      GetUpgradeStatusMethod upgradeStatusMethod = (GetUpgradeStatusMethod) method;
      MethodArgument upgraderArg = upgradeStatusMethod.upgraderArg;
      int ordinal = ((UpgradeType) upgraderArg.value).ordinal();
      MethodArgument uidArg = upgradeStatusMethod.uidArg;
      Object status;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               // An ordinal outside 0 to 2 throws here, before any reporting, instead of returning
               // a failure value.
               throw new kotlin.NoWhenBranchMatchedException();
            }
            Uid uid = (Uid) uidArg.value;
            status = Checks.runSuspending(new UpgradeStatusCoroutine(this, uid, 2, null));
         } else {
            Uid uid = (Uid) uidArg.value;
            status = Checks.runSuspending(new UpgradeStatusCoroutine(this, uid, 3, null));
         }
      } else {
         // Cached status of the locally stored account
         Uid uid = (Uid) uidArg.value;
         if (V1.d_2.a.isEnabled()) {
            V1.d_2.c(2, null, "getCached for Uid=" + uid, 8);
         }
         PassportAccount account = this.accountsRetriever.getAccount().findAccount(uid);
         // A uid with no stored account gives NOT_NEEDED rather than an error; this lookup is not
         // wrapped, so a throw from it leaves perform directly.
         status = account != null ? account.getUpgradeStatus() : PassportApiEnum.NOT_NEEDED;
      }

      Uid uid = (Uid) uidArg.value;
      UpgradeType upgradeType = (UpgradeType) upgraderArg.value;
      FeatureGatedReporter upgradeReporter = this.reporter;
      // status is reported as it stands, so a failure value from the coroutine reaches the
      // reporter too.
      upgradeReporter.report(StatusRequest.INSTANCE, new ReportParameter(uid), new ReportParameter(upgradeType),
            new ReportResultValue(ReportKey.UPGRADE_STATUS, status));
      if (upgradeType == UpgradeType.RELEVANCE_CHECK) {
         // The && keeps the PassportApiEnum cast from running on a failure value; a failure always
         // reports RelevanceCheckNotRelevant, as does a success for which isUpgradeRequired is
         // false.
         ReportEvent event = Result.exceptionOrNull(status) == null
               && CheckUtils.isUpgradeRequired((PassportApiEnum) status) ? RelevanceCheckRelevant.INSTANCE
               : RelevanceCheckNotRelevant.INSTANCE;
         ReportParameter uidParameter = new ReportParameter(uid);
         ReportHelper.report(upgradeReporter.eventReporter, event, uidParameter);
      }
      return status;
   }
}
