package base

import androidx.appcompat.app.AppCompatActivity
import app.accounts.builder.AppComponent
import app.factory.AppComponentLambda

/**
 * Base of the app's own screens: reaches the application's DI root, built on first use.
 */
abstract class BaseActivity(contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {
    private val appComponentLazy = lazy(AppComponentLambda(this, 0))

    val appComponent: AppComponent
        get() = appComponentLazy.value as AppComponent
}
