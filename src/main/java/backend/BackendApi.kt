package backend

/** The backend's Retrofit interface (ProviderLambda case 13 creates it). */
interface BackendApi
