package ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The payment screens' progress view: a loader, the progress text and an exit button. */
class ProgressResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField val progressBar = ProgressBar(context)
    @JvmField val textView = TextView(context)
    @JvmField val exitButton = Button(context)

    init {
        orientation = VERTICAL
        addView(progressBar)
        addView(textView)
        addView(exitButton)
        exitButton.setText(com.yandex.payment.sdk.R.string.paymentsdk_close)
    }

    fun setState(state: ProgressState) {
        progressBar.visibility = if (state.showLoader) View.VISIBLE else View.GONE
        val text = state.text
        textView.text = if (text is Int) context.getString(text) else text?.toString()
    }

    fun setExitButtonCallback(callback: () -> Unit) {
        exitButton.setOnClickListener { callback() }
    }

    companion object {
        /** The class constant ActionClickListener types 5 and up read before they run. */
        const val b = 0
    }
}
