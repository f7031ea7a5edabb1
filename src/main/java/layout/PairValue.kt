package layout

import android.view.ViewGroup

/** Layout params of a child: its width and height. */
class PairValue(width: Int, height: Int) : ViewGroup.LayoutParams(width, height)
