/*
 * Describes one command entry with display text, an icon resource and a CommandType, and can hold
 * child commands so entries form a tree. Children are appended with addChild and read back through
 * getSubCommands, which returns the instance's own list object, so changes made through it change
 * the command itself.
 */
package app.commands;

import app.commands2.CommandType;

import com.norbetec.R;

import java.util.ArrayList;

import util.Checks;

public final class Command {
    public String name = "";
    public final String label;
    public final String details;
    public int iconRes = R.drawable.ic_command_default;
    public CommandType commandType = CommandType.SMS_COMMAND;
    /**
     * Raw list: addChild puts Command instances here, but the type does not restrict what else
     * callers add through getSubCommands.
     */
    public final ArrayList children = new ArrayList();

    public Command(String name, String label, String details, int iconRes, CommandType commandType) {
        Checks.checkNotNullParameter(commandType, "commandType");
        this.name = name;
        this.label = label;
        this.details = details;
        this.iconRes = iconRes;
        this.commandType = commandType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDetails() {
        return this.details;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final CommandType getCommandType() {
        return this.commandType;
    }

    public final ArrayList getSubCommands() {
        return this.children;
    }

    public final void addChild(Command command) {
        this.children.add(command);
    }

    @Override
    public final String toString() {
        // Label, icon and type are left out, e.g. name "Reset" with details "reboot unit" gives
        // "Reset (details: reboot unit)".
        return this.name + " (details: " + this.details + ")";
    }
}
