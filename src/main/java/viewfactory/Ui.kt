package viewfactory

/** A screen of the layout DSL, as a controller shows it. */
interface Ui : ViewHolder
