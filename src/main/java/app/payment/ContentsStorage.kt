package app.payment

/** The stored settings file the contents steps read and write (the flags request's result stage). */
typealias ContentsStorage = payment.ResultStage

/** Where the contents live: the folder, the file, and the pending file a new version is written to first. */
typealias StoragePaths = FeatureFlagsPaths
