package app.commands2;

import app.commands.Command;

import java.util.List;

/**
 * Subclassing keeps the List<? extends Command> type argument readable at runtime.
 */
public final class CommandListType extends W0.a_2<List<? extends Command>> {
}
