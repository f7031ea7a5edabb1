package layouts

import android.content.Context
import ui.layoutfactory.FactoryLinearLayout

/** The DSL's LinearLayout container under the name the loading screens' layout setups use. */
open class LinearContainer(context: Context) : FactoryLinearLayout(context)
