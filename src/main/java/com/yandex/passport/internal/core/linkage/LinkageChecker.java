/*
 * Holds what a linkage check needs: the linkage state kept in the accounts (through the
 * repository), the backend linkage-check request, and the per-environment client credentials. The
 * constructor only stores the three, so it imposes no call order.
 */
package com.yandex.passport.internal.core.linkage;

import com.yandex.passport.internal.credentials.MasterCredentialsProvider;
import com.yandex.passport.internal.network.backend.requests.CheckLinkageRequest;

/** Checks with the backend whether two accounts may be linked. */
public final class LinkageChecker {
    public final LinkageRepository linkageRepository;
    public final CheckLinkageRequest checkLinkageRequest;
    public final MasterCredentialsProvider masterCredentialsProvider;

    public LinkageChecker(LinkageRepository linkageRepository, CheckLinkageRequest checkLinkageRequest, MasterCredentialsProvider masterCredentialsProvider) {
        this.linkageRepository = linkageRepository;
        this.checkLinkageRequest = checkLinkageRequest;
        this.masterCredentialsProvider = masterCredentialsProvider;
    }
}
