/*
 * Loads a person profile for an account by uid. The method's uid and flag values select the
 * account in the provider, the account's environment picks the network client, and the account's
 * master token value and the flag build an AccountBundleRequest that is executed with retry. Each
 * run reads the performer's personProfileHelper, so the performer must be fully built before the
 * coroutine starts.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.AuthUrlProvider;
import com.yandex.passport.internal.methods.CredentialsMethodG;
import com.yandex.passport.internal.network.client.EnumArgumentCodec;
import com.yandex.passport.internal.network.client.PassportAuthClient;
import com.yandex.passport.internal.network.requester.AccountBundleRequest;

public final class FetchPersonProfileCoroutine extends J9.i_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Owning performer; only its personProfileHelper is read here.
     */
    public final PersonProfilePerformer this$0;
    /**
     * Source of the uid and the boolean flag for the request.
     */
    public final CredentialsMethodG method;

    public FetchPersonProfileCoroutine(PersonProfilePerformer personProfilePerformer, CredentialsMethodG credentialsMethodG, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = personProfilePerformer;
        this.method = credentialsMethodG;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through j and starts it with kotlin.Unit.INSTANCE, so a run never
        // reuses state from an earlier one.
        return ((FetchPersonProfileCoroutine) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(kotlin.Unit.INSTANCE);
    }

    /**
     * Builds a fresh instance bound to the given continuation, copying only the performer and the
     * method.
     */
    @Override 
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FetchPersonProfileCoroutine(this.this$0, this.method, continuation);
    }

    /**
     * Runs the whole lookup in one pass with no suspension point; any throwable, checked or not,
     * leaves through rethrow.
     */
    @Override 
    public final Object m(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            D2.h_2.e0(obj);
            AuthUrlProvider authUrlProvider = this.this$0.personProfileHelper;
            CredentialsMethodG credentialsMethodG = this.method;
            Uid uid2 = (Uid) credentialsMethodG.uid.value;
            // The flag is unboxed here, so a null value in the method throws NullPointerException
            // before any account lookup.
            boolean booleanValue = ((Boolean) credentialsMethodG.flag.value).booleanValue();
            authUrlProvider.getClass();
            D5.a_2.n(uid2, "uid");
            PassportAccount account = authUrlProvider.accountsRetriever.getAccount().findByUid(uid2);
            // An unknown uid ends the run with NoAccountException before any network call is made.
            if (account == null) {
                throw new NoAccountException(uid2);
            }
            // The environment comes from the stored account's uid, not from the uid in the method,
            // so the client matches where the account lives.
            Environment environment = account.uid.environment;
            PassportAuthClient client = authUrlProvider.clientChooser.getClient(environment);
            MasterToken masterToken = account.masterToken;
            D5.a_2.n(masterToken, "masterToken");
            String value = masterToken.getValue();
            app.requests.PassportRequester passportRequester = client.requester;
            passportRequester.getClass();
            D5.a_2.n(value, "masterTokenValue");
            // The master token value and the flag form the request; the response is decoded with
            // EnumArgumentCodec and cast to PersonProfile.
            Object personProfile = client.executeWithRetry(passportRequester.get(new AccountBundleRequest(value, booleanValue)), EnumArgumentCodec.INSTANCE);
            D5.a_2.l(personProfile, "execute(\n        request\u2026rsonProfileResponse\n    )");
            return (PersonProfile) personProfile;
        } catch (Throwable thrown) {
            // Lets checked exceptions from the client pass through unchanged
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw rethrow(...) though the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
