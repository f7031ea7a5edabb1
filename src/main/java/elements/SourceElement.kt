package elements

/** One source element; ProviderLambda case 4 sizes its array by them. */
class SourceElement
