/*
 * Gives the AppCompat widgets shorter names; an alias is the same class, so instance checks and
 * casts treat a CompatTextView and an AppCompatTextView alike.
 */
package widgets

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView

// The view factories build these AppCompat widgets under these names.
typealias CompatTextView = AppCompatTextView
typealias CompatEditText = AppCompatEditText
typealias CompatCheckBox = AppCompatCheckBox
typealias CompatRadioButton = AppCompatRadioButton
typealias CompatRatingBar = AppCompatRatingBar
typealias CompatSeekBar = AppCompatSeekBar
