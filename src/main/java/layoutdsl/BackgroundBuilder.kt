package layoutdsl

import android.view.View

/** The root view of a BaseView while its background is set. */
class BackgroundBuilder(@JvmField val view: View)
