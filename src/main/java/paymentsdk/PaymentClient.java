package paymentsdk;

import android.content.Context;

import app.common.LibraryBuildConfig;
import app.payment.EventReporter;
import app.payment.NspkBackendHolder;
import payment.ConsoleLoggingMode;

/**
 * The payment SDK's client of the bank list backend (NSPK): what the default branch of the
 * account SDK's merged AuthorizeUseCaseFactory builds from its five providers. Nothing in the tree
 * builds that branch or calls a member of the client, so it only keeps what it is given.
 */
public final class PaymentClient {
    public final Context context;
    public final NspkBackendHolder nspkBackend;
    public final LibraryBuildConfig libraryBuildConfig;
    public final ConsoleLoggingMode consoleLoggingMode;
    public final EventReporter eventReporter;

    public PaymentClient(Context context, NspkBackendHolder nspkBackend, LibraryBuildConfig libraryBuildConfig,
                         ConsoleLoggingMode consoleLoggingMode, EventReporter eventReporter) {
        this.context = context;
        this.nspkBackend = nspkBackend;
        this.libraryBuildConfig = libraryBuildConfig;
        this.consoleLoggingMode = consoleLoggingMode;
        this.eventReporter = eventReporter;
    }
}
