package Va

/** A lazily computed sequence of values. */
typealias m_2 = Sequence<Any?>
