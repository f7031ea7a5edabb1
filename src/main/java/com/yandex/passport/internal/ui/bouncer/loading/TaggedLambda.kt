// Tags 25-26 and the class-path roots of tag 29+ are bodies of kotlinx-serialization and okio
// internals and reach their internal declarations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.internal.ui.bouncer.loading

import app.payment.EventFactory
import android.content.pm.PackageManager
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import auth.DisabledForAccount
import app.observer.ViewModelFactory
import bundles.BundleReader
import callbacks.CallbackHolder
import cardinput.CardInputController
import app.sync.CompletionCallback
import payment.NoChallenge
import com.yandex.passport.R
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.social.VkNativeSocialAuthActivity
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothComponent
import com.yandex.passport.internal.ui.challenge.ChallengeFragment
import com.yandex.passport.internal.ui.challenge.delete.SlothSlabProvider
import com.yandex.passport.internal.ui.domik.DomikTrack
import com.yandex.passport.internal.ui.domik.samlsso.SamlSsoAuthFragment
import com.yandex.passport.internal.ui.sloth.SlothSlab
import com.yandex.passport.internal.ui.sloth.authsdk.SlothDependencies
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory
import com.yandex.passport.internal.ui.sloth.SlothWebViewSettings
import com.yandex.passport.internal.ui.sloth.menu.MenuDependencies
import com.yandex.passport.internal.ui.sloth.webcard.WebCardDependencies
import com.yandex.passport.internal.ui.social.SocialAuthFragment
import com.yandex.passport.internal.ui.social.SocialBindingFragment
import com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticator
import com.yandex.passport.internal.ui.social.factory.SocialAuthenticatorFactory
import com.yandex.passport.sloth.ui.SlothUi
import com.yandex.passport.sloth.ui.webview.WebViewHolder
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import app.util.CommonUtils
import payment.dagger.ComponentLookup
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl
import lambdas.TaggedAction
import app.pair.ConstrainScope
import mapping.scenarioOf
import okhttp3.internal.connection.RealConnection
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer
import com.yandex.passport.internal.ui.bouncer.loading.ResourcePaths.EocdRecord
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import com.yandex.passport.internal.ui.bouncer.loading.ResourcePaths.buildIndex
import com.yandex.passport.internal.ui.bouncer.loading.ResourcePaths.hex
import okio.internal.readCentralDirectoryZipEntry
import com.yandex.passport.sloth.ui.webview.WebViewComponents
import app.network.EventParams
import payment.callback.ResultCallback
import common.HashUtils
import session.PaymentSession
import serialization.context.ContextDescriptor
import slothcomponent.SlothUiComponentBuilder
import text.Messages
import viewmodels.BindCardViewModel
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.security.cert.X509Certificate

/**
 * Packs many unrelated zero-argument actions into one class: the constructor's tag picks the
 * action, and payload is the single object that action works on, cast to whatever type that tag
 * expects. invoke dispatches on tag. It does some work inline and hands the rest to four helpers,
 * which each switch on the same tag again. runSideEffect handles UI and callback effects that
 * return Unit. createSlothUi and createAuthenticator build components from fragments or dependency
 * holders. computeList returns lists, including class-path roots read from directories and jar
 * files. A payload of the wrong type for its tag fails with ClassCastException when invoked.
 */
