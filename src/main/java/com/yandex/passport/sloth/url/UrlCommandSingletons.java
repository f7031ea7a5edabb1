/*
 * Seven stateless command instances, told apart only by identity, so callers compare them with ==
 * against these fields.
 */
package com.yandex.passport.sloth.url;

public final class UrlCommandSingletons extends UrlCommand {
    public static final UrlCommandSingletons closeCommand = new UrlCommandSingletons();
    public static final UrlCommandSingletons backCommand = new UrlCommandSingletons();
    public static final UrlCommandSingletons reloadCommand = new UrlCommandSingletons();
    public static final UrlCommandSingletons retryCommand = new UrlCommandSingletons();
    public static final UrlCommandSingletons dismissCommand = new UrlCommandSingletons();
    /**
     * UrlCommandHandler.handleUrl stops on this answer without sending a result.
     */
    public static final UrlCommandSingletons ERROR_HANDLED = new UrlCommandSingletons();
    public static final UrlCommandSingletons ERROR_ALREADY_SHOWN = new UrlCommandSingletons();
}
