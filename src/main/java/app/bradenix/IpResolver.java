/*
 * Supplies OkHttp with addresses for a hostname. First it parses the configured IP entries into
 * InetAddress objects, and only when none succeed does it fall back to a system lookup of the
 * hostname. Each entry that fails is logged through the owning client's metrica delegate and
 * skipped.
 */
package app.bradenix;


import app.util.CommonUtilsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import metrica.MetricaDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class IpResolver implements Dns {

    /**
     * Holds the host's IPs followed by the extra ones. When this is null or empty, only the system
     * lookup is used.
     */
    public final List commonIps;
    public final BypassApiClient client;

    public IpResolver(List arrayList, BypassApiClient bypassApiClient) {
        this.commonIps = arrayList;
        this.client = bypassApiClient;
    }

    @Override
    public final List lookup(String str) throws UnknownHostException {
        InetAddress[] allByName;
        CommonUtilsKt.checkParameterNotNull(str, "hostname");

        MetricaDelegate metricaDelegate = this.client.metrica;
        CommonUtilsKt.checkParameterNotNull(metricaDelegate, "metrica");

        List list = this.commonIps;

        Collection collection = list;
        if (collection != null && !collection.isEmpty()) {

            ArrayList list2 = new ArrayList();
            for (Object obj : (List) list) {

                try {
                    // For an IP literal, getByName only parses the text; for a name, it performs a
                    // real lookup.
                    list2.add(InetAddress.getByName((String) obj));
                } catch (UnknownHostException e) {
                    metricaDelegate.logError("AddressUtils",
                            Intrinsics.stringPlus("Failed to resolve ip address: ", (String) obj), e);
                } catch (SecurityException e2) {
                    metricaDelegate.logError("AddressUtils",
                            Intrinsics.stringPlus("Failed to resolve ip address: ", (String) obj), e2);
                }
            }

            collection = list2;

        } else {
            collection = EmptyList.INSTANCE;
        }

        Collection collection2 = collection;
        if (collection2.isEmpty()) {

            try {
                allByName = InetAddress.getAllByName(str);
                CommonUtilsKt.checkNotNullConcat
                        (allByName, "getAllByName(hostname)");
                collection2 = ArraysKt.toList(allByName);

            } catch (NullPointerException e4) {
                UnknownHostException unknownHost = new UnknownHostException
                        (CommonUtilsKt.prefixWith(str, "Broken system behaviour for dns lookup of "));
                unknownHost.initCause(e4);
                throw sneakyThrow(unknownHost);
            }
        }

        return (List) collection2;
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the same exception object is thrown as-is
        // and nothing is ever returned.
        throw (T) thrown;
    }
}
