package layoutdsl

import android.view.ViewGroup

/** The DSL's view container under the name the web login screens use. */
interface ViewContainer<LP : ViewGroup.LayoutParams> : viewfactory.ViewContainer<LP>
