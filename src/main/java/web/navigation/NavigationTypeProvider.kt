/*
 * Returns the result of c_2.w, given the NavigationType name, its values and parallel arrays of
 * three strings and three null annotation entries.
 */
package web.navigation

import com.bumptech.glide.c_2

object NavigationTypeProvider : () -> Any? {

    override fun invoke(): Any? = c_2.w(
        "com.yandex.go.platform.web_api.NavigationType",
        NavigationType.values(),
        arrayOf("external_deeplink", "internal_deeplink", "push"),
        arrayOf<Array<Annotation>?>(null, null, null)
    )
}
