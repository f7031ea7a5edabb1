package serialization.context

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** The kotlinx builder a class descriptor's elements and annotations are added to. */
typealias DescriptorBuilder = ClassSerialDescriptorBuilder
