package layoutfactory

import android.content.Context
import ui.layoutfactory.FactoryLinearLayout

/** The DSL's LinearLayout container under the name the item rows use. */
class ConfigurableLinearLayout(context: Context) : FactoryLinearLayout(context)
