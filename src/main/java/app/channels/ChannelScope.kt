package app.channels

import kotlinx.coroutines.channels.ProducerScope

/** The scope a callback flow's block runs in: the channel its values go into. */
typealias ChannelScope = ProducerScope<Any?>
