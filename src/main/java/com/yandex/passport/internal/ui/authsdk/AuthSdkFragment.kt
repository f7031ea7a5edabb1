/*
 * Drives the consent screen that asks the user to grant an app access to their account: it builds
 * the view model from the fragment arguments, inflates the layout and wires its buttons and menu.
 * It then renders whatever the view model publishes: the chosen account, the permission list,
 * errors and requests to start other screens. Results from started screens go back into the view
 * model through onActivityResult. Outcomes are posted to an activity-scoped AuthViewModel, so the
 * hosting activity and other fragments can react. The view holder exists only between onCreateView
 * and the view's teardown, and every UI method reaches it through getViewHolder.
 */
package com.yandex.passport.internal.ui.authsdk

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import callbacks.ImageErrorListener
import com.yandex.passport.R
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.di.PassportDiHolder
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.exception.ApiException
import com.yandex.passport.internal.network.response.SectionsResponse
import com.yandex.passport.internal.ui.DomikErrorInfo
import com.yandex.passport.internal.ui.PassportActivity
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.internal.ui.base.BaseFragment
import com.yandex.passport.legacy.ThemeUtils
import com.yandex.passport.legacy.lx.ImageRequestBuilder
import logging.Logger
import java.io.IOException

class AuthSdkFragment : BaseFragment<AuthSdkViewModel>(), AuthSdkView {
    /**
     * Set in onCreateView; read through getViewHolder, which throws while it is null.
     */
    @JvmField var viewHolder: AuthSdkViews? = null
    /**
     * Taken from the fragment arguments in onCreate and used only to hide the change-account menu
     * item.
     */
    var disallowAccountChange = false
    var savedState: Bundle? = null
    /**
     * Resolved on first use in onCreateView, so the process-wide component is looked up once per
     * fragment instance.
     */
    val requesterLazy = lazy { PassportDiHolder.getPassportProcessGlobalComponent().imageLoadingClient }

