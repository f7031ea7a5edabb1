package app.feature

import android.content.Context
import android.widget.FrameLayout

/** The features' content builders: the main screen's content is a frame the screen fills. */
enum class FeatureLambdas : (Any?) -> Any? {
    MAIN_SCREEN_STATE;

    override fun invoke(context: Any?): Any? = FrameLayout(context as Context)
}
