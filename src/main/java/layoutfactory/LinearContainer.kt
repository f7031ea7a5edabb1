package layoutfactory

import android.content.Context

/** The DSL's LinearLayout container under the name the loading screens use. */
class LinearContainer(context: Context) : layouts.LinearContainer(context)
