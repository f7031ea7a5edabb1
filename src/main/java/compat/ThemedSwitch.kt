package compat

import android.content.Context
import androidx.appcompat.widget.SwitchCompat

/** The switch the view factories build for SwitchCompat, styled by the theme attribute they pass. */
open class ThemedSwitch(context: Context, defStyleAttr: Int) : SwitchCompat(context, null, defStyleAttr)
