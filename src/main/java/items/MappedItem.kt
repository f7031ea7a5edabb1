package items

/** One mapped element; ProviderLambda case 4 makes an empty array of them, one slot a source element. */
class MappedItem
