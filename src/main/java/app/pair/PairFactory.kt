/*
 * Provides a shared constructor reference that builds an IntPair from two numbers, truncating each
 * one with toInt, so 3.9 and 2L give IntPair(3, 2).
 */
package app.pair

import app.values.IntPair
import kotlin.jvm.internal.FunctionReferenceImpl

class PairFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return IntPair((p1 as Number).toInt(), (p2 as Number).toInt())
    }
    companion object { @JvmField val FACTORY = PairFactory(2, IntPair::class.java, "<init>", "<init>(II)V", 0) }
}
