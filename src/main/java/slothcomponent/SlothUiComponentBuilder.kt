package slothcomponent

import com.yandex.passport.sloth.ui.SlothUiEventChannel
import com.yandex.passport.sloth.ui.SlothUiFactory
import com.yandex.passport.sloth.ui.SlothWebViewClient
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies

/** Builds the web view host of a sloth screen from the screen's [dependencies]. */
class SlothUiComponentBuilder {
    lateinit var dependencies: SlothDependencies

    fun build(): SlothUiComponent = SlothUiComponent(dependencies)
}

/** One sloth screen's host, made on the screen's activity, its page's client on the screen's wish consumer. */
class SlothUiComponent(private val dependencies: SlothDependencies) {
    fun ui(): SlothUiEventChannel =
        SlothUiEventChannel(dependencies.activity, SlothWebViewClient(dependencies.wishConsumer, SlothUiFactory()))
}
