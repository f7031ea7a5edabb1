package viewfactory

/** A screen part of the layout DSL, as a controller shows it. */
interface UiComponent : ViewHolder
