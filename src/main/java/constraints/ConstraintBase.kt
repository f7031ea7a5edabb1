package constraints

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.pair.ConstraintSetBuilder
import viewfactory.UiComponent
import viewfactory.ViewContainer
import viewfactory.ViewContainerDelegate

/**
 * A screen part laid out in a ConstraintLayout: its views are added as it builds them; when the
 * root is first asked for, bindListeners places them.
 */
abstract class ConstraintBase(@JvmField val context: Context) : UiComponent,
    ViewContainer<ConstraintLayout.LayoutParams> by ViewContainerDelegate(context, { w, h -> ConstraintLayout.LayoutParams(w, h) }) {
    private val layout = ConstraintLayout(context)

    override val ctx: Context get() = context

    init {
        attachTo(layout)
    }

    abstract fun bindListeners(constraintSetBuilder: ConstraintSetBuilder)

    override val root: View by lazy {
        val builder = ConstraintSetBuilder()
        builder.readFrom(layout)
        bindListeners(builder)
        builder.writeTo(layout)
        layout
    }
}
