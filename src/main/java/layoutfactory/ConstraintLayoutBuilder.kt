package layoutfactory

import android.content.Context
import layouts.CoordinatorContainer

/** The container the roundabout bottom sheet is laid out in: a CoordinatorLayout, as a sheet needs. */
class ConstraintLayoutBuilder(context: Context) : CoordinatorContainer(context)
