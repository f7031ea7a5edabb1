package app.pair

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import viewfactory.ViewContainer
import viewfactory.ViewContainerDelegate
import viewfactory.ViewHolder

/**
 * A part laid out in a ConstraintLayout: its views are added as it builds them; when the root is
 * first asked for, configure dresses it and applyConstraints places the views.
 */
abstract class ConstraintViewBuilder(context: Context) : ViewHolder,
    ViewContainer<ConstraintLayout.LayoutParams> by ViewContainerDelegate(context, { w, h -> ConstraintLayout.LayoutParams(w, h) }) {
    @JvmField
    val baseContext: Context = context

    private val layout = ConstraintItemView(context)

    override val ctx: Context get() = baseContext

    init {
        attachTo(layout)
    }

    abstract fun configure(itemView: ConstraintItemView)

    abstract fun applyConstraints(constraintSetBuilder: ConstraintSetBuilder)

    override val root: View by lazy {
        configure(layout)
        val builder = ConstraintSetBuilder()
        builder.readFrom(layout)
        applyConstraints(builder)
        builder.writeTo(layout)
        layout
    }
}
