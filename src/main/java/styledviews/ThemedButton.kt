package styledviews

import android.content.Context
import com.google.android.material.button.MaterialButton

/** A Material button styled by the theme attribute the view factories pass. */
open class ThemedButton(context: Context, defStyleAttr: Int) : MaterialButton(context, null, defStyleAttr)
