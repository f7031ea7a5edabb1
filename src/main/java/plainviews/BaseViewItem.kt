package plainviews

/** A list row: its view holder, the layout params it wants in the list, and how it shows data. */
abstract class BaseViewItem : BadgedSlab()
