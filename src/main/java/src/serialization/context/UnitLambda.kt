package serialization.context

/**
 * kind only tells the two shared instances apart; invoke ignores it.
 */
class UnitLambda(
      val kind: Int
) :(DescriptorBuilder) -> Unit{
      // Both variants leave the builder untouched.
      override fun invoke(builder: DescriptorBuilder) {}

      companion object{
            @JvmField
            val ARITY_ZERO = UnitLambda(0)
            @JvmField
            val ARITY_ONE = UnitLambda(1)
      }
}
