package stubs

import callbacks.FeaturesCallback

/** The features callback the feature host starts with: it is told nothing. */
object NoOpFeaturesCallback : FeaturesCallback
