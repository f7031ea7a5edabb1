package com.yandex.passport.sloth.command.performers;

/**
 * Empty class with no fields or methods; ObjectFactory 16 builds it for the command performers' bindings.
 */
public final class CommandPerformer {
}
