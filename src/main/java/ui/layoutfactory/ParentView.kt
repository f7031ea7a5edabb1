package ui.layoutfactory

import viewfactory.ViewContainer

/** A container of the view DSL, as the layout-params setups see it. */
typealias ParentView = ViewContainer<*>