    /**
     * Scoped to the activity, not the fragment, so every fragment of that activity gets the same
     * instance; the notify and result methods post to it.
     */
    val sharedEventsLazy = lazy { ViewModelProvider(requireActivity()).get(AuthViewModel::class.java) }
    @Deprecated(message = "Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this.viewModel.handleActivityResult(requestCode, resultCode, data)
        // A sign-in that brought no account back ended the flow: the caller gets a cancel.
        if (this.viewModel.step == null) requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing key reads as false, so account change is allowed unless the caller asks
        // otherwise.
        val savedAccountChangeDisallowed = requireArguments().getBoolean("com.yandex.auth.DISALLOW_ACCOUNT_CHANGE")
        this.disallowAccountChange = savedAccountChangeDisallowed
        // Stored before super.onCreate, so any view model creation during that call already finds
        // it; createViewModel passes it on to the view model.
        this.savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.passport_auth_sdk, menu)
        if (this.disallowAccountChange) {
            menu.findItem(R.id.action_change_account).setVisible(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.passport_fragment_sdk_login_redesign, container, false)
        val requester = requesterLazy.value
        val authSdkViews = AuthSdkViews(view, requester)
        viewHolder = authSdkViews
        // The layout may have no toolbar; the action bar and up button are set up only when it
        // does.
        val toolbar = getViewHolder().toolbar
        if (toolbar != null) {
            (requireActivity() as PassportActivity).setSupportActionBar(getViewHolder().toolbar)
            (requireActivity() as PassportActivity).displayHomeAsUp()
        }
        // Each button gets a listener built from this fragment and its own index, 0 to 3; the
        // other-account button is optional in the layout, hence the safe call.
        getViewHolder().declineButton.setOnClickListener(AuthSdkClickListener2(this, 0))
        getViewHolder().acceptButton.setOnClickListener(AuthSdkClickListener2(this, 1))
        getViewHolder().retryButton.setOnClickListener(AuthSdkClickListener2(this, 2))
        getViewHolder().otherAccountButton?.setOnClickListener(AuthSdkClickListener2(this, 3))
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_change_account) {
            // The view model decides what follows, for example emitting an intent event that this
            // fragment then starts.
            this.viewModel.requestAccountChange(true)
            return true
        }
        // Returning false leaves other items, such as home-as-up, to other handlers.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewModel.accountReady.observe(viewLifecycleOwner, AuthSdkObserver2(this, 0))
        this.viewModel.permissionsReady.observe(viewLifecycleOwner, AuthSdkObserver2(this, 1))
        // The screen an event asks for is started once: the event is cleared as it is taken, so the
        // view of a recreated screen (rotation), observing it again, waits for that screen's
        // result (was: it started a second sign-in router for the refused account).
        this.viewModel.intentEvents.observe(viewLifecycleOwner) { event ->
            if (event != null) {
                this.viewModel.intentEvents.l(null)
                AuthSdkObserver(this, 0).onChanged(event)
            }
        }
        // Null values are skipped, so clearing the error does not redraw the error view.
        this.viewModel.errors.observe(viewLifecycleOwner) { if (it != null) showAuthError(it as DomikErrorInfo, this.viewModel.step.account) }
    }

    override fun notifyRetry() {
        (this.sharedEventsLazy.value as AuthViewModel).results.postValue(Unit)
    }

    override fun showAuthError(errorCode: DomikErrorInfo, masterAccount: ParcelableAccount?) {
        if (Logger.controller.isEnabled()) {
            Logger.logException(5, null, "Auth sdk error", errorCode.exception)
        }
        // The progress view is hidden first, so the error view replaces it rather than appearing
        // under it.
        getViewHolder().hideProgress()
        getViewHolder().errorView.visibility = View.VISIBLE
        val ex = errorCode.exception
        val textView = getViewHolder().errorMessage
        // An IOException gets the network message; an ApiException whose message is
        // "fingerprint.not_matched" gets the developer-error message; an ApiException with any
        // other message, or any other exception, gets the generic try-again message.
        if (ex is IOException) {
            textView.setText(R.string.passport_error_network)
        } else if (ex is ApiException) {
            if ("app_id.not_matched" == ex.message || "fingerprint.not_matched" == ex.message) {
                textView.setText(R.string.passport_error_auth_sdk_developer_error)
            } else {
                textView.setText(R.string.passport_am_error_try_again)
            }
        } else {
            textView.setText(R.string.passport_am_error_try_again)
        }
    }

    override fun onResultReceived(resultContainer: TokenResult) {
        (this.sharedEventsLazy.value as AuthViewModel).errors.postValue(resultContainer)
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): BaseViewModel {
        // The arguments must hold a Parcelable under this key that is an AuthSdkProperties;
        // otherwise the null assertion or the cast throws.
        val parcelable = requireArguments().getParcelable<Parcelable>("auth_sdk_properties")
        val properties = parcelable!! as AuthSdkProperties
        val eventReporter = component.eventReporter
        val accountsRetriever = component.accountsRetriever
        val accountsUpdater = component.accountsUpdater
        val clientChooser = component.clientChooser
        requireActivity().application
        component.personProfileHelper
        val suggestedLanguageUseCase = component.suggestedLanguageUseCase
        val savedState = this.savedState
        return AuthSdkViewModel(
            eventReporter,
            accountsRetriever,
            accountsUpdater,
            clientChooser,
            properties,
            suggestedLanguageUseCase,
            savedState
        )
    }

    override fun notifyAllowed() {
        (this.sharedEventsLazy.value as AuthViewModel).messages.postValue(Unit)
    }

    override fun onAccountReady(account: ParcelableAccount) {
        val viewHolder = getViewHolder()
        viewHolder.hideProgress()
        // 0 is the value of View.VISIBLE.
        viewHolder.progressLayout?.visibility = 0
        val progressDialog = viewHolder.progressDialog
        progressDialog?.show()
    }

    override fun onUnhandledError(errorCode: DomikErrorInfo) {
    }

    override fun showPermissions(permissionsResult: SectionsResponse, selectedAccount: ParcelableAccount) {
        val viewHolder = getViewHolder()
        viewHolder.hideProgress()
        viewHolder.contentLayout.visibility = View.VISIBLE
        val authViewModel = this.viewModel
        val avatarView = viewHolder.avatarView
        val layoutParams = avatarView?.layoutParams as ViewGroup.MarginLayoutParams?

        val appIconUrl = permissionsResult.hint
        val isEmpty = TextUtils.isEmpty(appIconUrl)
        val appIconView = viewHolder.appIconView
        if (!isEmpty) {
            // The URL is put on the view's tag before loading, so AvatarLoadCallback can drop a
            // late result for a URL the view no longer shows.
            appIconView.tag = appIconUrl
            val loadTask = viewHolder.imageLoader.load(appIconUrl!!)
            val request = ImageRequestBuilder(loadTask).callback(
                AvatarLoadCallback(viewHolder, appIconUrl, 1),
                ImageErrorListener(28)
            )
            // The request is handed to the view model's queue, not run here.
            authViewModel.queue.tasks.add(request)
            if (layoutParams != null) {
                // The avatar gets a left margin only when an app icon sits beside it; without an
                // icon the margin is 0.
                layoutParams.leftMargin = appIconView.context.resources.getDimension(R.dimen.passport_authsdk_avatar_margin_left).toInt()
            }
        } else {
            if (layoutParams != null) {
                layoutParams.leftMargin = 0
            }
            appIconView.visibility = View.GONE
        }
        if (avatarView != null) {
            avatarView.layoutParams = layoutParams
        }

        // The cast assumes the selected account also implements PassportAccount; any other account
        // type throws here.
        val currentAccount = selectedAccount as PassportAccount
        var avatarUrl = currentAccount.userInfo.avatarUrl
        if (avatarUrl == null) {
            avatarUrl = null
        }
        if (avatarView != null) {
            if (!TextUtils.isEmpty(avatarUrl)) {
                avatarView.tag = avatarUrl
                val loadTask = viewHolder.imageLoader.load(avatarUrl!!)
                val request = ImageRequestBuilder(loadTask).callback(
                    AvatarLoadCallback(viewHolder, avatarUrl, 0),
                    ImageErrorListener(27)
                )
                authViewModel.queue.tasks.add(request)
            } else {
                avatarView.visibility = View.GONE
            }
        }
        // The app's label is put into the ask-access text shown as the title.
        val title = getString(R.string.passport_sdk_ask_access_text_redesign, permissionsResult.label)
        viewHolder.appNameView.text = title
        val scopesAdapter = viewHolder.scopesAdapter
        val sections = permissionsResult.sections

        val scopes = scopesAdapter.scopes
        // Clearing first lets a repeated call replace the list instead of appending to it.
        scopes.clear()
        // Flatten the scopes of all sections into a single list
        val destination = sections.map { it.items }
        // Sections [A: a, b] and [B: c] become [a, b, c], in section order.
        val scopes2 = destination.flatMap { it }
        scopes.addAll(scopes2)
        scopesAdapter.notifyDataSetChanged()
        val otherAccountButton = viewHolder.otherAccountButton
        otherAccountButton?.text = currentAccount.primaryDisplayName
        val userInfo = currentAccount.userInfo

        val firstName = userInfo.firstName
        // A first name of "Ann" gives the personalised accept text; a null, empty or blank name
        // such as "  " falls back to the generic allow text.
        val buttonText = if (firstName != null && !firstName.isBlank()) {
            getString(R.string.passport_auth_sdk_accept_button, userInfo.firstName)
        } else {
            getString(R.string.passport_sdk_ask_access_allow_button)
        }
        viewHolder.acceptButton.text = buttonText
        val context = requireContext()
        val drawable = ThemeUtils.getThemedDrawable(
            context,
            context.theme,
            R.attr.passportIcDownArrow,
            R.drawable.passport_ic_down_arrow_light
        )
        // The arrow goes in the end slot, after the account name set above.
        otherAccountButton?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    override fun onProgressChanged(isInProgress: Boolean) {
    }

    /**
     * Valid only between onCreateView and the view's teardown; calling it outside that window
     * throws IllegalStateException.
     */
    fun getViewHolder(): AuthSdkViews {
        val vh = viewHolder
        return vh ?: throw IllegalStateException("Illegal access to viewHolder".toString())
    }

    companion object {
        const val COMPANION_ID = 0
    }
}
