/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, where the
 * integer variant chooses both the object built and the element type of the arrays handed out.
 * createFromParcel passes the work to the private create method. Each branch of create reads its
 * fields in a fixed order, so it must stay in step with the order in which the matching type
 * writes them. newArray repeats the same variant-to-type table, and the two tables must stay
 * aligned. Several branches read nested values through other CREATOR objects, and variant 16
 * carries a second level of variant codes for SlothDataRepository.
 */
package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ApiFlavor
import com.yandex.passport.common.account.AccountData
import com.yandex.passport.common.properties.LoginFlags
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UidFactory
import com.yandex.passport.internal.network.response.AuthMethod
import com.yandex.passport.internal.network.response.PaymentAuthResult
import com.yandex.passport.internal.network.response.SectionsResponse
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.sso.SsoEnumMappings
import com.yandex.passport.internal.ui.base.ViewState
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikOtpState
import com.yandex.passport.internal.ui.domik.DomikPhoneState
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.DomikSamlSso
import com.yandex.passport.internal.ui.domik.DomikSocial
import com.yandex.passport.internal.ui.domik.DomikTrack
import com.yandex.passport.internal.ui.domik.MailingSubscription
import com.yandex.passport.internal.ui.domik.RegistrationOrigin
import com.yandex.passport.internal.ui.domik.identifier.IdentifierData
import com.yandex.passport.internal.ui.social.gimap.GimapRequest
import com.yandex.passport.internal.ui.social.gimap.GimapSettings
import com.yandex.passport.sloth.data.AccountUrl
import com.yandex.passport.sloth.data.AccountValue
import com.yandex.passport.sloth.data.AuthSdk
import com.yandex.passport.sloth.data.Bear
import com.yandex.passport.sloth.data.Credentials
import com.yandex.passport.sloth.data.FlaggedWebUrl
import com.yandex.passport.sloth.data.Login
import com.yandex.passport.sloth.data.OptionalAccountUrl
import com.yandex.passport.sloth.data.PayUrl
import com.yandex.passport.sloth.data.PhoneConfirm
import com.yandex.passport.sloth.data.Phonish
import com.yandex.passport.sloth.data.Registration
import com.yandex.passport.sloth.data.Relogin
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.data.Theme
import com.yandex.passport.sloth.data.Turbo
import com.yandex.passport.sloth.data.Upgrade
import com.yandex.passport.sloth.data.UserMenu
import com.yandex.passport.sloth.data.WebUrl
import com.yandex.passport.sloth.data.WebUrlPush
import com.yandex.passport.sloth.dependencies.SlothProperties
import java.io.Serializable
import java.util.EnumSet
import parcels.ParcelStrings
import payment.AppInfo
import payment.BindingOptions
import payment.BoundCard
import payment.BoundSbpToken
import payment.BrowserCard
import payment.CardList
import payment.Token
import sbp.BindSbpToken
import sbp.BindSbpTokenCancelled
import sbp.BindSbpTokenEmpty
import state.EmptyState
import state.TextState

/**
 * Shared creator for several Parcelable types; [variant] selects which type is built.
 */
class AuthSdkCreator<T>(@JvmField val variant: Int) : Parcelable.Creator<T> {

