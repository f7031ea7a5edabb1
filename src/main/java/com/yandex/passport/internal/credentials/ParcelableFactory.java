/*
 * A single Parcelable.Creator serves many types: the int given to the constructor picks, in both
 * createFromParcel and newArray, which type is rebuilt and which array type is made. A Parcel
 * holds no field names, so each case must read values in exactly the order the matching writer
 * wrote them, and one shifted read garbles every later field. The credentials classes' CREATOR
 * fields pass ids 0 to 3. Any id outside 0 to 28 falls to the default branch, which reads a
 * ResponseDefault.
 */
package com.yandex.passport.internal.credentials;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import values.LongValues;

import com.yandex.passport.api.ApiFlavor;
import com.yandex.passport.api.ApiUserId;
import com.yandex.passport.common.bitflag.BitFlags;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.AccountFilter;
import com.yandex.passport.internal.entities.AuthorizationCodeResult;
import com.yandex.passport.internal.entities.AuthorizationRequest;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.ExtendedCredentials;
import com.yandex.passport.internal.entities.IntValue;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.PartitionList;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.TokenCredentials;
import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.entities.TrackPayload;
import com.yandex.passport.internal.entities.TurboAuthParams;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidCookies;
import com.yandex.passport.internal.entities.UserInfo;
import com.yandex.passport.internal.link_auth.LinkAuthData;
import com.yandex.passport.internal.network.backend.requests.EmptyPayload;
import com.yandex.passport.internal.network.backend.requests.FullUserInfo;
import com.yandex.passport.internal.network.backend.requests.NoPayload;
import com.yandex.passport.internal.network.backend.requests.PayloadRequest;
import com.yandex.passport.internal.network.backend.requests.RequestPayload;
import com.yandex.passport.internal.network.backend.requests.StringPayload;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageResult;
import com.yandex.passport.internal.network.backend.requests.UserInfoEntry;
import com.yandex.passport.internal.network.response.ResponseDefault;
import com.yandex.passport.internal.network.response.Section;
import com.yandex.passport.internal.network.response.SectionsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Selects the branch in both methods. It is fixed at construction, so one instance always
     * yields the same type.
     */
    public final int classId;

    public ParcelableFactory(int classId) {
        this.classId = classId;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These locals are declared once for the whole switch. optionalLong, apiFlavor and
        // secondFlag keep their null or false default unless the parcel says a value follows, and
        // index is the counter for the one shared-index loop the chosen case runs.
        Long optionalLong = null;
        ApiFlavor apiFlavor = null;
        int index = 0;
        boolean secondFlag = false;
        switch (this.classId) {
            case 0:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Discards the marker int that DummyCredentials writes. Returning INSTANCE instead
                // of a new object keeps the singleton, since that class has no equals of its own.
                parcel.readInt();
                return DummyCredentials.INSTANCE;
            case 1:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Works like case 0: the marker int from EmptyCredentials is consumed and its
                // shared INSTANCE is returned.
                parcel.readInt();
                return EmptyCredentials.INSTANCE;
            case 2:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Mirrors ProvidedCredentials' writeParcelable. readParcelable reads the stored
                // class name and resolves it with this class loader, so whichever Credentials type
                // was wrapped comes back as that type.
                return new ProvidedCredentials((Credentials) parcel.readParcelable(ProvidedCredentials.class.getClassLoader()));
            case 3:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Reads the id, then the secret, matching EncryptedCredentials.writeToParcel. The
                // constructor recomputes the hashes and clientId, which are not in the parcel.
                return new EncryptedCredentials(parcel.readString(), parcel.readString());
            case 4:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new IntValue(parcel.readInt());
            case 5:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new UidCookies((Uid) Uid.CREATOR.createFromParcel(parcel), parcel.createStringArrayList());
            case 6:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new ClientToken(parcel.readString(), parcel.readString());
            case 7:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The parcel holds the environment, the code string, then an int, but the
                // constructor takes the int first. Java evaluates arguments left to right, so the
                // first two values are read into locals beforehand to keep the parcel order.
                Environment codeEnvironment = (Environment) parcel.readParcelable(AuthorizationCodeResult.class.getClassLoader());
                String codeText = parcel.readString();
                return new AuthorizationCodeResult(parcel.readInt(), codeEnvironment, codeText);
            case 8:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new AuthorizationRequest((Environment) parcel.readParcelable(AuthorizationRequest.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 9:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The layout is three strings followed by two ints. The strings go into locals
                // first because the constructor takes the two ints before them.
                String extendedString1 = parcel.readString();
                String extendedString2 = parcel.readString();
                String extendedString3 = parcel.readString();
                return new ExtendedCredentials(parcel.readInt(), parcel.readInt(), extendedString1, extendedString2, extendedString3);
            case 10:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The layout is two Environment parcelables, the BitFlags, and then the partitions
                // as a plain string list.
                Environment environment = (Environment) parcel.readParcelable(AccountFilter.class.getClassLoader());
                Environment secondaryEnvironment = (Environment) parcel.readParcelable(AccountFilter.class.getClassLoader());
                BitFlags flags = BitFlags.CREATOR.createFromParcel(parcel);
                ArrayList partitionStrings = new ArrayList();
                parcel.readStringList(partitionStrings);
                // collectionSizeOrDefault returns the real size because the argument is a
                // Collection, so the result list is presized exactly. Each string passes
                // ApiUserId.validate before it is wrapped.
                ArrayList partitionIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(partitionStrings, 10));
                Iterator iterator = partitionStrings.iterator();
                while (iterator.hasNext()) {
                    String partition = (String) iterator.next();
                    ApiUserId.validate(partition);
                    partitionIds.add(new ApiUserId(partition));
                }
                return new AccountFilter(environment, secondaryEnvironment, flags, new PartitionList(partitionIds));
            case 11:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new JwtToken(parcel.readString(), parcel.readLong());
            case 12:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Here the partitions are a count followed by that many ApiUserId records, unlike
                // the string-list form in cases 10, 19 and 27. A count of 0 gives an empty list. A
                // negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any item is read.
                int partitionCount = parcel.readInt();
                ArrayList partitionItems = new ArrayList(partitionCount);
                while (index != partitionCount) {
                    partitionItems.add(ApiUserId.CREATOR.createFromParcel(parcel));
                    index++;
                }
                return new PartitionList(partitionItems);
            case 13:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                Object profileCreator = PersonProfile.CREATOR;
                String profileString1 = parcel.readString();
                String profileString2 = parcel.readString();
                String profileString3 = parcel.readString();
                String profileString4 = parcel.readString();
                // This is a presence marker. A nonzero value means the flavor name follows and
                // ApiFlavor.valueOf maps it back; zero means no string follows and apiFlavor stays
                // null.
                if (parcel.readInt() != 0) {
                    apiFlavor = ApiFlavor.valueOf(parcel.readString());
                }
                return new PersonProfile(profileString1, profileString2, profileString3, profileString4, apiFlavor, parcel.createStringArrayList());
            case 14:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The track value comes first in the parcel but second in the constructor, so it
                // is read into a local before the environment.
                String trackValue = parcel.readString();
                return new TrackId((Environment) parcel.readParcelable(TrackId.class.getClassLoader()), trackValue, parcel.readString());
            case 15:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                int entryCount = parcel.readInt();
                // The layout is a count followed by key/value string pairs, and LinkedHashMap
                // keeps the parcel's order. If a key repeats, the later value replaces the earlier
                // one while the key keeps its first position, so the map can end up smaller than
                // the count.
                LinkedHashMap payload = new LinkedHashMap(entryCount);
                while (index != entryCount) {
                    payload.put(parcel.readString(), parcel.readString());
                    index++;
                }
                return new TrackPayload(payload);
            case 16:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new TurboAuthParams(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 17:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The layout is the environment first, then the numeric id as a long.
                return new Uid((Environment) parcel.readParcelable(Uid.class.getClassLoader()), parcel.readLong());
            case 18:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new TokenCredentials((Environment) parcel.readParcelable(TokenCredentials.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString());
            case 19:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                Object userInfoCompanion = UserInfo.Companion;
                // This is a long fixed sequence of strings, longs, ints and booleans, where each
                // boolean is an int and any nonzero value reads as true. The order must match the
                // writer field for field.
                String userString1 = parcel.readString();
                String userString2 = parcel.readString();
                // Only the third field passes through LongValues.wrap; the following long is used
                // as read.
                long userWrapped = LongValues.wrap(parcel.readLong());
                long userLong = parcel.readLong();
                String userString3 = parcel.readString();
                String userString4 = parcel.readString();
                int userInt1 = parcel.readInt();
                String userString5 = parcel.readString();
                String userString6 = parcel.readString();
                boolean userFlag1 = parcel.readInt() != 0;
                String userString7 = parcel.readString();
                boolean userFlag2 = parcel.readInt() != 0;
                String userString8 = parcel.readString();
                boolean userFlag3 = parcel.readInt() != 0;
                boolean userFlag4 = parcel.readInt() != 0;
                boolean userFlag5 = parcel.readInt() != 0;
                String userString9 = parcel.readString();
                String userString10 = parcel.readString();
                String userString11 = parcel.readString();
                int userInt2 = parcel.readInt();
                String userString12 = parcel.readString();
                String userString13 = parcel.readString();
                boolean userFlag6 = parcel.readInt() != 0;
                String userString14 = parcel.readString();
                boolean userFlag7 = parcel.readInt() != 0;
                boolean userFlag8 = parcel.readInt() != 0;
                boolean userFlag9 = parcel.readInt() != 0;
                // The partitions use the same string-list form and per-item ApiUserId.validate as
                // case 10.
                ArrayList userPartitionStrings = new ArrayList();
                parcel.readStringList(userPartitionStrings);
                ArrayList userPartitionIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(userPartitionStrings, 10));
                Iterator userIterator = userPartitionStrings.iterator();
                while (userIterator.hasNext()) {
                    String userPartition = (String) userIterator.next();
                    ApiUserId.validate(userPartition);
                    userPartitionIds.add(new ApiUserId(userPartition));
                }
                PartitionList userPartitions = new PartitionList(userPartitionIds);
                boolean userFlag10 = parcel.readInt() != 0;
                boolean userFlag11 = parcel.readInt() != 0;
                boolean userFlag12 = parcel.readInt() != 0;
                boolean userFlag13 = parcel.readInt() != 0;
                boolean userFlag14 = parcel.readInt() != 0;
                boolean userFlag15 = parcel.readInt() != 0;
                boolean userFlag16 = parcel.readInt() != 0;
                // This is a trailing nullable long. A nonzero presence int means a long follows,
                // while zero leaves optionalLong null; for example, ints 1 then 42 give 42, and a
                // single 0 gives null.
                if (parcel.readInt() != 0) {
                    optionalLong = Long.valueOf(parcel.readLong());
                }
                return new UserInfo(userString1, userString2, userWrapped, userLong, userString3, userString4, userInt1, userString5, userString6, userFlag1, userString7, userFlag2, userString8, userFlag3, userFlag4, userFlag5, userString9, userString10, userString11, userInt2, userString12, userString13, userFlag6, userString14, userFlag7, userFlag8, userFlag9, userPartitions, userFlag10, userFlag11, userFlag12, userFlag13, userFlag14, userFlag15, userFlag16, optionalLong);
            case 20:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new LinkAuthData((Environment) parcel.readParcelable(LinkAuthData.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString());
            case 21:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                String suggestedText = parcel.readString();
                // Both flags are stored as ints. secondFlag starts false and becomes true only on
                // a nonzero value.
                boolean firstFlag = parcel.readInt() != 0;
                if (parcel.readInt() != 0) {
                    secondFlag = true;
                }
                // A count is followed by that many ints, boxed into the list. Zero and negative
                // counts behave as in case 12.
                int valueCount = parcel.readInt();
                ArrayList numbers = new ArrayList(valueCount);
                while (index != valueCount) {
                    numbers.add(Integer.valueOf(parcel.readInt()));
                    index++;
                }
                return new SuggestedLanguageResult(suggestedText, firstFlag, secondFlag, numbers);
            case 22:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The layout is a long, an int-encoded boolean, then four strings. Left-to-right
                // evaluation already matches the constructor's parameter order, so no locals are
                // needed.
                return new UserInfoEntry(parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 23:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // A string comes first, then the payload with its class name. readParcelable
                // resolves the name with this class loader, so the concrete RequestPayload type is
                // restored.
                return new PayloadRequest(parcel.readString(), (RequestPayload) parcel.readParcelable(PayloadRequest.class.getClassLoader()));
            case 24:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // These are singleton payloads. As in cases 0 and 1, the marker int is consumed
                // and the shared INSTANCE is returned.
                parcel.readInt();
                return EmptyPayload.INSTANCE;
            case 25:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return NoPayload.INSTANCE;
            case 26:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new StringPayload(parcel.readString());
            case 27:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The leading fields follow case 19, with one extra string after the wrapped long.
                // After the optional long come four more flags, a string, a counted UserInfoEntry
                // list, a string and a final flag.
                String fullString1 = parcel.readString();
                String fullString2 = parcel.readString();
                long fullWrapped = LongValues.wrap(parcel.readLong());
                String fullString3 = parcel.readString();
                long fullLong = parcel.readLong();
                String fullString4 = parcel.readString();
                String fullString5 = parcel.readString();
                int fullInt1 = parcel.readInt();
                String fullString6 = parcel.readString();
                String fullString7 = parcel.readString();
                boolean fullFlag1 = parcel.readInt() != 0;
                String fullString8 = parcel.readString();
                boolean fullFlag2 = parcel.readInt() != 0;
                String fullString9 = parcel.readString();
                boolean fullFlag3 = parcel.readInt() != 0;
                boolean fullFlag4 = parcel.readInt() != 0;
                boolean fullFlag5 = parcel.readInt() != 0;
                String fullString10 = parcel.readString();
                String fullString11 = parcel.readString();
                String fullString12 = parcel.readString();
                int fullInt2 = parcel.readInt();
                String fullString13 = parcel.readString();
                String fullString14 = parcel.readString();
                boolean fullFlag6 = parcel.readInt() != 0;
                String fullString15 = parcel.readString();
                boolean fullFlag7 = parcel.readInt() != 0;
                boolean fullFlag8 = parcel.readInt() != 0;
                boolean fullFlag9 = parcel.readInt() != 0;
                ArrayList fullPartitionStrings = new ArrayList();
                parcel.readStringList(fullPartitionStrings);
                ArrayList fullPartitionIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(fullPartitionStrings, 10));
                Iterator fullIterator = fullPartitionStrings.iterator();
                while (fullIterator.hasNext()) {
                    String fullPartition = (String) fullIterator.next();
                    ApiUserId.validate(fullPartition);
                    fullPartitionIds.add(new ApiUserId(fullPartition));
                }
                PartitionList fullPartitions = new PartitionList(fullPartitionIds);
                boolean fullFlag10 = parcel.readInt() != 0;
                boolean fullFlag11 = parcel.readInt() != 0;
                boolean fullFlag12 = parcel.readInt() != 0;
                boolean fullFlag13 = parcel.readInt() != 0;
                boolean fullFlag14 = parcel.readInt() != 0;
                boolean fullFlag15 = parcel.readInt() != 0;
                boolean fullFlag16 = parcel.readInt() != 0;
                if (parcel.readInt() != 0) {
                    optionalLong = Long.valueOf(parcel.readLong());
                }
                boolean fullFlag17 = parcel.readInt() != 0;
                boolean fullFlag18 = parcel.readInt() != 0;
                boolean fullFlag19 = parcel.readInt() != 0;
                boolean fullFlag20 = parcel.readInt() != 0;
                String fullString16 = parcel.readString();
                // Each entry is read through UserInfoEntry.CREATOR, which consumes that entry's
                // fields before the next begins. A negative count fails in the ArrayList
                // constructor.
                int fullEntryCount = parcel.readInt();
                ArrayList fullEntries = new ArrayList(fullEntryCount);
                for (int entryIndex = 0; entryIndex != fullEntryCount; entryIndex++) {
                    fullEntries.add(UserInfoEntry.CREATOR.createFromParcel(parcel));
                }
                String fullString17 = parcel.readString();
                boolean fullFlag21 = parcel.readInt() != 0;
                FullUserInfo fullUserInfo = new FullUserInfo(fullString1, fullString2, fullWrapped, fullString3, fullLong, fullString4, fullString5, fullInt1, fullString6, fullString7, fullFlag1, fullString8, fullFlag2, fullString9, fullFlag3, fullFlag4, fullFlag5, fullString10, fullString11, fullString12, fullInt2, fullString13, fullString14, fullFlag6, fullString15, fullFlag7, fullFlag8, fullFlag9, fullPartitions, fullFlag10, fullFlag11, fullFlag12, fullFlag13, fullFlag14, fullFlag15, fullFlag16, optionalLong, fullFlag17, fullFlag18, fullFlag19, fullFlag20, fullString16, fullEntries, fullString17, fullFlag21);
                return fullUserInfo;
            case 28:
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The layout is three strings, a counted Section list, a flag, then two more
                // counted lists. The first two loops use their own counters; the third reuses the
                // shared index, which is still 0 because nothing in this case touched it before.
                String responseString1 = parcel.readString();
                String responseString2 = parcel.readString();
                String responseString3 = parcel.readString();
                int firstCount = parcel.readInt();
                ArrayList firstSections = new ArrayList(firstCount);
                for (int firstIndex = 0; firstIndex != firstCount; firstIndex++) {
                    firstSections.add(Section.CREATOR.createFromParcel(parcel));
                }
                boolean sectionsFlag = parcel.readInt() != 0;
                int secondCount = parcel.readInt();
                ArrayList secondSections = new ArrayList(secondCount);
                for (int secondIndex = 0; secondIndex != secondCount; secondIndex++) {
                    secondSections.add(Section.CREATOR.createFromParcel(parcel));
                }
                int thirdCount = parcel.readInt();
                ArrayList thirdSections = new ArrayList(thirdCount);
                while (index != thirdCount) {
                    thirdSections.add(Section.CREATOR.createFromParcel(parcel));
                    index++;
                }
                return new SectionsResponse(responseString1, responseString2, responseString3, firstSections, sectionsFlag, secondSections, thirdSections);
            default:
                // Any classId not matched above, including negative ones, reads two strings into a
                // ResponseDefault.
                CommonUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new ResponseDefault(parcel.readString(), parcel.readString());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Uses the same id-to-type mapping as createFromParcel, so arrays built through this
        // creator have the matching component type. The default branch again gives
        // ResponseDefault.
        switch (this.classId) {
            case 0:
                return new DummyCredentials[size];
            case 1:
                return new EmptyCredentials[size];
            case 2:
                return new ProvidedCredentials[size];
            case 3:
                return new EncryptedCredentials[size];
            case 4:
                return new IntValue[size];
            case 5:
                return new UidCookies[size];
            case 6:
                return new ClientToken[size];
            case 7:
                return new AuthorizationCodeResult[size];
            case 8:
                return new AuthorizationRequest[size];
            case 9:
                return new ExtendedCredentials[size];
            case 10:
                return new AccountFilter[size];
            case 11:
                return new JwtToken[size];
            case 12:
                return new PartitionList[size];
            case 13:
                return new PersonProfile[size];
            case 14:
                return new TrackId[size];
            case 15:
                return new TrackPayload[size];
            case 16:
                return new TurboAuthParams[size];
            case 17:
                return new Uid[size];
            case 18:
                return new TokenCredentials[size];
            case 19:
                return new UserInfo[size];
            case 20:
                return new LinkAuthData[size];
            case 21:
                return new SuggestedLanguageResult[size];
            case 22:
                return new UserInfoEntry[size];
            case 23:
                return new PayloadRequest[size];
            case 24:
                return new EmptyPayload[size];
            case 25:
                return new NoPayload[size];
            case 26:
                return new StringPayload[size];
            case 27:
                return new FullUserInfo[size];
            case 28:
                return new SectionsResponse[size];
            default:
                return new ResponseDefault[size];
        }
    }
}
