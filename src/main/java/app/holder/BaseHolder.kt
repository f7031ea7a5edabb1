/*
 * Wraps one untyped value whose meaning depends on an integer kind, and each method casts that
 * value to the type its kind expects. The secondary constructors fix the kind: 5 gets a Bundle, 7
 * a flag repository, 8 a request dispatcher, 9 an activity, 11 a loader cache, and any other kind
 * given to the Int constructor gets a key queue. A method used with a holder of the wrong kind
 * throws ClassCastException at its cast, so callers must pair methods with the matching kind.
 * Subclasses supply key creation, proto parsing, the flag, enablement and method building.
 */
package app.holder

import android.os.Bundle
import animatable.AnimatableValue
import com.google.crypto.tink.shaded.protobuf.A_2
import com.google.crypto.tink.shaded.protobuf.G_2
import com.google.crypto.tink.shaded.protobuf.b_2
import com.google.crypto.tink.shaded.protobuf.m_2
import com.yandex.passport.internal.methods.k2_2
import compat.CompatActivity
import keyframes.Keyframe
import loaders.CachedLoader
import loaders.Loader
import loaders.LoaderCache
import loaders.LoaderFactory
import loaders.LoaderRegistry
import pool.PoolKey
import shared.Helpers
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Queue

abstract class BaseHolder(val kind: Int, val value: Any?) : AnimatableValue, LoaderFactory {

    // Kind 5 holds a Bundle; every other kind holds a queue of at most 20 keys.
    constructor(kind: Int) : this(kind, if (kind != 5) ArrayDeque<PoolKey>(20) else Bundle())

    constructor(dispatcher: com.yandex.passport.internal.methods.requester.h_2) : this(8, dispatcher)

    constructor(flagRepository: com.yandex.passport.internal.flags.h_2) : this(7, flagRepository)

    constructor(myActivity: CompatActivity) : this(9, myActivity)

    constructor() : this(11, Helpers.newLoaderCache(5))

    final override fun getItems(): List<*> {
        return this.value as List<*>
    }

    final override fun isEmpty2(): Boolean {
        val items = this.value as List<*>
        // Empty means no items, or exactly one keyframe that reports itself static; for example
        // [k] with static k gives true, while any two-item list gives false.
        return items.isEmpty() || items.size == 1 && (items[0] as Keyframe<*>).isStatic()
    }

    abstract fun createKey(format: b_2): A_2

    abstract fun isEnabled(): Boolean

    fun getFeatures(flag: com.yandex.passport.internal.flags.a_2<*>): com.yandex.passport.internal.features.a_2 {
        return com.yandex.passport.internal.features.a_2(this, flag)
    }

    abstract fun getFlag(): com.yandex.passport.internal.flags.a_2<*>

    fun getFlagValue(): Boolean {
        val flagValue: Boolean
        // A flag-based holder lets the repository resolve the flag directly. Otherwise a missing
        // stored string, or a parse that yields null, gives false.
        if (isFlagBased()) {
            flagValue = (this.value as com.yandex.passport.internal.flags.h_2).b(getFlag()) as Boolean
        } else {
            // Read the stored raw value and let the flag parse it.
            val overrides = (this.value as com.yandex.passport.internal.flags.h_2).a
            val flag = getFlag()
            // The storage map is keyed by the flag's own key, flag.a, and a null entry skips
            // parsing.
            val stored = (overrides.a.a(overrides, com.yandex.passport.internal.flags.d_2.b[0]) as com.yandex.passport.internal.util.storage.a_2).a[flag.a] as String?
            val parsed = (if (stored != null) flag.a(stored) else null) as Boolean?
            flagValue = parsed ?: false
        }
        return flagValue
    }

    abstract fun isFlagBased(): Boolean

    fun matchesAt(data: CharSequence?, position: Int): Boolean {
        // Position may equal the length, for example 5 in a 5-char string, but may not exceed it
        // or be negative.
        if (data == null || position < 0 || data.length - position < 0) {
            throw IllegalArgumentException()
        }
        // With no algorithm stored, the result is whatever isEnabled returns.
        val algorithm = this.value as DirectionAlgorithm? ?: return isEnabled()
        // Check result 0 means a match and 1 means no match; any other result defers to isEnabled.
        return when (algorithm.check(data, position)) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    fun enqueue(key: PoolKey) {
        val queue = this.value as Queue<PoolKey>
        // ArrayDeque(20) only sets the initial capacity, so this check is what caps the queue; a
        // 21st key is dropped silently.
        if (queue.size < 20) {
            queue.offer(key)
        }
    }

    @Throws(G_2::class)
    abstract fun parseProto(input: m_2): A_2

    suspend fun requestSuspend(params: Unit): Result<Any?> {
        val dispatcher = this.value as com.yandex.passport.internal.methods.requester.h_2
        // The subclass builds the method, the method must be a k2_2, and the dispatcher's result
        // is returned unchanged.
        val method = createMethod(params) as k2_2
        return dispatcher.b(method)
    }

    abstract suspend fun createMethod(params: Unit): Any

    @Throws(GeneralSecurityException::class)
    abstract fun writeTo(output: b_2)

    final override fun toString(): String {
        return when (this.kind) {
            // Only kind 2 prints its list, as "values=[a, b]". An empty list gives an empty
            // string, and other kinds use Object.toString.
            2 -> {
                val builder = StringBuilder()
                val items = this.value as List<*>
                if (!items.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(items.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    final override fun createSubscription(registry: LoaderRegistry): Loader {
        // Every subscription wraps the same cache object held in value.
        return CachedLoader(2, this.value as LoaderCache)
    }
}
