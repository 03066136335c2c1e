/*
 * Gson type token that describes a JSON array to be parsed as a list of Command objects.
 */
package app.commands2;

import app.commands.Command;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CommandListType extends TypeToken<List<? extends Command>> {
}
