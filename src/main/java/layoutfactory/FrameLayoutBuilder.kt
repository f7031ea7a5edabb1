package layoutfactory

import android.content.Context
import ui.layoutfactory.FrameContainer

/** The DSL's FrameLayout container under the name the roundabout screen uses. */
class FrameLayoutBuilder(context: Context) : FrameContainer(context)
