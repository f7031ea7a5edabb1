/*
 * Gives Java-facing names to the AppCompat widget classes; each alias is the very same class, so
 * both names denote one type.
 */
package app.listeners

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView

// The view factories build these AppCompat widgets under these names.
typealias f0_2 = AppCompatTextView
typealias z_2 = AppCompatEditText
typealias t_2 = AppCompatCheckBox
typealias F_2 = AppCompatRadioButton
typealias G_2 = AppCompatRatingBar
typealias I_2 = AppCompatSeekBar
