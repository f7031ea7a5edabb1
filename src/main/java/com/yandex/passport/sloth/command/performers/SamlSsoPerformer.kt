/*
 * Answers the page's samlSsoAuth command. CommandParser decodes its url into SamlSsoAuthData, this
 * performer passes the url on as a SamlSsoEvent, and the page gets an empty reply.
 */
package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.SamlSsoEvent
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.data.SamlSsoAuthData
import com.yandex.passport.sloth.data.SlothDataRepository

/** The page's SAML sign-in: the host screen gets the identity provider's page (SamlSsoEvent). */
internal class SamlSsoPerformer(private val eventSender: EventSender) : CommandPerformer<SamlSsoAuthData> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: SamlSsoAuthData): H1.c_2 {
        eventSender.sendEvent(SamlSsoEvent(params.url))
        // The dispatcher writes this outcome as {"requestId":…,"result":{}}.
        return H1.a_2(EmptyResult)
    }
}
