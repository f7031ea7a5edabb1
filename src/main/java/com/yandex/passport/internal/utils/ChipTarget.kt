package com.yandex.passport.internal.utils

import android.graphics.drawable.Drawable
import coil.target.Target
import com.google.android.material.chip.Chip

/**
 * Delivers an image request to a chip's icon: the placeholder while it loads, then the loaded
 * image, or the error image when it fails.
 */
class ChipTarget(private val chip: Chip) : Target {

    override fun onStart(placeholder: Drawable?) {
        chip.chipIcon = placeholder
    }

    override fun onSuccess(result: Drawable) {
        chip.chipIcon = result
    }

    override fun onError(error: Drawable?) {
        chip.chipIcon = error
    }
}
