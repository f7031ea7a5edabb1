package layoutfactory

import android.content.Context
import ui.layoutfactory.FactoryLinearLayout

/** The DSL's LinearLayout container under the name the loading screens use. */
class LinearContainer(context: Context) : FactoryLinearLayout(context)