    /**
     * The result of create is cast to T without a runtime check here, because of type erasure. A
     * creator whose T does not match its variant only fails later, where the value is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    /**
     * Each branch must consume exactly the bytes of one object. Values 0 through 28 each have
     * their own branch, and every other value, negatives included, reads one string and builds a
     * Token. A branch that reads too few or too many values shifts every later read from the same
     * Parcel.
     */
    private fun create(parcel: Parcel): Any {
        return when (variant) {
            // Variants 0, 2, 3 and 5 pass the Parcel to the type's own Parcel constructor, so
            // their field order is kept in those constructors.
            0 -> AccountUpgradeStep(parcel)
            // The state is rebuilt entirely from a TokenResult read through its own CREATOR.
            1 -> TokenResultStep(TokenResult.CREATOR.createFromParcel(parcel))
            2 -> AuthSdkPermissionsState(parcel)
            3 -> AuthSdkAuthorizedState(parcel)
            4 -> {
                // The account is read as a nullable Parcelable using this class's class loader.
                // The sections and payment results follow inline with no presence int, so the
                // stream must always hold both of them.
                val parcelableAccount = parcel.readParcelable<ParcelableAccount>(WaitingPaymentAuthState::class.java.classLoader)
                val sectionsResponse = SectionsResponse.CREATOR.createFromParcel(parcel)
                val paymentAuthResult = PaymentAuthResult.CREATOR.createFromParcel(parcel)
                WaitingPaymentAuthState(parcelableAccount, sectionsResponse, paymentAuthResult)
            }
            5 -> ViewState(parcel)
            6 -> {
                // An AuthTrack is built from nineteen values read strictly in constructor order.
                // Booleans travel as ints where any nonzero value means true, optional fields
                // carry a leading presence int, and enum fields are stored by constant name.
                val loginProperties = LoginProperties.CREATOR.createFromParcel(parcel)
                val string = parcel.readString()
                val string2 = parcel.readString()
                val flag = parcel.readInt() != 0
                val string3 = parcel.readString()
                val string4 = parcel.readString()
                val parcelableAccount = parcel.readParcelable<ParcelableAccount>(AuthTrack::class.java.classLoader)
                // A presence int comes first. When it is 0 the code is 0 and no string is read.
                // Otherwise the string is a gender name, read back as its 1-based code.
                val code = if (parcel.readInt() == 0) 0 else ApiFlavor.valueOf(parcel.readString()!!).ordinal + 1
                val authMethods: ArrayList<AuthMethod>?
                if (parcel.readInt() == 0) {
                    authMethods = null
                } else {
                    val size = parcel.readInt()
                    authMethods = ArrayList(size)
                    for (i in 0 until size) {
                        authMethods.add(AuthMethod.valueOf(parcel.readString()!!))
                    }
                }
                val string5 = parcel.readString()
                val analyticsFrom = AnalyticsFrom.CREATOR.createFromParcel(parcel)
                val string6 = parcel.readString()
                val flag2 = parcel.readInt() != 0
                val string7 = parcel.readString()
                val string8 = parcel.readString()
                // A nested AuthTrack sits behind its own presence int and is read through the same
                // CREATOR, so tracks chain to whatever depth the stream holds.
                val nestedTrack = if (parcel.readInt() != 0) AuthTrack.CREATOR.createFromParcel(parcel) else null
                val string9 = parcel.readString()
                // The subscription has no presence int, so a missing or unknown name throws
                // instead of giving null.
                val mailingSubscription = MailingSubscription.valueOf(parcel.readString()!!)
                val flag3 = parcel.readInt() != 0
                AuthTrack(
                    loginProperties, string, string2, flag, string3, string4, parcelableAccount, code, authMethods,
                    string5, analyticsFrom, string6, flag2, string7, string8, nestedTrack, string9,
                    mailingSubscription, flag3
                )
            }
            7 -> {
                // Variants 7 and 11 read the same shape: a nullable DomikResult through
                // readParcelable, then one string.
                val domikResult = parcel.readParcelable<DomikResult>(DomikPhoneState::class.java.classLoader)
                DomikPhoneState(domikResult, parcel.readString())
            }
            8 -> DomikSamlSso(parcel.readString())
            9 -> DomikSocial(SocialConfiguration.CREATOR.createFromParcel(parcel))
            10 -> {
                // The master account travels inside a Bundle under the key master-account. A null
                // Bundle fails the non-null assertion, a missing entry throws
                // IllegalStateException through error, and an entry of another type fails the cast
                // on the next step.
                val bundle = parcel.readBundle(ParcelableAccount::class.java.classLoader)!!
                val parcelable = bundle.getParcelable<Parcelable>("master-account")
                    ?: error("can't get required parcelable master-account")
                val masterAccount = parcelable as ParcelableAccount
                // The client token and the payment result are each optional behind a presence int,
                // where 0 means null. The login action string between them is turned into a code
                // by SsoEnumMappings.parseLoginAction, and that code is passed to DomikResultImpl
                // unchanged.
                val clientToken = if (parcel.readInt() == 0) null else ClientToken.CREATOR.createFromParcel(parcel)
                val code = SsoEnumMappings.parseLoginAction(parcel.readString())
                val paymentAuthResult = if (parcel.readInt() == 0) null else PaymentAuthResult.CREATOR.createFromParcel(parcel)
                val string = parcel.readString()
                // The trailing set is read with Java serialization and may be null. This cast does
                // not check its element type.
                val set = parcel.readSerializable() as EnumSet<*>?
                DomikResultImpl(masterAccount, clientToken, code, paymentAuthResult, string, set)
            }
            11 -> {
                val domikResult = parcel.readParcelable<DomikResult>(DomikOtpState::class.java.classLoader)
                DomikOtpState(domikResult, parcel.readString())
            }
            12 -> {
                // A DomikTrack follows the same conventions as the AuthTrack branch, with sixteen
                // values read in constructor order. The string list comes from
                // createStringArrayList, which reads its own length and null marker.
                val loginProperties = LoginProperties.CREATOR.createFromParcel(parcel)
                val string = parcel.readString()
                val string2 = parcel.readString()
                val string3 = parcel.readString()
                val string4 = parcel.readString()
                val string5 = parcel.readString()
                val string6 = parcel.readString()
                val stringList = parcel.createStringArrayList()
                val string7 = parcel.readString()
                val registrationOrigin = RegistrationOrigin.valueOf(parcel.readString()!!)
                val parcelableAccount = parcel.readParcelable<ParcelableAccount>(DomikTrack::class.java.classLoader)
                // This uses the same presence-then-name encoding as the AuthTrack code. An absent
                // value gives 0, and a present name gives its ApiFlavor ordinal plus one, so the
                // first constant becomes 1.
                val code = if (parcel.readInt() == 0) 0 else ApiFlavor.valueOf(parcel.readString()!!).ordinal + 1
                // The uid is optional behind a presence int and is stored as a string, which
                // UidFactory.fromString turns back into a Uid.
                val uid = if (parcel.readInt() != 0) UidFactory.fromString(parcel.readString()!!) else null
                val string8 = parcel.readString()
                val flag = parcel.readInt() != 0
                val mailingSubscription = MailingSubscription.valueOf(parcel.readString()!!)
                DomikTrack(
                    loginProperties, string, string2, string3, string4, string5, string6, stringList, string7,
                    registrationOrigin, parcelableAccount, code, uid, string8, flag, mailingSubscription
                )
            }
            13 -> {
                // The three strings are read first and the boolean last, although the flag is the
                // first argument of the IdentifierData constructor.
                val string = parcel.readString()
                val string2 = parcel.readString()
                val string3 = parcel.readString()
                IdentifierData(parcel.readInt() != 0, string, string2, string3)
            }
            14 -> {
                val string = parcel.readString()
                val string2 = parcel.readString()
                // A nullable Boolean takes two ints: a presence int, then the value. For example
                // 1, 0 gives false and 1, 7 gives true, while a lone 0 gives null without reading
                // a second int.
                val flag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val string3 = parcel.readString()
                val string4 = parcel.readString()
                GimapSettings(string, string2, flag, string3, string4)
            }
            15 -> {
                val string = parcel.readString()
                val string2 = parcel.readString()
                // Both settings objects are read inline with no presence int, so neither slot can
                // be null in the stream. The environment comes last as a nullable Parcelable.
                val gimapSettings = GimapSettings.CREATOR.createFromParcel(parcel)
                val gimapSettings2 = GimapSettings.CREATOR.createFromParcel(parcel)
                val environment = parcel.readParcelable<Environment>(GimapRequest::class.java.classLoader)
                GimapRequest(string, string2, gimapSettings, gimapSettings2, environment)
            }
            16 -> {
                // A second variant code picks the sloth variant and its own fields. After that,
                // the account data, the optional secondary account data and the login flags are
                // read for every variant.
                val variantCode = parcel.readInt()
                val slothVariant = when (variantCode) {
                    0 -> {
                        val string = parcel.readString()
                        // SlothProperties is required in every branch that reads it. A null result
                        // throws IllegalStateException naming the class rather than passing null
                        // on.
                        val properties = parcel.readParcelable<SlothProperties>(SlothProperties::class.java.classLoader)
                            ?: error("No data for " + SlothProperties::class)
                        Login(string, properties, parcel.readInt() != 0)
                    }
                    1 -> {
                        val properties = parcel.readParcelable<SlothProperties>(SlothProperties::class.java.classLoader)
                            ?: error("No data for " + SlothProperties::class)
                        Registration(properties, parcel.readInt() != 0)
                    }
                    2 -> {
                        // AccountValue reads itself through its own Parcel constructor. The long,
                        // string and flag that follow go to PhoneConfirm directly.
                        val accountValue = AccountValue(parcel)
                        val long = parcel.readLong()
                        val string = parcel.readString()
                        val flag = parcel.readInt() != 0
                        val properties = parcel.readParcelable<SlothProperties>(SlothProperties::class.java.classLoader)
                            ?: error("No data for " + SlothProperties::class)
                        PhoneConfirm(accountValue, long, string, flag, properties)
                    }
                    3 -> {
                        val string = parcel.readString()
                        val string2 = parcel.readString()
                        val string3 = parcel.readString()
                        val string4 = parcel.readString()
                        val properties = parcel.readParcelable<SlothProperties>(SlothProperties::class.java.classLoader)
                            ?: error("No data for " + SlothProperties::class)
                        Turbo(string, string2, string3, string4, properties)
                    }
                    4 -> {
                        val properties = parcel.readParcelable<SlothProperties>(SlothProperties::class.java.classLoader)
                            ?: error("No data for " + SlothProperties::class)
                        Phonish(properties)
                    }
                    5 -> {
                        val string = parcel.readString()
                        val accountValue = AccountValue(parcel)
                        val flag = parcel.readInt() != 0
                        val properties = parcel.readParcelable<SlothProperties>(SlothProperties::class.java.classLoader)
                            ?: error("No data for " + SlothProperties::class)
                        Relogin(string, accountValue, flag, properties)
                    }
                    6 -> {
                        val string = ParcelStrings.read(parcel)
                        val accountValue = AccountValue(parcel)
                        // The theme is read with Java serialization and must be a Theme; null or
                        // another type throws. The fourth FlaggedWebUrl argument is always false,
                        // because the stream carries no value for it.
                        val theme = parcel.readSerializable() as? Theme
                            ?: error("No data for " + Theme::class)
                        FlaggedWebUrl(string, accountValue, theme, false)
                    }
                    // Codes 7, 8 and 9 make the same three reads as code 6 and differ only in the
                    // class they build.
                    7 -> {
                        val string = ParcelStrings.read(parcel)
                        val accountValue = AccountValue(parcel)
                        val theme = parcel.readSerializable() as? Theme
                            ?: error("No data for " + Theme::class)
                        Bear(string, accountValue, theme)
                    }
                    8 -> {
                        val string = ParcelStrings.read(parcel)
                        val accountValue = AccountValue(parcel)
                        val theme = parcel.readSerializable() as? Theme
                            ?: error("No data for " + Theme::class)
                        WebUrl(string, accountValue, theme)
                    }
                    9 -> {
                        val string = ParcelStrings.read(parcel)
                        val accountValue = AccountValue(parcel)
                        val theme = parcel.readSerializable() as? Theme
                            ?: error("No data for " + Theme::class)
                        WebUrlPush(string, accountValue, theme)
                    }
                    10 -> {
                        // AuthSdk reads its first two strings with ParcelStrings.read and its last
                        // with plain readString, so each position must keep the same encoding as
                        // the matching write.
                        val string = ParcelStrings.read(parcel)
                        val string2 = ParcelStrings.read(parcel)
                        val properties = parcel.readParcelable<SlothProperties>(SlothProperties::class.java.classLoader)
                            ?: error("No data for " + SlothProperties::class)
                        val flag = parcel.readInt() != 0
                        val accountValue = AccountValue(parcel)
                        val string3 = parcel.readString()
                        AuthSdk(string, string2, properties, flag, accountValue, string3)
                    }
                    11 -> {
                        val string = ParcelStrings.read(parcel)
                        val accountValue = AccountValue(parcel)
                        AccountUrl(string, accountValue)
                    }
                    12 -> {
                        val theme = parcel.readSerializable() as? Theme
                            ?: error("No data for " + Theme::class)
                        UserMenu(theme)
                    }
                    13 -> {
                        // The account value is optional without a presence int: a null serialized
                        // AccountData means no account. The long is still read in that case, so
                        // the following string stays aligned; for example null then 42 gives a
                        // null account value, and the 42 is discarded.
                        val accountData = parcel.readSerializable() as? AccountData
                        val long = parcel.readLong()
                        val accountValue = if (accountData == null) null else AccountValue(accountData, long)
                        val string = ParcelStrings.read(parcel)
                        OptionalAccountUrl(accountValue, string)
                    }
                    15 -> {
                        val string = ParcelStrings.read(parcel)
                        val accountValue = AccountValue(parcel)
                        val string2 = ParcelStrings.read(parcel)
                        PayUrl(string, accountValue, string2)
                    }
                    16 -> {
                        // Credentials reads four plain strings, each of which may be null, before
                        // the required properties.
                        val login = parcel.readString()
                        val password = parcel.readString()
                        val avatarUrl = parcel.readString()
                        val captcha = parcel.readString()
                        val properties = parcel.readParcelable<SlothProperties>(SlothProperties::class.java.classLoader)
                            ?: error("No data for " + SlothProperties::class)
                        Credentials(login, password, avatarUrl, captcha, properties)
                    }
                    17 -> {
                        val properties = parcel.readParcelable<SlothProperties>(SlothProperties::class.java.classLoader)
                            ?: error("No data for " + SlothProperties::class)
                        Upgrade(properties)
                    }
                    else -> error("Wrong variant code $variantCode")
                }
                // The primary AccountData name must be present, while the secondary one sits
                // behind a presence int. A null primary name fails the assertion, and an unknown
                // name makes valueOf throw.
                val accountData = AccountData.valueOf(parcel.readString()!!)
                val secondaryAccountData = if (parcel.readInt() != 0) AccountData.valueOf(parcel.readString()!!) else null
                val loginFlags = parcel.readParcelable<LoginFlags>(SlothDataRepository::class.java.classLoader)
                SlothDataRepository(slothVariant, accountData, secondaryAccountData, loginFlags)
            }
            17 -> {
                val string = parcel.readString()
                val flag = parcel.readInt() != 0
                val flag2 = parcel.readInt() != 0
                val flag3 = parcel.readInt() != 0
                val string2 = parcel.readString()
                // Here the theme is stored as its constant name and rebuilt with valueOf, unlike
                // the sloth variants, which read it with Java serialization.
                val theme = Theme.valueOf(parcel.readString()!!)
                val set = parcel.readSerializable() as EnumSet<*>?
                SlothProperties(string, flag, flag2, flag3, string2, theme, set)
            }
            18 -> BindSbpToken(parcel.readString())
            19 -> {
                // Variants 19, 20 and 22 read one int only to consume it, which keeps the Parcel
                // position aligned. They return the shared instance whatever that int holds.
                parcel.readInt()
                BindSbpTokenEmpty.instance
            }
            20 -> {
                parcel.readInt()
                BindSbpTokenCancelled.instance
            }
            21 -> TextState(parcel.readString())
            22 -> {
                parcel.readInt()
                EmptyState
            }
            23 -> {
                val string = parcel.readString()
                val string2 = parcel.readString()
                val string3 = parcel.readString()
                AppInfo(string, string2, string3)
            }
            24 -> {
                val string = parcel.readString()
                val string2 = parcel.readString()
                BoundCard(string, string2)
            }
            25 -> {
                val string = parcel.readString()
                val string2 = parcel.readString()
                BoundSbpToken(string, string2)
            }
            26 -> {
                val string = parcel.readString()
                val string2 = parcel.readString()
                val string3 = parcel.readString()
                BrowserCard(string, string2, string3)
            }
            27 -> {
                // The list stays null when the presence int is 0. Otherwise a size int is followed
                // by that many serialized elements, and any element may itself be null.
                var list: ArrayList<Serializable?>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(parcel.readSerializable())
                    }
                }
                CardList(list, parcel.readString())
            }
            28 -> {
                // Each optional int is a presence int followed by the value; for example 1, 5, 0
                // gives first as 5 and second as null. The string is read before the flag, but
                // BindingOptions takes the flag before the string, so the read order and the
                // argument order differ.
                val first = if (parcel.readInt() == 0) null else parcel.readInt()
                val second = if (parcel.readInt() != 0) parcel.readInt() else null
                val string = parcel.readString()
                val flag = parcel.readInt() != 0
                BindingOptions(first, second, flag, string)
            }
            else -> Token(parcel.readString())
        }
    }

    /**
     * Returns an array of nulls whose runtime element type matches the type that create builds for
     * the same variant, so both tables must change together. A size of 0 gives an empty array, and
     * the final unchecked cast relies on T matching that element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        return when (variant) {
            0 -> arrayOfNulls<AccountUpgradeStep>(size)
            1 -> arrayOfNulls<TokenResultStep>(size)
            2 -> arrayOfNulls<AuthSdkPermissionsState>(size)
            3 -> arrayOfNulls<AuthSdkAuthorizedState>(size)
            4 -> arrayOfNulls<WaitingPaymentAuthState>(size)
            5 -> arrayOfNulls<ViewState>(size)
            6 -> arrayOfNulls<AuthTrack>(size)
            7 -> arrayOfNulls<DomikPhoneState>(size)
            8 -> arrayOfNulls<DomikSamlSso>(size)
            9 -> arrayOfNulls<DomikSocial>(size)
            10 -> arrayOfNulls<DomikResultImpl>(size)
            11 -> arrayOfNulls<DomikOtpState>(size)
            12 -> arrayOfNulls<DomikTrack>(size)
            13 -> arrayOfNulls<IdentifierData>(size)
            14 -> arrayOfNulls<GimapSettings>(size)
            15 -> arrayOfNulls<GimapRequest>(size)
            16 -> arrayOfNulls<SlothDataRepository>(size)
            17 -> arrayOfNulls<SlothProperties>(size)
            18 -> arrayOfNulls<BindSbpToken>(size)
            19 -> arrayOfNulls<BindSbpTokenEmpty>(size)
            20 -> arrayOfNulls<BindSbpTokenCancelled>(size)
            21 -> arrayOfNulls<TextState>(size)
            22 -> arrayOfNulls<EmptyState>(size)
            23 -> arrayOfNulls<AppInfo>(size)
            24 -> arrayOfNulls<BoundCard>(size)
            25 -> arrayOfNulls<BoundSbpToken>(size)
            26 -> arrayOfNulls<BrowserCard>(size)
            27 -> arrayOfNulls<CardList>(size)
            28 -> arrayOfNulls<BindingOptions>(size)
            else -> arrayOfNulls<Token>(size)
        } as Array<T?>
    }
}
