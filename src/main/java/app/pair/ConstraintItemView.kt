package app.pair

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

/** The constraint layout a ConstraintViewBuilder builds its views in. */
class ConstraintItemView(context: Context) : ConstraintLayout(context)
