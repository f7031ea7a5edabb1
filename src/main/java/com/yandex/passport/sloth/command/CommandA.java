package com.yandex.passport.sloth.command;

/**
 * Empty class with no fields or methods; ObjectFactory 15 builds it for the page commands' bindings.
 */
public final class CommandA {
}