@OptIn(InternalSerializationApi::class)
class TaggedLambda(
    @JvmField val tag: Int,
    @JvmField val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Tags route as follows: 0, 4 and 12 to 19 run runSideEffect and return Unit; 1, 3 and 6 to 9
     * go to createSlothUi; 10 and 11 go to createAuthenticator; 27, 28 and every other unlisted
     * tag, negatives included, go to computeList. Each helper repeats the switch, so a tag added
     * here must also be handled in its helper, or it falls into that helper's else branch.
     */
    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                runSideEffect()
                return Unit
            }
            1 -> return createSlothUi()
            // The challenge fragment's component already holds a UI, so this returns it rather
            // than building one.
            2 -> return (payload as ChallengeFragment).component().ui
            3 -> return createSlothUi()
            4 -> {
                runSideEffect()
                return Unit
            }
            // Fails with IllegalStateException when the fragment has no arguments or the key is
            // absent or null.
            5 -> return (payload as SamlSsoAuthFragment).arguments?.getString("auth_url_param")
                ?: error("auth url is missing")
            6 -> return createSlothUi()
            7 -> return createSlothUi()
            8 -> return createSlothUi()
            9 -> return createSlothUi()
            10 -> return createAuthenticator()
            11 -> return createAuthenticator()
            // Tag 19 has no branch of its own in runSideEffect and is handled there by the else
            // branch.
            12, 13, 14, 15, 16, 17, 18, 19 -> {
                runSideEffect()
                return Unit
            }
            20 -> {
                val activity = payload as BindCardActivity
                val reporter = activity.paymentComponent().eventReporter()
                // ViewModelProvider keyed on the activity returns the same BindCardViewModel on
                // later calls within that activity's store; the factory, built with the reporter
                // from the activity's payment component, is only used when no instance exists yet.
                return ViewModelProvider(activity, ViewModelFactory(reporter)).get(BindCardViewModel::class.java)
            }
            21 -> return ComponentLookup.find(payload as Fragment).component().paymentApi()
            // The payload is returned unchanged; the cast only checks that it is a URL.
            22 -> return payload as URL
            // Arrays and iterables both yield an Iterator, so callers can treat either payload the
            // same way.
            23 -> return (payload as Array<Any?>).iterator()
            24 -> return (payload as Iterable<*>).iterator()
            25 -> {
                val serializer = payload as PolymorphicSerializer<*>
                // The serial name and OPEN kind are fixed; TaggedAction(17, serializer) runs as
                // the descriptor's builder block.
                val descriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = TaggedAction(17, serializer)
                )
                // The built descriptor is wrapped together with the serializer's base class.
                return ContextDescriptor(descriptor, serializer.baseClass)
            }
            26 -> {
                val descriptor = payload as SerialDescriptorImpl
                // The descriptor's hash is this value (hashCodeImpl over its type parameters); its
                // private parameter list can't be read from another file's compiled code.
                return descriptor.hashCode()
            }
            // Tags 27 and 28 get explicit branches, but they behave the same as the else branch,
            // since computeList chooses again by tag.
            27 -> return computeList()
            28 -> return computeList()
            else -> return computeList()
        }
    }

    /**
     * Performs the tag 0, 4 and 12 to 19 effects. Any other tag reaching it, 19 included, runs the
     * else branch and needs a CallbackHolder payload.
     */
    fun runSideEffect() {
        when (tag) {
            // Tag 0 shows the payload view.
            0 -> {
                (payload as View).visibility = View.VISIBLE
            }
            4 -> {
                // Tag 4 sets both start and end of the constraint scope to 0.
                val spec = payload as ConstrainScope
                spec.setStart(0)
                spec.setEnd(0)
            }
            12 -> {
                // Moves the container below the lowest edge of the error views.
                val components = payload as WebViewComponents
                // The container's own top padding counts against the space needed, so only the
                // part of the error views below that padding becomes margin.
                val paddingTop = components.container.paddingTop
                val errorBottoms = components.errorViews.map { view ->
                    view.measuredHeight.toFloat() + view.translationY
                }
                // errorViews must be non-empty: maxOrNull gives null for an empty list, and the !!
                // then throws NullPointerException.
                val maxBottom = errorBottoms.maxOrNull()!!
                val padding = paddingTop.toFloat()
                // Example: paddingTop 16 and error bottoms 40 and 50 (a 30-pixel view translated
                // by 20) give maxBottom 50 and a margin of 34. A paddingTop of 60 exceeds 50 and
                // gives 0.
                val topMargin = if (padding <= maxBottom) maxBottom - padding else 0f
                val container: View = components.container
                val params = container.layoutParams as FrameLayout.LayoutParams
                // toInt truncates, so a margin of 33.7 becomes 33.
                params.topMargin = topMargin.toInt()
                // Setting layoutParams again, rather than only changing the params object, makes
                // the view request a layout with the new margin.
                container.layoutParams = params
            }
            13 -> (payload as WebViewHolder).controller.dispatch(2)
            14 -> {
                (payload as PaymentSession).pendingAction = null
            }
            // Tags 15, 17 and the else branch all read callback from a CallbackHolder but expect
            // different callback types; a holder with the wrong callback type fails the cast.
            15 -> ((payload as CallbackHolder).callback as CompletionCallback).onComplete()
            16 -> (payload as ResultCallback).onSuccess(Unit)
            17 -> ((payload as CallbackHolder).callback as ResultCallback).onSuccess(NoChallenge.INSTANCE)
            18 -> {
                val controller = payload as CardInputController
                // A missing card input throws before any event is reported.
                val cardInput = controller.cardInput ?: throw IllegalStateException("Null card input")
                val ordinal = controller.state.ordinal
                val reporter = controller.reporter
                // Only state ordinals 1 and 3 are accepted. Ordinal 1 reports the next-button
                // event with the scenario name from HashUtils and proceeds the card input. Ordinal
                // 3 reports form completion and completes the controller. Any other ordinal
                // throws.
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        throw IllegalStateException("Illegal card input state")
                    }
                    reporter.report(EventFactory.cardFormCompleted(scenarioOf(cardInput.mode)))
                    controller.complete()
                } else {
                    val scenario = scenarioOf(cardInput.mode)
                    val eventParams = EventParams()
                    eventParams.put("scenario", HashUtils.scenarioName(scenario))
                    reporter.report(EventFactory.create("card_data_form_next_button-tapped", eventParams))
                    cardInput.proceed()
                }
            }
            else -> ((payload as CallbackHolder).callback as ResultCallback).onSuccess(DisabledForAccount)
        }
    }

    /**
     * Tag 10 builds from a SocialBindingFragment, which needs login properties and a master
     * account. Any other tag, in practice 11, builds from a SocialAuthFragment, which needs a
     * track and resolves a provider application id. Both read use-native with getBoolean, which
     * gives false when the key is absent.
     */
    fun createAuthenticator(): SocialAuthenticator {
        when (tag) {
            10 -> {
                val fragment = payload as SocialBindingFragment
                // checkNotNull throws IllegalStateException with this message when the fragment
                // has no arguments.
                val arguments = checkNotNull(fragment.arguments) { "Internal error: arguments can't be null" }
                // readParcelable is given the CommonUtils class along with the bundle and key; a
                // missing value throws with a message built by Messages.withClassName from
                // LoginProperties.
                val loginProperties = BundleReader.readParcelable(
                    CommonUtils::class.java,
                    arguments,
                    "passport-login-properties"
                ) as LoginProperties?
                    ?: throw IllegalStateException(Messages.withClassName(LoginProperties::class.java, "Bundle has no "))
                val useNative = arguments.getBoolean("use-native")
                // Unlike the SocialAuthFragment branch, the master account is required here.
                val masterAccount = checkNotNull(arguments.getParcelable<Parcelable>("master-account")) {
                    "can't get required parcelable master-account"
                } as ParcelableAccount
                return SocialAuthenticatorFactory(
                    loginProperties,
                    fragment.savedState,
                    masterAccount,
                    fragment.configuration,
                    fragment.requireContext(),
                    useNative
                ).create()
            }
            else -> {
                val fragment = payload as SocialAuthFragment
                val arguments = checkNotNull(fragment.arguments) { "Internal error: arguments can't be null" }
                val useNative = arguments.getBoolean("use-native")
                // The master account is optional: an absent key gives null, but a key that is
                // present with a null value still throws.
                val masterAccount = arguments.takeIf { it.containsKey("master-account") }?.let {
                    checkNotNull(it.getParcelable<Parcelable>("master-account")) {
                        "can't get required parcelable master-account"
                    } as ParcelableAccount
                }
                val configuration = fragment.configuration
                val context = fragment.requireContext()
                // The id's ordinal picks how the application id is found: 0 asks
                // VkNativeSocialAuthActivity, 1 uses the override string or the manifest
                // meta-data, 5 uses the default Google client id resource, and every other ordinal
                // gives null.
                val applicationId: String? = when (configuration.id.ordinal) {
                    0 -> VkNativeSocialAuthActivity.readApplicationId(context)?.toString()
                    1 -> {
                        var facebookAppId: String? =
                            context.resources.getString(R.string.passport_facebook_application_id_override)
                        // An empty override resource counts as unset, so the value falls back to
                        // the manifest meta-data entry, read with GET_META_DATA.
                        if (facebookAppId.isNullOrEmpty()) {
                            val applicationInfo = context.packageManager
                                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                            facebookAppId = applicationInfo.metaData.getString("com.facebook.sdk.ApplicationId")
                        }
                        facebookAppId
                    }
                    5 -> context.resources.getString(R.string.passport_default_google_client_id)
                    else -> null
                }
                // The track is required; a missing one throws IllegalStateException before the
                // factory is built.
                val track = checkNotNull(arguments.getParcelable<Parcelable>("track")) {
                    "can't get required parcelable track"
                } as DomikTrack
                return SocialAuthenticatorFactory(
                    track,
                    applicationId,
                    fragment.savedState,
                    fragment.configuration,
                    fragment.requireContext(),
                    useNative,
                    masterAccount
                ).create()
            }
        }
    }

    /**
     * Each branch fills a fresh SlothUiComponentBuilder's dependencies from the payload and
     * returns the built component's UI, so every call yields a new component. Tag 9, and any other
     * tag not listed, takes the else branch with a WebCardDependencies payload.
     */
    fun createSlothUi(): SlothUi {
        when (tag) {
            1 -> {
                val builder = SlothUiComponentBuilder()
                val params = payload as BouncerSlothComponent
                val uiSettings = params.slothUiSettings
                // This mutates the payload's uiSettings in place. It must happen before the
                // dependencies are created so they see the placeholder size.
                uiSettings.designDependencies = params.themeDependencies
                builder.dependencies = params.dependenciesFactory.create(params.wishConsumer, uiSettings, params.slothWebViewSettings)
                return builder.build().ui()
            }
            3 -> {
                val builder = SlothUiComponentBuilder()
                val provider = payload as SlothSlabProvider
                val uiSettings = provider.baseSlothUiSettings
                // Unlike tag 1, the base UI settings are used as they are, without setting design
                // dependencies on them.
                builder.dependencies = provider.dependenciesFactory.create(provider.wishConsumer, uiSettings, provider.slothWebViewSettings)
                return builder.build().ui()
            }
            6 -> {
                val builder = SlothUiComponentBuilder()
                val slab = payload as SlothSlab
                // Mask 2: the default UI settings.
                builder.dependencies = SlothDependenciesFactory.`create$default`(slab.dependenciesFactory, slab.wishConsumer, null, 2)
                return builder.build().ui()
            }
            7 -> {
                val builder = SlothUiComponentBuilder()
                val dependencies = payload as SlothDependencies
                // Same construction as tag 6, but the factory and wish consumer come from a
                // SlothDependencies payload.
                builder.dependencies = SlothDependenciesFactory.`create$default`(dependencies.dependenciesFactory, dependencies.wishConsumer, null, 2)
                return builder.build().ui()
            }
            8 -> {
                val builder = SlothUiComponentBuilder()
                val menuParams = payload as MenuDependencies
                val bundle = menuParams.dependenciesFactory
                // Builds the dependencies directly from the bundle's fields instead of through a
                // factory. The wish consumer and base UI settings come from the menu parameters,
                // and the web view settings are a new default SlothWebViewSettings.
                builder.dependencies = com.yandex.passport.sloth.ui.dependencies.SlothDependencies(
                    bundle.activity,
                    bundle.stringRepository,
                    menuParams.wishConsumer,
                    bundle.orientationLocker,
                    bundle.coroutineScopes,
                    bundle.debugInformationDelegate,
                    bundle.slothNetworkStatus,
                    menuParams.baseSlothUiSettings,
                    bundle.applicationDetailsProvider,
                    SlothWebViewSettings(),
                )
                return builder.build().ui()
            }
            else -> {
                val builder = SlothUiComponentBuilder()
                val webCardParams = payload as WebCardDependencies
                // Uses the payload's UI settings but always a new SlothWebViewSettings.
                builder.dependencies = webCardParams.dependenciesFactory.create(webCardParams.wishConsumer, webCardParams.slothUiSettings, SlothWebViewSettings())
                return builder.build().ui()
            }
        }
    }

    /**
     * Tag 27 returns the payload list unchanged, and tag 28 the peer certificates of a connection.
     * Any other tag returns the class-path roots of a ClassLoader as pairs of a file system and
     * its root path.
     */
    fun computeList(): List<*> {
        when (tag) {
            27 -> return payload as List<*>
            // Needs an established handshake: a null handshake makes !! throw, and a certificate
            // that is not X509 fails the cast.
            28 -> return (payload as RealConnection).handshake()!!.peerCertificates.map { it as X509Certificate }
            else -> {
                val loader = payload as ClassLoader
                // Resources named by the empty path are the loader's root locations. Only
                // file-protocol ones become roots here, each paired with the system file system
                // and the directory's path.
                val fileRoots = loader.getResources("").toList().mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        FileSystem.SYSTEM to File(url.toURI()).toOkioPath()
                    }
                }
                // Each jar is found through its manifest URL, so a jar without
                // META-INF/MANIFEST.MF is not listed.
                val jarRoots = loader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
                    val urlString = url.toString()
                    // Only URLs starting with jar:file: point at local jar files; other jar URLs
                    // are skipped.
                    if (!urlString.startsWith("jar:file:")) {
                        return@mapNotNull null
                    }
                    // The last ! separates the jar's location from the entry inside it.
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) {
                        return@mapNotNull null
                    }
                    // Example: jar:file:/a/b.jar!/META-INF/MANIFEST.MF cuts to file:/a/b.jar by
                    // dropping the four-character jar: prefix and everything from the last ! on.
                    val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                    val fileSystem = FileSystem.SYSTEM
                    // The file handle is closed by use once the index is built; the returned
                    // ZipFileSystem is given the jar path, the system file system and that index.
                    val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                        // Scan backwards for the end of central directory record.
                        var scanOffset = fileHandle.size() - 22
                        // 22 bytes is the size of the record's fixed fields read below
                        // (4+2+2+2+2+4+4+2), so a smaller file cannot hold one.
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=${fileHandle.size()}")
                        }
                        // The comment length is an unsigned 16-bit field, so the record sits at
                        // most 65535 bytes before the last 22, and the scan looks back no further
                        // than 65536 bytes or the file start. Example: a 100-byte file starts the
                        // scan at 78 with a stop offset of 0.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)
                        var record: EocdRecord
                        while (true) {
                            // A new buffered source is opened at every candidate offset and closed
                            // in finally, whether or not the signature matches.
                            val source = fileHandle.source(scanOffset).buffer()
                            val found: EocdRecord? = try {
                                if (source.readIntLe() == 101010256) {
                                    // Each short is masked with 0xffff so the little-endian field
                                    // reads as unsigned; for example, a stored -1 becomes 65535.
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // A record on another disk, or with entries split across
                                    // disks, is rejected.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the four-byte central directory size, which is not
                                    // kept.
                                    source.skip(4L)
                                    // The mask reads the offset as an unsigned 32-bit value.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    val commentByteCount = source.readShortLe().toInt() and 0xffff
                                    val eocdRecord = EocdRecord(
                                        entryCount = entryCount,
                                        centralDirectoryOffset = centralDirectoryOffset,
                                        commentByteCount = commentByteCount
                                    )
                                    // The comment is read and discarded. If the file ends before
                                    // commentByteCount bytes, okio throws EOFException, which
                                    // leaves the loop rather than trying an earlier offset.
                                    source.readUtf8(commentByteCount.toLong())
                                    eocdRecord
                                } else {
                                    null
                                }
                            } finally {
                                source.close()
                            }
                            if (found != null) {
                                record = found
                                break
                            }
                            // Moves back one byte; stopOffset itself is still tried, and only
                            // going below it throws.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A ZIP64 locator may precede the record and override its values.
                        val zip64LocatorOffset = scanOffset - 20
                        // The locator is checked only when it would start after byte 0.
                        if (zip64LocatorOffset > 0L) {
                            fileHandle.source(zip64LocatorOffset).buffer().use { locatorSource ->
                                if (locatorSource.readIntLe() == 117853008) {
                                    val diskWithCentralDir = locatorSource.readIntLe()
                                    val zip64EocdRecordOffset = locatorSource.readLongLe()
                                    // The locator's total disk count must be 1, and the ZIP64
                                    // record must be on disk 0.
                                    if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    fileHandle.source(zip64EocdRecordOffset).buffer().use { zip64Source ->
                                        val signature = zip64Source.readIntLe()
                                        // The offset from the locator must point at a ZIP64 record
                                        // signature; otherwise the archive is rejected, with both
                                        // values shown in hex.
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected ${101075792.hex} but was ${signature.hex}"
                                            )
                                        }
                                        // Skips the 12 bytes of record size and version fields to
                                        // reach the disk numbers.
                                        zip64Source.skip(12L)
                                        val diskNumber = zip64Source.readIntLe()
                                        val diskWithCentralDirStart = zip64Source.readIntLe()
                                        val entryCount = zip64Source.readLongLe()
                                        // The second long is the total entry count, which must
                                        // equal the per-disk count just read.
                                        if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the eight-byte central directory size.
                                        zip64Source.skip(8L)
                                        val centralDirectoryOffset = zip64Source.readLongLe()
                                        // The ZIP64 count and offset replace the ones from the
                                        // plain record; the comment length is kept from it.
                                        record = EocdRecord(
                                            entryCount = entryCount,
                                            centralDirectoryOffset = centralDirectoryOffset,
                                            commentByteCount = record.commentByteCount
                                        )
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<ZipEntry>()
                        // Entries are read one after another from the central directory,
                        // entryCount times.
                        fileHandle.source(record.centralDirectoryOffset).buffer().use { source ->
                            for (index in 0L until record.entryCount) {
                                val entry = source.readCentralDirectoryZipEntry()
                                // A local header at or past the central directory offset is
                                // rejected, so each entry's data must come before the directory.
                                if (entry.offset >= record.centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Only entries whose canonical path ResourcePaths.keepPath accepts
                                // go into the index; the rest are read and dropped.
                                if (ResourcePaths.keepPath(entry.canonicalPath)) {
                                    entries.add(entry)
                                }
                            }
                        }
                        // The kept entries are indexed by buildIndex, and no archive comment is
                        // passed.
                        ZipFileSystem(zipPath, fileSystem, buildIndex(entries), null)
                    }
                    // Each jar gets its own file system, rooted at ResourcePaths.ROOT.
                    zipFileSystem to ResourcePaths.ROOT
                }
                // Jar roots come first in the result, followed by the directory roots.
                return jarRoots + fileRoots
            }
        }
    }
}
